package com.lanratra.telemedmobilehealth.health_device_feature.view;

/**
 * Forwards an untyped result to renderResult; an argument that is not a String throws
 * ClassCastException.
 */
public final class HealthDeviceView$_CC {
  public static void $default$renderResult(HealthDeviceView _this, Object result) {
     _this.renderResult((String) result);
  }
}

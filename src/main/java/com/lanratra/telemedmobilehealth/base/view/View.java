package com.lanratra.telemedmobilehealth.base.view;

/**
 * Base interface that represent a View in the MVP (Model View Presenter) base presentation pattern.
 */
public interface View {



}

/*
 * Binding used by ButterKnife for MedicalRecordOptions. It finds two required buttons, stores them
 * in the target's fields and attaches debouncing click listeners that call onManualSelectionTap
 * and onPictureSelectionTap. The raw views are also kept here, so unbind can remove the listeners
 * as well as null the target's fields.
 */
package com.lanratra.telemedmobilehealth.medical_category_feature.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanratra.telemedmobilehealth.R;

public class MedicalRecordOptions_ViewBinding implements Unbinder {
  private MedicalRecordOptions target;

  /**
   * Kept so unbind can detach the click listener from the same view it was set on.
   */
  private View manualSelectionView;

  private View pictureSelectionView;

  @UiThread
  public MedicalRecordOptions_ViewBinding(final MedicalRecordOptions target, View source) {
    this.target = target;

    View view;
    // findRequiredView and castView are separate steps so the uncast view can keep the click
    // listener, while the target gets the Button-typed reference.
    view = Utils.findRequiredView(source, R.id.manual_selection, "field 'manualSelection' and method 'onManualSelectionTap'");
    target.manualSelection = Utils.castView(view, R.id.manual_selection, "field 'manualSelection'", Button.class);
    manualSelectionView = view;
    // DebouncingOnClickListener discards a second click that arrives in quick succession, so a
    // double tap triggers the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onManualSelectionTap();
      }
    });
    view = Utils.findRequiredView(source, R.id.picutre_selection, "field 'pictureSelection' and method 'onPictureSelectionTap'");
    target.pictureSelection = Utils.castView(view, R.id.picutre_selection, "field 'pictureSelection'", Button.class);
    pictureSelectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPictureSelectionTap();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MedicalRecordOptions target = this.target;
    // A second unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.manualSelection = null;
    target.pictureSelection = null;

    // The listeners are removed so the buttons no longer call into a fragment whose bindings are
    // gone.
    manualSelectionView.setOnClickListener(null);
    manualSelectionView = null;
    pictureSelectionView.setOnClickListener(null);
    pictureSelectionView = null;
  }
}

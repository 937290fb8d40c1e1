/*
 * Contract for the screen that shows recent measurement history, with one load call each for blood
 * pressure, pulse, SAO2 and scale readings.
 */
package com.lanratra.telemedmobilehealth.medical_category_feature.presenter;

import com.lanratra.telemedmobilehealth.base.presenter.Presenter;
import com.lanratra.telemedmobilehealth.medical_category_feature.view.HistoryView;

public interface HistoryPresenter extends Presenter<HistoryView> {

    void loadBloodPressureHistoryData();

    void loadPulseHistoryData();

    void loadSAO2HistoryData();

    void loadScaleHistoryData();
}

/*
 * Contract for the measurement history screen: a LoadDataView of HistoryViewModel plus one render
 * call for each of four measurement kinds (scale, pulse, blood pressure, oxygen), each taking its
 * own list.
 */
package com.lanratra.telemedmobilehealth.medical_category_feature.view;

import com.lanratra.telemedmobilehealth.base.view.LoadDataView;
import com.lanratra.telemedmobilehealth.medical_category_feature.model.HistoryViewModel;

import java.util.List;

/**
 * The measurement history screen: one chart per measurement type.
 */
public interface HistoryView extends LoadDataView<HistoryViewModel> {

    void renderScaleHistory(List<HistoryViewModel> scaleHistory);

    void renderPulseHistory(List<HistoryViewModel> pulseHistory);

    void renderBPHistory(List<HistoryViewModel> bloodPressureHistory);

    void renderSAO2History(List<HistoryViewModel> oxygenHistory);
}

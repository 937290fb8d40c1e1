package com.lanratra.telemedmobilehealth.medical_category_feature.mapper;

import com.lanratra.domain.health_device_feature.model.Measurement;
import com.lanratra.telemedmobilehealth.medical_category_feature.model.HistoryViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * This class will map a {@link List <Measurement>} to a
 * {@link List <HistoryViewModel>}
*
*/
public class HistoryDataMapper {
    /**
     * Constructor of {@link HistoryDataMapper}
     */
    public HistoryDataMapper() {
    }

    /**
     * Transforms a {@link List< Measurement >} to a {@link List <	HistoryViewModel >}
     *
     * @param measurementList List<Measurement> - List of {@link Measurement}
     *
     * @return List<HistoryViewModel> - List of {@link HistoryViewModel}
     */
    public List<HistoryViewModel> transformToHistoryViewModel(List<Measurement> measurementList) {
        List<HistoryViewModel> historyViewModelList = new ArrayList<>();

        // A null input gives an empty list, never null.
        if (measurementList != null) {
            // This changes the caller's list, not a copy. For example, [a, b, c] yields models for
            // c, b, a and leaves the caller holding c, b, a. Mapping the same list twice flips it
            // back.
            Collections.reverse(measurementList); //reverse the order of the given list in place

            // A null element throws NullPointerException on the first getter.
            for (Measurement ccrMeasurement : measurementList) {
                HistoryViewModel historyViewModel = new HistoryViewModel();
                historyViewModel.setTimestamp(ccrMeasurement.getMeasureDate());
                historyViewModel.setFirstValue(ccrMeasurement.getFirstValue());
                historyViewModel.setSecondValue(ccrMeasurement.getSecondValue());
                historyViewModel.setType(ccrMeasurement.getMeasureType());

                historyViewModelList.add(historyViewModel);
            }
        }
        return historyViewModelList;
    }
}

/*
 * Adds, to LoadDataView typed with String, a callback that receives the result text to show the
 * user.
 */
package com.lanratra.telemedmobilehealth.medical_category_feature.view;

import com.lanratra.telemedmobilehealth.base.view.LoadDataView;

public interface PaperMedicalRecordView extends LoadDataView<String> {

    void renderResult(String result);

}

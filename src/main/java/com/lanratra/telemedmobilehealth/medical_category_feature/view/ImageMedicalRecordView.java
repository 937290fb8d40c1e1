package com.lanratra.telemedmobilehealth.medical_category_feature.view;

import com.lanratra.telemedmobilehealth.base.view.LoadDataView;

/**
 * The picture upload screen; the result is the message to show.
 */
public interface ImageMedicalRecordView extends LoadDataView<String> {
}

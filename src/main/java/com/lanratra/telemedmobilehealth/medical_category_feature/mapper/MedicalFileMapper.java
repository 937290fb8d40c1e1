/*
 * Copies a medical file view model from the entry form into the domain MedicalRecord field by
 * field, with no checks or conversions.
 */
package com.lanratra.telemedmobilehealth.medical_category_feature.mapper;

import com.lanratra.domain.health_device_feature.model.MedicalRecord;
import com.lanratra.telemedmobilehealth.medical_category_feature.model.MedicalFileViewModel;

public class MedicalFileMapper {

    public MedicalFileMapper() {
    }

    /**
     * Returns null for a null input. Otherwise it returns a new MedicalRecord with the twelve
     * fields copied from the view model's getters, so a field added to both types is not carried
     * over until a matching setter line is added here.
     */
    public MedicalRecord transform(MedicalFileViewModel medicalFileViewModel) {
        MedicalRecord medicalFile = null;

        if (medicalFileViewModel != null) {
            medicalFile = new MedicalRecord();
            medicalFile.setActualMed(medicalFileViewModel.getActualMed());
            medicalFile.setBcr(medicalFileViewModel.getBcr());
            medicalFile.setBe(medicalFileViewModel.getBe());
            medicalFile.setBr(medicalFileViewModel.getBr());
            medicalFile.setDb(medicalFileViewModel.getDb());
            medicalFile.setDpd(medicalFileViewModel.getDpd());

            medicalFile.setHeight(medicalFileViewModel.getHeight());
            medicalFile.setWeight(medicalFileViewModel.getWeight());
            medicalFile.setHta(medicalFileViewModel.getHta());
            medicalFile.setOther (medicalFileViewModel.getOther());
            medicalFile.setSm(medicalFileViewModel.getSm());
            medicalFile.setTr(medicalFileViewModel.getTr());
        }
        return medicalFile;
    }
}

/*
 * Builds a MedicalFileEntity from a MedicalRecord by copying each measurement field one to one,
 * stamping it with the time of the call and clearing the etiological id; a null record yields
 * null.
 */
package com.lanratra.patient_feature.entity.mapper;

import com.lanratra.domain.health_device_feature.model.MedicalRecord;
import com.lanratra.health_device_feature.entity.MedicalFileEntity;

import java.util.Date;

public class MedicalFileEntityMapper {

    /**
     * Returns null for a null record; otherwise it returns a new entity on each call, so callers
     * can change it freely.
     */
    public MedicalFileEntity transform(MedicalRecord medicalRecord) {
        MedicalFileEntity medicalFileEntity = null;
        if (medicalRecord != null) {
            medicalFileEntity = new MedicalFileEntity();
            medicalFileEntity.setActualMed(medicalRecord.getActualMed());
            medicalFileEntity.setBcr(medicalRecord.getBcr());
            medicalFileEntity.setBe(medicalRecord.getBe());
            medicalFileEntity.setBr(medicalRecord.getBr());
            // The timestamp is the current device time in epoch milliseconds, not a value from the
            // record, wrapped with a fixed "+0300" suffix, e.g. "/Date(1700000000000+0300)/".
            medicalFileEntity.setDateTime("/Date(" + String.valueOf(new Date().getTime()) + "+0300)/");
            medicalFileEntity.setDb(medicalRecord.getDb());
            medicalFileEntity.setDpd(medicalRecord.getDpd());
            medicalFileEntity.setHeight(medicalRecord.getHeight());
            medicalFileEntity.setWeight(medicalRecord.getWeight());
            medicalFileEntity.setHta(medicalRecord.getHta());
            medicalFileEntity.setOther(medicalRecord.getOther());
            medicalFileEntity.setSm(medicalRecord.getSm());
            medicalFileEntity.setTr(medicalRecord.getTr());
            medicalFileEntity.setUsedId(medicalRecord.getUserId());
            // This is always cleared here, whatever the record holds.
            medicalFileEntity.setUserEtiologicalId(null);
        }
        return medicalFileEntity;
    }
}

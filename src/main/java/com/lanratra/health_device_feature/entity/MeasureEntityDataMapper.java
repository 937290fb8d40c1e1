/*
 * Converts between the domain Measurement and MeasurementEntity. Three methods build one entity
 * from a measurement, each filling a different set of fields, and one maps a list of entities back
 * to measurements. Each method that builds an entity returns null for a null measurement. It
 * stamps the creation time at the moment of the call rather than reading one from the measurement.
 */
package com.lanratra.health_device_feature.entity;

import com.lanratra.domain.health_device_feature.model.Measurement;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MeasureEntityDataMapper {


    public MeasureEntityDataMapper() {

    }

    /**
     * Builds the fullest entity, copying device serial, ECG data and user id. getMeasureType()
     * must be non-null, since equals is called on it.
     */
    public MeasurementEntity transform(Measurement measurement) {
        MeasurementEntity entity = null;
        if (measurement != null) {
            entity = new MeasurementEntity();
            long curTime = (new Date()).getTime();
            // Builds the text /Date(millis+0300)/. For example, curTime 1500000000000 gives
            // "/Date(1500000000000+0300)/". The millis are epoch time, and +0300 is fixed text
            // whatever the device time zone is.
            entity.setCreateDate("/Date(" + String.valueOf(curTime) + "+0300)/");
            entity.setDeviceSerial(measurement.getDeviceSerial());
            entity.setEcgData(measurement.getEcgData());
            // Any type other than "TENSIUNE" gets the string "0" as its second value.
            entity.setFirstValue(measurement.getFirstValue());
            // only blood pressure measurements carry a second value
            if (measurement.getMeasureType().equals("TENSIUNE"))
                entity.setSecondValue(measurement.getSecondValue());
            else
                entity.setSecondValue("0");
            entity.setUsedId(measurement.getUserId());

            entity.setMeasureType(measurement.getMeasureType());
        }
        return entity;
    }

    /**
     * Keeps only the creation time, values and type. Device serial, ECG data and user id stay
     * null, and measurementId stays 0. It has the same non-null measure type precondition as
     * transform.
     */
    public MeasurementEntity transformForLocalCache(Measurement measurement) {
        MeasurementEntity entity = null;
        if (measurement != null) {
            entity = new MeasurementEntity();
            long curTime = (new Date()).getTime();
            entity.setCreateDate("/Date(" + String.valueOf(curTime) + "+0300)/");
            entity.setFirstValue(measurement.getFirstValue());
            if (measurement.getMeasureType().equals("TENSIUNE"))
                entity.setSecondValue(measurement.getSecondValue());
            else
                entity.setSecondValue("0");

            entity.setMeasureType(measurement.getMeasureType());
        }
        return entity;
    }

    /**
     * A null list yields a new, empty list, never null. The stored createDate string goes into
     * measureDate unchanged. User id and ECG data are not copied back.
     */
    public List<Measurement> transform(List<MeasurementEntity> entityList) {
        List<Measurement> measurements = new ArrayList<>();
        if (entityList != null) {
            for (MeasurementEntity entity : entityList) {
                Measurement measurement = new Measurement();
                measurement.setMeasureDate(entity.getCreateDate());
                measurement.setDeviceSerial(entity.getDeviceSerial());
                measurement.setFirstValue(entity.getFirstValue());
                measurement.setSecondValue(entity.getSecondValue());
                measurement.setMeasureType(entity.getMeasureType());
                measurements.add(measurement);
            }
        }
        return measurements;
    }

    /**
     * No equals check is made on the type here, so a null measure type passes through. Both values
     * are fixed to "0", and the ECG field is not taken from the measurement.
     */
    public MeasurementEntity transformECGData(Measurement measurement) {
        MeasurementEntity entity = null;
        if (measurement != null) {
            entity = new MeasurementEntity();
            long curTime = (new Date()).getTime();
            entity.setCreateDate("/Date(" + String.valueOf(curTime) + "+0300)/");
            entity.setDeviceSerial(measurement.getDeviceSerial());
            entity.setEcgData("");
            entity.setFirstValue("0");
            entity.setSecondValue("0");
            entity.setUsedId(measurement.getUserId());
            entity.setMeasureType(measurement.getMeasureType());
        }
        return entity;
    }
}

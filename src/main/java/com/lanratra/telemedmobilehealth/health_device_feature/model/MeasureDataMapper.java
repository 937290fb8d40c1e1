/*
 * Converts each device-specific reading into the domain Measurement records that the presenters
 * submit, with one transform overload per reading type, chosen by argument type. Each record gets
 * a device serial, a measure type label, two string values and an ECG data field, and fields that
 * do not apply get an empty string or "0". Pulse-oximeter and blood-pressure readings yield two
 * records each, while scale and ECG readings yield one. A null argument returns null rather than
 * an empty result.
 */
package com.lanratra.telemedmobilehealth.health_device_feature.model;

import com.lanratra.domain.health_device_feature.model.Measurement;
import com.lanratra.telemedmobilehealth.base.providers.XmlProvider;

import java.util.ArrayList;
import java.util.List;

public class MeasureDataMapper {

    /**
     * Returns [SAO2, PULS] in that order, both with second value "0"; for example, an oxygen level
     * of 97 becomes firstValue "97".
     */
    public List<Measurement> transform(POMeasureModel measureModel) {
        List<Measurement> measurements = null;
        if (measureModel != null) {
            Measurement sao2 = new Measurement();
            Measurement puls = new Measurement();

            puls.setDeviceSerial(measureModel.getDeviceIdentifier());
            puls.setEcgData("");
            puls.setFirstValue(String.valueOf(measureModel.getPulseRate()));
            puls.setMeasureType("PULS");
            puls.setSecondValue("0");

            sao2.setDeviceSerial(measureModel.getDeviceIdentifier());
            sao2.setEcgData("");
            sao2.setFirstValue(String.valueOf(measureModel.getOxygenLevel()));
            sao2.setMeasureType("SAO2");
            sao2.setSecondValue("0");

            measurements = new ArrayList<>();
            measurements.add(sao2);
            measurements.add(puls);
        }
        return measurements;
    }

    /**
     * The weight string is passed through unchanged, and the second value here is empty rather
     * than "0" as in the pulse records.
     */
    public Measurement transform(ScaleModel scaleModel) {
        Measurement measurement = null;
        if (scaleModel != null) {
           measurement = new Measurement();
           measurement.setFirstValue(scaleModel.getWeight());
           measurement.setSecondValue("");
           measurement.setDeviceSerial(scaleModel.getDeviceIdentifier());
           measurement.setMeasureType("GREUTATE");
           measurement.setEcgData("");
        }
        return measurement;
    }

    public Measurement transform(EcgModel ecgModel) {
        Measurement measurement = null;
        if (ecgModel != null) {
            // The XML is built from the raw ECG bytes and serial before the record is created, and
            // the serial also becomes the device serial, so macAddress is not carried over.
            String ecgXml = XmlProvider.getEcgXml(ecgModel.getMeasureValue(), ecgModel.getSerialNbr());
            measurement = new Measurement();
            measurement.setFirstValue("");
            measurement.setSecondValue("");
            measurement.setDeviceSerial(ecgModel.getSerialNbr());
            measurement.setMeasureType("ECG");
            measurement.setEcgData(ecgXml);
        }
        return measurement;
    }

    /**
     * Callers rely on this order: index 0 is the TENSIUNE record with high pressure first and low
     * second (120 and 80 become "120" and "80"), and index 1 is the PULS record.
     */
    public List<Measurement> transform(BPMeasureModel bpMeasureModel) {
        List<Measurement> measurements = null;
        if (bpMeasureModel != null) {
            Measurement pulse = new Measurement();
            Measurement tension = new Measurement();

            tension.setDeviceSerial(bpMeasureModel.getDeviceIdentifier());
            tension.setEcgData("");
            tension.setFirstValue(String.valueOf(bpMeasureModel.getHighPressure()));
            tension.setMeasureType("TENSIUNE");
            tension.setSecondValue(String.valueOf(bpMeasureModel.getLowPressure()));

            pulse.setDeviceSerial(bpMeasureModel.getDeviceIdentifier());
            pulse.setEcgData("");
            pulse.setFirstValue(String.valueOf(bpMeasureModel.getPulse()));
            pulse.setMeasureType("PULS");
            pulse.setSecondValue("0");

            measurements = new ArrayList<>();
            measurements.add(tension);
            measurements.add(pulse);
        }

        return measurements;
    }

}

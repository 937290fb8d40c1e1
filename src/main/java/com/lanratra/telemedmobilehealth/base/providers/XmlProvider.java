package com.lanratra.telemedmobilehealth.base.providers;

/**
 * Builds the XML document that carries one ECG recording to the ECG receiver.
 */
public class XmlProvider {

    /** The recording starts with this many header bytes; the samples follow them. */
    private static final int HEADER_LENGTH = 6;

    /**
     * The device serial, the header bytes in hex and the samples as unsigned values separated by
     * spaces.
     */
    public static String getEcgXml(byte[] ecgBytes, String serialNumber) {
        StringBuilder header = new StringBuilder();
        StringBuilder samples = new StringBuilder();
        for (int i = 0; i < ecgBytes.length; i++) {
            if (i < HEADER_LENGTH) {
                header.append(String.format("%02X", ecgBytes[i]));
            } else {
                if (samples.length() > 0) samples.append(' ');
                samples.append(ecgBytes[i] & 0xFF);
            }
        }
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
                + "<Ecg>\n"
                + "  <DeviceSerial>" + escape(serialNumber) + "</DeviceSerial>\n"
                + "  <Header>" + header + "</Header>\n"
                + "  <Samples count=\"" + Math.max(0, ecgBytes.length - HEADER_LENGTH) + "\">" + samples + "</Samples>\n"
                + "</Ecg>\n";
    }

    private static String escape(String text) {
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private XmlProvider() {
    }
}

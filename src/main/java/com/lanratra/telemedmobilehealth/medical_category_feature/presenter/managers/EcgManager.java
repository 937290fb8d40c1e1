/*
 * Runs a Bluetooth server for an ECG recorder and drives a byte-level exchange with it from a
 * Handler that receives the server's state and read messages. connect starts the server on a fixed
 * UUID. Once a device connects, the handler resets its state and then steps through a set
 * sequence: it requests a record count, reads the count, and reads the record listing, whose last
 * record gives the pre and post times. It then requests the recording and delivers it through
 * onFinalMeasure. Each outgoing command is a 25-byte frame built by packCommand, and incoming
 * frames of that shape are checked by verifyCheckSum.
 */
package com.lanratra.telemedmobilehealth.medical_category_feature.presenter.managers;

import android.os.Handler;
import android.os.Message;

import timber.log.Timber;
import com.lanratra.telemedmobilehealth.health_device_feature.model.EcgModel;
import com.lanratra.telemedmobilehealth.medical_category_feature.presenter.abstracts.SensorManager;
import com.lanratra.telemedmobilehealth.medical_category_feature.presenter.interfaces.SensorCallback;
import com.lanratra.telemedmobilehealth.medical_category_feature.presenter.services.BluetoothServerService;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public class EcgManager extends SensorManager {

    /**
     * Static so the static nested HandlerClass can write to it; each new EcgManager replaces the
     * instance, so handlers created by earlier managers also write through the newest service.
     */
    private static BluetoothServerService mServerService;

    public EcgManager(SensorCallback callback) {
        super(callback);
        // The no-argument Handler constructor binds the handler to the Looper of the constructing
        // thread, so the service's messages are handled on that thread.
        mServerService = new BluetoothServerService(new HandlerClass(mSensorCallback));
    }

    @Override
    public void connect() {
        mServerService.start(UUID.fromString("00001234-0000-1000-8000-00805F9B34FB"));
    }

    @Override
    public void disconnect() {
        if (mServerService != null) {
            Timber.e("Destroying controller");
            mServerService.stop();
        }
    }

    @Override
    public void connect(String sensorMac) {
        // Ecg does not connect by device address
    }

    @Override
    public void measure() {
        // Ecg does not use measure
    }

    /**
     * Holds all per-connection protocol state: the flags readEcg, counting and measuring select
     * which phase the next read is matched against, and mReceived accumulates bytes across reads
     * until a phase's expected length is reached.
     */
    private static class HandlerClass extends Handler {

        private SensorCallback mCallback;
        private boolean readEcg = false;
        private boolean counting = false;
        private boolean measuring = false;
        /**
         * Makes the 10-byte trigger for the count request fire only if the 9-byte one has not
         * already fired.
         */
        private boolean waitForItComplete = false;

        /**
         * Stored record count reported by the device; it sets the expected listing length
         * (measurements * 25 + 1) and is sent, cut to one byte, with command 0x04.
         */
        int measurements = 0;

        private int pretime = 0, posttime = 0;
        private int waitForIt = 0;
        private String deviceMac = "";
        private String deviceSerial = "";

        private List<Byte> mReceived = new ArrayList<>();

        // Standard commands. Function inserts check digit.
        private byte[] packCommand(byte command, byte[] data) {
            // Frame layout: byte 0 is 0x02, byte 1 the command, bytes 2–22 the payload zero-padded
            // or truncated to 21 bytes, byte 23 the wrapping byte sum of bytes 1–22, byte 24 is
            // 0x03. For command 0x04 with payload {3}, the sum is 4 + 3 = 7, so byte 23 is 7.
            byte[] packet = new byte[25];
            packet[0] = (byte) 0x02;
            packet[1] = command;
            // A null payload leaves bytes 2–22 at the zero value every new Java byte array starts
            // with.
            if (data == null) {
                data = new byte[21];
                Arrays.fill(data, (byte) 0x00);
            } else if (data.length < 21) {
                byte[] temp = new byte[21];
                Arrays.fill(temp, (byte) 0x00);
                System.arraycopy(temp, 0, packet, 2, 21);
                System.arraycopy(data, 0, packet, 2, data.length);
            } else {
                // Payloads of 21 bytes or more keep only their first 21 bytes.
                System.arraycopy(data, 0, packet, 2, 21);
            }
            packet[23] = (byte) 0x00;
            // Summing into a byte wraps modulo 256, the same way verifyCheckSum recomputes it.
            for (int i = 1; i < 23; i++)
                packet[23] += packet[i];
            packet[24] = (byte) 0x03;
            return packet;
        }

        /**
         * Accepts only a 25-byte array with the start and end bytes packCommand writes and a byte
         * 23 equal to the wrapping sum of bytes 1–22; any other input returns false rather than
         * throwing.
         */
        private boolean verifyCheckSum(byte[] packet) {
            boolean isValid = false;
            if (packet.length == 25) {
                if (packet[0] == (byte) 0x02 && packet[24] == (byte) 0x03) {
                    byte checkSum = 0;
                    for (int i = 1; i <= 22; i++) {
                        checkSum += packet[i];
                    }
                    if (checkSum == packet[23]) {
                        isValid = true;
                    }
                }
            }
            return isValid;
        }

        public HandlerClass(SensorCallback callback) {
            mCallback = callback;
        }

        @Override
        public void handleMessage(Message msg) {
            String address;
            String serial = "";
            switch (msg.what) {
                case BluetoothServerService.MESSAGE_STATE_CHANGE:
                    byte[] readBuf;
                    switch (msg.arg1) {
                        case BluetoothServerService.STATE_CONNECTED:
                            address = (String) msg.obj; // Device MAC address
                            // A new connection resets every phase flag, counter and the buffer, so
                            // a reconnect restarts the exchange from the byte-counting phase.
                            waitForIt = 0;
                            waitForItComplete = false;
                            readEcg = false;
                            this.pretime = 0;
                            this.posttime = 0;
                            this.measurements = 0;
                            this.counting = false;
                            this.measuring = false;
                            this.mReceived.clear();
                            deviceMac = address;
                            Timber.e("Device connected: " + deviceMac);
                            mCallback.onDeviceConnected();
                            break;
                        case BluetoothServerService.STATE_NONE:
                        case BluetoothServerService.STATE_LISTEN:
                            Timber.d("MESSAGE_STATE_CHANGE: " + msg.arg1);
                            break;
                        case BluetoothServerService.STATE_DISCONNECTED:
                            mCallback.onDeviceDisconnected();
                            Timber.d("MESSAGE_STATE_CHANGE: " + msg.arg1);
                            break;
                    }
                    break;
                case BluetoothServerService.MESSAGE_READ:
                    readBuf = new byte[msg.arg1];
                    System.arraycopy(((byte[]) msg.obj), 0, readBuf, 0, msg.arg1);
                    Timber.e("RECEIVED: " + Arrays.toString(readBuf));

                    // Bytes accumulate across reads; each phase below inspects the tail of the
                    // buffer and clears it once it has acted.
                    for (byte b : readBuf) mReceived.add(b);
                    // Fires only when the buffer holds exactly one byte plus 25 per record, e.g.
                    // 51 bytes for 2 records; a read that takes the buffer past that size does not
                    // match here.
                    if (counting && mReceived.size() == (measurements * 25 + 1)) { // Has device responded with all measurement records
                        byte[] temp = new byte[25];
                        for (int i = 0; i < 25; i++) {
                            // Copies the last 25 bytes in order, so only the final record is
                            // checked and read.
                            temp[24 - i] = mReceived.get(mReceived.size() - 1 - i);
                        }

                        if (verifyCheckSum(temp) && temp[1] == 0x70) {
                            // Bytes 7 and 8 are read unsigned (0–255) and set the length of the
                            // recording expected next.
                            this.pretime = temp[7] & 0xFF;
                            this.posttime = temp[8] & 0xFF;
                            Timber.e("Receive pretime:" + pretime + ", posttime:" + posttime);
                            Timber.e("Write command!Do new measuring!");
                            // The (byte) cast keeps only the low 8 bits of the count, so 258
                            // records are sent as 2.
                            mServerService.write(packCommand((byte) 0x04, new byte[]{(byte) this.measurements}));
                            mReceived.clear();
                            counting = false;
                            measuring = true;
                        } else {
                            // A bad checksum or unexpected type ends the session: the callback is
                            // told of a disconnect and the server stops.
                            mCallback.onDeviceDisconnected();
                            mServerService.stop();
                        }
                    }

                    // Expected length is 6 header bytes plus 600 per unit of pretime + posttime,
                    // plus one leading byte; with pretime 10 and posttime 20 that is 6 + 18000 + 1
                    // = 18007. The listing block above clears the buffer, so the recording is
                    // never taken from the read that finished the listing.
                    if (measuring && mReceived.size() >= (6 + ((this.pretime + this.posttime) * 600) + 1)) { // Has device responded with ECG measure
                        Timber.e("Receive measuring!");
                        // Extract ecg measurement from received array
                        int startPosition = mReceived.size() - (6 + ((this.pretime + this.posttime) * 600) + 1);
                        // The window starts the expected length back from the end; its first byte
                        // is skipped and the next 18006 bytes (in the example) fill ecg.
                        byte[] ecg = new byte[6 + ((this.pretime + this.posttime) * 600)];
                        for (int i = startPosition; i < mReceived.size() - 1; i++) {
                            ecg[i - startPosition] = mReceived.get(i + 1);
                        }
                        mCallback.onFinalMeasure(new EcgModel(ecg, deviceMac, deviceSerial));
                        measuring = false;
                        mReceived.clear();
                        // Sent with an all-zero payload once the recording has been delivered and
                        // the buffer emptied.
                        mServerService.write(packCommand((byte) 0xE1, null));
                    }

                    // Runs until the count reply is parsed; readEcg then stays true for the rest
                    // of the connection, so this block handles only the opening exchange.
                    if (!readEcg) {
                        waitForIt += msg.arg1;
                        Timber.e(String.valueOf(waitForIt));
                        Timber.e(String.valueOf(mReceived.size()));
                        // The count request fires only when the running byte total lands exactly
                        // on 9, or on 10 if it has not fired yet; totals that jump past both
                        // values do not trigger it.
                        if (waitForIt == 9 || (waitForIt == 10 && !waitForItComplete)) { // Request the number of stored measurements
                            waitForItComplete = true;
                            Timber.e("Write command! Count measurements.");
                            mServerService.write(packCommand((byte) 0x7C, null));
                            mReceived.clear();
                        } else if (mReceived.size() >= 25) {
                            byte[] temp = new byte[25];
                            for (int i = 0; i < 25; i++) {
                                temp[24 - i] = mReceived.get(mReceived.size() - 1 - i);
                            }

                            if (verifyCheckSum(temp) && temp[1] == 0x67) { // Has device responded with number of measurements
                                // Big-endian unsigned 16-bit count: bytes 0x01, 0x02 give 1 * 256
                                // + 2 = 258.
                                this.measurements = ((temp[2] & 0xFF) * 256) + (temp[3] & 0xFF);
                                Timber.i("Number of measurements: " + this.measurements);
                                mServerService.write(packCommand((byte) 0x06, new byte[]{0x01}));

                                // Setting counting arms the listing check above for the following
                                // reads.
                                counting = true;
                                readEcg = true;
                                mReceived.clear();
                            } else if (verifyCheckSum(temp) && temp[1] == 0x18) { // Has received device id
                                // The serial comes from bytes 2–16 of the frame, 25 - 10 = 15
                                // bytes.
                                readBuf = new byte[temp.length - 10];
                                for (int i = 2; i < temp.length - 8; i++) {
                                    readBuf[i - 2] = temp[i];
                                }

                                if (readBuf.length > 0) {
                                    try {
                                        serial = new String(readBuf, 0, readBuf.length, "ASCII");
                                    } catch (UnsupportedEncodingException e) {
                                        e.printStackTrace();
                                    }
                                }

                                // Drops any character outside printable ASCII 0x20–0x7E, such as
                                // zero padding; if decoding threw, serial stays empty.
                                deviceSerial = serial.replaceAll("[^\\x20-\\x7e]", "");
                                mReceived.clear();
                                mServerService.write(packCommand((byte) 0x03, null));
                            } else {
                                // Any other frame ends the session the same way a bad listing
                                // frame does.
                                mCallback.onDeviceDisconnected();
                                mServerService.stop();
                            }
                        }
                    }
                    break;

            }
        }
    }
}

package com.lanratra.telemedmobilehealth.health_device_feature.view;

import static com.lanratra.telemedmobilehealth.testing.Screens.openDevice;
import static com.lanratra.telemedmobilehealth.testing.Screens.tap;
import static com.lanratra.telemedmobilehealth.testing.Screens.text;
import static com.lanratra.telemedmobilehealth.testing.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothServerSocket;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.os.SystemClock;

import backend.BackendServer;

import com.google.gson.JsonObject;
import com.lanratra.health_device_feature.entity.MeasurementEntity;
import com.lanratra.telemedmobilehealth.R;
import com.lanratra.telemedmobilehealth.base.utils.Constants;
import com.lanratra.telemedmobilehealth.medical_category_feature.presenter.managers.EcgManager;
import com.lanratra.telemedmobilehealth.testing.TestBackend;

import io.realm.Realm;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.util.ReflectionHelpers;

/**
 * Robolectric tests that run the scale and ECG screens end to end against a fresh fake backend
 * with a signed-in user. Each test plays the device through shadowed Bluetooth sockets: bytes
 * written to a socket's input feeder reach the app, and received reads what the app wrote from the
 * output sink. The tests then check the screen text, the measurements and ECG documents the
 * backend recorded, and the stored Realm rows. Helper methods build the byte frames: a 16-byte
 * scale frame, and 25-byte ECG packets with a checksum byte.
 */
@RunWith(RobolectricTestRunner.class)
public class ClassicBluetoothMeasurementsTest {

    private BackendServer backend;

    /**
     * Runs before every test, so each one starts with an empty backend and a signed-in session.
     */
    @Before
    public void signedIn() {
        backend = TestBackend.fresh();
        TestBackend.signedIn(backend);
    }

    private static BluetoothDevice device(String mac, String name) {
        BluetoothDevice device = ShadowBluetoothDevice.newInstance(mac);
        shadowOf(device).setName(name);
        return device;
    }

    /** The device's side of the scale's link: the radio finds it and the app connects to it. */
    private static BluetoothSocket scaleFound() throws IOException {
        // Broadcasting ACTION_FOUND is how the app's discovery learns of the device. The test then
        // talks through the socket created for BLUETOOTH_UUID on that device.
        BluetoothDevice scale = device("00:11:22:33:44:55", "BF Scale");
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, scale));
        return scale.createRfcommSocketToServiceRecord(Constants.BLUETOOTH_UUID);
    }

    /**
     * The weight goes big-endian into bytes 4 and 5, in tenths of a kilogram. For example, 725
     * gives 0x02 and 0xD5, which the app shows as 72.5. Every other byte after byte 0 stays zero.
     */
    private static byte[] scaleFrame(int tenthsOfKg) {
        byte[] frame = new byte[16];
        frame[0] = (byte) 0xCE;
        frame[4] = (byte) (tenthsOfKg >> 8);
        frame[5] = (byte) tenthsOfKg;
        return frame;
    }

    /** The app's command bytes as the device receives them, one block of this length. */
    private static byte[] received(BluetoothSocket socket, int length) throws IOException {
        // Waits until at least length bytes are pending, treating an IOException as not ready yet,
        // then reads exactly one block and fails if the read comes back short.
        InputStream sink = shadowOf(socket).getOutputStreamSink();
        await(() -> {
            try {
                return sink.available() >= length;
            } catch (IOException e) {
                return false;
            }
        });
        byte[] block = new byte[length];
        assertEquals(length, sink.read(block));
        return block;
    }

    @Test
    public void aScaleFrameShowsTheWeightAndIsUploadedAndStored() throws IOException {
        // Once the device is found, the app's first 8-byte command must start with 0xFE before any
        // frame is sent.
        ScaleActivity scale = Robolectric.buildActivity(ScaleActivity.class, openDevice(5)).setup().get();
        BluetoothSocket link = scaleFound();

        assertEquals((byte) 0xFE, received(link, 8)[0]);
        shadowOf(link).getInputStreamFeeder().write(scaleFrame(725));

        await(() -> backend.measurements.size() == 1);
        JsonObject measurement = backend.measurements.get(0);
        assertEquals("GREUTATE", measurement.get("TipParametru").getAsString());
        // The value is uploaded in kilograms as text, and the device's MAC address is used as the
        // serial.
        assertEquals("72.5", measurement.get("Valoare1").getAsString());
        assertEquals("00:11:22:33:44:55", measurement.get("AparatSerie").getAsString());
        await(() -> text(scale, R.id.health_device_measure_sc).contains("72.5"));

        // A second weighing within three seconds is shown but not uploaded again.
        shadowOf(link).getInputStreamFeeder().write(scaleFrame(730));
        // 730 tenths shows as "73.0", so the screen keeps one decimal.
        await(() -> text(scale, R.id.health_device_measure_sc).contains("73.0"));
        assertEquals(1, backend.measurements.size());
        try (Realm realm = Realm.getDefaultInstance()) {
            // findFirst returns the earliest GREUTATE row, which must still hold the first
            // weighing.
            assertEquals("72.5", realm.where(MeasurementEntity.class).equalTo("measureType", "GREUTATE").findFirst().getFirstValue());
        }
    }

    @Test
    public void aFrameTheScaleRejectsEndsTheSessionWithoutUpload() throws IOException {
        ScaleActivity scale = Robolectric.buildActivity(ScaleActivity.class, openDevice(5)).setup().get();
        BluetoothSocket link = scaleFound();
        received(link, 8);

        // Identical to the valid frame except for byte 0, so only the leading byte triggers the
        // rejection.
        byte[] frame = scaleFrame(725);
        frame[0] = 0x01;
        shadowOf(link).getInputStreamFeeder().write(frame);

        // The screen falling back to the connecting instruction shows the session has ended.
        await(() -> getString(R.string.connecting_instruction).equals(text(scale, R.id.health_device_instruction_sc)));
        assertTrue(backend.measurements.isEmpty());
    }

    @Test
    public void leavingTheScaleScreenWhileItConnectsStopsTheSearch() throws IOException {
        ActivityController<ScaleActivity> screen = Robolectric.buildActivity(ScaleActivity.class, openDevice(5)).setup();
        BluetoothDevice scale = device("00:11:22:33:44:55", "BF Scale");
        // blockConnect keeps the app's connection attempt hanging, so the screen is left while it
        // is still connecting.
        shadowOf(scale.createRfcommSocketToServiceRecord(Constants.BLUETOOTH_UUID)).blockConnect();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        assertTrue(adapter.isDiscovering());
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, scale));
        // Discovery stops once the device is found, before the connection attempt starts.
        await(() -> !adapter.isDiscovering());

        screen.get().onBackPressed();
        screen.pause().stop();
        // The connect thread ends before the screen is destroyed, and whatever it reports arrives.
        await(() -> Thread.getAllStackTraces().keySet().stream().noneMatch(thread -> thread.getName().equals("BluetoothClientService")));
        screen.destroy();

        // Waits 15000 ms of uptime after destroy, then checks that discovery has not restarted and
        // nothing was uploaded.
        long end = SystemClock.uptimeMillis() + 15000;
        await(() -> SystemClock.uptimeMillis() >= end);
        assertFalse(adapter.isDiscovering());
        assertTrue(backend.measurements.isEmpty());
    }

    private static String getString(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /**
     * Data goes into bytes 2 to 22, so it may hold at most 21 bytes. Byte 23 is the sum of bytes 1
     * to 22 wrapped to a byte. For example, packet(0x67, 0, 0x80) gives 0x67 + 0x80 = 0xE7.
     */
    private static byte[] packet(int command, byte... data) {
        byte[] packet = new byte[25];
        packet[0] = 0x02;
        packet[1] = (byte) command;
        System.arraycopy(data, 0, packet, 2, data.length);
        for (int i = 1; i < 23; i++) packet[23] += packet[i];
        packet[24] = 0x03;
        return packet;
    }

    /**
     * Joins the parts in order into one new array whose length is the sum of the part lengths.
     */
    private static byte[] concat(byte[]... parts) {
        int length = 0;
        for (byte[] part : parts) length += part.length;
        byte[] all = new byte[length];
        int at = 0;
        for (byte[] part : parts) {
            System.arraycopy(part, 0, all, at, part.length);
            at += part.length;
        }
        return all;
    }

    @Test
    public void anEcgSessionUploadsTheMeasurementAndSendsTheXmlToTheReceiver() throws IOException {
        ECGActivity ecg = Robolectric.buildActivity(ECGActivity.class, openDevice(2)).setup().get();
        tap(ecg, R.id.start_ecg);
        // Reflection reaches the server socket held by EcgManager's static server service, so the
        // test can play the role of a connecting device.
        BluetoothServerSocket server = ReflectionHelpers.getField(ReflectionHelpers.getStaticField(EcgManager.class, "mServerService"), "mServerSocket");
        BluetoothSocket link = shadowOf(server).deviceConnected(device("66:55:44:33:22:11", "Beam"));
        OutputStream device = shadowOf(link).getInputStreamFeeder();
        // The test waits until the measuring instruction is shown, which confirms the app has
        // taken the connection.
        await(() -> getString(R.string.measuring_instruction).equals(text(ecg, R.id.health_device_instruction_ecg)));

        byte[] serial = "BEAM0042".getBytes();
        device.write(packet(0x18, serial));
        // The app answers the serial packet with command 0x03, and that serial later appears in
        // the upload and the XML.
        assertEquals(0x03, received(link, 25)[1]);
        // 128 stored recordings: the count's low byte has its top bit set.
        device.write(packet(0x67, (byte) 0, (byte) 0x80));
        assertEquals(0x06, received(link, 25)[1]);
        byte[] newest = packet(0x70, (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 1, (byte) 0);
        // A single 0x06 byte comes first, then 128 blocks of 25 bytes: 127 blank ones followed by
        // the newest record, matching the count of 128.
        device.write(concat(new byte[]{0x06}, new byte[127 * 25], newest));
        byte[] measure = received(link, 25);
        assertEquals(0x04, measure[1]);
        // The app's 0x04 request names 0x80, the same value as the stored count sent before.
        assertEquals((byte) 0x80, measure[2]);
        // A 6-byte zero header followed by 600 samples, each 200. The XML below must report count
        // 600 and list the values separated by spaces.
        byte[] samples = new byte[6 + 600];
        Arrays.fill(samples, 6, samples.length, (byte) 200);
        device.write(concat(new byte[]{0x06}, samples));
        // Command 0xE1 is the app's last message before both uploads are expected.
        assertEquals((byte) 0xE1, received(link, 25)[1]);

        // Both the measurement and the XML document must reach the backend before the contents are
        // checked.
        await(() -> backend.measurements.size() == 1 && backend.ecgDocuments.size() == 1);
        JsonObject measurement = backend.measurements.get(0);
        assertEquals("ECG", measurement.get("TipParametru").getAsString());
        assertEquals("BEAM0042", measurement.get("AparatSerie").getAsString());
        String xml = backend.ecgDocuments.get(0);
        assertTrue(xml.contains("<DeviceSerial>BEAM0042</DeviceSerial>"));
        assertTrue(xml.contains("<Samples count=\"600\">200 200 "));
        // The session ends with the success instruction on screen.
        await(() -> getString(R.string.pulse_success_uplod_instruction).equals(text(ecg, R.id.health_device_instruction_ecg)));
    }
}

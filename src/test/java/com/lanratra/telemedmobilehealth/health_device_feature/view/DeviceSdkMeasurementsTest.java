/*
 * Robolectric tests that drive the blood-pressure and pulse-oximeter screens against simulated SDK
 * devices and a test backend. Each test registers devices in SimulatedDevices and scripts a
 * reading or an error before it builds the activity. It then checks what the screen shows, what
 * reached backend.measurements, and, for readings, the MeasurementEntity rows stored in Realm. The
 * uploaded and stored helpers look up those results by measurement type, and shown records every
 * non-empty text a view takes.
 */
package com.lanratra.telemedmobilehealth.health_device_feature.view;

import static com.lanratra.telemedmobilehealth.testing.Screens.dialogMessage;
import static com.lanratra.telemedmobilehealth.testing.Screens.openDevice;
import static com.lanratra.telemedmobilehealth.testing.Screens.tap;
import static com.lanratra.telemedmobilehealth.testing.Screens.text;
import static com.lanratra.telemedmobilehealth.testing.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import backend.BackendServer;

import com.ellelor.communication.manager.SimulatedDevices;
import com.ellelor.communication.manager.iHealthDevicesManager;
import com.google.gson.JsonObject;
import com.lanratra.health_device_feature.entity.MeasurementEntity;
import com.lanratra.telemedmobilehealth.R;
import com.lanratra.telemedmobilehealth.testing.TestBackend;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DeviceSdkMeasurementsTest {

    private static final String BP5 = "8C:DE:52:00:00:01";
    private static final String PO3 = "8C:DE:52:00:00:02";

    private BackendServer backend;

    @Before
    public void signedIn() {
        // A new backend for each test, so backend.measurements starts empty and size checks such
        // as == 2 count only this test's uploads.
        backend = TestBackend.fresh();
        TestBackend.signedIn(backend);
        // A new process: no device in range, and the SDK knows no earlier screen's callback.
        SimulatedDevices.clear();
        iHealthDevicesManager.getInstance().destroy();
    }

    /**
     * Returns the first uploaded JSON whose TipParametru equals type, so the tests can read
     * Valoare1, Valoare2 or AparatSerie. If no upload has that type it throws AssertionError,
     * which fails the test with the type in the message.
     */
    private JsonObject uploaded(String type) {
        for (JsonObject measurement : backend.measurements) {
            if (type.equals(measurement.get("TipParametru").getAsString())) return measurement;
        }
        throw new AssertionError("no " + type + " measurement uploaded");
    }

    /**
     * Reads the first stored MeasurementEntity of the given measureType and joins its two values
     * with a slash, so a 128 over 84 reading reads "128/84". The Realm instance is closed when the
     * try block ends.
     */
    private static String stored(String type) {
        try (Realm realm = Realm.getDefaultInstance()) {
            MeasurementEntity entity = realm.where(MeasurementEntity.class).equalTo("measureType", type).findFirst();
            return entity.getFirstValue() + "/" + entity.getSecondValue();
        }
    }

    /**
     * Opens the blood-pressure screen for device entry 3 and returns only once the start
     * instruction is shown, which is the point where the monitor counts as connected and a tap on
     * start is expected to begin a reading.
     */
    private static BloodPressureActivity connectedBloodPressure() {
        BloodPressureActivity screen = Robolectric.buildActivity(BloodPressureActivity.class, openDevice(3)).setup().get();
        await(() -> "Apasati pe butonul de start pentru a incepe masuratoarea".equals(text(screen, R.id.health_device_instruction_bp)));
        return screen;
    }

    @Test
    public void aBloodPressureReadingIsShownUploadedAndStored() {
        // The monitor is scripted before the screen opens, so the SDK already has it in range and
        // holds a 128/84 reading with pulse 71.
        SimulatedDevices.add(BP5, "BP5");
        SimulatedDevices.bloodPressure(BP5, 128, 84, 71);
        BloodPressureActivity screen = connectedBloodPressure();

        tap(screen, R.id.health_device_state_bp);

        // One reading is uploaded as two records: TENSIUNE carries systolic and diastolic, and
        // PULS carries the pulse and the device serial.
        await(() -> backend.measurements.size() == 2);
        assertEquals("128", uploaded("TENSIUNE").get("Valoare1").getAsString());
        assertEquals("84", uploaded("TENSIUNE").get("Valoare2").getAsString());
        assertEquals("71", uploaded("PULS").get("Valoare1").getAsString());
        assertEquals(BP5, uploaded("PULS").get("AparatSerie").getAsString());
        assertEquals(" SYS: 128    DIA: 84    PULSE: 71", text(screen, R.id.health_device_measure_bp));
        // The local store is written after the upload, so the test waits for the PULS row before
        // it reads TENSIUNE.
        await(() -> stored("PULS") != null);
        assertEquals("128/84", stored("TENSIUNE"));
    }

    @Test
    public void aBloodPressureErrorReachesTheScreen() {
        SimulatedDevices.add(BP5, "BP5");
        SimulatedDevices.error(BP5, "Manseta nu este pozitionata corect");
        BloodPressureActivity screen = connectedBloodPressure();

        tap(screen, R.id.health_device_state_bp);

        await(() -> "Manseta nu este pozitionata corect".equals(dialogMessage()));
        // An error reading must upload nothing, so the list stays empty.
        assertTrue(backend.measurements.isEmpty());
    }

    @Test
    public void twoMonitorsInRangeLetTheUserPickOne() {
        SimulatedDevices.add(BP5, "BP5");
        // A second BP5 in range stops the screen from connecting on its own, so a device picker is
        // expected instead.
        SimulatedDevices.add("8C:DE:52:00:00:09", "BP5");
        BloodPressureActivity screen = Robolectric.buildActivity(BloodPressureActivity.class, openDevice(3)).setup().get();

        // The condition waits for a list dialog, which an AlertDialog built without a list would
        // not pass.
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ((AlertDialog) ShadowDialog.getLatestDialog()).getListView() != null);
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(2, picker.getListView().getAdapter().getCount());
        // Position 1 picks the second monitor. The instruction text that follows shows that the
        // chosen one connected.
        picker.getListView().performItemClick(null, 1, 1);

        await(() -> "Apasati pe butonul de start pentru a incepe masuratoarea".equals(text(screen, R.id.health_device_instruction_bp)));
    }

    /**
     * Attaches a TextWatcher and returns the live list it fills, so values shown after this call
     * are recorded in order. Empty texts are skipped, so clearing the view adds nothing. Text set
     * before the watcher is attached is not recorded.
     */
    private static List<String> shown(Activity screen, int id) {
        List<String> texts = new ArrayList<>();
        ((TextView) screen.findViewById(id)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) texts.add(s.toString());
            }
        });
        return texts;
    }

    @Test
    public void aPulseOximeterShowsLiveValuesThenTheResultWhichIsUploadedAndStored() {
        SimulatedDevices.add(PO3, "PO3");
        // Two live samples, 95/80 and 96/78, are scripted, followed by the final result 97/75.
        SimulatedDevices.oximetry(PO3, new int[][]{{95, 80}, {96, 78}}, 97, 75);
        PulseOxymeterActivity screen = Robolectric.buildActivity(PulseOxymeterActivity.class, openDevice(4)).setup().get();
        // The watcher is attached right after setup, so the test expects the screen to show the
        // live samples and then the result, three texts in all.
        List<String> shown = shown(screen, R.id.health_device_measure);

        // The final result alone is uploaded, as one SAO2 record and one PULS record. The live
        // samples are not uploaded.
        await(() -> backend.measurements.size() == 2);
        assertEquals(List.of("OXYGEN: 95    PULSE RATE: 80", "OXYGEN: 96    PULSE RATE: 78", "OXYGEN: 97    PULSE RATE: 75"), shown);
        assertEquals("97", uploaded("SAO2").get("Valoare1").getAsString());
        assertEquals("75", uploaded("PULS").get("Valoare1").getAsString());
        await(() -> stored("PULS") != null && stored("SAO2") != null);
    }

    @Test
    public void aPulseOximeterErrorReachesTheScreen() {
        SimulatedDevices.add(PO3, "PO3");
        SimulatedDevices.error(PO3, "Deget nedetectat");
        // The activity reference is not kept because only the dialog and the backend are checked.
        Robolectric.buildActivity(PulseOxymeterActivity.class, openDevice(4)).setup();

        await(() -> "Deget nedetectat".equals(dialogMessage()));
        assertTrue(backend.measurements.isEmpty());
    }
}

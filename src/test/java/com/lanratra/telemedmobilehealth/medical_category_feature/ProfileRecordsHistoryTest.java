/*
 * Robolectric tests of the profile, medical-record upload and history-chart screens reached from
 * the main drawer. The profile and upload tests fill fields, trigger an options-menu item or a
 * picture pick, and then check the JSON or document the backend received and, for the profile, the
 * Realm row and the drawer. The history tests first write measurements into the Realm cache
 * through store. They then open the history screen, wait until the charts have data, and read
 * chart entries with points.
 */
package com.lanratra.telemedmobilehealth.medical_category_feature;

import static com.lanratra.telemedmobilehealth.testing.Screens.dialogMessage;
import static com.lanratra.telemedmobilehealth.testing.Screens.drawer;
import static com.lanratra.telemedmobilehealth.testing.Screens.openMain;
import static com.lanratra.telemedmobilehealth.testing.Screens.snackbar;
import static com.lanratra.telemedmobilehealth.testing.Screens.tap;
import static com.lanratra.telemedmobilehealth.testing.Screens.text;
import static com.lanratra.telemedmobilehealth.testing.TestBackend.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import backend.BackendServer;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.google.gson.JsonObject;
import com.lanratra.core.cache.RealmAppCacheImpl;
import com.lanratra.health_device_feature.entity.MeasurementEntity;
import com.lanratra.patient_feature.entity.UserEntity;
import com.lanratra.telemedmobilehealth.R;
import com.lanratra.telemedmobilehealth.testing.TestBackend;

import io.realm.Realm;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProfileRecordsHistoryTest {

    private BackendServer backend;
    private BackendServer.Patient patient;
    private MainActivity main;

    @Before
    public void signedIn() {
        backend = TestBackend.fresh();
        // signedIn returns the backend patient. Its id and profile fields are compared with what
        // the screens send.
        patient = TestBackend.signedIn(backend);
    }

    /**
     * Sets the text directly on the view, without key events, so any TextWatcher on it still runs.
     */
    private void type(int id, String text) {
        ((TextView) main.findViewById(id)).setText(text);
    }

    /**
     * Clicks an options-menu item on the activity, then idles the main looper so the work that
     * click posts runs before the test goes on.
     */
    private void menu(int itemId) {
        shadowOf(main).clickMenuItem(itemId);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aProfileEditReachesTheBackendTheStoreAndTheDrawer() {
        main = openMain();
        drawer(main, R.id.nav_settings);
        assertEquals("ana@example.com", text(main, R.id.profile_email));

        type(R.id.profile_last_name, "Ana Maria");
        type(R.id.profile_phone_nbr, "0722111222");
        menu(R.id.action_update);

        await(() -> "Contul a fost modificat cu success".equals(snackbar(main)));
        assertEquals("Ana Maria", patient.profile.get("Prenume").getAsString());
        assertEquals("0722111222", patient.profile.get("Telefon").getAsString());
        // Sex was not edited, so F still being sent shows that the update keeps the existing
        // profile values along with the edited ones.
        assertEquals("F", patient.profile.get("Sex").getAsString());
        try (Realm realm = Realm.getDefaultInstance()) {
            assertEquals("0722111222", realm.where(UserEntity.class).findFirst().getPhoneNumber());
        }
        // The drawer shows the stored surname followed by the edited first name, so the update
        // also reaches the drawer header.
        assertEquals("Popescu Ana Maria", text(main, R.id.nav_name_holder));
    }

    @Test
    public void aPaperRecordReachesTheBackend() {
        main = openMain();
        drawer(main, R.id.nav_upload_med);
        tap(main, R.id.manual_selection);

        ((CheckBox) main.findViewById(R.id.checkBox_hta)).setChecked(true);
        ((CheckBox) main.findViewById(R.id.checkBox_bci)).setChecked(true);
        type(R.id.editText_height, "170");
        type(R.id.actual_med_body, "Aspirina");
        // The manual upload is triggered from the options menu, not from a button on the screen.
        menu(R.id.action_medical_upload_manual);

        await(() -> backend.medicalRecords.size() == 1);
        JsonObject record = backend.medicalRecords.get(0);
        assertEquals(String.valueOf(patient.id), record.get("IDPacient").getAsString());
        // Checked boxes are sent as "1" and unchecked ones as "0", which the TulburariRitm check
        // below confirms.
        assertEquals("1", record.get("HTA").getAsString());
        assertEquals("1", record.get("IschemieMiocardica").getAsString());
        assertEquals("0", record.get("TulburariRitm").getAsString());
        assertEquals("170", record.get("Inaltime").getAsString());
        assertEquals("Aspirina", record.get("Medicatie").getAsString());
    }

    @Test
    public void aPictureReachesTheBackend() throws Exception {
        // A four-byte temp file stands in for the gallery image. Its name and exact bytes must
        // arrive unchanged at the backend.
        File picture = File.createTempFile("fisa", ".jpg");
        Files.write(picture.toPath(), new byte[]{1, 2, 3, 4});
        main = openMain();
        drawer(main, R.id.nav_upload_med);
        tap(main, R.id.picutre_selection);

        tap(main, R.id.choose_picture_btn);
        // The next activity started for a result must be a gallery pick. That same intent is then
        // answered with RESULT_OK and the file's URI.
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        await(() -> "Fisa medicala a fost trimisa catre Telemed.".equals(dialogMessage()));
        assertEquals(String.valueOf(patient.id), backend.documents.get(0).patientId);
        assertEquals(picture.getName(), backend.documents.get(0).fileName);
        assertArrayEquals(new byte[]{1, 2, 3, 4}, backend.documents.get(0).content);
    }

    /**
     * Builds a measurement whose date is written as /Date(millis+0200)/ and writes it through the
     * app's Realm cache. blockingAwait makes the write finish before the screen is opened.
     */
    private static void store(String type, long time, String first, String second) {
        MeasurementEntity entity = new MeasurementEntity("AA:BB", "/Date(" + time + "+0200)/", "", "7", type, first, second);
        new RealmAppCacheImpl().putMeasure(entity).blockingAwait();
    }

    /**
     * True only once every listed chart has data. With no ids it returns true.
     */
    private boolean charted(int... chartIds) {
        for (int chartId : chartIds) {
            if (((LineChart) main.findViewById(chartId)).getData() == null) {
                return false;
            }
        }
        return true;
    }

    /**
     * Reads either the X or the Y of every entry in data set number set of a chart. On the
     * blood-pressure chart set 0 is systolic and set 1 is diastolic.
     */
    private List<Float> points(int chartId, int set, boolean x) {
        LineChart chart = main.findViewById(chartId);
        List<Float> values = new ArrayList<>();
        for (Entry entry : ((LineDataSet) chart.getData().getDataSets().get(set)).getValues()) {
            values.add(x ? entry.getX() : entry.getY());
        }
        return values;
    }

    @Test
    public void theHistoryChartsShowTheStoredMeasurementsAtMostTheThirtyNewest() {
        // There are 35 weights: reading i is 60 + i at time 1000·i ms. The chart must keep only
        // the 30 newest, i = 5 to 34, which gives 65 first and 94 last.
        for (int i = 0; i < 35; i++) {
            store("GREUTATE", 1000L * i, String.valueOf(60 + i), "");
        }
        store("TENSIUNE", 5000, "120", "80");
        store("TENSIUNE", 9000, "130", "85");
        store("PULS", 5000, "72", "");
        store("SAO2", 5000, "97", "");

        main = openMain();
        drawer(main, R.id.medical_history);
        await(() -> charted(R.id.linechart_scale, R.id.linechart_blood_pressure, R.id.linechart_pulse, R.id.linechart_sa02));

        List<Float> weights = points(R.id.linechart_scale, 0, false);
        assertEquals(30, weights.size());
        assertEquals(65f, weights.get(0), 0f);
        assertEquals(94f, weights.get(29), 0f);
        // X is measured from the first reading: the readings at 5000 and 9000 ms plot at 0 and
        // 4000.
        assertEquals(List.of(0f, 4000f), points(R.id.linechart_blood_pressure, 0, true));
        assertEquals(List.of(120f, 130f), points(R.id.linechart_blood_pressure, 0, false));
        assertEquals(List.of(80f, 85f), points(R.id.linechart_blood_pressure, 1, false));
        assertEquals(List.of(72f), points(R.id.linechart_pulse, 0, false));
        assertEquals(List.of(97f), points(R.id.linechart_sa02, 0, false));
    }

    @Test
    public void aChartShowsFiveDaysOfReadingsAtATime() {
        // Eight daily weights span seven days, yet only five days of X range are expected to be
        // visible.
        long day = TimeUnit.DAYS.toMillis(1);
        for (int i = 0; i < 8; i++) {
            store("GREUTATE", day * i, "70", "");
        }
        store("TENSIUNE", 0, "120", "80");
        store("TENSIUNE", day, "125", "82");
        store("TENSIUNE", day * 4, "130", "85");

        main = openMain();
        drawer(main, R.id.medical_history);
        await(() -> charted(R.id.linechart_scale, R.id.linechart_blood_pressure));

        assertEquals(5 * day, ((LineChart) main.findViewById(R.id.linechart_scale)).getVisibleXRange(), 0f);
        // The blood-pressure readings sit at days 0, 1 and 4, and the expected visible range is
        // three days.
        assertEquals(3 * day, ((LineChart) main.findViewById(R.id.linechart_blood_pressure)).getVisibleXRange(), 0f);
    }
}

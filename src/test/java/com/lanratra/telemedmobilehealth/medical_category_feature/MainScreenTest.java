package com.lanratra.telemedmobilehealth.medical_category_feature;

import static com.lanratra.telemedmobilehealth.testing.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.lanratra.patient_feature.entity.UserEntity;
import com.lanratra.telemedmobilehealth.R;
import com.lanratra.telemedmobilehealth.medical_category_feature.view.BloodPressureInstruction;
import com.lanratra.telemedmobilehealth.medical_category_feature.view.ECG12ChannelInstruction;
import com.lanratra.telemedmobilehealth.medical_category_feature.view.ECG1ChannelInstruction;
import com.lanratra.telemedmobilehealth.medical_category_feature.view.ECGBeamInstruction;
import com.lanratra.telemedmobilehealth.medical_category_feature.view.PulseOxymeterInstruction;
import com.lanratra.telemedmobilehealth.medical_category_feature.view.ScaleInstruction;
import com.lanratra.telemedmobilehealth.medical_category_feature.view.SpecialityDevicesFragment;
import com.lanratra.telemedmobilehealth.patient_feature.view.LoginActivity;

import io.realm.Realm;

import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    private MainActivity main;

    @Before
    public void signedIn() {
        UserEntity user = new UserEntity();
        user.setId("7");
        user.setFirstName("Popescu");
        user.setLastName("Ana");
        user.setEmailAddress("ana@example.com");
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(store -> store.insertOrUpdate(user));
        }
        RuntimeEnvironment.getApplication().getSharedPreferences("Login", Context.MODE_PRIVATE)
                .edit().putBoolean("UserLoggedIn", true).commit();
    }

    private MainActivity open() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> ((TextView) navigation().getHeaderView(0).findViewById(R.id.nav_name_holder)).length() > 0);
        return main;
    }

    private NavigationView navigation() {
        return main.findViewById(R.id.nav_view);
    }

    private void drawer(int itemId) {
        navigation().getMenu().performIdentifierAction(itemId, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void tap(int id) {
        main.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void tapRow(int recyclerId, int position) {
        RecyclerView list = main.findViewById(recyclerId);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String snackbar() {
        return ((TextView) main.findViewById(android.support.design.R.id.snackbar_text)).getText().toString();
    }

    @Test
    public void theDrawerAndTheGreetingShowTheStoredUser() {
        open();

        NavigationView navigation = navigation();
        assertEquals("Popescu Ana", ((TextView) navigation.getHeaderView(0).findViewById(R.id.nav_name_holder)).getText().toString());
        assertEquals("ana@example.com", ((TextView) navigation.getHeaderView(0).findViewById(R.id.nav_email_holder)).getText().toString());
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        String greeting = hour < 12 ? "Buna dimineata, " : hour < 16 ? "Buna ziua, " : "Buna seara, ";
        assertEquals(greeting + "Ana", ((TextView) main.findViewById(R.id.header_welcome)).getText().toString());
        assertEquals(4, ((RecyclerView) main.findViewById(R.id.medical_specialities_recycler)).getAdapter().getItemCount());
    }

    @Test
    public void aSpecialityOpensItsDevicesAndAnEcgPhoneDeviceCallsTheCallCentre() {
        open();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);

        tapRow(R.id.medical_specialities_recycler, 1);
        SpecialityDevicesFragment devices = (SpecialityDevicesFragment) main.getSupportFragmentManager().findFragmentByTag("SPEC_DEVICE_TAG");
        assertEquals("Cardiologie | Selecteaza aparat", ((TextView) devices.getView().findViewById(R.id.header_device_text)).getText().toString());
        assertEquals(6, ((RecyclerView) main.findViewById(R.id.speciality_devices_recycler)).getAdapter().getItemCount());

        tapRow(R.id.speciality_devices_recycler, 1);
        AlertDialog callCentre = (AlertDialog) ShadowDialog.getLatestDialog();
        callCentre.getListView().performItemClick(null, 1, 1);

        Intent call = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel: +4021 000 0002", call.getData().toString());
    }

    @Test
    public void eachInstructionButtonOpensItsScreen() {
        open();
        int[] buttons = {R.id.bloodPressureBtn, R.id.pulseOxymeterBtn, R.id.scaleBtn, R.id.ecg1ChannelBtn, R.id.ecg12ChannelsBtn, R.id.ecgBeamBtn};
        Class<?>[] screens = {BloodPressureInstruction.class, PulseOxymeterInstruction.class, ScaleInstruction.class,
                ECG1ChannelInstruction.class, ECG12ChannelInstruction.class, ECGBeamInstruction.class};
        for (int i = 0; i < buttons.length; i++) {
            drawer(R.id.instruction);
            tap(buttons[i]);
            assertEquals(screens[i], main.getSupportFragmentManager().findFragmentById(R.id.container_frame).getClass());
        }
        drawer(R.id.instruction);
        tap(R.id.ecg1ChannelBtn);
        assertTrue(((TextView) main.findViewById(R.id.ecg1_step1_body)).getText().toString().startsWith("1.1."));
    }

    @Test
    public void contactUsAndCustomOfferSendTheMessageAndConfirm() {
        open();
        for (int item : new int[]{R.id.contact_us, R.id.custom_offer}) {
            drawer(item);
            ((TextView) main.findViewById(R.id.contact_us_body)).setText("Va rog sa ma contactati.");
            tap(R.id.contact_us_send);

            Intent mail = shadowOf(main).getNextStartedActivity();
            assertEquals(Intent.ACTION_SENDTO, mail.getAction());
            assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).startsWith("Va rog sa ma contactati."));
            assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).endsWith("ana@example.com"));
            assertEquals(item == R.id.custom_offer ? "Oferta personalizata" : "", mail.getStringExtra(Intent.EXTRA_SUBJECT));
            assertEquals("O sa fiti contact in cel mai scurt timp de unul din reprezentantii Telemed", snackbar());
        }
    }

    @Test
    public void backWithNothingToReturnToAsksBeforeLeaving() {
        open();

        main.onBackPressed();
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertFalse(main.isFinishing());
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.isFinishing());
    }

    @Test
    public void withoutANetworkTheConnectivityDialogShows() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);

        open();

        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(dialog -> dialog instanceof AlertDialog
                && ((TextView) dialog.findViewById(android.R.id.message)).getText().toString().startsWith("Nu aveti conexiune la internet")));
    }

    @Test
    public void logOutClearsTheFlagAndReturnsToSignIn() {
        open();

        drawer(R.id.log_out);

        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("LogOut", false));
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("Login", Context.MODE_PRIVATE).getBoolean("UserLoggedIn", true));
        assertTrue(main.isFinishing());
    }
}

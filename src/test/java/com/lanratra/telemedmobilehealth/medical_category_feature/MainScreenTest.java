/*
 * Robolectric tests of the main screen after sign-in. They cover the drawer header and greeting,
 * the speciality list and its device list with the call-centre dialog, the instruction fragments,
 * the contact and custom-offer mail intents, the exit prompt, the no-network dialog and log out.
 * Each test opens MainActivity through openMain and acts through the drawer, taps, rows and
 * dialogs. It then checks the fragment, intent, dialog or preference the action produced.
 */
package com.lanratra.telemedmobilehealth.medical_category_feature;

import static com.lanratra.telemedmobilehealth.testing.Screens.drawer;
import static com.lanratra.telemedmobilehealth.testing.Screens.navigation;
import static com.lanratra.telemedmobilehealth.testing.Screens.openMain;
import static com.lanratra.telemedmobilehealth.testing.Screens.snackbar;
import static com.lanratra.telemedmobilehealth.testing.Screens.tap;
import static com.lanratra.telemedmobilehealth.testing.Screens.tapRow;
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

import com.lanratra.telemedmobilehealth.R;
import com.lanratra.telemedmobilehealth.medical_category_feature.view.BloodPressureInstruction;
import com.lanratra.telemedmobilehealth.medical_category_feature.view.ECG12ChannelInstruction;
import com.lanratra.telemedmobilehealth.medical_category_feature.view.ECG1ChannelInstruction;
import com.lanratra.telemedmobilehealth.medical_category_feature.view.ECGBeamInstruction;
import com.lanratra.telemedmobilehealth.medical_category_feature.view.PulseOxymeterInstruction;
import com.lanratra.telemedmobilehealth.medical_category_feature.view.ScaleInstruction;
import com.lanratra.telemedmobilehealth.medical_category_feature.view.SpecialityDevicesFragment;
import com.lanratra.telemedmobilehealth.patient_feature.view.LoginActivity;
import com.lanratra.telemedmobilehealth.testing.TestBackend;

import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    private MainActivity main;

    @Before
    public void signedIn() {
        // Each test gets a new backend with a signed-in patient, whose stored name and email the
        // drawer and mails are expected to show.
        TestBackend.signedIn(TestBackend.fresh());
    }

    @Test
    public void theDrawerAndTheGreetingShowTheStoredUser() {
        main = openMain();

        NavigationView navigation = navigation(main);
        assertEquals("Popescu Ana", ((TextView) navigation.getHeaderView(0).findViewById(R.id.nav_name_holder)).getText().toString());
        assertEquals("ana@example.com", ((TextView) navigation.getHeaderView(0).findViewById(R.id.nav_email_holder)).getText().toString());
        // The expected greeting is worked out from the device's current hour with the same
        // cut-offs: before 12, before 16, otherwise evening. At hour 14, for example, it expects
        // the midday greeting followed by the first name.
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        String greeting = hour < 12 ? "Buna dimineata, " : hour < 16 ? "Buna ziua, " : "Buna seara, ";
        assertEquals(greeting + "Ana", ((TextView) main.findViewById(R.id.header_welcome)).getText().toString());
        // The main list is expected to hold four specialities.
        assertEquals(4, ((RecyclerView) main.findViewById(R.id.medical_specialities_recycler)).getAdapter().getItemCount());
    }

    @Test
    public void aSpecialityOpensItsDevicesAndAnEcgPhoneDeviceCallsTheCallCentre() {
        main = openMain();
        // Android requires CALL_PHONE for ACTION_CALL, so the permission is granted before any tap
        // that can lead to a call.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);

        // Row 1 is the cardiology speciality. Its device fragment is found by the tag
        // SPEC_DEVICE_TAG and lists six devices.
        tapRow(main, R.id.medical_specialities_recycler, 1);
        SpecialityDevicesFragment devices = (SpecialityDevicesFragment) main.getSupportFragmentManager().findFragmentByTag("SPEC_DEVICE_TAG");
        assertEquals("Cardiologie | Selecteaza aparat", ((TextView) devices.getView().findViewById(R.id.header_device_text)).getText().toString());
        assertEquals(6, ((RecyclerView) main.findViewById(R.id.speciality_devices_recycler)).getAdapter().getItemCount());

        // Device row 1 is an ECG phone device. It opens the call-centre dialog instead of a device
        // screen.
        tapRow(main, R.id.speciality_devices_recycler, 1);
        AlertDialog callCentre = (AlertDialog) ShadowDialog.getLatestDialog();
        // Choosing item 1 of the dialog must start a call intent whose tel: URI holds that
        // centre's number.
        callCentre.getListView().performItemClick(null, 1, 1);

        Intent call = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel: +4021 000 0002", call.getData().toString());
    }

    @Test
    public void eachInstructionButtonOpensItsScreen() {
        main = openMain();
        // buttons and screens are parallel arrays: the button at index i must place the fragment
        // class at index i in container_frame.
        int[] buttons = {R.id.bloodPressureBtn, R.id.pulseOxymeterBtn, R.id.scaleBtn, R.id.ecg1ChannelBtn, R.id.ecg12ChannelsBtn, R.id.ecgBeamBtn};
        Class<?>[] screens = {BloodPressureInstruction.class, PulseOxymeterInstruction.class, ScaleInstruction.class,
                ECG1ChannelInstruction.class, ECG12ChannelInstruction.class, ECGBeamInstruction.class};
        for (int i = 0; i < buttons.length; i++) {
            // The drawer item is opened again on every pass, because each button tap replaces the
            // instruction fragment with the screen it opens.
            drawer(main, R.id.instruction);
            tap(main, buttons[i]);
            assertEquals(screens[i], main.getSupportFragmentManager().findFragmentById(R.id.container_frame).getClass());
        }
        drawer(main, R.id.instruction);
        tap(main, R.id.ecg1ChannelBtn);
        // After that loop the single-channel ECG screen is opened once more to check that its
        // first step body is filled, starting with the numbered step 1.1.
        assertTrue(((TextView) main.findViewById(R.id.ecg1_step1_body)).getText().toString().startsWith("1.1."));
    }

    @Test
    public void contactUsAndCustomOfferSendTheMessageAndConfirm() {
        main = openMain();
        // Both drawer items use the same body and send view ids, so one loop covers both. Only the
        // subject differs: empty for contact_us and a fixed offer subject for custom_offer.
        for (int item : new int[]{R.id.contact_us, R.id.custom_offer}) {
            drawer(main, item);
            ((TextView) main.findViewById(R.id.contact_us_body)).setText("Va rog sa ma contactati.");
            tap(main, R.id.contact_us_send);

            Intent mail = shadowOf(main).getNextStartedActivity();
            assertEquals(Intent.ACTION_SENDTO, mail.getAction());
            assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).startsWith("Va rog sa ma contactati."));
            // The mail body is the typed message with the signed-in user's email appended at the
            // end.
            assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).endsWith("ana@example.com"));
            assertEquals(item == R.id.custom_offer ? "Oferta personalizata" : "", mail.getStringExtra(Intent.EXTRA_SUBJECT));
            assertEquals("O sa fiti contact in cel mai scurt timp de unul din reprezentantii Telemed", snackbar(main));
        }
    }

    @Test
    public void backWithNothingToReturnToAsksBeforeLeaving() {
        main = openMain();

        // With no fragment to pop, back must not finish the activity at once. It only shows a
        // confirmation dialog.
        main.onBackPressed();
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertFalse(main.isFinishing());
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs whatever the positive button posted, and only then is the
        // activity expected to be finishing.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.isFinishing());
    }

    @Test
    public void withoutANetworkTheConnectivityDialogShows() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network is removed before openMain, so the check made while the screen starts
        // sees no connection.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        main = openMain();

        // All shown dialogs are searched, not only the latest one, because another dialog may open
        // after the connectivity one.
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(dialog -> dialog instanceof AlertDialog
                && ((TextView) dialog.findViewById(android.R.id.message)).getText().toString().startsWith("Nu aveti conexiune la internet")));
    }

    @Test
    public void logOutClearsTheFlagAndReturnsToSignIn() {
        main = openMain();

        drawer(main, R.id.log_out);

        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("LogOut", false));
        // The default given to getBoolean is true, so the assertion passes only if log out wrote
        // false under UserLoggedIn.
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("Login", Context.MODE_PRIVATE).getBoolean("UserLoggedIn", true));
        assertTrue(main.isFinishing());
    }
}

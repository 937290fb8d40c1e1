/*
 * Robolectric tests of the account flow: sign-in, field validation, wrong password, staying signed
 * in across a restart, sign-up through the terms screen, and password reset. openSignIn starts
 * from the welcome screen and builds LoginActivity from the intent that welcome started. The type
 * and tap helpers act on the top fragment, because each login step is added over the one before,
 * and they idle the main looper after every action. Results are checked in the backend, the stored
 * Realm user, the Login preferences and the activities started.
 */
package com.lanratra.telemedmobilehealth.patient_feature.view;

import static com.lanratra.telemedmobilehealth.testing.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import backend.BackendServer;

import com.lanratra.patient_feature.entity.UserEntity;
import com.lanratra.telemedmobilehealth.R;
import com.lanratra.telemedmobilehealth.base.TelemedHealthApp;
import com.lanratra.telemedmobilehealth.medical_category_feature.MainActivity;
import com.lanratra.telemedmobilehealth.testing.Screens;
import com.lanratra.telemedmobilehealth.testing.TestBackend;
import com.lanratra.telemedmobilehealth.welcome.WelcomeActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import io.realm.Realm;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AccountsTest {

    private BackendServer backend;
    private ActivityController<LoginActivity> loginController;
    private LoginActivity login;

    @Before
    public void setUp() {
        // Each test gets an empty backend. Tests that sign in add their own patient before
        // openSignIn.
        backend = TestBackend.fresh();
    }

    /** Starts the app from its launcher and taps Next, as a user does. */
    private LoginActivity openSignIn() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        welcome.findViewById(R.id.button_intro_next).performClick();
        // The controller is kept so the sign-in test can destroy this activity later.
        loginController = Robolectric.buildActivity(LoginActivity.class, shadowOf(welcome).getNextStartedActivity()).setup();
        login = loginController.get();
        return login;
    }

    /** The views of the screen on top: each login screen is added over the one before. */
    private View screen() {
        // Takes the last entry in the fragment manager's list as the screen on top, so after a tap
        // adds a new screen the next lookups hit its views.
        Fragment top = login.getSupportFragmentManager().getFragments().get(login.getSupportFragmentManager().getFragments().size() - 1);
        return top.getView();
    }

    private void type(int id, String text) {
        ((TextView) screen().findViewById(id)).setText(text);
        // Idling lets the validation that the text change triggers run before the next assertion.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private void tap(int id) {
        View view = screen().findViewById(id);
        // A disabled button fails the test here, instead of the click being delivered anyway.
        assertTrue(view.isEnabled());
        view.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static boolean opened(Activity activity, Class<?> screen) {
        // peekNextStartedActivity does not consume the intent, so a later getNextStartedActivity
        // can still build the activity from it.
        Intent next = shadowOf(activity).peekNextStartedActivity();
        return next != null && next.getComponent().getClassName().equals(screen.getName());
    }

    private static SharedPreferences loginPreferences() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("Login", Context.MODE_PRIVATE);
    }

    /** The error dialog on screen; the loading dialog shown while the request runs is not it. */
    private static AlertDialog shownError() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // ProgressDialog is a subclass of AlertDialog, so while the request runs the latest alert
        // may be the loading dialog. In that case the method returns null.
        return dialog instanceof ProgressDialog ? null : dialog;
    }

    /**
     * Returns the first UserEntity in Realm, the user that sign-in or sign-up stored.
     */
    private static UserEntity storedUser() {
        try (Realm realm = Realm.getDefaultInstance()) {
            return realm.where(UserEntity.class).findFirst();
        }
    }

    @Test
    public void signInStoresTheUserAndOpensMain() {
        TestBackend.patient(backend, "ana@example.com", "parola1", "Ana");
        openSignIn();

        type(R.id.emailInput, "ana@example.com");
        type(R.id.passwordInput, "parola1");
        tap(R.id.sign_in_btn);

        await(() -> opened(login, MainActivity.class));
        assertEquals("Ana", storedUser().getLastName());
        // The default passed is false, so this passes only if sign-in wrote true.
        assertTrue(loginPreferences().getBoolean("UserLoggedIn", false));
        assertTrue(login.isFinishing());

        // The finished sign-in screen is destroyed while Main's profile load waits to run: the
        // drawer still gets the user.
        TestScheduler io = new TestScheduler();
        // The handler has to be installed before MainActivity is built, so that its io work is
        // queued on the TestScheduler and does not run at once. The reset in finally restores the
        // default schedulers for the rest of this test and for later tests.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
        MainActivity main;
        try {
            main = Robolectric.buildActivity(MainActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
            loginController.destroy();
        } finally {
            RxJavaPlugins.reset();
        }
        // The queued profile load runs only now, after the login controller was destroyed.
        io.triggerActions();
        await(() -> "Popescu Ana".equals(Screens.text(main, R.id.nav_name_holder)));
    }

    @Test
    public void emptyFieldsAndAShortPasswordAreRefusedOnScreen() {
        openSignIn();
        TextView message = screen().findViewById(R.id.sign_in_validation_message);

        type(R.id.emailInput, "ana@example.com");
        // A four-character minimum: "abc" shows the length message and disables sign-in, and
        // "abcd" below enables it and hides the message.
        type(R.id.passwordInput, "abc");
        assertEquals(View.VISIBLE, message.getVisibility());
        assertEquals("Parola trebuie sa contina minim 4 caractere", message.getText().toString());
        assertFalse(screen().findViewById(R.id.sign_in_btn).isEnabled());

        // An empty field takes priority over the short-password message, which still applies while
        // the email is empty.
        type(R.id.emailInput, "");
        assertEquals("Toate campurile sunt obligatorii", message.getText().toString());

        type(R.id.emailInput, "ana@example.com");
        type(R.id.passwordInput, "abcd");
        assertTrue(screen().findViewById(R.id.sign_in_btn).isEnabled());
        assertEquals(View.GONE, message.getVisibility());

        // Clearing the password disables the button again, so the empty-field rule is checked on
        // every change.
        type(R.id.passwordInput, "");
        assertFalse(screen().findViewById(R.id.sign_in_btn).isEnabled());
    }

    @Test
    public void aWrongPasswordShowsTheErrorDialogAndStaysSignedOut() {
        TestBackend.patient(backend, "ana@example.com", "parola1", "Ana");
        openSignIn();

        type(R.id.emailInput, "ana@example.com");
        type(R.id.passwordInput, "gresita");
        tap(R.id.sign_in_btn);

        await(() -> shownError() != null);
        // A wrong password must leave no started Main and no signed-in flag.
        assertEquals("Contul introdus nu a fost gasit", shadowOf(shownError()).getMessage().toString());
        assertFalse(opened(login, MainActivity.class));
        assertFalse(loginPreferences().getBoolean("UserLoggedIn", false));
    }

    @Test
    public void aNewStartStaysSignedInWithTheStoredUser() {
        TestBackend.patient(backend, "ana@example.com", "parola1", "Ana");
        openSignIn();
        type(R.id.emailInput, "ana@example.com");
        type(R.id.passwordInput, "parola1");
        tap(R.id.sign_in_btn);
        await(() -> opened(login, MainActivity.class));

        ((TelemedHealthApp) RuntimeEnvironment.getApplication()).onCreate();
        openSignIn();
        // With the user stored and the flag set, the sign-in screen is expected to finish on its
        // own and start Main.
        assertTrue(login.isFinishing());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        await(() -> "Popescu Ana".equals(Screens.text(main, R.id.nav_name_holder)));

        Screens.drawer(main, R.id.log_out);
        // The log-out intent carries the LogOut extra. With it the sign-in screen must stay open
        // and show its button, not forward to Main again.
        login = Robolectric.buildActivity(LoginActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals(View.VISIBLE, screen().findViewById(R.id.sign_in_btn).getVisibility());
        assertFalse(login.isFinishing());
    }

    @Test
    public void createAnAccountThroughTheTermsScreen() {
        openSignIn();
        tap(R.id.create_account);
        tap(R.id.terms_page);
        assertNotNull(login.getSupportFragmentManager().findFragmentByTag("TERMS_TAG"));
        // Continuing from the terms screen removes its fragment and returns to the sign-up form.
        tap(R.id.continue_terms_btn);
        assertEquals(null, login.getSupportFragmentManager().findFragmentByTag("TERMS_TAG"));

        type(R.id.nameInput, "Ionescu");
        type(R.id.lastNameInput, "Maria");
        type(R.id.emailInput, "maria@example.com");
        type(R.id.phoneInput, "0722000000");
        type(R.id.address_text, "Str. Lunga 1");
        type(R.id.passwordInput, "secret1");
        // A mismatched confirmation is typed on purpose, so the button stays disabled with the
        // mismatch message. It is corrected before the real tap.
        type(R.id.input_confirm_password, "secret2");
        tap(R.id.female_selection_btn);
        tap(R.id.terms_checkbox);
        assertFalse(screen().findViewById(R.id.sign_up_btn).isEnabled());
        assertEquals("Parola si confirmare parola nu se potrivesc", ((TextView) screen().findViewById(R.id.sign_up_validation_message)).getText().toString());
        type(R.id.input_confirm_password, "secret1");
        tap(R.id.sign_up_btn);

        await(() -> opened(login, MainActivity.class));
        BackendServer.Patient patient = backend.patient("maria@example.com");
        assertEquals("Maria", patient.profile.get("Prenume").getAsString());
        assertEquals("F", patient.profile.get("Sex").getAsString());
        // The stored user's id must be the id the backend gave the new patient, so later uploads
        // use that id.
        assertEquals(String.valueOf(patient.id), storedUser().getId());
        assertTrue(loginPreferences().getBoolean("UserLoggedIn", false));
    }

    @Test
    public void forgotPasswordAsksTheBackendAndConfirmsOrShowsTheError() {
        TestBackend.patient(backend, "ana@example.com", "parola1", "Ana");
        openSignIn();

        tap(R.id.login_forgot_password);
        type(R.id.inputRecover, "nimeni@example.com");
        // An unknown email must bring up the error dialog and record no reset. The dialog is
        // dismissed so that the next shownError check is not satisfied by this one.
        tap(R.id.resetBtn);
        await(() -> shownError() != null);
        assertTrue(backend.passwordResets.isEmpty());
        shownError().dismiss();

        type(R.id.inputRecover, "ana@example.com");
        tap(R.id.resetBtn);
        // Success means the reset is recorded and the forgot-password fragment is removed. The
        // confirmation then shows in a snackbar on the sign-in screen.
        await(() -> backend.passwordResets.contains("ana@example.com")
                && login.getSupportFragmentManager().findFragmentByTag("FORGOT_FRAGMENT_TAG") == null);
        View snackbarText = login.findViewById(android.support.design.R.id.snackbar_text);
        assertEquals("Instructiunile de resetare a parolei au fost trimise pe email.", ((TextView) snackbarText).getText().toString());
    }
}

package com.lanratra.telemedmobilehealth.testing;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import backend.BackendServer;

import com.lanratra.patient_feature.entity.UserEntity;

import io.realm.Realm;

import java.io.IOException;
import java.net.URI;
import java.time.Duration;
import java.util.Base64;
import java.util.function.BooleanSupplier;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;
import org.robolectric.RuntimeEnvironment;

/**
 * The backend stand-in on the address that the build points the app at (telemed.api.url), started
 * once for the test run and emptied for each test.
 */
public final class TestBackend {

    private static BackendServer server;

    public static synchronized BackendServer fresh() {
        if (server == null) {
            try {
                server = new BackendServer(URI.create(System.getProperty("telemed.api.url")).getPort());
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        server.clear();
        return server;
    }

    /** Registers a patient with this password and a profile with this given name. */
    public static BackendServer.Patient patient(BackendServer backend, String email, String password, String lastName) {
        BackendServer.Patient patient = backend.register(email, md5(password));
        patient.profile.addProperty("Nume", "Popescu");
        patient.profile.addProperty("Prenume", lastName);
        patient.profile.addProperty("Sex", "M");
        return patient;
    }

    /**
     * A patient registered on the backend and signed in on the phone, as after sign-in: the user
     * stored locally, the access token and the signed-in flag in the preferences.
     */
    public static BackendServer.Patient signedIn(BackendServer backend) {
        BackendServer.Patient patient = patient(backend, "ana@example.com", "parola1", "Ana");
        UserEntity user = new UserEntity();
        user.setId(String.valueOf(patient.id));
        user.setFirstName("Popescu");
        user.setLastName("Ana");
        user.setSex("F");
        user.setEmailAddress("ana@example.com");
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(store -> store.insertOrUpdate(user));
        }
        String token = "Basic " + Base64.getEncoder().encodeToString(("ana@example.com:" + md5("parola1")).getBytes());
        RuntimeEnvironment.getApplication().getSharedPreferences("Login", Context.MODE_PRIVATE).edit()
                .putString("UserAccessToken", token).putBoolean("UserLoggedIn", true).commit();
        return patient;
    }

    private static String md5(String password) {
        return new String(Hex.encodeHex(DigestUtils.md5(password)));
    }

    /**
     * Runs the main looper until the condition holds, for at most ten seconds; its clock moves on
     * 50 ms a round, so delayed work (a device scan) comes due.
     */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("condition not met in time", condition.getAsBoolean());
    }

    private TestBackend() {
    }
}

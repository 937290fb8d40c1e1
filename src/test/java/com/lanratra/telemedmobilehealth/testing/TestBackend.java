package com.lanratra.telemedmobilehealth.testing;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import backend.BackendServer;

import java.io.IOException;
import java.net.URI;
import java.util.function.BooleanSupplier;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;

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

    /** Registers a patient with this password and a profile whose given name is firstName. */
    public static BackendServer.Patient patient(BackendServer backend, String email, String password, String lastName) {
        BackendServer.Patient patient = backend.register(email, new String(Hex.encodeHex(DigestUtils.md5(password))));
        patient.profile.addProperty("Nume", "Popescu");
        patient.profile.addProperty("Prenume", lastName);
        patient.profile.addProperty("Sex", "M");
        return patient;
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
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

/*
 * Checks under Robolectric that tapping the welcome screen's next button starts the sign-in screen
 * and finishes the welcome screen.
 */
package com.lanratra.telemedmobilehealth.welcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lanratra.telemedmobilehealth.R;
import com.lanratra.telemedmobilehealth.base.TelemedHealthApp;
import com.lanratra.telemedmobilehealth.patient_feature.view.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    @Test
    public void nextOpensSignInAndLeavesTheWelcomeScreen() {
        // Confirms that Robolectric created the app's own application class before any activity is
        // built.
        assertTrue(RuntimeEnvironment.getApplication() instanceof TelemedHealthApp);
        // setup() takes the activity through create, start and resume, so its views exist before
        // the click.
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();

        activity.findViewById(R.id.button_intro_next).performClick();

        // Robolectric records started intents instead of launching them; this takes the oldest
        // unread one, or null if the click started none.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Holds only after finish() was called on the welcome activity.
        assertTrue(activity.isFinishing());
    }
}

package com.lanratra.telemedmobilehealth.testing;

import static com.lanratra.telemedmobilehealth.testing.TestBackend.await;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.lanratra.telemedmobilehealth.R;
import com.lanratra.telemedmobilehealth.medical_category_feature.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Drives the screens as a user does: open Main, pick drawer items, tap views and list rows. */
public final class Screens {

    /** Opens Main and waits for the stored user to reach the drawer. */
    public static MainActivity openMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> ((TextView) navigation(main).getHeaderView(0).findViewById(R.id.nav_name_holder)).length() > 0);
        return main;
    }

    /** Opens Main, taps Cardiologie, then the device tile at this position; the screen it starts. */
    public static Intent openDevice(int position) {
        MainActivity main = openMain();
        tapRow(main, R.id.medical_specialities_recycler, 1);
        tapRow(main, R.id.speciality_devices_recycler, position);
        return shadowOf(main).getNextStartedActivity();
    }

    public static NavigationView navigation(Activity main) {
        return main.findViewById(R.id.nav_view);
    }

    public static void drawer(Activity main, int itemId) {
        navigation(main).getMenu().performIdentifierAction(itemId, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void tapRow(Activity activity, int recyclerId, int position) {
        RecyclerView list = activity.findViewById(recyclerId);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String text(Activity activity, int id) {
        TextView view = activity.findViewById(id);
        return view == null ? null : view.getText().toString();
    }

    public static String snackbar(Activity activity) {
        return text(activity, android.support.design.R.id.snackbar_text);
    }

    /** The message of the dialog shown last, or null when there is none. */
    public static String dialogMessage() {
        TextView message = ShadowDialog.getLatestDialog() == null ? null : ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    private Screens() {
    }
}

/*
 * Runs the blood-pressure measuring screen and passes the user's taps to a health-device
 * presenter, which onCreate builds from an interactor, a gateway over the "Login" shared
 * preferences and two mappers. The presenter calls back through the HealthDeviceView methods.
 * renderBluetoothDevices opens a single-choice dialog whose pick goes to connect.
 * renderConnectionStatus swaps the instruction text, state image and click listener, and
 * renderResult shows the reading. onStart and onStop work as a pair: start and stop on the
 * presenter, the keep-screen-on flag, and the delayed message that moves a SUCCESS screen back to
 * CONNECTED.
 */
package com.lanratra.telemedmobilehealth.health_device_feature.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lanratra.domain.health_device_feature.interactor.CreateMeasurementInteractor;
import com.lanratra.health_device_feature.entity.MeasureEntityDataMapper;
import com.lanratra.health_device_feature.gateway.MeasurementsGatewayImpl;
import com.lanratra.telemedmobilehealth.R;
import com.lanratra.telemedmobilehealth.health_device_feature.connection_states.HealthDeviceConnection;
import com.lanratra.telemedmobilehealth.health_device_feature.model.MeasureDataMapper;
import com.lanratra.telemedmobilehealth.health_device_feature.presenter.BloodPressurePresenterImpl;
import com.lanratra.telemedmobilehealth.health_device_feature.presenter.HealthDevicePresenter;

import java.lang.ref.WeakReference;
import java.util.List;

public class BloodPressureActivity extends AppCompatActivity implements HealthDeviceView{

    // Views are bound by BloodPressureActivity_ViewBinding
    TextView mInstruction;
    TextView mResult;
    ImageView mState;
    Toolbar mToolbar;
    ImageView headerDeviceImage;
    TextView headerDeviceText;
    ImageView arrowResult;


    /**
     * Delivers the delayed return from SUCCESS on the main thread; it holds the activity only
     * weakly, so a pending message does not by itself keep a finished screen in memory.
     */
    ConnectionHandler mConnectionHandler;
    private HealthDevicePresenter mHealthDevicePresenter;
    /**
     * Reused for every device list: each showMultipleSelectionOption call sets its title, buttons
     * and adapter again before creating a new dialog.
     */
    private AlertDialog.Builder builderSingle;
    /**
     * The last device dialog created, kept so onStop can dismiss it; it stays null until the first
     * device list arrives.
     */
    AlertDialog alertDialog = null;
    Unbinder mUnbinder;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blood_presure);
        // Must run right after setContentView, so mToolbar and the other views are set before
        // setSupportActionBar and any render call touch them.
        mUnbinder = ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        // The up arrow enabled here reaches onOptionsItemSelected as android.R.id.home and is
        // treated as a back press.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mHealthDevicePresenter =
                new BloodPressurePresenterImpl(
                        new CreateMeasurementInteractor(
                                new MeasurementsGatewayImpl(
                                        new MeasureEntityDataMapper(),
                                        this.getSharedPreferences("Login", Context.MODE_PRIVATE)
                                )
                        ),
                        new MeasureDataMapper()
                );
        // Attached here, before onStart calls start(), so the presenter always has a view to
        // render into.
        mHealthDevicePresenter.attachView(this);
        builderSingle = new AlertDialog.Builder(this, R.style.CustomDialogTheme);
        mConnectionHandler = new ConnectionHandler(this);
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override protected void onStart() {
        super.onStart();
        // Runs on every start, including after onStop has called stop(); a pause alone does not
        // start it twice.
        mHealthDevicePresenter.start();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The CATEGORY extra picks the header; a missing key gives -1, which refreshToolbarStatus
        // ignores, so the layout's own header stays.
        if(getIntent().getExtras() != null) {
            int extra = getIntent().getIntExtra("CATEGORY", -1);
            refreshToolbarStatus(extra);
        }
    }

    @Override public void renderResult(String result) {
        arrowResult.setVisibility(View.VISIBLE);
        mResult.setText(result);
    }

    @Override public void showErrorMessage(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Error");
        builder.setMessage(message);
        builder.setPositiveButton("Ok", (dialogInterface, i) -> {
        });
        builder.show();
        // show() does not wait for the user, so the screen goes back to CONNECTED at once, with
        // the start tap re-armed behind the error dialog for another try.
        renderConnectionStatus(HealthDeviceConnection.CONNECTED);
    }

    /**
     * Only CONNECTED attaches a click listener to the state image. CONNECTING, MEASURING and
     * SUCCESS clear it, so a measurement cannot be started twice, while DISCONNECTED changes
     * nothing and ERROR leaves the listener as it was. Drawables are looked up by name at run
     * time.
     */
    @Override public void renderConnectionStatus(HealthDeviceConnection status) {
        int imageResource;
        switch (status) {
            case DISCONNECTED:
                break;
            case CONNECTING:
                mInstruction.setText(R.string.connecting_instruction);
                mState.setOnClickListener(null);
                imageResource = getResources().getIdentifier("icon_bluetooth", "drawable",
                        getPackageName());
                mState.setImageResource(imageResource);
                break;
            case CONNECTED:
                mInstruction.setText("Apasati pe butonul de start pentru a incepe masuratoarea");
                imageResource = getResources().getIdentifier("icon_start", "drawable",
                        getPackageName());
                mState.setImageResource(imageResource);
                mState.setOnClickListener(view -> {
                    // The status changes first so the listener is already cleared when the
                    // presenter begins measuring.
                    renderConnectionStatus(HealthDeviceConnection.MEASURING);
                    mHealthDevicePresenter.measure();
                });
                break;
            case MEASURING:
                mState.setOnClickListener(null);
                // Clears the previous reading and hides its arrow; the next renderResult call
                // shows both again.
                arrowResult.setVisibility(View.GONE);
                mResult.setText("");
                mInstruction.setText(R.string.measuring_instruction);
                imageResource = getResources().getIdentifier("blood_pressure", "drawable",
                        getPackageName());
                mState.setImageResource(imageResource);
                break;
            case SUCCESS:
                mState.setOnClickListener(null);
                mInstruction.setText(R.string.pulse_success_uplod_instruction);
                imageResource = getResources().getIdentifier("icon_sucess3", "drawable",
                        getPackageName());
                mState.setImageResource(imageResource);
                // Return to the ready state after a delay
                mConnectionHandler.sendMessageDelayed(Message.obtain(mConnectionHandler, 1), 12000);
                break;
            case ERROR:
                imageResource = getResources().getIdentifier("icon_error", "drawable",
                        getPackageName());
                mState.setImageResource(imageResource);
                mInstruction.setText(R.string.error_upload_msg);
                break;
        }
    }

    @Override public void renderBluetoothDevices(List<String> devices) {
        showMultipleSelectionOption(devices);
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        mUnbinder.unbind();
        // onStop has already called stop() on the presenter by this point in the lifecycle.
        mHealthDevicePresenter.destroy();
    }

    @Override protected void onStop() {
        super.onStop();
        mHealthDevicePresenter.stop();
        // The dialog exists only once a device list has been shown.
        if(alertDialog != null) {
            alertDialog.dismiss();
        }
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Drops a pending SUCCESS-to-CONNECTED message.
        mConnectionHandler.removeMessages(1);
    }

    /**
     * A tap on a row passes that device name to the presenter's connect. setCancelable(false)
     * keeps back presses and outside taps from closing the list, and OK only dismisses it.
     */
    private void showMultipleSelectionOption(List<String> devices) {
        builderSingle.setTitle("Selecteaza dispozitiv bluetooth:");
        final ArrayAdapter<String> arrayAdapter =
                new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice,
                        devices);
        builderSingle.setCancelable(false);
        builderSingle.setPositiveButton("OK", (dialog, which) -> dialog.dismiss());
        builderSingle.setAdapter(arrayAdapter, (dialog, which) -> {
            String strName = arrayAdapter.getItem(which);
            mHealthDevicePresenter.connect(strName);
        });
        alertDialog = builderSingle.create();
        // The list view is available only after create(), so its divider is styled between create
        // and show.
        ListView listView = alertDialog.getListView();
        listView.setDivider(new ColorDrawable(Color.BLACK));
        listView.setDividerHeight(2);
        alertDialog.show();
    }

    @Override public Activity getContext() {
        return this;
    }

    @Override public void showLoading() {

    }

    @Override public void hideLoading() {

    }


    /**
     * Static, so a queued message holds no strong reference to the activity.
     */
    private static class ConnectionHandler extends Handler {

        private final WeakReference<BloodPressureActivity> mReference;

        public ConnectionHandler(BloodPressureActivity reference) {
            mReference = new WeakReference<>(reference);
        }

        @Override public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message code 1 is the one sent from the SUCCESS case; any other code is ignored.
            if (msg.what == 1) {
                mReference.get().renderConnectionStatus(HealthDeviceConnection.CONNECTED);
            }
        }
    }

    /**
     * A value of 1 or 3 picks the header text and image, and any other value changes nothing. The
     * image is set only on API 21 and up because Context.getDrawable(int) first appears there.
     */
    private void refreshToolbarStatus(int value) {
        if(value == 1) {
            headerDeviceText.setText("Cardiologie | Tensiometru");
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                headerDeviceImage.setImageDrawable(getDrawable(R.drawable.cardiology_head));
            }
        } else if(value == 3) {
            headerDeviceText.setText("Sarcina | Tensiometru");
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                headerDeviceImage.setImageDrawable(getDrawable(R.drawable.ginecology_header));
            }
        }
    }
}

/*
 * Runs the pulse oximeter screen as the view of a presenter. onCreate builds that presenter by
 * hand over a measurement interactor whose gateway reads the "Login" shared preferences, then
 * attaches this activity to it. The presenter is started in onStart and stopped in onStop, and it
 * calls back into the render methods to update the bound views. When it reports Bluetooth device
 * names, a single-choice picker is shown and the chosen name goes back to the presenter's connect.
 * The intent extra "CATEGORY" selects the toolbar header text and image.
 */
package com.lanratra.telemedmobilehealth.health_device_feature.view;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lanratra.domain.health_device_feature.interactor.CreateMeasurementInteractor;
import com.lanratra.health_device_feature.entity.MeasureEntityDataMapper;
import com.lanratra.health_device_feature.gateway.MeasurementsGatewayImpl;
import com.lanratra.telemedmobilehealth.R;
import com.lanratra.telemedmobilehealth.health_device_feature.connection_states.HealthDeviceConnection;
import com.lanratra.telemedmobilehealth.health_device_feature.model.MeasureDataMapper;
import com.lanratra.telemedmobilehealth.health_device_feature.presenter.HealthDevicePresenter;
import com.lanratra.telemedmobilehealth.health_device_feature.presenter.PulseOxymeterPresenterImpl;

import java.util.List;

public class PulseOxymeterActivity extends AppCompatActivity implements HealthDeviceView {

    /**
     * These views are filled by ButterKnife.bind in onCreate and set to null by mUnbinder.unbind
     * in onDestroy, so they may only be touched between those two calls.
     */
    @BindView(R.id.health_device_state) ImageView mHealthDeviceState;
    @BindView(R.id.health_device_instruction) TextView mHealthDeviceInstruction;
    @BindView(R.id.health_device_measure) TextView mHealthDeviceMeasure;
    @BindView(R.id.toolbar) Toolbar mToolbar;
    @BindView(R.id.header_device_image) ImageView headerDeviceImage;
    @BindView(R.id.header_device_text) TextView headerDeviceText;
    @BindView(R.id.arrow_result) ImageView arrowResult;
    Unbinder mUnbinder;
    /**
     * Created once per activity instance in onCreate and released in onDestroy; it is held only
     * through the HealthDevicePresenter interface.
     */
    private HealthDevicePresenter mPulseOxymeterPresenter;
    /**
     * The builder is created once in onCreate and reused for every device picker, so each call to
     * showMultipleSelectionOption overwrites its title, buttons and adapter.
     */
    AlertDialog.Builder builderSingle = null;
    /**
     * Holds the most recently created picker dialog, or null before the first one; onStop
     * dismisses it, and a new picker dismisses the previous one first.
     */
    AlertDialog alertDialog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_device);
        // Binding has to come before setSupportActionBar, which needs mToolbar to be filled in.
        mUnbinder = ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        // getSupportActionBar is non-null here because the toolbar was just installed; the up
        // arrow then reaches onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The presenter receives an interactor whose gateway maps measures and reads the private
        // "Login" preferences, plus a mapper for the view-side model.
        mPulseOxymeterPresenter = new PulseOxymeterPresenterImpl(
                new CreateMeasurementInteractor(
                        new MeasurementsGatewayImpl(
                                new MeasureEntityDataMapper(),
                                getSharedPreferences("Login", MODE_PRIVATE))),
                new MeasureDataMapper());
        // Attached here, before onStart calls start(), so the presenter already has a view when it
        // first runs.
        mPulseOxymeterPresenter.attachView(this);
        // The picker dialogs use CustomDialogTheme, while error dialogs use the default theme.
        builderSingle = new AlertDialog.Builder(this, R.style.CustomDialogTheme);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Started on every start and stopped in onStop, so the presenter only runs while the
        // screen is visible, and a pause alone (a prompt over it) does not start it twice.
        mPulseOxymeterPresenter.start();
        // The screen is kept awake only between onStart and onStop, which clears the flag.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // With no extras the header keeps its layout defaults; with extras but no "CATEGORY", the
        // -1 default matches neither branch of refreshToolbarStatus, so nothing changes either.
        if (getIntent().getExtras() != null)
            refreshToolbarStatus(getIntent().getIntExtra("CATEGORY", -1));
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showErrorMessage(String errorMessage) {
        AlertDialog.Builder builderError = new AlertDialog.Builder(this);
        builderError.setTitle("Error");
        builderError.setMessage(errorMessage);
        builderError.setPositiveButton("Ok", (dialog, which) -> {
        });
        builderError.show();
        // After an error the status falls back to CONNECTED, so the measuring instruction and the
        // connected image show again behind the dialog.
        renderConnectionStatus(HealthDeviceConnection.CONNECTED);
    }

    @Override
    public void renderConnectionStatus(HealthDeviceConnection connectionStatus) {
        int imageID;
        switch (connectionStatus) {
            case CONNECTING:
                mHealthDeviceInstruction.setText(R.string.connecting_instruction);
                imageID = getResources().getIdentifier("icon_bluetooth", "drawable", getPackageName());
                mHealthDeviceState.setImageResource(imageID);
                break;
            case CONNECTED:
                mHealthDeviceInstruction.setText(R.string.measure_instruction_pulse);
                imageID = getResources().getIdentifier("pulse_connected", "drawable", getPackageName());
                mHealthDeviceState.setImageResource(imageID);
                break;
            case MEASURING:
                mHealthDeviceInstruction.setText(R.string.live_pulse_instruction);
                imageID = getResources().getIdentifier("pulse_measure", "drawable", getPackageName());
                mHealthDeviceState.setImageResource(imageID);
                break;
            case SUCCESS:
                mHealthDeviceInstruction.setText(R.string.pulse_success_uplod_instruction);
                imageID = getResources().getIdentifier("icon_sucess3", "drawable", getPackageName());
                mHealthDeviceState.setImageResource(imageID);
                break;
            case ERROR:
                imageID = getResources().getIdentifier("icon_error", "drawable", getPackageName());
                mHealthDeviceState.setImageResource(imageID);
                mHealthDeviceInstruction.setText(R.string.error_upload_msg);
                break;
        }
    }

    @Override
    public void renderResult(String result) {
        // The arrow is shown with the first result, and nothing in this class hides it again.
        arrowResult.setVisibility(View.VISIBLE);
        mHealthDeviceMeasure.setText(result);
    }


    @Override
    public void renderBluetoothDevices(List<String> deviceNames) {
        this.showMultipleSelectionOption(deviceNames);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding sets every bound view field to null, so no render method may touch the views
        // after this point.
        mUnbinder.unbind();
        mPulseOxymeterPresenter.destroy();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Closing the picker here stops it from outliving the visible screen; a null field means
        // no picker has been shown yet.
        if (alertDialog != null)
            alertDialog.dismiss();
        // Paired with start() in onStart, so each visible period runs the presenter once.
        mPulseOxymeterPresenter.stop();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public Activity getContext() {
        return this;
    }


    private void showMultipleSelectionOption(List<String> names) {
        builderSingle.setTitle("Selecteaza dispozitiv bluetooth:");
        // Each name becomes one single-choice row. An empty list still shows the dialog, with only
        // the title and the OK button.
        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(PulseOxymeterActivity.this, android.R.layout.simple_list_item_single_choice, names);

        // Back presses and outside taps are ignored, so the user has to press OK or pick a device.
        builderSingle.setCancelable(false);
        builderSingle.setPositiveButton("OK", (dialogInterface, i) -> {
            dialogInterface.dismiss();
        });
        // The row index selects the name. For example, with names ["A", "B"], tapping the second
        // row gives which = 1 and calls connect("B").
        builderSingle.setAdapter(arrayAdapter, (DialogInterface dialog, int which) -> {
            String strName = arrayAdapter.getItem(which);
            mPulseOxymeterPresenter.connect(strName);
        });
        // The list view exists once create() has run, so the divider is styled here before show().
        // A picker still open is closed first, since only the latest one is kept for onStop.
        if (alertDialog != null)
            alertDialog.dismiss();
        alertDialog = builderSingle.create();
        ListView listView = alertDialog.getListView();
        listView.setDivider(new ColorDrawable(Color.BLACK));
        listView.setDividerHeight(2);
        alertDialog.show();
    }

    /**
     * Only categories 1 and 3 change the header; any other value leaves it as laid out. The image
     * is swapped only on API 21 and above, where Context.getDrawable(int) exists, so on older
     * devices only the text changes.
     */
    private void refreshToolbarStatus(int categoryID) {
        if (categoryID == 1) {
            headerDeviceText.setText("Cardiologie | Pulsoximetru");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                headerDeviceImage.setImageDrawable(getDrawable(R.drawable.cardiology_head));
            }
        } else if (categoryID == 3) {
            headerDeviceText.setText("Sarcina | Pulsoximetru");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                headerDeviceImage.setImageDrawable(getDrawable(R.drawable.ginecology_header));
            }
        }
    }
}

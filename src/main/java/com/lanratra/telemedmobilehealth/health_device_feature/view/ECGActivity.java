/*
 * Runs the ECG screen, where the start button calls onStartEcgTap, which asks an EcgPresenterImpl
 * to start. That presenter is built in onCreate from a SendEcgDataInteractor over the same
 * measurements gateway. The presenter reports progress through renderConnectionStatus, which sets
 * the instruction, the state image and whether the start button is enabled. The presenter is
 * stopped when the screen stops and on DISCONNECTED. The keep-screen-on flag is added on each
 * resume and cleared on stop.
 */
package com.lanratra.telemedmobilehealth.health_device_feature.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lanratra.domain.health_device_feature.interactor.SendEcgDataInteractor;
import com.lanratra.health_device_feature.entity.MeasureEntityDataMapper;
import com.lanratra.health_device_feature.gateway.MeasurementsGatewayImpl;
import com.lanratra.telemedmobilehealth.R;
import com.lanratra.telemedmobilehealth.health_device_feature.connection_states.HealthDeviceConnection;
import com.lanratra.telemedmobilehealth.health_device_feature.model.MeasureDataMapper;
import com.lanratra.telemedmobilehealth.health_device_feature.presenter.EcgPresenterImpl;
import com.lanratra.telemedmobilehealth.health_device_feature.presenter.HealthDevicePresenter;

import java.util.List;

public class ECGActivity extends AppCompatActivity implements HealthDeviceView {

    // Views and the start click are bound by ECGActivity_ViewBinding
    Button startEcg;
    Toolbar mToolbar;
    TextView mInstruction;
    ImageView mState;

    /**
     * Set in onCreate, so it stays null only if onCreate fails before that line.
     */
    HealthDevicePresenter mHealthDevicePresenter;
    Unbinder mUnbinder;

    @Override
    protected void onResume() {
        super.onResume();
        // Added on every resume, while only onStop clears it, so a paused but visible screen keeps
        // the flag.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ecg);
        mUnbinder = ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mHealthDevicePresenter = new EcgPresenterImpl(
                new SendEcgDataInteractor(
                        new MeasurementsGatewayImpl(
                                new MeasureEntityDataMapper(),
                                this.getSharedPreferences("Login", Context.MODE_PRIVATE)
                        )
                ),
                new MeasureDataMapper()
        );
        // Unlike the blood-pressure screen, nothing calls start() as the screen starts; only the
        // start button does.
        mHealthDevicePresenter.attachView(this);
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

    @Override
    public void showErrorMessage(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Error");
        builder.setMessage(message);
        builder.setPositiveButton("Ok", (dialogInterface, i) -> {
        });
        builder.show();
    }

    @Override public void renderResult(String result) {
    }

    /**
     * The start button is enabled only in DISCONNECTED, SUCCESS and ERROR. That way a new
     * recording cannot begin while a connection or recording is in progress. CONNECTED shows the
     * measuring instruction because the recording runs as soon as the device is connected.
     */
    @Override public void renderConnectionStatus(HealthDeviceConnection status) {
        int imageResource;
        switch (status) {
            case DISCONNECTED:
                startEcg.setEnabled(true);
                mInstruction.setText(R.string.not_connected);
                imageResource = getResources().getIdentifier("icon_bluetooth", "drawable",
                        getPackageName());
                mState.setImageResource(imageResource);
                // Stopping the presenter here means the next tap on start begins from a stopped
                // presenter.
                mHealthDevicePresenter.stop();
                break;
            case CONNECTING:
                startEcg.setEnabled(false);
                mInstruction.setText(R.string.connecting_instruction);
                mState.setOnClickListener(null);
                imageResource = getResources().getIdentifier("icon_bluetooth", "drawable",
                        getPackageName());
                mState.setImageResource(imageResource);
                break;
            case CONNECTED:
                startEcg.setEnabled(false);
                mInstruction.setText(R.string.measuring_instruction);
                imageResource = getResources().getIdentifier("cardiogram", "drawable",
                        getPackageName());
                mState.setImageResource(imageResource);
                break;
            case SUCCESS:
                startEcg.setEnabled(true);
                mInstruction.setText(R.string.pulse_success_uplod_instruction);
                imageResource = getResources().getIdentifier("icon_sucess3", "drawable",
                        getPackageName());
                mState.setImageResource(imageResource);
                break;
            case ERROR:
                startEcg.setEnabled(true);
                imageResource = getResources().getIdentifier("icon_error", "drawable",
                        getPackageName());
                mState.setImageResource(imageResource);
                mInstruction.setText(R.string.error_upload_msg);
                break;
        }
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        mUnbinder.unbind();
        mHealthDevicePresenter.destroy();
    }

    @Override public void showLoading() {

    }

    @Override public void hideLoading() {

    }

    @Override public void renderBluetoothDevices(List<String> devices) {
    }

    /**
     * The button is disabled at once, so a second tap before the CONNECTING status arrives cannot
     * call start() again.
     */
    public void onStartEcgTap() {
            mHealthDevicePresenter.start();
            startEcg.setEnabled(false);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Guards the case where onCreate did not reach the presenter assignment.
        if(mHealthDevicePresenter != null)
        mHealthDevicePresenter.stop();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override public Activity getContext() {
        return null;
    }
}

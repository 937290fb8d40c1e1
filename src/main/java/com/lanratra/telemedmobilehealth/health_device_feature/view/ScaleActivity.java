/*
 * Runs the scale screen as a presenter's view, with the same hand-built presenter chain and
 * start/stop pairing as the pulse oximeter screen, but using ScalePresenterImpl. It shows no
 * device picker: device lists are ignored. When the presenter reports a disconnect, the screen
 * restarts the presenter so it searches for the scale again. Error dialogs leave the connection
 * state display as it is.
 */
package com.lanratra.telemedmobilehealth.health_device_feature.view;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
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
import com.lanratra.telemedmobilehealth.health_device_feature.presenter.ScalePresenterImpl;

import java.util.List;

public class ScaleActivity extends AppCompatActivity implements HealthDeviceView {

    /**
     * These ids use the _sc suffix from activity_scale, while the toolbar and header views share
     * their ids with the pulse oximeter layout.
     */
    @BindView(R.id.health_device_state_sc) ImageView mState;
    @BindView(R.id.health_device_instruction_sc) TextView mInstruction;
    @BindView(R.id.health_device_measure_sc) TextView mResult;
    @BindView(R.id.toolbar) Toolbar mToolbar;
    @BindView(R.id.header_device_image) ImageView headerDeviceImage;
    @BindView(R.id.header_device_text) TextView headerDeviceText;
    @BindView(R.id.arrow_result_sc) ImageView arrowResult;
    Unbinder mUnbinder;
    /**
     * Created in onCreate, started and stopped with visibility, and also restarted from the
     * DISCONNECTED branch of renderConnectionStatus.
     */
    private HealthDevicePresenter mHealthDevicePresenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scale);
        // Must come before setSupportActionBar, which needs mToolbar.
        mUnbinder = ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mHealthDevicePresenter = new ScalePresenterImpl(
                new CreateMeasurementInteractor(
                        new MeasurementsGatewayImpl(
                                new MeasureEntityDataMapper(),
                                getSharedPreferences("Login", MODE_PRIVATE))),
                new MeasureDataMapper());
        // Attached before onStart calls start(), so the presenter already has a view when it first
        // runs.
        mHealthDevicePresenter.attachView(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Started on each start and paired with stop in onStop, so the presenter runs only while
        // visible.
        mHealthDevicePresenter.start();
        // Kept on only while visible; onStop clears the flag.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Without "CATEGORY", the default of -1 leaves the header unchanged.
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
    public void showErrorMessage(String errorMessage) {
        // Unlike the pulse oximeter screen, no status is re-rendered after showing the error.
        AlertDialog.Builder builderError = new AlertDialog.Builder(this);
        builderError.setTitle("Error");
        builderError.setMessage(errorMessage);
        builderError.setPositiveButton("Ok", (dialog, which) -> {
        });
        builderError.show();
    }

    @Override
    public void renderBluetoothDevices(List<String> deviceNames) {

    }

    @Override
    public void renderResult(String result) {
        arrowResult.setVisibility(View.VISIBLE);
        mResult.setText(result);
    }

    @Override
    public void renderConnectionStatus(HealthDeviceConnection connectionStatus) {
        int imageID;
        // There is no MEASURING case here, so that state leaves the views unchanged.
        switch (connectionStatus) {
            case CONNECTING:
                mInstruction.setText(R.string.connecting_instruction);
                // Clears any click listener on the state image while connecting; this class never
                // sets one itself.
                mState.setOnClickListener(null);
                imageID = getResources().getIdentifier("icon_bluetooth", "drawable", getPackageName());
                mState.setImageResource(imageID);
                break;
            case DISCONNECTED:
                // Only the image is reset; the instruction text keeps whatever the last state set.
                imageID = getResources().getIdentifier("icon_bluetooth", "drawable", getPackageName());
                mState.setImageResource(imageID);
                // restart the presenter so it searches for the scale again
                mHealthDevicePresenter.stop();
                mHealthDevicePresenter.start();
                break;
            case CONNECTED:
                // Each new connection clears the previous reading and hides the arrow until
                // renderResult shows it again.
                arrowResult.setVisibility(View.GONE);
                mResult.setText("");
                mInstruction.setText(R.string.measuring_instruction);
                imageID = getResources().getIdentifier("weight", "drawable", getPackageName());
                mState.setImageResource(imageID);
                break;

            case SUCCESS:
                mInstruction.setText(R.string.pulse_success_uplod_instruction);
                imageID = getResources().getIdentifier("icon_sucess3", "drawable", getPackageName());
                mState.setImageResource(imageID);
                break;
            case ERROR:
                imageID = getResources().getIdentifier("icon_error", "drawable", getPackageName());
                mState.setImageResource(imageID);
                mInstruction.setText(R.string.error_upload_msg);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Sets all bound view fields to null, so no render call may reach the views after this
        // point.
        mUnbinder.unbind();
        mHealthDevicePresenter.destroy();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Paired with start() in onStart.
        mHealthDevicePresenter.stop();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public Activity getContext() {
        return this;
    }

    /**
     * Categories 1 and 3 set the header text; the image is changed only on API 21 and above, where
     * Context.getDrawable(int) exists. Any other value leaves the header as laid out.
     */
    private void refreshToolbarStatus(int categoryID) {
        if (categoryID == 1) {
            headerDeviceText.setText("Cardiologie | Cantar");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                headerDeviceImage.setImageDrawable(getDrawable(R.drawable.cardiology_head));
            }
        } else if (categoryID == 3) {
            headerDeviceText.setText("Sarcina | Cantar");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                headerDeviceImage.setImageDrawable(getDrawable(R.drawable.ginecology_header));
            }
        }
    }

}

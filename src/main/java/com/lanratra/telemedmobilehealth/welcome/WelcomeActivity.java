/*
 * Shows the welcome screen and, when its next button is tapped, opens LoginActivity and closes
 * itself. ButterKnife binds the button and its click handler in onCreate, and the Unbinder it
 * returns is released in onDestroy.
 */
package com.lanratra.telemedmobilehealth.welcome;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lanratra.telemedmobilehealth.R;
import com.lanratra.telemedmobilehealth.patient_feature.model.UserModel;
import com.lanratra.telemedmobilehealth.patient_feature.view.LoginActivity;

public class WelcomeActivity extends AppCompatActivity implements WelcomeView
{
    @BindView(R.id.button_intro_next)
    Button nextBtn;

    Unbinder mUnbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        // Must come after setContentView, since binding looks up the button in the inflated
        // layout; the returned Unbinder is kept for onDestroy.
        mUnbinder = ButterKnife.bind(this);
    }

    private void launchMainApp()
    {
        Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
        startActivity(intent);
        // Finishing removes the welcome screen from the back stack, so pressing back from the
        // login screen does not return here.
        finish();
    }

    @Override
    public void showLoading()
    {

    }

    @Override
    public void hideLoading()
    {

    }

    @Override
    public void showErrorMessage(String errorMessage)
    {

    }

    @Override
    public void renderResult(UserModel userModel)
    {

    }

    @OnClick(R.id.button_intro_next)
    public void onNextTap()
    {
        launchMainApp();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        mUnbinder.unbind();
    }
}

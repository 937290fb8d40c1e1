/*
 * Entry activity of the login flow. It reads a stored flag from the "Login" preferences and,
 * unless the launching intent marks a logout, sends an already logged-in user straight to
 * MainActivity. Otherwise it inflates its own layout, binds views with ButterKnife and shows the
 * sign-in fragment as the first back stack entry. It also reacts to a finished password reset by
 * showing a confirmation and popping the top fragment.
 */
package com.lanratra.telemedmobilehealth.patient_feature.view;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.Snackbar;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lanratra.telemedmobilehealth.R;
import com.lanratra.telemedmobilehealth.medical_category_feature.MainActivity;

public class LoginActivity extends BaseLoginActivity implements
        ForgotPasswordFragment.OnFragmentInteractionListener {

    ConstraintLayout mConstraintLayout;

    Unbinder mUnbinder;

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        // Set when the user arrives here by logging out
        boolean hasLoggedOut = getIntent().getBooleanExtra("LogOut", false);
        SharedPreferences loginPreferences = getSharedPreferences("Login", Context.MODE_PRIVATE);
        // Get if user has being loggedIn
        boolean loginStatus = loginPreferences.getBoolean("UserLoggedIn", false);
        // Check if user has logged out, if not, open MainActivity
        if (loginStatus && !hasLoggedOut) {
            startActivity( new Intent( LoginActivity.this,  MainActivity.class) );
            finish();
        } else {
            setContentView(R.layout.activity_login);
            // mUnbinder stays null on the redirect path, which is why onDestroy checks it before
            // unbinding.
            mUnbinder = ButterKnife.bind(this);
            addFragment(R.id.fragmentLoginContainer, new SignInFragment(), "SIG_IN_TAG");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

    @Override
    public void onPasswordChanged() {
        displayConfirmation("Instructiunile de resetare a parolei au fost trimise pe email.");

        this.getSupportFragmentManager().popBackStack();
    }

    protected void displayConfirmation( String message ) {
        // mConstraintLayout is set only by the view binding, so this works only after the
        // non-redirect branch of onCreate has bound it.
        final Snackbar snackBar = Snackbar.make(mConstraintLayout, message, Snackbar.LENGTH_LONG);
        // setDuration replaces LENGTH_LONG with a fixed 6000 ms.
        snackBar.setDuration(6000);
        snackBar.show();
    }
}

/*
 * Hosts the login flow's fragments in one container and receives callbacks from the sign-in,
 * sign-up and terms fragments. Signing in and creating an account both start MainActivity and
 * finish this activity, so back does not return to login. Forgot password, sign-up and terms
 * screens are stacked on top with addFragment. Agreeing to terms pops the terms fragment, and back
 * pops one fragment at a time until only the first remains.
 */
package com.lanratra.telemedmobilehealth.patient_feature.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

import com.lanratra.telemedmobilehealth.R;
import com.lanratra.telemedmobilehealth.medical_category_feature.MainActivity;

public class BaseLoginActivity extends AppCompatActivity implements SignInFragment.OnSignInFragmentInteraction,
                                                                    SignUpFragment.OnSignUpFragmentInteraction,
                                                                    TermsFragment.OnTermsFragmentInteraction {
    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_base_login );
    }

    @Override
    public void onLoginAccountClick() {
        startActivity( new Intent( BaseLoginActivity.this,  MainActivity.class) );
        finish();
    }

    @Override
    public void onForgotPasswordClick() {
        // Each tag names both the fragment and its back stack entry, so either can be looked up or
        // popped by that name.
        addFragment( R.id.fragmentLoginContainer, new ForgotPasswordFragment(), "FORGOT_FRAGMENT_TAG");
    }

    @Override
    public void  onCreateAccountClick() {
        addFragment( R.id.fragmentLoginContainer, new SignUpFragment(), "SIGN_UP_TAG");
    }

    @Override
    public void OnTermsClick() {
        addFragment( R.id.fragmentLoginContainer, new TermsFragment(), "TERMS_TAG");
    }

    @Override
    public void onAccountCreated() {
        startActivity( new Intent( BaseLoginActivity.this,  MainActivity.class) );
        finish();
    }

    @Override
    public void onAgreeClick() {
        getSupportFragmentManager().popBackStack();
    }

    @Override
    public void OnCreateAccountClick() {

    }

    @Override
    public void onBackPressed() {
        // The first fragment is also on the back stack, so a count of 1 means only it remains.
        // Finishing then avoids popping to an empty container.
        if( getSupportFragmentManager().getBackStackEntryCount() == 1 )
            finish();
        else
            getSupportFragmentManager().popBackStack();
    }

    /**
     * Each fragment is added over the existing ones and recorded on the back stack, so back or
     * popBackStack undoes exactly this transaction.
     */
    protected void addFragment( int container, Fragment fragment, String fragmentTag ) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add( container, fragment, fragmentTag );
        fragmentTransaction.addToBackStack( fragmentTag );
        fragmentTransaction.commit();
    }
}

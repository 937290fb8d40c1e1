/*
 * Hosts the drawer-based main screen. onCreate builds the user presenter, and the current user
 * later comes back through the MainView callbacks; only then are the toolbar, drawer toggle and
 * drawer header wired. A drawer selection becomes either a fragment replacement in
 * container_frame, with the user in a bundle where needed, or a logout. mUserModel feeds the
 * header, the fragment arguments and the welcome event, so it must be set before the drawer is
 * refreshed.
 */
package com.lanratra.telemedmobilehealth.base.view;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.NavigationView;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;

import com.lanratra.domain.patient_feature.interactor.EditUserInteractor;
import com.lanratra.domain.patient_feature.interactor.GetCurrentUser;
import com.lanratra.patient_feature.entity.mapper.UserEntityMapper;
import com.lanratra.patient_feature.gateway.UserGatewayImpl;
import com.lanratra.telemedmobilehealth.R;
import com.lanratra.telemedmobilehealth.base.events.WelcomeMessageEvent;
import com.lanratra.telemedmobilehealth.base.utils.Utils;
import com.lanratra.telemedmobilehealth.medical_category_feature.presenter.MainPresImpl;
import com.lanratra.telemedmobilehealth.medical_category_feature.presenter.MainPresenter;
import com.lanratra.telemedmobilehealth.medical_category_feature.view.ContactUsFragment;
import com.lanratra.telemedmobilehealth.medical_category_feature.view.DevicesInstructions;
import com.lanratra.telemedmobilehealth.medical_category_feature.view.MainView;
import com.lanratra.telemedmobilehealth.medical_category_feature.view.MeasurementHistory;
import com.lanratra.telemedmobilehealth.medical_category_feature.view.MedicalProfileFragment;
import com.lanratra.telemedmobilehealth.medical_category_feature.view.MedicalRecordOptions;
import com.lanratra.telemedmobilehealth.medical_category_feature.view.MedicalSpecialitiesFragment;
import com.lanratra.telemedmobilehealth.patient_feature.mapper.UserModelMapper;
import com.lanratra.telemedmobilehealth.patient_feature.model.UserModel;
import com.lanratra.telemedmobilehealth.patient_feature.view.LoginActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * Base activity holding the navigation drawer, toolbar and the current user.
 */
public class MainBaseActivity extends AppCompatActivity implements android.view.View.OnCreateContextMenuListener,
        NavigationView.OnNavigationItemSelectedListener,
        MainView{


    protected MainPresenter mMainPresenter;
    /**
     * These four fields stay null until MainBaseActivity_ViewBinding fills them;
     * initializeAppBarLayout does nothing while the toolbar or the drawer is still null.
     */
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.drawer_layout)
    DrawerLayout mDrawerLayout;
    @BindView(R.id.nav_view)
    NavigationView mNavigationView;
    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;

    /**
     * Set by renderResult and onProfileUpdated; read by refreshDrawerView and by the fragment
     * bundles in displaySelectedFragment.
     */
    private UserModel mUserModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Each interactor gets its own gateway, but both gateways sit on the same "Login"
        // preference file.
        GetCurrentUser mGetCurrentUser = new GetCurrentUser(new UserGatewayImpl(new UserEntityMapper(),
                getSharedPreferences("Login", Context.MODE_PRIVATE)));

        EditUserInteractor mEditUserInteractor = new EditUserInteractor(new UserGatewayImpl(new UserEntityMapper(),
                getSharedPreferences("Login", Context.MODE_PRIVATE)));

        mMainPresenter = new MainPresImpl(this,
                mGetCurrentUser,
                mEditUserInteractor,
                new UserModelMapper());
        // Drawer setup is not done here; it waits until renderResult supplies a user.
        mMainPresenter.start();
        Utils.turnBluetoothOn();
        // Only warns: the dialog can just be dismissed, and onCreate continues either way.
        if (!Utils.isNetworkConnected(getApplicationContext())) {
            showNoConnectionGeneralMessage();
        }
    }


    protected void initializeAppBarLayout(boolean showActionBar) {

        // Both views are needed for the toggle; if either is unbound, the header refresh is
        // skipped as well.
        if (mToolbar != null && mDrawerLayout != null) {
            if (showActionBar) {
                setSupportActionBar(mToolbar);
            }
            ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, mToolbar,
                    R.string.navigation_drawer_open, R.string.navigation_drawer_close);
            mDrawerLayout.addDrawerListener(actionBarDrawerToggle);
            // syncState matches the drawer icon to the drawer's current open or closed state.
            actionBarDrawerToggle.syncState();
            mNavigationView.setNavigationItemSelectedListener(this);
            refreshDrawerView();

        }
    }

    @Override
    public void onBackPressed() {
        // Closes any open drawer, then handles the press anyway instead of consuming it.
        mDrawerLayout.closeDrawers();
        // Example: after Contact us is opened (one back-stack entry), back pops it. Medical
        // specialities is never added to the back stack, so back from it shows the exit prompt.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            promptExitAppNotification();
        } else {
            super.onBackPressed();
        }
    }


    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        displaySelectedFragment(item.getItemId());
        return true;

    }

    @Override
    public void renderResult(UserModel userModel) {
        // Must be stored before initializeAppBarLayout, because the drawer refresh inside it reads
        // mUserModel.
        mUserModel = userModel;
        if (mUserModel != null) {
            // Posted on the default bus only for a non-null user; subscribers receive just the
            // last name.
            EventBus.getDefault().post(new WelcomeMessageEvent(mUserModel.getLastName()));

        }
        initializeAppBarLayout(true);
    }



    @Override
    public void showErrorMessage(String message) {

    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    public void showNoConnectionGeneralMessage() {
        // Non-cancelable, so it closes only through its single button, whose handler does nothing.
        new AlertDialog.Builder(this, R.style.CustomDialogTheme)
                .setCancelable(false)
                .setTitle("Conectivitate")
                .setMessage("Nu aveti conexiune la internet. Activati conexiunea pentru a trimite rezultatele cate Telemed")
                .setPositiveButton("Ok", (dialog, which) -> {
                })
                .show();
    }

    @Override
    public void onProfileUpdated(UserModel model) {
        // Same order as in renderResult: the model is stored before refreshDrawerView reads it.
        mUserModel = model;
        if (mUserModel != null) {
            EventBus.getDefault().post(new WelcomeMessageEvent(mUserModel.getLastName()));
        }
        refreshDrawerView();
        displayConfirmation("Contul a fost modificat cu success");
    }

    private void displaySelectedFragment(int itemId) {
        Fragment fragment = null;
        FragmentTransaction fragmentTransaction = null;
        // Every item gets this bundle under "usermodel", but only specialities, custom offer,
        // contact us and settings attach it as fragment arguments.
        Bundle bundle = new Bundle();
        bundle.putSerializable("usermodel", mUserModel);

        // Each fragment case starts its own transaction; all except medical specialities push it
        // onto the back stack under a tag.
        switch (itemId) {
            case R.id.instruction:
                fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.addToBackStack("INSTRUCTION_TAG");
                fragment = new DevicesInstructions();
                break;

            case R.id.nav_upload_med:
                fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.addToBackStack("UPLOAD_MEDICAL_RECORD_INTRO_TAG");
                fragment = new MedicalRecordOptions();
                break;
            case R.id.nav_medical_specialities:
                fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragment = new MedicalSpecialitiesFragment();
                fragment.setArguments(bundle);
                break;

            case R.id.custom_offer:
                fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.addToBackStack("CUSTOM_OFFER_TAG");
                fragment = new ContactUsFragment();
                // Custom offer and contact us open the same fragment class; this flag is the only
                // difference between their arguments.
                bundle.putBoolean("CUSTOM_OFFER_CONTEXT", true); // we want specialised version of this
                fragment.setArguments(bundle);
                break;

            case R.id.contact_us:
                fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.addToBackStack("CONTACT_US_TAG");
                fragment = new ContactUsFragment();
                fragment.setArguments(bundle);
                break;

            case R.id.medical_history:
                fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.addToBackStack("MEASUREMENT_HISTORY_TAG");
                fragment = new MeasurementHistory();
                break;

            case R.id.nav_settings:
                fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.addToBackStack("NAV_SETTINGS_TAG");
                fragment = new MedicalProfileFragment();
                fragment.setArguments(bundle);
                break;

            // Logout clears "UserLoggedIn" in the "Login" file, opens LoginActivity with a LogOut
            // extra and finishes this activity. No fragment is set, so no transaction is
            // committed.
            case R.id.log_out:
                SharedPreferences preferences = getSharedPreferences("Login", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putBoolean("UserLoggedIn", false);
                editor.commit();
                Intent intent = new Intent(this, LoginActivity.class);
                intent.putExtra("LogOut", true);
                startActivity(intent);
                finish();
                break;

        }
        // An unmatched item id leaves both null, so nothing is replaced, but the drawer still
        // closes.
        if (fragment != null && fragmentTransaction != null) {
            fragmentTransaction.replace(R.id.container_frame, fragment);
            fragmentTransaction.commit();
        }

        mDrawerLayout.closeDrawer(GravityCompat.START);
    }


    /**
     * One string serves as both the fragment tag and the back-stack name; passing null replaces
     * the fragment without adding a back-stack entry.
     */
    protected void addFragment(int containerId, Fragment fragment, String addToBackStack) {

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(containerId, fragment, addToBackStack);
        if (addToBackStack != null) {
            fragmentTransaction.addToBackStack(addToBackStack);
        }
        fragmentTransaction.commit();

    }

    protected void displayConfirmation(String message) {
        Snackbar snackbar = Snackbar
                .make(coordinatorLayout, message, Snackbar.LENGTH_LONG);
        // Replaces the LENGTH_LONG duration with an explicit 6000 ms.
        snackbar.setDuration(6000);
        snackbar.show();
    }

    private void refreshDrawerView() {
        // Reads from the drawer's first header view and skips any text view that is missing. The
        // name shows as the first name, one space, then the last name.
        TextView mNameView = mNavigationView.getHeaderView(0).findViewById(R.id.nav_name_holder);
        TextView mEmailView = mNavigationView.getHeaderView(0).findViewById(R.id.nav_email_holder);

        if (mNameView != null) {
            mNameView.setText(mUserModel.getFirstName() + " " + mUserModel.getLastName());
        }
        if (mEmailView != null) {
            mEmailView.setText(mUserModel.getEmail());
        }
    }

    public void promptExitAppNotification() {
        // Non-cancelable: the positive button finishes the activity, and the negative button only
        // dismisses the dialog.
        new AlertDialog.Builder(this, R.style.CustomDialogTheme)
                .setCancelable(false)
                .setTitle("Telemed 24-7")
                .setMessage("Doriti sa parasiti aplicatia?")
                .setPositiveButton("Da", (dialog, which) -> finish())
                .setNegativeButton("Revocare", (dialog, which) -> {
                })
                .show();
    }

}

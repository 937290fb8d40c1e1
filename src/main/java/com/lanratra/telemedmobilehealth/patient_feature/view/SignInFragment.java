/*
 * Runs the sign-in screen: it lets a user enter email and password, checks the input as they type
 * and asks a presenter to log them in. onCreate builds the presenter over an interactor and
 * gateway that share the private "Login" preferences file. onViewCreated then combines the two
 * fields' text streams to switch the sign-in button on or off and show validation messages. The
 * presenter calls back through the SignInView methods, and a "success" result saves a token in the
 * same preferences and hands control to the host activity. The host must implement
 * OnSignInFragmentInteraction (checked in onAttach), and widgets exist only between onCreateView's
 * binding and onDestroy's unbind.
 */
package com.lanratra.telemedmobilehealth.patient_feature.view;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.lanratra.domain.patient_feature.interactor.SignInInteractor;
import com.lanratra.patient_feature.gateway.LoginGatewayImpl;
import com.lanratra.telemedmobilehealth.R;
import com.lanratra.telemedmobilehealth.base.utils.Utils;
import com.lanratra.telemedmobilehealth.patient_feature.presenter.SignInPresenter;
import com.lanratra.telemedmobilehealth.patient_feature.presenter.SignInPresenterImpl;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SignInFragment extends BaseLoginFragment implements SignInView {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    private SignInPresenter mSignInPresenter;


    // Patterns
    private Pattern pattern;
    private Matcher matcher;

    Button mSignInBtn;

    Button mCreateAccount;

    EditText mPasswordInput;

    EditText mEmailInput;

    TextView errorMessageTextView;

    TextView forgotPasswordTextView;

    private OnSignInFragmentInteraction mListener;

    Unbinder mUnbinder;

    private ProgressDialog dialog;

    public SignInFragment() {
        // Required empty public constructor
        this.pattern = Patterns.EMAIL_ADDRESS;
    }


    /**
     * Puts both strings in the arguments bundle so they survive the system recreating the
     * fragment; onCreate reads them back.
     */
    public static SignInFragment newInstance(String param1, String param2) {
        SignInFragment fragment = new SignInFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment is built with the bare constructor, which leaves
        // both fields null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        // Needs getActivity() to be non-null, which holds because onAttach has already run;
        // renderResult later writes to this same "Login" file.
        mSignInPresenter = new SignInPresenterImpl(new SignInInteractor(new LoginGatewayImpl(getActivity().getSharedPreferences("Login", Context.MODE_PRIVATE))), this);

        // Loading
        dialog = new ProgressDialog(getActivity(), R.style.CustomDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_sign_in, container, false);
        // Assigns the widget fields and click handlers; the returned unbinder is kept so onDestroy
        // can release them.
        mUnbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starting state: no error text and a disabled sign-in button until the input is valid.
        errorMessageTextView.setVisibility(View.GONE);
        disableLoginButtons(false);

        // combineLatest emits only once both fields have emitted, and textChanges emits the
        // current text on subscription. So the first map describes the empty fields; skip(1) drops
        // it so no error appears before the user types. Typing "a" as the email gives Email=true,
        // Password=false, PasswordRequired=true.
        Observable.combineLatest(
                RxTextView.textChanges(mEmailInput), RxTextView.textChanges(mPasswordInput),
                (email, password) -> {
                    // Validate Fields
                    boolean isUserValid = validateUser(email.toString());
                    boolean isPasswordValid = validatePassword(password.toString());
                    // True only for an empty password, unlike isPasswordValid, which needs at
                    // least 4 characters; the observer uses it to tell "missing" from "too short".
                    boolean isPasswordRequired = password.length() < 1;
                    HashMap<String, Boolean> map = new HashMap<>();
                    map.put("Email", isUserValid);
                    map.put("Password", isPasswordValid);
                    map.put("PasswordRequired", isPasswordRequired);
                    return map;
                })
                .skip(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new InputValidationObserver());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a host that lacks the interface fails at once with a RuntimeException.
        if (context instanceof OnSignInFragmentInteraction) {
            mListener = (OnSignInFragmentInteraction) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnSignInFragmentInteraction");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropped so the fragment holds no reference to the activity after detach.
        mListener = null;
    }

    @Override
    public void showLoading() {
        if (this.dialog != null) {
            this.dialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
    }

    @Override
    public void renderResult(String result) {
        // Only the exact string "success" acts; any other result does nothing here. The token is
        // rebuilt from the current field text, and commit writes synchronously, so both values are
        // stored before the host navigates.
        if("success".equals(result)) {
            String userAccessToken = mSignInPresenter.generateAuthToken(mEmailInput.getText().toString(), mPasswordInput.getText().toString());
            SharedPreferences.Editor editor = getActivity().getSharedPreferences("Login", Context.MODE_PRIVATE).edit();
            editor.putString("UserAccessToken", userAccessToken);
            editor.putBoolean("UserLoggedIn", true);
            editor.commit();

            mListener.onLoginAccountClick();
        }
    }

    @Override
    public void showErrorMessage(String errorMessage) {
        // The Ok button's empty handler works because the dialog closes itself when a button is
        // pressed.
        AlertDialog.Builder builderInner = new AlertDialog.Builder(getActivity(), R.style.CustomDialogTheme);

        builderInner.setMessage(errorMessage);
        builderInner.setTitle("Eroare de autentificare");
        builderInner.setPositiveButton("Ok", (dialog, which) -> {
        });
        builderInner.create().show();
    }

    /**
     * Reached through the debounced click listener on the sign-in button. The token is computed
     * even when offline; with no connection only the message is shown and loginUser is not called.
     */
    public void onSignInBtnTap() {
        String userAccessToken = mSignInPresenter.generateAuthToken(mEmailInput.getText().toString(), mPasswordInput.getText().toString());
        if(!Utils.isNetworkConnected(getActivity())) {
            showErrorMessage("Nu esti conectat la internet.");
        } else {
            mSignInPresenter.loginUser(userAccessToken, mEmailInput.getText().toString());
        }

    }

    public void onCreateAccountBtpTap() {
        mListener.onCreateAccountClick();
    }

    public void onResetPassword() {
        mListener.onForgotPasswordClick();
    }


    /**
     * Each map carries all three keys, because the combining function always puts them. Branches
     * in order: everything valid, then email present with a short non-empty password, then any
     * missing field.
     */
    protected class InputValidationObserver implements Observer<HashMap<String, Boolean>> {

        @Override
        public void onSubscribe(Disposable d) {

        }

        @Override
        public void onNext(HashMap<String, Boolean> stringBooleanHashMap) {
            // Both checks pass, so errors are cleared, both fields get the normal background and
            // sign-in is enabled.
            if (stringBooleanHashMap.get("Email") && stringBooleanHashMap.get("Password")) {
                enableLoginButtons();
                errorMessageTextView.setVisibility(View.GONE);
                mEmailInput.setBackgroundResource(R.drawable.rounded_edit_text);
                mPasswordInput.setBackgroundResource(R.drawable.rounded_edit_text);
            } else if (stringBooleanHashMap.get("Email") && (!stringBooleanHashMap.get("PasswordRequired"))) {
                if (!stringBooleanHashMap.get("Password")) {
                    errorMessageTextView.setVisibility(View.VISIBLE);
                    errorMessageTextView.setText("Parola trebuie sa contina minim 4 caractere");
                    mPasswordInput.setBackgroundResource(R.drawable.rounded_edit_text_error);
                } else if (stringBooleanHashMap.get("Password")) {
                    mPasswordInput.setBackgroundResource(R.drawable.rounded_edit_text);
                }
                // Passing true keeps the error text visible while the button is disabled.
                disableLoginButtons(true);
            } else {
                // Example: empty email with password "abcd" lands here; the email gets the error
                // background and the password stays normal because it is not empty.
                errorMessageTextView.setText("Toate campurile sunt obligatorii");
                errorMessageTextView.setVisibility(View.VISIBLE);
                if (!stringBooleanHashMap.get("Email")) {
                    mEmailInput.setBackgroundResource(R.drawable.rounded_edit_text_error);
                } else {
                    mEmailInput.setBackgroundResource(R.drawable.rounded_edit_text);
                }
                if (stringBooleanHashMap.get("PasswordRequired")) {
                    mPasswordInput.setBackgroundResource(R.drawable.rounded_edit_text_error);
                } else {
                    mPasswordInput.setBackgroundResource(R.drawable.rounded_edit_text);
                }
                disableLoginButtons(true);
            }
        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onComplete() {
        }
    }

    /**
     * Any non-empty text counts as a valid email; no format is checked here.
     */
    protected boolean validateUser(String emailInputText) {
        return emailInputText.length() > 0;
    }

    // validating password
    protected boolean validatePassword(String passwordInputText) {
        // More than 3 means at least 4 characters: "abc" fails and "abcd" passes.
        return passwordInputText.length() > 3;
    }

    private void enableLoginButtons() {
        errorMessageTextView.setVisibility(View.GONE);
        mSignInBtn.setEnabled(true);
    }

    /**
     * The flag only decides whether the error text stays visible; the sign-in button is disabled
     * either way.
     */
    private void disableLoginButtons(boolean isUsernameOk) {
        if (isUsernameOk) {
            errorMessageTextView.setVisibility(View.VISIBLE);
        } else {
            errorMessageTextView.setVisibility(View.GONE);
        }
        mSignInBtn.setEnabled(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when onCreateView never ran; unbinding clears the widget fields and click
        // listeners.
        if(mUnbinder != null) {
            mUnbinder.unbind();
        }
        // Releases the presenter after the views are unbound.
        mSignInPresenter.destroy();
    }
    /**
     * This interface must be implemented by Activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnSignInFragmentInteraction {
        /**
         * Called from renderResult after the token and logged-in flag are saved.
         */
        void onLoginAccountClick();

        /**
         * Called when the create-account button is tapped.
         */
        void onCreateAccountClick();

        /**
         * Called when the forgot-password text is tapped.
         */
        void onForgotPasswordClick();
    }
}

/*
 * Sign-up screen for a patient. onCreate builds a presenter over the user gateway, and
 * onCreateView binds the form views. onViewCreated merges the text of seven inputs and the terms
 * checkbox into one map of validity flags. The observer of that map colours the fields, shows one
 * message, and enables the sign-up button only when every check passes. Tapping sign-up packs the
 * inputs into a UserModel, with the password run through the presenter's hash, and hands it to the
 * presenter. The presenter reports back through showLoading, hideLoading, renderResult or
 * showErrorMessage, and on success a token and a logged-in flag go to the "Login" preferences
 * before the host activity is told.
 */
package com.lanratra.telemedmobilehealth.patient_feature.view;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jakewharton.rxbinding2.widget.RxCompoundButton;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.lanratra.domain.patient_feature.interactor.SignUpInteractor;
import com.lanratra.patient_feature.entity.mapper.UserEntityMapper;
import com.lanratra.patient_feature.gateway.UserGatewayImpl;
import com.lanratra.telemedmobilehealth.R;
import com.lanratra.telemedmobilehealth.patient_feature.mapper.UserModelMapper;
import com.lanratra.telemedmobilehealth.patient_feature.model.UserModel;
import com.lanratra.telemedmobilehealth.patient_feature.presenter.SignUpPresenter;
import com.lanratra.telemedmobilehealth.patient_feature.presenter.SignUpPresenterImpl;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * {@link SignUpFragment.OnSignUpFragmentInteraction} interface
 * to handle interaction events.
 * Use the {@link SignUpFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class SignUpFragment extends BaseLoginFragment implements SignUpView {
    /**
     * Keys under which newInstance stores its two strings in the fragment arguments; onCreate
     * reads them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Form views filled by ButterKnife.bind in onCreateView; they are null before that and are set
     * to null again when onDestroy unbinds.
     */
    @BindView(R.id.nameInput)
    EditText nameInput;
    @BindView(R.id.lastNameInput)
    EditText lastNameInput;
    @BindView(R.id.emailInput)
    EditText emailInput;
    @BindView(R.id.phoneInput)
    EditText phoneInput;
    @BindView(R.id.passwordInput)
    EditText inputPassword;
    @BindView(R.id.input_confirm_password)
    EditText passwordConfirmation;
    @BindView(R.id.sign_up_btn)
    Button mSignUpBtn;
    @BindView(R.id.terms_page)
    TextView termsAndCond;
    @BindView(R.id.male_selection_btn)
    Button maleSelectionBtn;
    @BindView(R.id.female_selection_btn)
    Button femaleSelectionBtn;
    @BindView(R.id.sign_up_validation_message)
    TextView signUpValidationError;
    @BindView(R.id.terms_checkbox)
    CheckBox termsCheckBox;
    @BindView(R.id.address_text)
    EditText address;

    /**
     * One email pattern shared by all checks; validateEmail stores each new matcher in the matcher
     * field, so each call replaces the previous matcher.
     */
    private Pattern pattern = Patterns.EMAIL_ADDRESS;
    private Matcher matcher;
    private String mParam1;
    private String mParam2;
    /**
     * Host activity, set in onAttach and cleared in onDetach; renderResult and the terms tap call
     * it without a null check, so they rely on the fragment being attached.
     */
    private OnSignUpFragmentInteraction mListener;
    /**
     * Progress dialog created in onCreate and shown or dismissed by showLoading and hideLoading
     * when the presenter asks.
     */
    private ProgressDialog dialog;
    private SignUpPresenter mSignUpPresenter;
    /**
     * Handle returned by ButterKnife.bind and released in onDestroy.
     */
    Unbinder mUnbinder;
    /**
     * Becomes "M" or "F" once a sex button is tapped and stays an empty string otherwise; the
     * validation map does not include it, so an account can be submitted with it empty.
     */
    String sexSelection="";

    public SignUpFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment SignUpFragment.
     */
    public static SignUpFragment newInstance(String param1, String param2) {
        // The arguments travel in a Bundle so the framework restores them if it recreates the
        // fragment, which constructor parameters would not survive.
        SignUpFragment fragment = new SignUpFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        // Wiring order: a gateway over the "Login" preferences file, then the interactor over the
        // gateway, then the presenter with this fragment as its view. renderResult later writes to
        // the same preferences file, and getActivity here depends on onAttach having run first.
        dialog = new ProgressDialog(getActivity(), R.style.CustomDialogTheme);
        UserGatewayImpl userGateway = new UserGatewayImpl(new UserEntityMapper(), getActivity().getSharedPreferences("Login", Context.MODE_PRIVATE));
        SignUpInteractor signUpInteractor = new SignUpInteractor(userGateway);
        mSignUpPresenter = new SignUpPresenterImpl(this, signUpInteractor, new UserModelMapper());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View root = inflater.inflate(R.layout.fragment_sign_up, container, false);
        // Binding must happen here because onViewCreated reads the bound views right after.
        mUnbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement the callback interface; any other context throws at once, so the
        // failure shows at attach time rather than on the first tap.
        if (context instanceof OnSignUpFragmentInteraction) {
            mListener = (OnSignUpFragmentInteraction) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnSignInFragmentInteraction");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts with no message and a disabled button; only an emission in which every check
        // passes turns the button on.
        signUpValidationError.setVisibility(View.GONE);
        disableSignUpButton(false);
        // RxTextView and RxCompoundButton emit the current value as soon as they are subscribed,
        // then one value per change.
        Observable<CharSequence> emailTextObservable = RxTextView.textChanges(emailInput);
        Observable<CharSequence> passwordTextObservable = RxTextView.textChanges(inputPassword);
        Observable<CharSequence> nameObservable = RxTextView.textChanges(nameInput);
        Observable<CharSequence> lastNameObservable = RxTextView.textChanges(lastNameInput);
        Observable<CharSequence> phoneObservable = RxTextView.textChanges(phoneInput);
        Observable<CharSequence> confirmPasswordObservable = RxTextView.textChanges(passwordConfirmation);
        Observable<CharSequence> addressObservable = RxTextView.textChanges(address);
        Observable<Boolean> termsAndCondition = RxCompoundButton.checkedChanges(termsCheckBox);

        // combineLatest waits until all eight sources have emitted once, then rebuilds the whole
        // map whenever any one of them changes, so each map describes the full form at that
        // moment.
        Observable<HashMap<String, Boolean>> combinedObservables = Observable.combineLatest(
                emailTextObservable,
                passwordTextObservable,
                nameObservable,
                lastNameObservable,
                phoneObservable,
                confirmPasswordObservable,
                addressObservable,
                termsAndCondition,
                (newEmail, newPassword, name, lastName, phone, confirmPassword, address, checked) -> {
                    boolean isEmailValid = validateEmail(newEmail.toString());
                    boolean isPasswordValid = validatePassword(newPassword.toString());
                    boolean isTermsAccepted = checked;
                    // Each "Required" flag is true when its field is empty, so it marks a missing
                    // value, not a satisfied one.
                    boolean isPhoneNumberRequired = phone.length() < 1 ? true : false;
                    boolean isLastNameRequired = lastName.length() < 1 ? true : false;
                    boolean isNameRequired = name.length() < 1 ? true : false;
                    boolean isEmailRequired = newEmail.length() < 1 ? true : false;
                    boolean isPasswordRequired = newPassword.length() < 1 ? true : false;
                    boolean isConfirmPasswordRequired = confirmPassword.length() < 1 ? true : false;
                    boolean isAddressRequired = address.length()<1?true:false;
                    boolean isPasswordMatched;
                    // The passwords count as matched only when both are non-empty and equal; an
                    // empty pair such as "" and "" gives false.
                    if (!isPasswordRequired && !isConfirmPasswordRequired) {
                        isPasswordMatched = confirmPassword.toString().equals(newPassword.toString()) ? true : false;
                    } else {
                        isPasswordMatched = false;
                    }
                    // All eleven keys are put on every emission, so unboxing get() in the observer
                    // never meets a missing key.
                    HashMap<String, Boolean> resultSet = new HashMap<>();
                    resultSet.put("Email", isEmailValid);
                    resultSet.put("Password", isPasswordValid);
                    resultSet.put("ConfirmationPassword", isPasswordMatched);
                    resultSet.put("EmailRequired", isEmailRequired);
                    resultSet.put("PasswordRequired", isPasswordRequired);
                    resultSet.put("ConfirmPasswordRequired", isConfirmPasswordRequired);
                    resultSet.put("NameRequired", isNameRequired);
                    resultSet.put("LastNameRequired", isLastNameRequired);
                    resultSet.put("PhoneRequired", isPhoneNumberRequired);
                    resultSet.put("TermsValid", isTermsAccepted);
                    resultSet.put("AddressRequired",isAddressRequired);
                    return resultSet;
                });
        // skip(1) drops the first map, which is built from the initial values at subscription, so
        // an untouched form shows no errors. Results are handled on the main thread because the
        // observer changes views.
        combinedObservables.skip(1).observeOn(AndroidSchedulers.mainThread()).subscribe(new InputValidationObserver());
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment no longer refers to the activity once detached.
        mListener = null;
    }

    @Override
    public void showLoading() {
        if (dialog != null) {
            dialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void renderResult(String result) {
        // The result string is not read; instead the presenter derives the token from the email
        // and the raw password still in the inputs. commit writes synchronously, so the logged-in
        // flag is stored before the host is told the account exists.
        String authToken = mSignUpPresenter.generateAuthToken(emailInput.getText().toString(), inputPassword.getText().toString());
        SharedPreferences.Editor loginEditor = getActivity().getSharedPreferences("Login", Context.MODE_PRIVATE).edit();
        loginEditor.putString("UserAccessToken", authToken).putBoolean("UserLoggedIn", true);
        loginEditor.commit();
        mListener.onAccountCreated();
    }

    @Override
    public void showErrorMessage(String message) {
        // Shows the presenter's message in an alert whose OK button only dismisses it.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.CustomDialogTheme);
        builder.setMessage(message).setTitle("Eroare autentificare");
        //add the buttons
        builder.setPositiveButton("Ok", (dialogInterface, i) -> {
            // User clicked OK button
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    @OnClick(R.id.sign_up_btn)
    public void onRegisterBtnTap() {
        // All inputs are read at tap time, and the button is enabled only after the validation map
        // passed. sexSelection is sent as it stands. The presenter hashes the password before it
        // goes into the model, so the raw text is never stored there.
        UserModel userModel = new UserModel();
        userModel.setEmail(emailInput.getText().toString());
        userModel.setPhoneNumber(phoneInput.getText().toString());
        userModel.setFirstName(nameInput.getText().toString());
        userModel.setLastName(lastNameInput.getText().toString());
        userModel.setSex(sexSelection);
        userModel.setPassword(mSignUpPresenter.hashPassword(inputPassword.getText().toString()));
        userModel.setAddress(address.getText().toString());
        mSignUpPresenter.createAccount(userModel);
    }

    @OnClick(R.id.male_selection_btn)
    public void onMaleBtnTap() {
        // Records the choice and swaps the colours of the two buttons so only the chosen one is
        // highlighted; onFemaleBtnTap mirrors this.
        this.sexSelection = "M";
        femaleSelectionBtn.setBackgroundColor(getResources().getColor(R.color.loginFields));
        maleSelectionBtn.setBackgroundColor(getResources().getColor(R.color.green_selection));
        maleSelectionBtn.setTextColor(getResources().getColor(R.color.white));
        femaleSelectionBtn.setTextColor(getResources().getColor(R.color.black));
    }

    @OnClick(R.id.female_selection_btn)
    public void onFemaleBtnTap() {
        this.sexSelection = "F";
        maleSelectionBtn.setBackgroundColor(getResources().getColor(R.color.loginFields));
        femaleSelectionBtn.setBackgroundColor(getResources().getColor(R.color.green_selection));
        femaleSelectionBtn.setTextColor(getResources().getColor(R.color.white));
        maleSelectionBtn.setTextColor(getResources().getColor(R.color.black));
    }

    @OnClick(R.id.terms_page)
    public void onTermsAndConditionsBtnTap() {
        mListener.OnTermsClick();
    }

    /**
     * Empty text fails before any matching; otherwise the whole string must match the platform
     * email pattern.
     */
    protected boolean validateEmail(String email) {
        if (TextUtils.isEmpty(email)) {
            return false;
        }
        matcher = pattern.matcher(email);
        return matcher.matches();
    }

    protected boolean validatePassword(String password) {
        // The length must exceed five, so "abcde" (5 characters) fails and "abcdef" (6) passes.
        return password.length() > 5;
    }

    private void enableSignUpButton() {
        signUpValidationError.setVisibility(View.GONE);
        mSignUpBtn.setEnabled(true);
    }

    /**
     * The button is disabled in every case; the flag only decides whether the shared message view
     * is visible.
     */
    private void disableSignUpButton(boolean shouldShowMessage) {
        if (shouldShowMessage) {
            signUpValidationError.setVisibility(View.VISIBLE);
        } else {
            signUpValidationError.setVisibility(View.GONE);
        }
        mSignUpBtn.setEnabled(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the view references and click listeners, then lets the presenter release its
        // own resources.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        mSignUpPresenter.destroy();
    }

    /**
     * Callbacks the host activity must provide; this fragment itself calls OnTermsClick and
     * onAccountCreated.
     */
    public interface OnSignUpFragmentInteraction {
        void OnCreateAccountClick();

        void OnTermsClick();

        void onAccountCreated();
    }

    /**
     * Turns each validity map into UI state, testing three cases in order: everything valid, some
     * field empty, or every field filled but a format or terms check failing.
     */
    protected class InputValidationObserver implements Observer<HashMap<String, Boolean>> {

        @Override
        public void onSubscribe(@NonNull Disposable d) {

        }

        @Override
        public void onNext(@NonNull HashMap<String, Boolean> stringBooleanHashMap) {
            // All of these must hold: the email matches, the password has at least six characters,
            // and both passwords are non-empty and equal. In addition, none of name, last name,
            // phone or address may be empty, and terms must be checked. An empty email needs no
            // separate test, since it already fails validateEmail.
            if (stringBooleanHashMap.get("Email") && stringBooleanHashMap.get("Password")
                    && stringBooleanHashMap.get("ConfirmationPassword") && !stringBooleanHashMap.get("LastNameRequired")
                    && !stringBooleanHashMap.get("NameRequired") && !stringBooleanHashMap.get("PhoneRequired") && stringBooleanHashMap.get("TermsValid")
            && !stringBooleanHashMap.get("AddressRequired")) {
                enableSignUpButton();
                signUpValidationError.setVisibility(View.GONE);
                emailInput.setBackgroundResource(R.drawable.rounded_edit_text);
                inputPassword.setBackgroundResource(R.drawable.rounded_edit_text_password);
                nameInput.setBackgroundResource(R.drawable.rounded_edit_text);
                lastNameInput.setBackgroundResource(R.drawable.rounded_edit_text);
                phoneInput.setBackgroundResource(R.drawable.rounded_edit_text);
                passwordConfirmation.setBackgroundResource(R.drawable.rounded_edit_text_password);
                address.setBackgroundResource(R.drawable.rounded_edit_text);
            } else if (stringBooleanHashMap.get("EmailRequired") || stringBooleanHashMap.get("PasswordRequired") || stringBooleanHashMap.get("ConfirmPasswordRequired")
                    || stringBooleanHashMap.get("NameRequired") || stringBooleanHashMap.get("LastNameRequired") || stringBooleanHashMap.get("PhoneRequired") || stringBooleanHashMap.get("AddressRequired")) {
                signUpValidationError.setText("Toate campurile sunt obligatorii");
                signUpValidationError.setVisibility(View.VISIBLE);

                if (stringBooleanHashMap.get("EmailRequired")) {
                    emailInput.setBackgroundResource(R.drawable.rounded_edit_text_error);
                } else {
                    emailInput.setBackgroundResource(R.drawable.rounded_edit_text);
                }
                if (stringBooleanHashMap.get("PasswordRequired")) {
                    inputPassword.setBackgroundResource(R.drawable.rounded_edit_text_error);
                } else {
                    inputPassword.setBackgroundResource(R.drawable.rounded_edit_text);
                }
                if (stringBooleanHashMap.get("ConfirmPasswordRequired")) {
                    passwordConfirmation.setBackgroundResource(R.drawable.rounded_edit_text_error);
                } else {
                    passwordConfirmation.setBackgroundResource(R.drawable.rounded_edit_text);
                }
                if (stringBooleanHashMap.get("NameRequired")) {
                    nameInput.setBackgroundResource(R.drawable.rounded_edit_text_error);
                } else {
                    nameInput.setBackgroundResource(R.drawable.rounded_edit_text);
                }
                if (stringBooleanHashMap.get("LastNameRequired")) {
                    lastNameInput.setBackgroundResource(R.drawable.rounded_edit_text_error);
                } else {
                    lastNameInput.setBackgroundResource(R.drawable.rounded_edit_text);
                }
                if (stringBooleanHashMap.get("PhoneRequired")) {
                    phoneInput.setBackgroundResource(R.drawable.rounded_edit_text_error);
                } else {
                    phoneInput.setBackgroundResource(R.drawable.rounded_edit_text);
                }
                if(stringBooleanHashMap.get("AddressRequired")){
                    address.setBackgroundResource(R.drawable.rounded_edit_text_error);
                }
                else {
                    address.setBackgroundResource(R.drawable.rounded_edit_text);
                }
                disableSignUpButton(true);
            } else {
                if (!stringBooleanHashMap.get("Email")) {
                    signUpValidationError.setText("Emailul introdus nu este valid");
                    signUpValidationError.setVisibility(View.VISIBLE);
                    emailInput.setBackgroundResource(R.drawable.rounded_edit_text_error);
                } else if (!stringBooleanHashMap.get("Password")) {
                    signUpValidationError.setVisibility(View.VISIBLE);
                    signUpValidationError.setText("Parola trebuie sa contina minim 6 caractere");
                    inputPassword.setBackgroundResource(R.drawable.rounded_edit_text_error);
                } else if (!stringBooleanHashMap.get("ConfirmationPassword")) {
                    signUpValidationError.setVisibility(View.VISIBLE);
                    signUpValidationError.setText("Parola si confirmare parola nu se potrivesc");
                    passwordConfirmation.setBackgroundResource(R.drawable.rounded_edit_text_error);
                } else if (!stringBooleanHashMap.get("TermsValid")) {
                    signUpValidationError.setVisibility(View.VISIBLE);
                    signUpValidationError.setText("Termenii si conditiile sunt obligatorii");
                }
                // Whatever message was shown, each field that passes gets its normal background
                // back, so an earlier error mark clears.
                if (stringBooleanHashMap.get("Email")) {
                    emailInput.setBackgroundResource(R.drawable.rounded_edit_text);
                }
                if (stringBooleanHashMap.get("ConfirmationPassword")) {
                    passwordConfirmation.setBackgroundResource(R.drawable.rounded_edit_text);
                }
                if (stringBooleanHashMap.get("Password")) {
                    inputPassword.setBackgroundResource(R.drawable.rounded_edit_text);
                }
                if (stringBooleanHashMap.get("TermsValid") && stringBooleanHashMap.get("ConfirmationPassword")) {
                    passwordConfirmation.setBackgroundResource(R.drawable.rounded_edit_text);
                }
                disableSignUpButton(true);
            }
        }

        @Override
        public void onError(@NonNull Throwable e) {

        }

        @Override
        public void onComplete() {

        }
    }

}

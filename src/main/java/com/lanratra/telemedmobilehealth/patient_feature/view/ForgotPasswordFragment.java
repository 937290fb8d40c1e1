/*
 * Lets the user ask for a password reset by entering an email address. onRestBtnTap checks the
 * text locally and either shows an inline error or passes the address to the presenter. The
 * presenter is built in onCreate over a ForgotPasswordInteractor and a LoginGatewayImpl that read
 * the "Login" preferences, and this fragment is attached as its view. A "success" result tells the
 * host through onPasswordChanged. Failures appear as an alert.
 */
package com.lanratra.telemedmobilehealth.patient_feature.view;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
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

import com.lanratra.domain.patient_feature.interactor.ForgotPasswordInteractor;
import com.lanratra.patient_feature.gateway.LoginGatewayImpl;
import com.lanratra.telemedmobilehealth.R;
import com.lanratra.telemedmobilehealth.patient_feature.presenter.ForgotPasswordPresenter;
import com.lanratra.telemedmobilehealth.patient_feature.presenter.ForgotPasswordPresenterImpl;

/**
 * Asks the backend to send password reset instructions to the address the user types.
 */
public class ForgotPasswordFragment extends BaseLoginFragment implements ForgotPasswordView {

    Button resetBtn;

    EditText inputRecover;

    /**
     * Inline validation label, hidden until an address fails the check.
     */
    TextView forgotPassValid;

    Unbinder mUnbinder;

    private ForgotPasswordPresenter mForgotPasswordPresenter;
    private OnFragmentInteractionListener mListener;
    /**
     * Created once in onCreate and reused by showLoading and hideLoading.
     */
    private ProgressDialog dialog;

    public ForgotPasswordFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getActivity is available because attach precedes onCreate, so the shared preferences can
        // be read while building the presenter.
        mForgotPasswordPresenter = new ForgotPasswordPresenterImpl(new ForgotPasswordInteractor(new LoginGatewayImpl(getActivity().getSharedPreferences("Login", Context.MODE_PRIVATE))));
        mForgotPasswordPresenter.attachView(this);

        dialog = new ProgressDialog(getActivity(), R.style.CustomDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_forgot_password, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        // Hidden at creation so no error shows before the first attempt.
        forgotPassValid.setVisibility(View.GONE);
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement the listener, otherwise attaching throws a RuntimeException.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    public void onRestBtnTap() {
        String email = inputRecover.getText().toString();
        // The whole text must match, and it is not trimmed, so a trailing space makes a valid
        // address fail.
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            forgotPassValid.setText("Introduceti o adresa de email valida");
            forgotPassValid.setVisibility(View.VISIBLE);
            inputRecover.setBackgroundResource(R.drawable.rounded_edit_text_error);
        } else {
            forgotPassValid.setVisibility(View.GONE);
            inputRecover.setBackgroundResource(R.drawable.rounded_edit_text);
            mForgotPasswordPresenter.forgotPassword(email);
        }
    }

    @Override
    public void showLoading() {
        dialog.show();
    }

    @Override
    public void hideLoading() {
        dialog.dismiss();
    }

    @Override
    public void renderResult(String result) {
        // Any result other than "success" is ignored. mListener is used without a null check, so
        // the result must arrive while the fragment is attached.
        if ("success".equals(result)) {
            mListener.onPasswordChanged();
        }
    }

    @Override
    public void showErrorMessage(String errorMessage) {
        // The incoming errorMessage is not displayed; the alert always shows the same fixed text.
        new AlertDialog.Builder(getActivity(), R.style.CustomDialogTheme)
                .setTitle("Resetare parola")
                .setMessage("Adresa de email nu a fost gasita.")
                .setPositiveButton("Ok", (dialog, which) -> {
                })
                .show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Bindings are released in onDestroy, and the presenter is destroyed afterwards.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        mForgotPasswordPresenter.destroy();
    }

    public interface OnFragmentInteractionListener {
        void onPasswordChanged();
    }
}

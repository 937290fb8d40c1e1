/*
 * Creates an account for a SignUpView. It maps the UserModel to a domain User with UserModelMapper
 * and runs the SignUpInteractor on the io scheduler, with results delivered on the main thread to
 * the inner SignUpUserObservable. The view, interactor and mapper all come from the constructor.
 * destroy nulls the view and disposes the subscriptions collected in the DisposableManager. Token
 * building matches the sign-in presenter: "user:" plus the password's MD5 hex digest, Base64
 * encoded and prefixed with "Basic ".
 */
package com.lanratra.telemedmobilehealth.patient_feature.presenter;

import android.util.Base64;

import com.lanratra.domain.patient_feature.interactor.DisposableManager;
import com.lanratra.domain.patient_feature.interactor.SignUpInteractor;
import com.lanratra.telemedmobilehealth.patient_feature.mapper.UserModelMapper;
import com.lanratra.telemedmobilehealth.patient_feature.model.UserModel;
import com.lanratra.telemedmobilehealth.patient_feature.view.SignUpView;

import io.reactivex.CompletableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;

public class SignUpPresenterImpl implements SignUpPresenter {

    private final DisposableManager mDisposableManager = new DisposableManager();
    private UserModelMapper mUserModelMapper;
    private SignUpView mSignUpView;
    private SignUpInteractor mSignUpInteractor;

    public SignUpPresenterImpl(SignUpView signUpView, SignUpInteractor signUpInteractor, UserModelMapper userModelMapper) {
        this.mSignUpView = signUpView;
        this.mSignUpInteractor = signUpInteractor;
        this.mUserModelMapper = userModelMapper;
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void attachView(SignUpView signUpView) {

    }

    @Override
    public void destroy() {
        mSignUpView = null;
        mDisposableManager.dispose();
    }

    @Override
    public void createAccount(UserModel userModel) {
        // A null userModel maps to a null User, which is passed to the interactor unchanged.
        mSignUpView.showLoading();

        mSignUpInteractor.execute(this.mUserModelMapper.transform(userModel))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith( new SignUpUserObservable() );
    }

    @Override
    public String generateAuthToken(String user, String password) {
        String authToken = "";
        try {
            authToken = user + ":" + hashPassword(password);
            authToken = "Basic " + Base64.encodeToString(authToken.getBytes("UTF-8") , Base64.NO_WRAP);
        } catch (UnsupportedEncodingException e) {

        }
        return authToken;
    }

    @Override
    public String hashPassword(String password){
        // Uses the same digest as the sign-in presenter, exposed here through the interface: 32
        // lowercase hex characters for the 16-byte MD5 of the password.
        String md5Hex = new String(Hex.encodeHex(DigestUtils.md5(password)));
        return md5Hex;
    }

    /**
     * Observer for createAccount. It hides loading before reporting either outcome, and on error
     * it shows a fixed message instead of the throwable's text.
     */
    private class SignUpUserObservable implements CompletableObserver {

        @Override
        public void onSubscribe(Disposable d) {
            mDisposableManager.add(d);
        }

        @Override
        public void onComplete() {
            mSignUpView.hideLoading();
            mSignUpView.renderResult("success");
        }

        @Override
        public void onError(Throwable e) {
            mSignUpView.hideLoading();
            mSignUpView.showErrorMessage("Contul tau nu a fost creat.");
        }
    }
}

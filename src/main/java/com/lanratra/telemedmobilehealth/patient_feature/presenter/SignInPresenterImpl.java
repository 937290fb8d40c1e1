/*
 * Drives sign-in for a SignInView. loginUser runs the SignInInteractor on the io scheduler and
 * delivers results on the main thread, toggling the view's loading state around the outcome. The
 * view comes through the constructor rather than attachView. destroy nulls the view and disposes
 * the subscriptions held in the DisposableManager. generateAuthToken builds a Basic-style header
 * value from the user name and the password's MD5 hex digest.
 */
package com.lanratra.telemedmobilehealth.patient_feature.presenter;

import android.util.Base64;

import com.lanratra.domain.patient_feature.interactor.DisposableManager;
import com.lanratra.domain.patient_feature.interactor.SignInInteractor;
import com.lanratra.telemedmobilehealth.patient_feature.view.SignInView;

import io.reactivex.CompletableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;

public class SignInPresenterImpl implements SignInPresenter {

    private final DisposableManager mDisposableManager = new DisposableManager();
    private SignInInteractor mSignInInteractor;
    private SignInView mSignInView;

    public SignInPresenterImpl(SignInInteractor signInInteractor, SignInView signInView ) {
        this.mSignInInteractor = signInInteractor;
        this.mSignInView = signInView;
    }

    @Override
    public void start() {


    }

    @Override
    public void attachView(SignInView signInView) {

    }

    @Override
    public void stop() {

    }

    @Override
    public void destroy() {
        this.mSignInView = null;
        mDisposableManager.dispose();
    }

    @Override
    public void loginUser(String email, String password) {
        mSignInInteractor.execute(email, password).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Loading is shown only once the subscription exists. On success the
                        // result is rendered before loading is hidden, the reverse of the error
                        // path.
                        mDisposableManager.add(d);
                        mSignInView.showLoading();
                    }

                    @Override
                    public void onComplete() {
                        mSignInView.renderResult("success");
                        mSignInView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mSignInView.hideLoading();
                        mSignInView.showErrorMessage(e.getMessage());
                    }
                });
    }

    @Override
    public String generateAuthToken(String user, String password) {
        String authToken = "";
        try {
            // Example: user "ann" and password "pw" become "ann:" followed by the 32 hex
            // characters of the MD5 digest of "pw". That string is then UTF-8 encoded, Base64
            // encoded without line breaks and prefixed with "Basic ".
            authToken = user + ":" + hashPassword(password);
            authToken = "Basic " + Base64.encodeToString(authToken.getBytes("UTF-8") , Base64.NO_WRAP);
        } catch (UnsupportedEncodingException e) {

        }
        return authToken;
    }

    @Override
    public boolean verifyCredentials(String correctCredentials, String userCredentials) {
        // This is a case-sensitive exact match. A null correctCredentials throws
        // NullPointerException, while a null userCredentials just yields false.
        return correctCredentials.equals(userCredentials);
    }

    String hashPassword(String password){
        // Produces 32 lowercase hex characters, two for each byte of the 16-byte MD5 digest of the
        // password's UTF-8 bytes.
        String md5Hex = new String(Hex.encodeHex(DigestUtils.md5(password)));
        return md5Hex;
    }

}

/*
 * Runs a password reset request through ForgotPasswordInteractor and reports progress and outcome
 * to the attached ForgotPasswordView. attachView must be called before forgotPassword, because the
 * view field starts null and is dereferenced immediately. The request runs on the RxJava io
 * scheduler and its callbacks on the Android main thread. Each subscription goes to a
 * DisposableManager, and destroy clears the view and disposes those subscriptions.
 */
package com.lanratra.telemedmobilehealth.patient_feature.presenter;

import com.lanratra.domain.patient_feature.interactor.DisposableManager;
import com.lanratra.domain.patient_feature.interactor.ForgotPasswordInteractor;
import com.lanratra.telemedmobilehealth.patient_feature.view.ForgotPasswordView;

import io.reactivex.CompletableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ForgotPasswordPresenterImpl implements ForgotPasswordPresenter {

    /**
     * Collects the disposables of pending requests so that destroy can cancel them together.
     */
    private final DisposableManager mDisposableManager = new DisposableManager();
    ForgotPasswordInteractor mForgotPasswordInteractor;
    ForgotPasswordView mForgotPasswordView;

    public ForgotPasswordPresenterImpl(ForgotPasswordInteractor mForgotPasswordInteractor) { this.mForgotPasswordInteractor = mForgotPasswordInteractor; }

    @Override
    public void start() { }

    @Override
    public void stop() { }

    @Override
    public void destroy() {
        this.mForgotPasswordView = null;
        mDisposableManager.dispose();
    }

    @Override
    public void attachView(ForgotPasswordView forgotPasswordView) { this.mForgotPasswordView = forgotPasswordView; }

    @Override
    public void forgotPassword(String email) {
        // Loading is shown on the caller's thread before subscribing, and both onComplete and
        // onError hide it again before reporting.
        mForgotPasswordView.showLoading();
        mForgotPasswordInteractor.execute(email).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposableManager.add(d);
                    }

                    @Override
                    public void onComplete() {
                        mForgotPasswordView.hideLoading();
                        mForgotPasswordView.renderResult("success");
                    }

                    @Override
                    public void onError(Throwable e) {
                        mForgotPasswordView.hideLoading();
                        mForgotPasswordView.showErrorMessage(e.getMessage());
                    }
                });
    }
}

/*
 * Provides a SingleObserver whose three callbacks do nothing, so subclasses override only the ones
 * they need.
 */
package com.lanratra.domain.patient_feature.interactor;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public class DefaultObserver<T> implements SingleObserver<T> {
    /**
     * The Disposable is not stored, so a subclass that needs to cancel the subscription must keep
     * it itself.
     */
    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onSuccess(T t) {

    }

    /**
     * An error is dropped here unless a subclass overrides this method.
     */
    @Override
    public void onError(Throwable e) {

    }
}

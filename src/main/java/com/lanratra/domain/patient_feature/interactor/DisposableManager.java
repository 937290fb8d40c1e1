package com.lanratra.domain.patient_feature.interactor;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Keeps the subscriptions that one presenter opens, so that its destroy() cancels them and no
 * other presenter's.
 */
public class DisposableManager {

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public void add(Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    /**
     * Cancels every kept subscription. Later subscriptions can be added again.
     */
    public void dispose() {
        compositeDisposable.clear();
    }
}

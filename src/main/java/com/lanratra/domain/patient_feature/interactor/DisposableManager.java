package com.lanratra.domain.patient_feature.interactor;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Keeps the subscriptions that presenters open, so that a presenter's destroy() can cancel them.
 */
public class DisposableManager {

    private static CompositeDisposable compositeDisposable;

    public static void add(Disposable disposable) {
        getCompositeDisposable().add(disposable);
    }

    /**
     * Cancels every kept subscription. A new container takes the old one's place, so later
     * subscriptions can be added again.
     */
    public static void dispose() {
        getCompositeDisposable().dispose();
        compositeDisposable = null;
    }

    private static CompositeDisposable getCompositeDisposable() {
        if (compositeDisposable == null || compositeDisposable.isDisposed()) {
            compositeDisposable = new CompositeDisposable();
        }
        return compositeDisposable;
    }

    private DisposableManager() {
    }
}

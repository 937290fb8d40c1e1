/*
 * Uploads one medical-record image, given by its file path, and reports the outcome to the
 * attached ImageMedicalRecordView. onUploadImage shows loading, runs the upload Completable on the
 * io scheduler and switches back to the main thread, where either outcome hides the loading state
 * and renders a fixed result text. destroy cancels any running upload through the
 * DisposableManager and then drops the view.
 */
package com.lanratra.telemedmobilehealth.medical_category_feature.presenter;

import com.lanratra.domain.health_device_feature.interactor.UploadImageInteractor;
import com.lanratra.domain.patient_feature.interactor.DisposableManager;
import com.lanratra.telemedmobilehealth.medical_category_feature.view.ImageMedicalRecordView;

import io.reactivex.CompletableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ImageRecordPresenterImpl implements ImageRecordPresenter {

    private final DisposableManager mDisposableManager = new DisposableManager();
    private ImageMedicalRecordView mImageMedicalRecordView;
    private UploadImageInteractor mUploadImageInteractor;

    public ImageRecordPresenterImpl(UploadImageInteractor uploadImageInteractor) {
        mUploadImageInteractor = uploadImageInteractor;
    }


    @Override
    public void start() {
    }

    @Override
    public void stop() {
    }

    @Override
    public void destroy() {
        mDisposableManager.dispose();
        mImageMedicalRecordView = null;
    }

    @Override
    public void attachView(ImageMedicalRecordView lifecycleView) {
        mImageMedicalRecordView = lifecycleView;
    }

    @Override
    public void onUploadImage(String imagePath) {
        // Loading is shown before the upload starts, and both onComplete and onError hide it
        // again, so a started upload ends with the indicator off while the view is still attached.
        if ( mImageMedicalRecordView != null) mImageMedicalRecordView.showLoading();

        // Each call starts its own upload; calling again before the first finishes runs both, and
        // both subscriptions are kept until destroy.
        mUploadImageInteractor.execute(imagePath)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposableManager.add(d);
                    }

                    @Override
                    public void onComplete() {
                        if (mImageMedicalRecordView != null) {
                            mImageMedicalRecordView.hideLoading();
                            mImageMedicalRecordView.renderResult("Fisa medicala a fost trimisa catre Telemed.");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mImageMedicalRecordView != null) {
                            mImageMedicalRecordView.hideLoading();
                            mImageMedicalRecordView.renderResult("Fisa medicala nu a fost trimisa. Incercati din nou.");
                        }
                    }
                });
    }
}

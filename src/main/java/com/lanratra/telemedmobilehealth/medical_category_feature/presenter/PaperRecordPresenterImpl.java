/*
 * Uploads a paper medical record. upload maps the view model with the mapper, runs the
 * interactor's Completable on the IO scheduler and delivers the outcome on the Android main
 * thread, where the attached view shows loading and then a success or failure message. attachView
 * sets the view and destroy clears it, so each view call is guarded by a null check. Each upload's
 * Disposable goes into one DisposableManager, which destroy disposes.
 */
package com.lanratra.telemedmobilehealth.medical_category_feature.presenter;

import com.lanratra.domain.health_device_feature.interactor.UploadMedicalFileInteractor;
import com.lanratra.domain.patient_feature.interactor.DisposableManager;
import com.lanratra.telemedmobilehealth.medical_category_feature.mapper.MedicalFileMapper;
import com.lanratra.telemedmobilehealth.medical_category_feature.model.MedicalFileViewModel;
import com.lanratra.telemedmobilehealth.medical_category_feature.view.PaperMedicalRecordView;

import io.reactivex.CompletableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class PaperRecordPresenterImpl implements PaperMedicalPresenter {

    /**
     * Holds the Disposable of every upload started here, so destroy can cancel uploads still
     * running.
     */
    private final DisposableManager mDisposableManager = new DisposableManager();
    private PaperMedicalRecordView mPaperMedicalRecordView;

    private UploadMedicalFileInteractor mUploadMedicalFileInteractor;
    private MedicalFileMapper mMedicalFileMapper;

    public PaperRecordPresenterImpl(UploadMedicalFileInteractor uploadMedicalFileInteractor, MedicalFileMapper medicalFileMapper) {
        mUploadMedicalFileInteractor = uploadMedicalFileInteractor;
        mMedicalFileMapper = medicalFileMapper;
    }

    /**
     * start and stop do nothing; setup happens in attachView and teardown in destroy.
     */
    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void destroy() {
        // Disposing first cancels pending uploads; clearing the view afterwards makes any later
        // guarded call skip rendering.
        mDisposableManager.dispose();
        mPaperMedicalRecordView = null;
    }

    @Override
    public void attachView(PaperMedicalRecordView paperMedicalRecordView) {
        mPaperMedicalRecordView = paperMedicalRecordView;
    }

    @Override
    public void upload(MedicalFileViewModel medicalFileViewModel) {

        // The upload runs even with no view attached; only the loading indicator is skipped.
        if(mPaperMedicalRecordView != null) {
            mPaperMedicalRecordView.showLoading();
        }

        mUploadMedicalFileInteractor.execute(mMedicalFileMapper.transform(medicalFileViewModel))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Added at subscription time, before any result, so destroy can cancel an
                        // upload that has not finished.
                        mDisposableManager.add(d);
                    }

                    @Override
                    public void onComplete() {
                        if (mPaperMedicalRecordView != null) {
                            mPaperMedicalRecordView.hideLoading();
                            mPaperMedicalRecordView.renderResult("Fisa medicala a fost trimisa catre Northwind Health.");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every failure, whatever the Throwable, gets the same retry message, and
                        // the error itself is neither logged nor passed on.
                        if (mPaperMedicalRecordView != null) {
                            mPaperMedicalRecordView.hideLoading();
                            mPaperMedicalRecordView.renderResult("Fisa medicala nu a fost trimisa. Incercati din nou.");
                        }
                    }
                });

    }
}

/*
 * Loads four kinds of recent measurement history for an attached HistoryView and renders each kind
 * separately. start shows the loading state and fires all four queries at once; each interactor's
 * Maybe runs on the io scheduler and delivers on the Android main thread, so the results may
 * arrive in any order. Each successful list passes through HistoryDataMapper, which reverses it in
 * place and turns each Measurement into a HistoryViewModel, before it reaches the matching render
 * method. Subscriptions are collected in one DisposableManager, which destroy disposes after
 * dropping the view reference.
 */
package com.lanratra.telemedmobilehealth.medical_category_feature.presenter;

import com.lanratra.domain.health_device_feature.interactor.GetRecentBloodPressureResults;
import com.lanratra.domain.health_device_feature.interactor.GetRecentPulseResults;
import com.lanratra.domain.health_device_feature.interactor.GetRecentSAO2Results;
import com.lanratra.domain.health_device_feature.interactor.GetRecentScaleResults;
import com.lanratra.domain.health_device_feature.model.Measurement;
import com.lanratra.domain.patient_feature.interactor.DisposableManager;
import com.lanratra.telemedmobilehealth.medical_category_feature.mapper.HistoryDataMapper;
import com.lanratra.telemedmobilehealth.medical_category_feature.view.HistoryView;

import io.reactivex.MaybeObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class HistoryPresenterImpl implements HistoryPresenter{

    /**
     * Shared by all four load methods and filled in each onSubscribe, so one dispose call in
     * destroy cancels whichever queries are still running.
     */
    private final DisposableManager mDisposableManager = new DisposableManager();
    private GetRecentScaleResults mGetRecentScaleResults;
    private GetRecentBloodPressureResults mGetRecentBloodPressureResults;
    private GetRecentPulseResults mGetRecentPulseResults;
    private GetRecentSAO2Results mGetRecentSAO2Results;

    /**
     * Set only through attachView and cleared in destroy. Every callback checks it for null, but
     * start does not, so attachView must come before start.
     */
    private HistoryView mHistoryView;
    private HistoryDataMapper mHistoryDataMapper;

    public HistoryPresenterImpl(GetRecentScaleResults getRecentScaleResults,
                                GetRecentPulseResults getRecentPulseResults,
                                GetRecentBloodPressureResults getRecentBloodPressureResults,
                                GetRecentSAO2Results getRecentSAO2Results,
                                HistoryDataMapper historyDataMapper) {

        mGetRecentScaleResults = getRecentScaleResults;
        mGetRecentPulseResults = getRecentPulseResults;
        mGetRecentBloodPressureResults = getRecentBloodPressureResults;
        mGetRecentSAO2Results = getRecentSAO2Results;

        // One mapper serves all four measurement types; it copies timestamp, both values and type,
        // and returns an empty list for a null input.
        mHistoryDataMapper = historyDataMapper;
    }

    @Override
    public void start() {
        // The loading indicator is turned on once here for all four loads; the four calls below do
        // not wait for one another.
        mHistoryView.showLoading();
        loadBloodPressureHistoryData();
        loadPulseHistoryData();
        loadSAO2HistoryData();
        loadScaleHistoryData();
    }

    @Override
    public void stop() {
    }

    @Override
    public void destroy() {
        mHistoryView = null;

        mDisposableManager.dispose();
    }

    @Override
    public void attachView(HistoryView lifecycleView) {
        mHistoryView = lifecycleView;
    }

    @Override
    public void loadScaleHistoryData() {
        // execute builds the query; subscribeOn moves its work to the io scheduler, and observeOn
        // brings every callback back to the main thread, where the view can be touched.
        mGetRecentScaleResults.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new MaybeObserver<List<Measurement>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is registered so destroy() can cancel it through
                        // mDisposableManager.dispose().
                        mDisposableManager.add(d);
                    }

                    @Override
                    public void onSuccess(List<Measurement> measurementList) {

                        // The view may have been dropped by destroy by the time the result
                        // arrives, so rendering is skipped rather than dereferencing null.
                        if (mHistoryView != null) {
                            mHistoryView.renderScaleHistory
                                    (mHistoryDataMapper.transformToHistoryViewModel(measurementList));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Each of the four loads reports its own failure, so a single start can
                        // show up to four error messages.
                        if (mHistoryView != null) mHistoryView.showErrorMessage(e.getMessage());
                    }

                    // A Maybe that finishes without a value ends here, so nothing is rendered for
                    // that type.
                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void loadBloodPressureHistoryData() {
        // Same flow as loadScaleHistoryData; only the interactor and the render method that
        // receives the mapped list differ.
        mGetRecentBloodPressureResults.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new MaybeObserver<List<Measurement>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposableManager.add(d);
                    }

                    @Override
                    public void onSuccess(List<Measurement> measurementList) {

                        if (mHistoryView != null) {
                            mHistoryView.renderBPHistory
                                    (mHistoryDataMapper.transformToHistoryViewModel(measurementList));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mHistoryView != null) mHistoryView.showErrorMessage(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void loadPulseHistoryData() {
        mGetRecentPulseResults.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new MaybeObserver<List<Measurement>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposableManager.add(d);
                    }

                    @Override
                    public void onSuccess(List<Measurement> measurementList) {

                        if (mHistoryView != null) {
                            mHistoryView.renderPulseHistory
                                    (mHistoryDataMapper.transformToHistoryViewModel(measurementList));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mHistoryView != null) mHistoryView.showErrorMessage(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void loadSAO2HistoryData() {
        mGetRecentSAO2Results.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new MaybeObserver<List<Measurement>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposableManager.add(d);
                    }

                    @Override
                    public void onSuccess(List<Measurement> measurementList) {

                        if (mHistoryView != null) {
                            // The mapper reverses measurementList in place, so the list the
                            // interactor emitted is reordered before the new view models are
                            // rendered.
                            mHistoryView.renderSAO2History
                                    (mHistoryDataMapper.transformToHistoryViewModel(measurementList));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mHistoryView != null) mHistoryView.showErrorMessage(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}

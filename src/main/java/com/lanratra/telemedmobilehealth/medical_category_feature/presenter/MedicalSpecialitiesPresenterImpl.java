package com.lanratra.telemedmobilehealth.medical_category_feature.presenter;

import com.lanratra.telemedmobilehealth.medical_category_feature.view.MedicalSpecialitiesView;
import com.lanratra.telemedmobilehealth.welcome.WelcomePresenter;
import com.lanratra.telemedmobilehealth.welcome.WelcomePresenterImpl;

import java.util.Arrays;

/**
 * Lists the medical specialities. Their order is fixed: the list's adapter and the devices screen
 * know each speciality by its position.
 */
public class MedicalSpecialitiesPresenterImpl implements MedicalSpecialitiesPresenter {

    private MedicalSpecialitiesView mMedicalSpecialitiesView;
    // Only its greeting is used, so it needs no interactor.
    private final WelcomePresenter mWelcomePresenter = new WelcomePresenterImpl(null, null);

    @Override
    public void start() {
        loadCategories();
    }

    @Override
    public void stop() {
    }

    @Override
    public void destroy() {
        mMedicalSpecialitiesView = null;
    }

    @Override
    public void attachView(MedicalSpecialitiesView view) {
        mMedicalSpecialitiesView = view;
    }

    @Override
    public void loadCategories() {
        if (mMedicalSpecialitiesView != null) {
            mMedicalSpecialitiesView.renderCategories(Arrays.asList("Diabet", "Cardiologie", "Pneumologie", "Sarcina"));
        }
    }

    @Override
    public String getWelcomeMessage() {
        return mWelcomePresenter.getWelcomeMessage();
    }
}

/*
 * Home screen that shows a greeting with the user's last name and a list of specialities whose
 * taps go to the host activity. onCreate takes the name from the "usermodel" argument, creates and
 * attaches the presenter, and registers on the EventBus. onCreateView binds views, and
 * onViewCreated shows the greeting and starts the presenter. A WelcomeMessageEvent can replace the
 * name at any time. mUserName is the shared state: it is written by the arguments and by events,
 * and read by showWelcomeMessage. onDestroy unregisters and destroys the presenter.
 */
package com.lanratra.telemedmobilehealth.medical_category_feature.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lanratra.telemedmobilehealth.R;
import com.lanratra.telemedmobilehealth.base.events.WelcomeMessageEvent;
import com.lanratra.telemedmobilehealth.medical_category_feature.presenter.MedicalSpecialitiesPresenter;
import com.lanratra.telemedmobilehealth.medical_category_feature.presenter.MedicalSpecialitiesPresenterImpl;
import com.lanratra.telemedmobilehealth.medical_category_feature.view.adapters.SpecialitiesAdapter;
import com.lanratra.telemedmobilehealth.patient_feature.model.UserModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

/**
 * The home screen: a greeting for the user and the list of medical specialities. The user's name
 * comes from the "usermodel" argument or, once the profile has loaded, from a WelcomeMessageEvent.
 */
public class MedicalSpecialitiesFragment extends Fragment implements MedicalSpecialitiesView {

    RecyclerView mSpecialitiesRecycler;

    TextView headerWelcome;

    Unbinder mUnbinder;

    private MedicalSpecialitiesPresenter mMedicalSpecialitiesPresenter;
    private OnFragmentInteractionListener mListener;
    /**
     * Holds the last name only. It stays null when neither the argument nor an event has supplied
     * a name.
     */
    private String mUserName;

    public MedicalSpecialitiesFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both checks are needed: without arguments, or without a "usermodel" entry, the name
        // stays null and the greeting is shown without it.
        if (getArguments() != null && getArguments().getSerializable("usermodel") != null) {
            mUserName = ((UserModel) getArguments().getSerializable("usermodel")).getLastName();
        }
        mMedicalSpecialitiesPresenter = new MedicalSpecialitiesPresenterImpl();
        mMedicalSpecialitiesPresenter.attachView(this);
        // Registered from onCreate to onDestroy, a longer span than the view's life, so events can
        // arrive while there is no view.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_medical_specialities, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        mSpecialitiesRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The greeting is set before the presenter starts, using the name read from the arguments,
        // if any.
        showWelcomeMessage();
        mMedicalSpecialitiesPresenter.start();
    }

    /**
     * Delivered on the main thread because the handler writes to a TextView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWelcomeMessageEvent(WelcomeMessageEvent event) {
        mUserName = event.getName();
        showWelcomeMessage();
    }

    private void showWelcomeMessage() {
        if (headerWelcome != null) {
            // The presenter's greeting is followed directly by the name, or by an empty string
            // when mUserName is null. headerWelcome is null whenever there is no bound view, and
            // then the update is skipped.
            headerWelcome.setText(mMedicalSpecialitiesPresenter.getWelcomeMessage() + (mUserName != null ? mUserName : ""));
        }
    }

    @Override
    public void renderCategories(List<String> specialities) {
        // Every call builds a fresh adapter and replaces the previous one. Its tap stream gives
        // the clicked position.
        SpecialitiesAdapter specialitiesAdapter = new SpecialitiesAdapter(specialities, getActivity(), mSpecialitiesRecycler);
        mSpecialitiesRecycler.setAdapter(specialitiesAdapter);
        specialitiesAdapter.getViewClickedObservable().subscribe(position -> {
            // Taps that arrive after onDetach are dropped because mListener is null then.
            if (mListener != null) mListener.onMedicalCategorySelected(position);
        });
    }

    @Override
    public void renderResult(Object data) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showErrorMessage(String message) {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnbinder != null) {
            mUnbinder.unbind();
            // Cleared so that a later onDestroyView does not unbind the same binder a second time.
            mUnbinder = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so no event reaches the fragment after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
        mMedicalSpecialitiesPresenter.destroy();
    }

    public interface OnFragmentInteractionListener {
        void onMedicalCategorySelected(Integer category);
    }
}

/*
 * Offers two ways to send a medical record and reports the user's choice to the host activity
 * through OnFragmentInteractionListener. onAttach requires the host to implement that listener.
 * The tap handlers forward straight to it, and onDestroyView releases the view bindings made in
 * onCreateView.
 */
package com.lanratra.telemedmobilehealth.medical_category_feature.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lanratra.telemedmobilehealth.R;

/**
 * Lets the user choose how to send a medical record: the paper form or a picture.
 */
public class MedicalRecordOptions extends Fragment {

    Button manualSelection;

    Button pictureSelection;

    /**
     * Kept from onCreateView so onDestroyView can release the bindings.
     */
    Unbinder mUnbinder;

    private OnFragmentInteractionListener mListener;

    public MedicalRecordOptions() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_medical_record_options, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * mListener is set only between onAttach and onDetach, so taps must arrive while the fragment
     * is attached.
     */
    void onManualSelectionTap() {
        mListener.onManualSelection();
    }

    void onPictureSelectionTap() {
        mListener.onPictureSelection();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the listener makes attaching fail with a
        // RuntimeException.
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
        // Guards the case where no view was ever created, so no bind happened.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

    public interface OnFragmentInteractionListener {
        void onManualSelection();

        void onPictureSelection();
    }
}

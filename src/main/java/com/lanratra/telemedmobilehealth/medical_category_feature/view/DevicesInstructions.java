/*
 * Shows one button per device instruction screen and forwards each tap to the host activity, which
 * opens the matching instructions. The host is taken as the listener in onAttach and released in
 * onDetach. View bindings are made in onCreateView and undone in onDestroyView.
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
 * One button per device; each opens that device's instructions through the host.
 */
public class DevicesInstructions extends Fragment {

    Button ecg1ChannelBtn;

    Button ecg12ChannelsBtn;

    Button bloodPressureBtn;

    Button pulseOxymeterBtn;

    Button scaleBtn;

    Button ecgBeamBtn;

    Unbinder mUnbinder;

    private OnFragmentInteractionListener mListener;

    public DevicesInstructions() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_devices_instructions, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Each tap handler calls its host callback directly. The listener is set in onAttach, so a tap
     * needs the fragment to be attached.
     */
    void onECG1ChannelTap() {
        mListener.onChannel1Instruction();
    }

    void onECG12ChannelsTap() {
        mListener.onChannel12Instruction();
    }

    void onBloodPressureTap() {
        mListener.onBloodPressureInstruction();
    }

    void onPulseOxymeterBtnTap() {
        mListener.onPulseOxymeterInstruction();
    }

    void onScaleBtnTap() {
        mListener.onScaleInstruction();
    }

    void onEcgBeamBtnTap() {
        mListener.onEcgBeamInstruction();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            // Failing here at attach means no tap handler needs to check that the host implements
            // the callbacks.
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
        // Unbind only if onCreateView ran and bound the views.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

    /**
     * The host implements six callbacks, one for each device button above.
     */
    public interface OnFragmentInteractionListener {
        void onBloodPressureInstruction();

        void onPulseOxymeterInstruction();

        void onScaleInstruction();

        void onChannel1Instruction();

        void onChannel12Instruction();

        void onEcgBeamInstruction();
    }
}

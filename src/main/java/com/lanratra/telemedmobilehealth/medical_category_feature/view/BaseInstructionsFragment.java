package com.lanratra.telemedmobilehealth.medical_category_feature.view;

import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanratra.telemedmobilehealth.R;

/**
 * Base of the device instruction screens.
 */
public class BaseInstructionsFragment extends Fragment {

    public BaseInstructionsFragment() {
        // Required empty public constructor
    }

    /**
     * Inflates the plain instruction layout with the given title and steps.
     */
    protected View inflateInstruction(LayoutInflater inflater, ViewGroup container, String title, String steps) {
        View view = inflater.inflate(R.layout.fragment_device_instruction, container, false);
        ((TextView) view.findViewById(R.id.instruction_title)).setText(title);
        ((TextView) view.findViewById(R.id.instruction_body)).setText(steps);
        return view;
    }

    public interface OnFragmentInteractionListener {
    }
}

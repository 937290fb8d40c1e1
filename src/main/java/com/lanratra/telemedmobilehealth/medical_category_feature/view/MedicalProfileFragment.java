/*
 * Shows a user profile form filled from a UserModel passed in the fragment arguments, and hands
 * the edited model back to the host activity. ButterKnife binds the form views in onCreateView and
 * unbinds them in onDestroyView. onViewCreated reads the model, copies its fields into the inputs
 * and sets the sex spinner. It also wires a date dialog to the birth date field. When the update
 * menu action is chosen, the input text is written back into that same model instance and passed
 * to onProfileSave. The host must implement OnFragmentInteractionListener, or attaching fails.
 */
package com.lanratra.telemedmobilehealth.medical_category_feature.view;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lanratra.telemedmobilehealth.R;
import com.lanratra.telemedmobilehealth.patient_feature.model.UserModel;

import java.util.Calendar;

public class MedicalProfileFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";


    private OnFragmentInteractionListener mListener;

    private String mParam1;
    private String mParam2;
    /**
     * Starts at the current date and is overwritten by every pick, so the date dialog reopens on
     * the last chosen day, not on whatever text the birth date field holds.
     */
    Calendar selectedCalendar = Calendar.getInstance();
    /**
     * Stays null until onViewCreated reads it from the arguments. The update action mutates this
     * same object in place before passing it on.
     */
    UserModel userModel = null;


    /**
     * Each bound field is assigned by ButterKnife.bind in onCreateView and reset to null by unbind
     * in onDestroyView, so it may only be used between those two calls.
     */
    @BindView(R.id.profile_email)
    EditText profileEmail;
    @BindView(R.id.profile_last_name)
    EditText profileLastName;
    @BindView(R.id.profile_name)
    EditText profileName;
    @BindView(R.id.profile_phone_nbr)
    EditText profilePhoneNbr;
    @BindView(R.id.profile_address)
    EditText address;
    @BindView(R.id.profile_clin_input)
    EditText hospital;
    @BindView(R.id.profile_date_of_birth)
    EditText dateOfBirth;
    @BindView(R.id.profile_medic_email_input)
    EditText doctorEmail;
    @BindView(R.id.profile_medic_input)
    EditText doctorName;
    @BindView(R.id.profile_medic_phone_input)
    EditText doctorPhone;
    @BindView(R.id.profile_sex)
    Spinner profileSex;

    Unbinder mUnbinder;

    public MedicalProfileFragment() {
        // Required empty public constructor
    }



    /**
     * Stores the two strings under ARG_PARAM1 and ARG_PARAM2, which onCreate reads back into
     * mParam1 and mParam2.
     */
    public static MedicalProfileFragment newInstance(String param1, String param2) {
        MedicalProfileFragment fragment = new MedicalProfileFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        // Without this, the framework does not call onCreateOptionsMenu or onOptionsItemSelected
        // for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view =  inflater.inflate(R.layout.fragment_medical_profile, container, false);
        // The @BindView fields stay null until this runs. onDestroyView clears them again through
        // mUnbinder.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast makes the host's contract fail at attach time with a RuntimeException, rather
        // than later when a save is attempted.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The menu is inflated with the inflater the framework passes in; the activity's inflater
        // is only forwarded to super.
        MenuInflater menuInflater = getActivity().getMenuInflater();
        inflater.inflate(R.menu.menu_main, menu);
        super.onCreateOptionsMenu(menu, menuInflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any other menu item falls straight through to super, leaving userModel untouched.
        if (item.getItemId() == R.id.action_update){
            // The keyboard is closed first, so any pending input in the focused field is no longer
            // being edited when its text is read.
            MedicalProfileFragment.hideSoftKeyboard(getActivity());
            userModel.setFirstName(profileName.getText().toString());
            userModel.setLastName(profileLastName.getText().toString());
            userModel.setEmail(profileEmail.getText().toString());
            userModel.setAddress(address.getText().toString());
            userModel.setDateOFBirth(dateOfBirth.getText().toString());
            userModel.setPhoneNumber(profilePhoneNbr.getText().toString());
            // Stores the label of the selected spinner entry; onViewCreated maps only "M" to
            // position 0, so the labels must line up with that mapping.
            userModel.setSex(profileSex.getSelectedItem().toString());
            userModel.setDoctorEmail(doctorEmail.getText().toString());
            userModel.setDoctorName(doctorName.getText().toString());
            userModel.setDoctorPhone(doctorPhone.getText().toString());
            userModel.setHospitalName(hospital.getText().toString());

            // The listener receives the very instance that came in through the arguments, now
            // holding the edited values.
            mListener.onProfileSave(userModel);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Expects the arguments to hold a serializable UserModel under the key "usermodel"; the
        // cast and the field reads below assume it is present.
        userModel = (UserModel) getArguments().getSerializable("usermodel");


        profileName.setText(userModel.getFirstName());
        profileLastName.setText(userModel.getLastName());
        profileEmail.setText(userModel.getEmail());
        address.setText(userModel.getAddress());
        profilePhoneNbr.setText(userModel.getPhoneNumber());
        dateOfBirth.setText(userModel.getDateOFBirth());

        doctorEmail.setText(userModel.getDoctorEmail());
        doctorName.setText(userModel.getDoctorName());
        doctorPhone.setText(userModel.getDoctorPhone());
        hospital.setText(userModel.getHospitalName());

        // equals is called on getSex(), so the sex value must be non-null; "M" selects entry 0,
        // and anything else, e.g. "F" or "", selects entry 1.
        if (userModel.getSex().equals("M")){
            profileSex.setSelection(0);
        }
        else {
            profileSex.setSelection(1);
        }


        // Records the pick in selectedCalendar and writes day/month/year without zero padding;
        // choosing 5 March 1990 arrives as monthOfYear 2 and is shown as "5/3/1990".
        DatePickerDialog.OnDateSetListener date =  (DatePicker view1, int year, int monthOfYear,
                                                int dayOfMonth) -> {
            selectedCalendar.set(Calendar.YEAR, year);
            selectedCalendar.set(Calendar.MONTH, monthOfYear);
            selectedCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

            String day = String.valueOf(dayOfMonth);
            // DatePicker months are zero-based
            String month = String.valueOf(monthOfYear + 1);
            String yyyy = String.valueOf(year);

            dateOfBirth.setText(day + "/" + month + "/" + yyyy);
        };

        // Each tap builds a new dialog seeded from selectedCalendar, which holds today on the
        // first open and the last pick afterwards.
        dateOfBirth.setOnClickListener(v -> new DatePickerDialog(getActivity(), date, selectedCalendar
                .get(Calendar.YEAR), selectedCalendar.get(Calendar.MONTH),
                selectedCalendar.get(Calendar.DAY_OF_MONTH)).show());

        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference means a detached fragment no longer holds the activity.
        mListener = null;
    }

    /**
     * The keyboard is hidden through the focused view's window token with no flags; without a
     * focused view, no token is available.
     */
    public static void hideSoftKeyboard(Activity activity) {
        View focusedView = activity.getCurrentFocus();
        // nothing to hide when no view has focus
        if (focusedView == null)
            return;
        InputMethodManager inputMethodManager =
                (InputMethodManager) activity.getSystemService(
                        Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(
                focusedView.getWindowToken(), 0);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // mUnbinder is null if onCreateView never ran, and unbinding twice would throw, since the
        // binding's unbind rejects a second call.
        if(mUnbinder != null)
            mUnbinder.unbind();
    }

    /**
     * The host receives the updated UserModel when the user saves.
     */
    public interface OnFragmentInteractionListener {
        void onProfileSave(UserModel userModel);
    }


}

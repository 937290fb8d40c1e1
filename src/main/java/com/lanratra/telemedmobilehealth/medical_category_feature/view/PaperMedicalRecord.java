/*
 * Form fragment for a paper medical record. It collects checkbox flags, a spinner choice, height,
 * weight and two free-text fields, and sends them for upload through a presenter. onCreate builds
 * the presenter chain and a non-cancelable progress dialog, onViewCreated attaches this fragment
 * as the presenter's view, and onDestroy unbinds the views and destroys the presenter. Choosing
 * the upload menu item turns the form into a MedicalFileViewModel, with each checkbox encoded as
 * "1" or "0". The presenter then drives showLoading, hideLoading and renderResult, which show the
 * progress dialog and a result alert.
 */
package com.lanratra.telemedmobilehealth.medical_category_feature.view;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lanratra.domain.health_device_feature.interactor.UploadMedicalFileInteractor;
import com.lanratra.health_device_feature.gateway.MedicalUploadGatewayImpl;
import com.lanratra.patient_feature.entity.mapper.MedicalFileEntityMapper;
import com.lanratra.telemedmobilehealth.R;
import com.lanratra.telemedmobilehealth.medical_category_feature.mapper.MedicalFileMapper;
import com.lanratra.telemedmobilehealth.medical_category_feature.model.MedicalFileViewModel;
import com.lanratra.telemedmobilehealth.medical_category_feature.presenter.PaperMedicalPresenter;
import com.lanratra.telemedmobilehealth.medical_category_feature.presenter.PaperRecordPresenterImpl;

public class PaperMedicalRecord extends Fragment implements PaperMedicalRecordView {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.checkBox_hta)
    CheckBox hta;
    @BindView(R.id.checkBox_tr)
    CheckBox tr;
    @BindView(R.id.checkBox_bci)
    CheckBox bci;
    /**
     * The field name does not match the resource id: dpd is bound to checkBox_dc, and bcr below to
     * checkBox_kd.
     */
    @BindView(R.id.checkBox_dc)
    CheckBox dpd;
    @BindView(R.id.checkBox_kd)
    CheckBox bcr;
    @BindView(R.id.checkBox_br)
    CheckBox br;
    @BindView(R.id.checkBox_be)
    CheckBox be;
    @BindView(R.id.spinner_d)
    Spinner spinnerD;

    @BindView(R.id.editText_height)
    EditText height;
    @BindView(R.id.editText_weight)
    EditText weight;

    @BindView(R.id.actual_med_body)
    EditText actualMed;

    @BindView(R.id.other_body)
    EditText otherMed;

    /**
     * Created in onCreate, attached to this view in onViewCreated and destroyed in onDestroy; it
     * is used between those calls.
     */
    PaperMedicalPresenter mPaperMedicalPresenter;

    private String mParam1;
    private String mParam2;

    private OnFragmentInteractionListener mListener;
    /**
     * Created in onCreate; showLoading and hideLoading check for null, so calls made before
     * onCreate are ignored.
     */
    ProgressDialog mProgressDialog = null;
    Unbinder mUnbinder;

    public PaperMedicalRecord() {
        // Required empty public constructor
    }

    public static PaperMedicalRecord newInstance(String param1, String param2) {
        PaperMedicalRecord fragment = new PaperMedicalRecord();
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

        // The gateway gets the activity's private "Login" SharedPreferences and an entity mapper,
        // the interactor wraps the gateway, and the presenter gets the interactor plus a
        // view-model mapper. getActivity() must be non-null, which holds once onCreate runs after
        // onAttach.
        mPaperMedicalPresenter = new PaperRecordPresenterImpl(
                new UploadMedicalFileInteractor(
                        new MedicalUploadGatewayImpl(getActivity()
                                .getSharedPreferences("Login", Context.MODE_PRIVATE),
                                new MedicalFileEntityMapper())
                ), new MedicalFileMapper()
        );

        // Needed for the framework to call onCreateOptionsMenu and onOptionsItemSelected here.
        setHasOptionsMenu(true);

        mProgressDialog = new ProgressDialog(getActivity());
        mProgressDialog.setTitle("Se incarca...");
        // With cancel disabled, the user cannot dismiss the dialog; only hideLoading closes it.
        mProgressDialog.setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_paper_medical_frecord, container, false);
        // The returned Unbinder is released in onDestroy rather than onDestroyView.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter is attached only after the layout has been inflated and bound.
        mPaperMedicalPresenter.attachView(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement this fragment's listener interface, or attaching
        // throws.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        MenuInflater menuInflater = getActivity().getMenuInflater();
        inflater.inflate(R.menu.medical_manual_upload, menu);
        super.onCreateOptionsMenu(menu, menuInflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The keyboard is closed before the form is read, so the focused field has stopped
        // editing.
        if (item.getItemId() == R.id.action_medical_upload_manual) {
            try {
                PaperMedicalRecord.hideSoftKeyboard(getActivity());
                uploadForm();
            } catch (Exception ex) {

            }
        }


        return super.onOptionsItemSelected(item);
    }

    /**
     * Hides the keyboard using the focused view's window token with no flags.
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
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers the case where onCreateView never ran, so no binding exists.
        if (mUnbinder != null)
            mUnbinder.unbind();
        // Destroyed after unbinding, so the presenter is torn down last.
        mPaperMedicalPresenter.destroy();
    }

    @Override
    public void showErrorMessage(String errorMessage) {

    }

    @Override
    public void showLoading() {
        // show is called on the dialog built in onCreate, so repeated loading calls reuse one
        // dialog.
        if(mProgressDialog != null)
            mProgressDialog.show();
    }

    @Override
    public void hideLoading() {
        if(mProgressDialog != null)
            mProgressDialog.dismiss();
    }

    @Override
    public void renderResult(String result) {
        // The alert cannot be cancelled by tapping outside or pressing back; the Ok button closes
        // it, because an AlertDialog dismisses itself on a button press. getActivity() must be
        // non-null, so this needs an attached fragment.
        new AlertDialog.Builder(getActivity(), R.style.CustomDialogTheme)
                .setCancelable(false)
                .setTitle("Fisa Medicala")
                .setMessage(result)
                .setPositiveButton("Ok", (dialogInterface, i) -> {

                })
                .show();
    }


    /**
     * onAttach casts the host to this type, so every host activity must implement it.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    /**
     * Builds the upload model from the bound views, so it must run while they are bound. Each
     * checkbox becomes "1" when checked and "0" otherwise; for example, checking only hta gives
     * Hta "1" and "0" for Bcr, Br, Be, Dpd, Tr and Sm.
     */
    private void uploadForm(){
        MedicalFileViewModel fileViewModel = new MedicalFileViewModel();
        fileViewModel.setActualMed(actualMed.getText().toString());

        // bcr is the view bound to checkBox_kd, and its state is stored as Bcr.
        if (bcr.isChecked())
            fileViewModel.setBcr("1");
        else fileViewModel.setBcr("0");

        if (br.isChecked())
            fileViewModel.setBr("1");
        else fileViewModel.setBr("0");

        if (be.isChecked())
            fileViewModel.setBe("1");
        else fileViewModel.setBe("0");

        // Sends the text of the selected spinner entry, not its position.
        fileViewModel.setDb(spinnerD.getSelectedItem().toString());

        if (dpd.isChecked())
            fileViewModel.setDpd("1");
        else fileViewModel.setDpd("0");

        // Height and weight are sent as raw text with no numeric parsing here, so an empty field
        // sends "".
        fileViewModel.setHeight(height.getText().toString());
        fileViewModel.setWeight(weight.getText().toString());

        if (hta.isChecked())
            fileViewModel.setHta("1");
        else fileViewModel.setHta("0");

        fileViewModel.setOther(otherMed.getText().toString());
        fileViewModel.setActualMed(actualMed.getText().toString());

        if (tr.isChecked())
            fileViewModel.setTr("1");
        else fileViewModel.setTr("0");

        // The bci checkbox's state is stored in the model's Sm slot.
        if (bci.isChecked())
            fileViewModel.setSm("1");
        else fileViewModel.setSm("0");

        // The filled model goes to the presenter that was attached to this view in onViewCreated.
        mPaperMedicalPresenter.upload(fileViewModel);
    }


}

/*
 * Lets the user pick an image from the gallery and passes its file path to an ImageRecordPresenter
 * for upload. onCreate builds the presenter over an upload interactor and gateway that read the
 * "Login" preferences, then attaches this fragment as its view. The button starts a pick request,
 * onActivityResult turns the returned Uri into a path, and the view callbacks show a progress
 * dialog or an alert with the outcome. onDestroy releases the presenter.
 */
package com.lanratra.telemedmobilehealth.medical_category_feature.view;

import android.app.Activity;
import android.support.v7.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanratra.health_device_feature.gateway.MedicalUploadGatewayImpl;
import com.lanratra.domain.health_device_feature.interactor.UploadImageInteractor;
import com.lanratra.patient_feature.entity.mapper.MedicalFileEntityMapper;
import com.lanratra.telemedmobilehealth.R;
import com.lanratra.telemedmobilehealth.medical_category_feature.presenter.ImageRecordPresenter;
import com.lanratra.telemedmobilehealth.medical_category_feature.presenter.ImageRecordPresenterImpl;

/**
 * Sends a picture of a medical record: the user picks it from the gallery and it is uploaded at
 * once.
 */
public class ImageImageMedicalRecord extends Fragment implements ImageMedicalRecordView {

    /**
     * Request code that lets onActivityResult recognise the gallery result; results with any other
     * code are ignored.
     */
    private static final int PICK_IMAGE = 0x02;

    private ImageRecordPresenter mImageRecordPresenter;
    private ProgressDialog dialog;

    public ImageImageMedicalRecord() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getActivity is non-null here because a fragment is attached before onCreate runs, so the
        // "Login" preferences can be read.
        mImageRecordPresenter = new ImageRecordPresenterImpl(new UploadImageInteractor(new MedicalUploadGatewayImpl(
                getActivity().getSharedPreferences("Login", Context.MODE_PRIVATE), new MedicalFileEntityMapper())));
        mImageRecordPresenter.attachView(this);
        // Created once and reused, so showLoading and hideLoading act on the same dialog.
        dialog = new ProgressDialog(getActivity(), R.style.CustomDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_image_medical_record, container, false);
        view.findViewById(R.id.choose_picture_btn).setOnClickListener(v ->
                startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), PICK_IMAGE));
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, another request code, or a result without a data Uri leads to no
        // upload call.
        if (requestCode == PICK_IMAGE && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            mImageRecordPresenter.onUploadImage(imagePath(data.getData()));
        }
    }

    /** A gallery item's file path; a file Uri is its own path. */
    private String imagePath(Uri image) {
        // A file Uri already holds the path, so no content query is needed.
        if ("file".equals(image.getScheme())) {
            return image.getPath();
        }
        // Other Uris are resolved by querying only the DATA column and reading it from the first
        // row. The try-with-resources closes the cursor after the value is read.
        try (Cursor cursor = getActivity().getContentResolver().query(image, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            cursor.moveToFirst();
            return cursor.getString(0);
        }
    }

    @Override
    public void showLoading() {
        dialog.show();
    }

    @Override
    public void hideLoading() {
        dialog.dismiss();
    }

    @Override
    public void renderResult(String message) {
        // Success and error messages share this alert, whose title stays fixed; the Ok button only
        // dismisses it.
        new AlertDialog.Builder(getActivity(), R.style.CustomDialogTheme)
                .setTitle("Fisa medicala")
                .setMessage(message)
                .setPositiveButton("Ok", (dialog, which) -> {
                })
                .show();
    }

    @Override
    public void showErrorMessage(String message) {
        // Errors go through renderResult, so they look the same as a success message.
        renderResult(message);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in onCreate, so the presenter lives exactly as long as the
        // fragment.
        mImageRecordPresenter.destroy();
    }

    public interface OnFragmentInteractionListener {
    }
}

/*
 * Hosts the medical-category screens in one container frame and serves as the listener for all
 * nine fragment callback interfaces it implements. On creation it binds views, asks the inherited
 * presenter to load the user profile, requests a fixed set of runtime permissions and places the
 * specialities fragment in the container. After that, each navigation callback builds a new
 * fragment and hands it to addFragment with R.id.container_frame and its own tag, while profile
 * saving is forwarded to the presenter. onDestroy releases the view bindings and then destroys the
 * presenter.
 */
package com.lanratra.telemedmobilehealth.medical_category_feature;

import android.Manifest;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lanratra.telemedmobilehealth.R;
import com.lanratra.telemedmobilehealth.base.view.MainBaseActivity;
import com.lanratra.telemedmobilehealth.medical_category_feature.view.BaseInstructionsFragment;
import com.lanratra.telemedmobilehealth.medical_category_feature.view.BloodPressureInstruction;
import com.lanratra.telemedmobilehealth.medical_category_feature.view.ContactUsFragment;
import com.lanratra.telemedmobilehealth.medical_category_feature.view.DevicesInstructions;
import com.lanratra.telemedmobilehealth.medical_category_feature.view.ECG12ChannelInstruction;
import com.lanratra.telemedmobilehealth.medical_category_feature.view.ECG1ChannelInstruction;
import com.lanratra.telemedmobilehealth.medical_category_feature.view.ECGBeamInstruction;
import com.lanratra.telemedmobilehealth.medical_category_feature.view.ImageImageMedicalRecord;
import com.lanratra.telemedmobilehealth.medical_category_feature.view.MedicalProfileFragment;
import com.lanratra.telemedmobilehealth.medical_category_feature.view.MedicalRecordOptions;
import com.lanratra.telemedmobilehealth.medical_category_feature.view.MedicalSpecialitiesFragment;
import com.lanratra.telemedmobilehealth.medical_category_feature.view.PaperMedicalRecord;
import com.lanratra.telemedmobilehealth.medical_category_feature.view.PulseOxymeterInstruction;
import com.lanratra.telemedmobilehealth.medical_category_feature.view.ScaleInstruction;
import com.lanratra.telemedmobilehealth.medical_category_feature.view.SpecialityDevicesFragment;
import com.lanratra.telemedmobilehealth.patient_feature.model.UserModel;

public class MainActivity extends MainBaseActivity implements BaseInstructionsFragment.OnFragmentInteractionListener,
        ContactUsFragment.OnFragmentInteractionListener,
        MedicalSpecialitiesFragment.OnFragmentInteractionListener,
        DevicesInstructions.OnFragmentInteractionListener,
        SpecialityDevicesFragment.OnFragmentInteractionListener,
        ImageImageMedicalRecord.OnFragmentInteractionListener,
        MedicalProfileFragment.OnFragmentInteractionListener,
        MedicalRecordOptions.OnFragmentInteractionListener,
        PaperMedicalRecord.OnFragmentInteractionListener {

    /**
     * Holds the ButterKnife binding created in onCreate; onDestroy uses it to release the bound
     * views and skips the call when it is null.
     */
    Unbinder mUnbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up the annotated views in
        // the content view, and before any fragment is added to R.id.container_frame, which lives
        // in that layout.
        setContentView(R.layout.activity_main);
        mUnbinder = ButterKnife.bind(this);

        mMainPresenter.loadProfile();  //retrieve user profile

        //request required permissions
        requestLocationPermissions();

        //start navigation between fragments by adding the main fragment below the main container
        addFragment(R.id.container_frame, new MedicalSpecialitiesFragment(), null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mUnbinder != null) mUnbinder.unbind();
        mMainPresenter.destroy();
    }

    /**
     * Required by the fragment listener interfaces; URI interactions are accepted and ignored
     * here.
     */
    @Override
    public void onFragmentInteraction(Uri uri) {

    }

    @Override
    public void onProfileSave(UserModel userModel) {
        // Forwards the edited profile unchanged to the presenter's updateProfile; this activity
        // does no saving itself.
        mMainPresenter.updateProfile(userModel);
    }

    @Override
    public void onMedicalCategorySelected(Integer mCurrentCategory) {
        // A new SpecialityDevicesFragment is built for every selection, and the chosen category
        // travels in its arguments bundle rather than a constructor, so the value survives the
        // system recreating the fragment.
        SpecialityDevicesFragment specialityDevicesFragment =
                new SpecialityDevicesFragment();

        //create bundle
        Bundle specDeviceBundle = new Bundle();
        // putInt takes a primitive int, so the Integer is unboxed here and a null category would
        // throw NullPointerException; a category of 3, for example, is stored as CATEGORY = 3.
        specDeviceBundle.putInt("CATEGORY",
                mCurrentCategory); //current medical category

        //add bundle to fragment
        specialityDevicesFragment.setArguments(specDeviceBundle);

        addFragment(R.id.container_frame, specialityDevicesFragment, "SPEC_DEVICE_TAG");
    }

    /**
     * Request code passed to requestPermissions; the system hands it back with the user's answers
     * so the result can be matched to this request.
     */
    private static final int REQUEST_LOCATION = 0x01;

    /**
     * All seven permissions are requested together: coarse and fine location, phone calls,
     * Bluetooth, Bluetooth admin, external storage writes and audio recording. The check in
     * requestLocationPermissions tests exactly these seven.
     */
    private static String[] PERMISSIONS_LOCATION = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.CALL_PHONE,
            Manifest.permission.BLUETOOTH,
            Manifest.permission.BLUETOOTH_ADMIN,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO

    };

    //helper method to request PERMISSIONS_LOCATION
    private void requestLocationPermissions() {
        // If even one of the seven is not yet granted, the whole array is requested in one call;
        // with only RECORD_AUDIO missing, for example, all seven are still passed. When all are
        // granted, nothing is requested. The call only starts the request, and the answer arrives
        // later through the activity's permission-result callback.
        if (ActivityCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(this,
                Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(this,
                Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(this,
                Manifest.permission.BLUETOOTH) != PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(this,
                Manifest.permission.BLUETOOTH_ADMIN) != PackageManager.PERMISSION_GRANTED
                ) {
            ActivityCompat.requestPermissions(this, PERMISSIONS_LOCATION, REQUEST_LOCATION);
        }
    }

    @Override
    public void onEmailNotificationSent() {
        // Shows a fixed confirmation text once the contact fragment reports that its email was
        // sent.
        displayConfirmation("O sa fiti contact in cel mai scurt timp de unul din reprezentantii Telemed");
    }

    @Override
    public void onBloodPressureInstruction() {
        // Each instruction callback creates a fresh fragment for its device and adds it to the
        // shared container under a tag that belongs to that device alone.
        BloodPressureInstruction bloodPressureInstructionFrag = new BloodPressureInstruction();
        addFragment(R.id.container_frame, bloodPressureInstructionFrag, "BP_INSTRUCTION_TAG");
    }

    @Override
    public void onPulseOxymeterInstruction() {
        PulseOxymeterInstruction pulseOxymeterInstructionFrag = new PulseOxymeterInstruction();
        addFragment(R.id.container_frame, pulseOxymeterInstructionFrag, "PO_INSTRUCTION_TAG");
    }

    @Override
    public void onScaleInstruction() {
        ScaleInstruction scaleInstructionFrag = new ScaleInstruction();
        addFragment(R.id.container_frame, scaleInstructionFrag, "SCALE_INSTRUCTION_TAG");
    }

    @Override
    public void onChannel1Instruction() {
        ECG1ChannelInstruction channel1InstructionFrag = new ECG1ChannelInstruction();
        addFragment(R.id.container_frame, channel1InstructionFrag, "ECG1_INSTRUCTION_TAG");
    }

    @Override
    public void onChannel12Instruction() {
        ECG12ChannelInstruction channel12InstructionFrag = new ECG12ChannelInstruction();
        addFragment(R.id.container_frame, channel12InstructionFrag, "ECG12_INSTRUCTION_TAG");
    }

    @Override
    public void onEcgBeamInstruction() {
        ECGBeamInstruction ecgBeamInstructionFrag = new ECGBeamInstruction();
        addFragment(R.id.container_frame, ecgBeamInstructionFrag, "ECG_BEAM_INSTRUCTION_TAG");
    }

    @Override
    public void onManualSelection() {
        //load paper medical record template
        PaperMedicalRecord paperMedicalRecordFrag = new PaperMedicalRecord();
        // Manual entry opens the PaperMedicalRecord form under UPLOAD_MEDICAL_RECORD_TAG, while
        // picture selection below uses a different tag, so the two upload screens can be told
        // apart by tag.
        addFragment(R.id.container_frame, paperMedicalRecordFrag, "UPLOAD_MEDICAL_RECORD_TAG");
    }

    @Override
    public void onPictureSelection() {
        ImageImageMedicalRecord imageImageMedicalRecordFrag = new ImageImageMedicalRecord();
        addFragment(R.id.container_frame, imageImageMedicalRecordFrag, "UPLOAD_MEDICAL_RECORD_MANUAL_TAG");
    }
}

/*
 * Shows a two-column grid of measuring devices for the medical category passed in the fragment
 * arguments under "CATEGORY", and sends each tap to a device screen or to a call dialog. onCreate
 * prepares the shared dialog builder and warns when Bluetooth low energy is unsupported.
 * onCreateView reads the category, binds the views and builds the list, and onViewCreated then
 * sets the matching header. DevicesAdapter reports taps as device ids, not positions; the id picks
 * either an Activity, which gets the same category as an extra, or the call-center chooser. Only
 * categories 1 and 3 produce devices and a header.
 */
package com.lanratra.telemedmobilehealth.medical_category_feature.view;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lanratra.telemedmobilehealth.R;
import com.lanratra.telemedmobilehealth.base.utils.Utils;
import com.lanratra.telemedmobilehealth.health_device_feature.view.BloodPressureActivity;
import com.lanratra.telemedmobilehealth.health_device_feature.view.ECGActivity;
import com.lanratra.telemedmobilehealth.health_device_feature.view.PulseOxymeterActivity;
import com.lanratra.telemedmobilehealth.health_device_feature.view.ScaleActivity;
import com.lanratra.telemedmobilehealth.medical_category_feature.model.Device;
import com.lanratra.telemedmobilehealth.medical_category_feature.view.adapters.DevicesAdapter;

import io.reactivex.observers.DefaultObserver;

import java.util.ArrayList;
import java.util.List;

public class SpecialityDevicesFragment extends Fragment {
    /**
     * Stays -1 until onCreateView reads the arguments. A Bundle without the key yields 0 from
     * getInt, and any value other than 1 or 3 gives an empty grid and the layout's default header.
     */
    int selectedCategory = -1;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Created once in onCreate and reused by every showECGCallCenterOptions call, so that method
     * must not run before onCreate. Each call overwrites the title, buttons and adapter on it, and
     * each new dialog replaces alertDialog.
     */
    private AlertDialog.Builder builderSingle = null;
    AlertDialog alertDialog = null;

    @BindView(R.id.speciality_devices_recycler) RecyclerView mDevicesRecyclerView;
    @BindView(R.id.header_device_text) TextView headerDeviceText;
    @BindView(R.id.header_device_image) ImageView headerDeviceImage;

    Unbinder mUnbinder;
    private OnFragmentInteractionListener mListener;
    private DevicesAdapter mDevicesAdapter;

    public SpecialityDevicesFragment() {
    }

    /**
     * Stores both strings in the arguments under the param keys. The category that onCreateView
     * reads comes from a separate "CATEGORY" int in the same Bundle.
     */
    public static SpecialityDevicesFragment newInstance(String param1, String param2) {
        SpecialityDevicesFragment fragment = new SpecialityDevicesFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        builderSingle = new AlertDialog.Builder(getActivity(),R.style.CustomDialogTheme);

        // If the support check throws, the exception is swallowed and no warning appears; creation
        // continues either way.
        try {
            if (!Utils.checkBleSupportCompat(getActivity())) {
                showBleCompatMessage();
            }
        }
        catch(Exception e) {

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            // Must be read before initializeRecyclerView below, because the device list is built
            // from this value.
            selectedCategory = bundle.getInt("CATEGORY");
        }
        View view = inflater.inflate(R.layout.fragment_speciality_devices, container, false);
        // Binding fills the three annotated view fields. initializeRecyclerView uses the
        // RecyclerView, so it has to come after this call.
        mUnbinder = ButterKnife.bind(this, view);
        initializeRecyclerView();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (this.selectedCategory == 1) {
            headerDeviceText.setText("Cardiologie | Selecteaza aparat");
            // Context.getDrawable(int) exists only from API 21, so older devices get the new text
            // but keep the layout's default header image.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                headerDeviceImage.setImageDrawable(getActivity().getDrawable(R.drawable.cardiology_head));
            }
        }
        else if (this.selectedCategory == 3 ) {
            headerDeviceText.setText("Sarcina | Selecteaza aparat");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                headerDeviceImage.setImageDrawable(getActivity().getDrawable(R.drawable.ginecology_header));
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a host that does not implement the listener fails at once with a
        // RuntimeException.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields so the destroyed view hierarchy is not held. The null check
        // covers a fragment whose view was never created.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    private void initializeRecyclerView(){
        mDevicesRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // Each Device pairs a label with an id, and the click switch below receives that id, not
        // the list position. In category 3 the first row carries id 3, so tapping it opens
        // BloodPressureActivity.
        ArrayList<Device> arrayList = new ArrayList<>(6);
        if (this.selectedCategory == 1) {
            arrayList.add(0, new Device("ECG 12 Canale", 0));
            arrayList.add(1, new Device("ECG 1 Canal", 1));
            arrayList.add(2, new Device("ECG Beam", 2));
            arrayList.add(3, new Device("Tensiometru", 3));
            arrayList.add(4, new Device("Pulsoximetru", 4));
            arrayList.add(5, new Device("Cantar", 5));
        }
        else if (this.selectedCategory == 3) {
            arrayList.add(0, new Device("Tensiometru", 3));
            arrayList.add(1, new Device("Cantar", 5));
        }
        mDevicesAdapter = new DevicesAdapter(arrayList, getActivity(), mDevicesRecyclerView);
        mDevicesRecyclerView.setAdapter(mDevicesAdapter);
        // A new adapter and subscription are made every time the view is created. Errors and
        // completion from the click stream are ignored.
        mDevicesAdapter.getViewClickedObservable().subscribeWith(new DefaultObserver<Integer>() {
            @Override
            public void onNext(Integer viewId) {
                Intent nextIntent = null;
                switch (viewId) {
                    // Ids 0 and 1 open the call-center chooser. Ids 2 to 5 start an Activity that
                    // carries the current category, and any other id does nothing.
                    case 0:
                        showECGCallCenterOptions();
                        break;
                    case 1:
                        showECGCallCenterOptions();
                        break;
                    case 2:
                        nextIntent = new Intent(getActivity(),ECGActivity.class);
                        nextIntent.putExtra("CATEGORY", selectedCategory);
                        startActivity(nextIntent);
                        break;
                    case 3:
                        nextIntent = new Intent(getActivity(),BloodPressureActivity.class);
                        nextIntent.putExtra("CATEGORY", selectedCategory);
                        startActivity(nextIntent);
                        break;
                    case 4:
                        nextIntent = new Intent(getActivity(),PulseOxymeterActivity.class);
                        nextIntent.putExtra("CATEGORY", selectedCategory);
                        startActivity(nextIntent);
                        break;
                    case 5:
                        nextIntent = new Intent(getActivity(),ScaleActivity.class);
                        nextIntent.putExtra("CATEGORY", selectedCategory);
                        startActivity(nextIntent);
                        break;
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    public interface OnFragmentInteractionListener {

    }

    // Alerts
    public void showBleCompatMessage() {
        // Uses its own builder, not builderSingle, and back or an outside touch cannot dismiss it;
        // the OK button only closes it.
        new AlertDialog.Builder(getActivity(),R.style.CustomDialogTheme)
                .setCancelable(false)
                .setMessage("Aparatele de tip low energy nu sunt suportate de dispozitivul dumneavoastra.")
                .setPositiveButton("Ok", (dialog, id) -> {

                })
                .show();
    }

    /**
     * Builds a list of two call-center entries, each written as label, colon, number; picking one
     * dials the text after the colon.
     */
    private void showECGCallCenterOptions() {
        builderSingle.setTitle("Selecteaza unul din urmatoarele optiuni:");
        List<String> users = new ArrayList<>(2);
        users.add("Call-Center Robot : +4021 000 0001");
        users.add("Call-Center Medical : +4021 000 0002");
        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_checked,users);
        builderSingle.setCancelable(false);
        builderSingle.setPositiveButton("Revocare",(dialog, which) -> {
            dialog.dismiss();
        });
        builderSingle.setAdapter(arrayAdapter, (dialog, which) -> {
            String phoneNumber = arrayAdapter.getItem(which);
            if (phoneNumber != null) {
                // Keeps everything after the first colon, including the leading space. For an
                // entry "A : 123", indexOf gives 2 and the result is " 123".
                phoneNumber = phoneNumber.substring(phoneNumber.indexOf(":")+1, phoneNumber.length());
            }
            Intent intent = new Intent(Intent.ACTION_CALL);
            intent.setData(Uri.parse("tel:"+phoneNumber));
            // ACTION_CALL needs the CALL_PHONE permission at run time, and this method never
            // requests it, so the grant has to come from elsewhere.
            if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                // No call is placed without the call permission
                return;
            }
            getActivity().startActivity(intent);
        });
        alertDialog = builderSingle.create();
        // The list view exists only after create(), so the divider styling must sit between
        // create() and show(). The divider is black and 2 pixels high.
        ListView mylistview = alertDialog.getListView();
        mylistview.setDivider(new ColorDrawable(Color.BLACK));
        mylistview.setDividerHeight(2);
        alertDialog.show();
    }
}

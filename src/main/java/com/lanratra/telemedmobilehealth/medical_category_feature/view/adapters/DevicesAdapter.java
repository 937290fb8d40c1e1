/*
 * Turns a list of Device objects into grid rows that show a label and an image chosen by device
 * id, and reports row taps as a stream of device ids. Every bound row feeds its clicks into one
 * shared subject, which callers observe through getViewClickedObservable.
 */
package com.lanratra.telemedmobilehealth.medical_category_feature.view.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jakewharton.rxbinding2.view.RxView;
import com.lanratra.telemedmobilehealth.R;
import com.lanratra.telemedmobilehealth.medical_category_feature.model.Device;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

public class DevicesAdapter extends RecyclerView.Adapter<DevicesViewHolder> {

    /**
     * Shared by all rows. It forwards whatever each row's click stream emits, including that
     * stream's completion, and a completion ends the subject for every observer.
     */
    private PublishSubject<Integer> mViewClickSubject;
    private List<Device> mDevices;
    private Context mContext;
    private RecyclerView mDevicesRecycler;

    public DevicesAdapter(List<Device> mDevices, Context mContext, RecyclerView mDevicesRecycler) {
        mViewClickSubject = PublishSubject.create();
        this.mDevices = mDevices;
        this.mContext = mContext;
        this.mDevicesRecycler = mDevicesRecycler;
    }

    @Override
    public DevicesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.speciality_devices_row, parent, false);
        return new DevicesViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(DevicesViewHolder holder, int position) {
        String category = mDevices.get(position).getCategoryName();
        // An id outside 0 to 5 sets no image, so a recycled row keeps the drawable from its
        // previous item.
        int devideId = mDevices.get(position).getDeviceId();
        holder.deviceName.setText(category);

        if (devideId == 0) {
            holder.deviceImage.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ecg_12channels));
        }
        else if (devideId == 1) {
            holder.deviceImage.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ecg_1channel));
        }
        else if (devideId == 2) {
            holder.deviceImage.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ecg_background));
        }
        else if (devideId == 3) {
            holder.deviceImage.setImageDrawable(mContext.getResources().getDrawable(R.drawable.tensiometru));
        }
        else if (devideId == 4) {
            holder.deviceImage.setImageDrawable(mContext.getResources().getDrawable(R.drawable.pulseoximetru));
        }
        else if (devideId == 5) {
            holder.deviceImage.setImageDrawable(mContext.getResources().getDrawable(R.drawable.scale));
        }

        // Each click becomes this row's device id. When the RecyclerView detaches from its window
        // the stream completes, and that completion passes into the shared subject.
        RxView.clicks(holder.itemView)
                .map(objectKey -> devideId)
                .takeUntil(RxView.detaches(mDevicesRecycler))
                .subscribe(mViewClickSubject);
    }

    @Override
    public int getItemCount() {
        return mDevices.size();
    }

    public Observable<Integer> getViewClickedObservable() {
        // hide() exposes only the Observable side, so callers can subscribe but cannot push ids
        // into the subject.
        return mViewClickSubject.hide();
    }
}

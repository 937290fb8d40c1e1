/*
 * Holds a device row's name label and image, bound from the row view in the constructor so that
 * onBindViewHolder can set them directly.
 */
package com.lanratra.telemedmobilehealth.medical_category_feature.view.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanratra.telemedmobilehealth.R;

public class DevicesViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.speciality_device_name) TextView deviceName;
    @BindView(R.id.device_image) ImageView deviceImage;

    public DevicesViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}

/*
 * Holds a speciality row's name label, card and image. They are looked up from the row view by
 * their ids when the holder is constructed, so the adapter can use them right after creating it.
 */
package com.lanratra.telemedmobilehealth.medical_category_feature.view.adapters;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanratra.telemedmobilehealth.R;

public class SpecialityViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.speciality_name) TextView mSpecialityName;
    @BindView(R.id.speciality_cardView) CardView mSpecialityCard;
    @BindView(R.id.speciality_image) ImageView specialityImage;

    public SpecialityViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}

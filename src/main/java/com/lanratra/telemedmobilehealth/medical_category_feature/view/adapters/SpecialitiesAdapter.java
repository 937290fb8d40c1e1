/*
 * Shows a list of speciality names, each with an image, and reports taps as the tapped row's
 * position. Rows feed their clicks into one shared subject that callers observe through
 * getViewClickedObservable, the same scheme DevicesAdapter uses.
 */
package com.lanratra.telemedmobilehealth.medical_category_feature.view.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jakewharton.rxbinding2.view.RxView;
import com.lanratra.telemedmobilehealth.R;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

public class SpecialitiesAdapter extends RecyclerView.Adapter<SpecialityViewHolder> {

    private PublishSubject<Integer> mViewClickSubject;
    private List<String> mSpecialities;
    private Context mContext;
    private RecyclerView mSpecialitiesRecycler;

    public SpecialitiesAdapter(List<String> mSpecialities, Context mContext, RecyclerView mSpeialitiesRecycler) {
        mViewClickSubject = PublishSubject.create();
        this.mSpecialities = mSpecialities;
        this.mContext = mContext;
        this.mSpecialitiesRecycler = mSpeialitiesRecycler;
    }

    @Override
    public SpecialityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.medical_speciality_row, parent, false);
        return new SpecialityViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(SpecialityViewHolder holder, int position) {
        String speciality = mSpecialities.get(position);
        holder.mSpecialityName.setText(speciality);
        // The image depends on the row position, not on the name, so position 1 gets
        // electro_diagram whatever text the list holds there. Positions beyond 3 set no image and
        // keep a recycled row's old drawable.
        if (position == 1) {
            holder.specialityImage.setImageDrawable(mContext.getResources().getDrawable(R.drawable.electro_diagram));
        }
        else if (position == 0) {
            holder.specialityImage.setImageDrawable(mContext.getResources().getDrawable(R.drawable.diabetes_1));
        }
        else if (position == 2) {
            holder.specialityImage.setImageDrawable(mContext.getResources().getDrawable(R.drawable.pulmn));
        }
        else if (position == 3) {
            holder.specialityImage.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ginecology));
        }
        // Emits the position captured at bind time, so a tap on the second row emits 1. The stream
        // ends, and completes the shared subject, when the RecyclerView detaches.
        RxView.clicks(holder.itemView)
                .map(objectKey -> position)
                .takeUntil(RxView.detaches(mSpecialitiesRecycler))
                .subscribe(mViewClickSubject);
    }

    @Override
    public int getItemCount() {
        return mSpecialities.size();
    }

    public Observable<Integer> getViewClickedObservable() {
        // Callers can only subscribe; hide() keeps them from emitting into the subject.
        return mViewClickSubject.hide();
    }
}

/*
 * Connects WelcomeActivity to its layout. The constructor finds the required next button, stores
 * it in the activity's nextBtn field and routes its clicks to onNextTap; unbind reverses all of
 * this once.
 */
package com.lanratra.telemedmobilehealth.welcome;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanratra.telemedmobilehealth.R;

public class WelcomeActivity_ViewBinding implements Unbinder
{
    private WelcomeActivity target;

    private View nextBtnView;

    public WelcomeActivity_ViewBinding(WelcomeActivity activity)
    {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set.
        this(activity, activity.getWindow().getDecorView());
    }

    public WelcomeActivity_ViewBinding(final WelcomeActivity target, View source)
    {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.button_intro_next, "field 'nextBtn' and method 'onNextTap'");
        target.nextBtn = Utils.castView(view, R.id.button_intro_next, "field 'nextBtn'", Button.class);
        nextBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onNextTap();
            }
        });
    }

    @Override
    public void unbind()
    {
        WelcomeActivity target = this.target;
        // A second unbind call fails here, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nextBtn = null;

        // Removing the listener stops later clicks from reaching the activity.
        nextBtnView.setOnClickListener(null);
        nextBtnView = null;
    }
}

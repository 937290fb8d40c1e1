/*
 * Fills and clears the four view fields of MainBaseActivity. The constructor looks up each view by
 * id in the given root, which defaults to the window's decor view, and assigns it; unbind nulls
 * the same fields and the stored target.
 */
package com.lanratra.telemedmobilehealth.base.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanratra.telemedmobilehealth.R;

public class MainBaseActivity_ViewBinding implements Unbinder {
  private MainBaseActivity target;

  @UiThread
  public MainBaseActivity_ViewBinding(MainBaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainBaseActivity_ViewBinding(MainBaseActivity target, android.view.View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or points to a view of another type, so
    // the layout must contain all four views before construction.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.mNavigationView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'mNavigationView'", NavigationView.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainBaseActivity target = this.target;
    // A second unbind fails here because the first unbind already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mDrawerLayout = null;
    target.mNavigationView = null;
    target.coordinatorLayout = null;
  }
}

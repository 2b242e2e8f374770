/*
 * Wires up HomeFragment: finds its five views by id and routes clicks on the two shortcut rows
 * into HomeFragment.onClick, which switches on the clicked view's id. unbind reverses both steps,
 * nulling the fields and detaching the listeners.
 */
package com.talvebex.mywapllaper.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.talvebex.mywapllaper.R;
import com.talvebex.mywapllaper.myview.AutofitViewPager;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Kept apart from the fragment's fields so unbind can still remove the listener after those
   * fields are nulled.
   */
  private View llyHeadpointView;

  private View llyBackgroundView;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    target.tabAction = Utils.findRequiredViewAsType(source, R.id.tab_action, "field 'tabAction'", TabLayout.class);
    target.vpAction = Utils.findRequiredViewAsType(source, R.id.vp_action, "field 'vpAction'", AutofitViewPager.class);
    target.setTitle = Utils.findRequiredViewAsType(source, R.id.set_title, "field 'setTitle'", TextView.class);
    View view;
    // The lookup message names both the field and the method, because this one view backs both.
    view = Utils.findRequiredView(source, R.id.lly_headpoint, "field 'llyHeadpoint' and method 'onClick'");
    target.llyHeadpoint = Utils.castView(view, R.id.lly_headpoint, "field 'llyHeadpoint'", LinearLayout.class);
    llyHeadpointView = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a double tap
    // does not start the target screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lly_background, "field 'llyBackground' and method 'onClick'");
    target.llyBackground = Utils.castView(view, R.id.lly_background, "field 'llyBackground'", LinearLayout.class);
    llyBackgroundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // Unbinding works only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabAction = null;
    target.vpAction = null;
    target.setTitle = null;
    target.llyHeadpoint = null;
    target.llyBackground = null;

    // Detaching the listener also drops the listener's hold on target, which nulling the
    // fragment's fields alone would leave in place.
    llyHeadpointView.setOnClickListener(null);
    llyHeadpointView = null;
    llyBackgroundView.setOnClickListener(null);
    llyBackgroundView = null;
  }
}

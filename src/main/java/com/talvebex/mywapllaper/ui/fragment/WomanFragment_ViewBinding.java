/*
 * Links WomanFragment's rclWoman to the rcl_woman RecyclerView in a view and clears it on unbind;
 * only the first unbind succeeds.
 */
package com.talvebex.mywapllaper.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvebex.mywapllaper.R;

public class WomanFragment_ViewBinding implements Unbinder {
  private WomanFragment target;

  public WomanFragment_ViewBinding(WomanFragment target, View source) {
    this.target = target;

    // Fails if rcl_woman is missing from source or is not a RecyclerView.
    target.rclWoman = Utils.findRequiredViewAsType(source, R.id.rcl_woman, "field 'rclWoman'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WomanFragment target = this.target;
    // Once unbind has run, this.target is null and any further call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rclWoman = null;
  }
}

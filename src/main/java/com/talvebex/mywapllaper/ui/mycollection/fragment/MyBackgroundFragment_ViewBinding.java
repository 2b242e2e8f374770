/*
 * Binds the fragment's RecyclerView and SmartRefreshLayout fields by id from the fragment's root
 * view and sets them back to null on unbind. Each lookup fails at bind time if its id is missing
 * or has another type. unbind clears the target first, so a second call throws.
 */
package com.talvebex.mywapllaper.ui.mycollection.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvebex.mywapllaper.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyBackgroundFragment_ViewBinding implements Unbinder {
  private MyBackgroundFragment target;

  public MyBackgroundFragment_ViewBinding(MyBackgroundFragment target, View source) {
    this.target = target;

    target.rclMyBackground = Utils.findRequiredViewAsType(source, R.id.rcl_myBackground, "field 'rclMyBackground'", RecyclerView.class);
    target.srlMyBackground = Utils.findRequiredViewAsType(source, R.id.srl_myBackground, "field 'srlMyBackground'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyBackgroundFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rclMyBackground = null;
    target.srlMyBackground = null;
  }
}

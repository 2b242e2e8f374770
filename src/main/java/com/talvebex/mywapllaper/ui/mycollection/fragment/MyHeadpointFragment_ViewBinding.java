/*
 * Binds MyHeadpointFragment's grid and refresh layout: the constructor finds both views by id in
 * the given root and writes them into the fragment's fields, failing if either is missing or has
 * the wrong type, while unbind sets those fields back to null.
 */
package com.talvebex.mywapllaper.ui.mycollection.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvebex.mywapllaper.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyHeadpointFragment_ViewBinding implements Unbinder {
  private MyHeadpointFragment target;

  public MyHeadpointFragment_ViewBinding(MyHeadpointFragment target, View source) {
    this.target = target;

    target.rclMyHeadPoint = Utils.findRequiredViewAsType(source, R.id.rcl_myHeadPoint, "field 'rclMyHeadPoint'", RecyclerView.class);
    target.srlMyHeadPoint = Utils.findRequiredViewAsType(source, R.id.srl_myHeadPoint, "field 'srlMyHeadPoint'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyHeadpointFragment target = this.target;
    // Because target is nulled just below, calling unbind a second time throws instead of clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rclMyHeadPoint = null;
    target.srlMyHeadPoint = null;
  }
}

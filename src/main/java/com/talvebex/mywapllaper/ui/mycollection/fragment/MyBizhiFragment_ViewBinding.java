/*
 * Binds MyBizhiFragment's two views from its inflated layout: the constructor finds the
 * RecyclerView and SmartRefreshLayout by id and stores them in the fragment's fields, failing if
 * either is missing or has the wrong type, and unbind nulls both fields again.
 */
package com.talvebex.mywapllaper.ui.mycollection.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvebex.mywapllaper.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyBizhiFragment_ViewBinding implements Unbinder {
  private MyBizhiFragment target;

  public MyBizhiFragment_ViewBinding(MyBizhiFragment target, View source) {
    this.target = target;

    target.rclMyWallpaper = Utils.findRequiredViewAsType(source, R.id.rcl_myWallpaper, "field 'rclMyWallpaper'", RecyclerView.class);
    target.srlMyWallpaper = Utils.findRequiredViewAsType(source, R.id.srl_myWallpaper, "field 'srlMyWallpaper'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyBizhiFragment target = this.target;
    // Clearing target here means that a second unbind call throws, so each binding can be unbound
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rclMyWallpaper = null;
    target.srlMyWallpaper = null;
  }
}

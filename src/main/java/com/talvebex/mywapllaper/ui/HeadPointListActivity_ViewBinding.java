/*
 * Finds HeadPointListActivity's back button, title, grid and refresh layout by id and stores them
 * in its fields; unbind clears them and may run only once. No listeners are attached here, because
 * the activity sets its own.
 */
package com.talvebex.mywapllaper.ui;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvebex.mywapllaper.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HeadPointListActivity_ViewBinding implements Unbinder {
  private HeadPointListActivity target;

  public HeadPointListActivity_ViewBinding(HeadPointListActivity target) {
    // Searches from the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public HeadPointListActivity_ViewBinding(HeadPointListActivity target, View source) {
    this.target = target;

    // Each lookup throws, quoting the field name, if the id is missing or the view is of another
    // type, so the activity never holds a null or wrongly typed field.
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    target.setTitle = Utils.findRequiredViewAsType(source, R.id.set_title, "field 'setTitle'", TextView.class);
    target.rclHead = Utils.findRequiredViewAsType(source, R.id.rcl_head, "field 'rclHead'", RecyclerView.class);
    target.srlHeadPoint = Utils.findRequiredViewAsType(source, R.id.srl_headPoint, "field 'srlHeadPoint'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HeadPointListActivity target = this.target;
    // A second call throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.setTitle = null;
    target.rclHead = null;
    target.srlHeadPoint = null;
  }
}

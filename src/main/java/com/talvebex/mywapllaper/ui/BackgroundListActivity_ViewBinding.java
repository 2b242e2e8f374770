/*
 * Connects BackgroundListActivity's four view fields to the views with matching ids, and clears
 * them again. The one-argument constructor searches the activity's whole window, and unbind may
 * run only once.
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

public class BackgroundListActivity_ViewBinding implements Unbinder {
  private BackgroundListActivity target;

  public BackgroundListActivity_ViewBinding(BackgroundListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BackgroundListActivity_ViewBinding(BackgroundListActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is missing from the source or the view
    // found has another type.
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    target.setTitle = Utils.findRequiredViewAsType(source, R.id.set_title, "field 'setTitle'", TextView.class);
    target.rclBackground = Utils.findRequiredViewAsType(source, R.id.rcl_background, "field 'rclBackground'", RecyclerView.class);
    target.srlBackground = Utils.findRequiredViewAsType(source, R.id.srl_background, "field 'srlBackground'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BackgroundListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind throw at the check above.
    this.target = null;

    target.ibBack = null;
    target.setTitle = null;
    target.rclBackground = null;
    target.srlBackground = null;
  }
}

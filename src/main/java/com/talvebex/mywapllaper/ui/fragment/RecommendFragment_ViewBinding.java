/*
 * Attaches RecommendFragment's rclOne to the rcl_one RecyclerView in a view, and detaches it on
 * unbind; unbind works once only.
 */
package com.talvebex.mywapllaper.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvebex.mywapllaper.R;

public class RecommendFragment_ViewBinding implements Unbinder {
  private RecommendFragment target;

  public RecommendFragment_ViewBinding(RecommendFragment target, View source) {
    this.target = target;

    // Throws if source lacks rcl_one or that view is not a RecyclerView, so the layout must
    // contain it.
    target.rclOne = Utils.findRequiredViewAsType(source, R.id.rcl_one, "field 'rclOne'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RecommendFragment target = this.target;
    // target becomes null after the first unbind, so this check makes any later call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rclOne = null;
  }
}

/*
 * Connects CategoryFragment's four view fields to views found by id in the given layout, and
 * clears them again on unbind.
 */
package com.talvebex.mywapllaper.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvebex.mywapllaper.R;

public class CategoryFragment_ViewBinding implements Unbinder {
  private CategoryFragment target;

  /**
   * Each lookup is required: a missing id, or a view of another type, throws here instead of
   * leaving the field null.
   */
  public CategoryFragment_ViewBinding(CategoryFragment target, View source) {
    this.target = target;

    target.setTitle = Utils.findRequiredViewAsType(source, R.id.set_title, "field 'setTitle'", TextView.class);
    target.rclBizhi = Utils.findRequiredViewAsType(source, R.id.rcl_bizhi, "field 'rclBizhi'", RecyclerView.class);
    target.rclHeadPoint = Utils.findRequiredViewAsType(source, R.id.rcl_headPoint, "field 'rclHeadPoint'", RecyclerView.class);
    target.rclBackground = Utils.findRequiredViewAsType(source, R.id.rcl_background, "field 'rclBackground'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CategoryFragment target = this.target;
    // Unbinding works only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.setTitle = null;
    target.rclBizhi = null;
    target.rclHeadPoint = null;
    target.rclBackground = null;
  }
}

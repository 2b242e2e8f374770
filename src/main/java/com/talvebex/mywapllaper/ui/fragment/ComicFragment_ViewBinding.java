/*
 * Connects ComicFragment's rclComic field to the RecyclerView with id rcl_comic inside a given
 * view, and clears that field again on unbind.
 */
package com.talvebex.mywapllaper.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvebex.mywapllaper.R;

public class ComicFragment_ViewBinding implements Unbinder {
  private ComicFragment target;

  public ComicFragment_ViewBinding(ComicFragment target, View source) {
    this.target = target;

    // Fails with an exception if source has no rcl_comic view or that view is not a RecyclerView.
    target.rclComic = Utils.findRequiredViewAsType(source, R.id.rcl_comic, "field 'rclComic'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ComicFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rclComic = null;
  }
}

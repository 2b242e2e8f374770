/*
 * Binds NewestFragment's rclNewst to the RecyclerView with id rcl_newst, and on unbind nulls that
 * field and drops the reference to the fragment.
 */
package com.talvebex.mywapllaper.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvebex.mywapllaper.R;

public class NewestFragment_ViewBinding implements Unbinder {
  private NewestFragment target;

  public NewestFragment_ViewBinding(NewestFragment target, View source) {
    this.target = target;

    // Throws if rcl_newst is absent from source or is not a RecyclerView.
    target.rclNewst = Utils.findRequiredViewAsType(source, R.id.rcl_newst, "field 'rclNewst'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NewestFragment target = this.target;
    // Guards against unbinding twice; the first call nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rclNewst = null;
  }
}

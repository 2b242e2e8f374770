/*
 * Wires SentimentalFragment's rclSenti to the rcl_senti RecyclerView in a view and unhooks it on
 * unbind; unbinding a second time throws.
 */
package com.talvebex.mywapllaper.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvebex.mywapllaper.R;

public class SentimentalFragment_ViewBinding implements Unbinder {
  private SentimentalFragment target;

  public SentimentalFragment_ViewBinding(SentimentalFragment target, View source) {
    this.target = target;

    // Throws an exception when the view lacks rcl_senti or it is not a RecyclerView.
    target.rclSenti = Utils.findRequiredViewAsType(source, R.id.rcl_senti, "field 'rclSenti'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SentimentalFragment target = this.target;
    // After the first unbind, this.target is null, so a repeated call fails here with the message
    // shown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rclSenti = null;
  }
}

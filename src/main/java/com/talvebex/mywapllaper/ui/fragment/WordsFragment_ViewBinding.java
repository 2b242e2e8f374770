/*
 * Finds the view with id rcl_words in the given root, stores it in the fragment's RecyclerView
 * field and fails if that view is missing or has another type; unbind clears the field once, and
 * any later call throws.
 */
package com.talvebex.mywapllaper.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvebex.mywapllaper.R;

public class WordsFragment_ViewBinding implements Unbinder {
  private WordsFragment target;

  public WordsFragment_ViewBinding(WordsFragment target, View source) {
    this.target = target;

    target.rclWords = Utils.findRequiredViewAsType(source, R.id.rcl_words, "field 'rclWords'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WordsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rclWords = null;
  }
}

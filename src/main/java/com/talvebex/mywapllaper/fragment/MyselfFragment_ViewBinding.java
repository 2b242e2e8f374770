/*
 * Connects a MyselfFragment's inflated layout to the fragment. The constructor finds a title, a
 * back button and five row layouts by id, stores them in the fragment's fields, and makes each of
 * the five rows call the fragment's onClick. unbind reverses this only once: it nulls those fields
 * and detaches the listeners, and a second call throws.
 */
package com.talvebex.mywapllaper.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvebex.mywapllaper.R;

public class MyselfFragment_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound/unbound flag: null means unbind has already run.
   */
  private MyselfFragment target;

  /**
   * The clickable rows are also held here so unbind can still remove their listeners after the
   * fragment's fields are nulled.
   */
  private View collectionView;
  private View fankuiView;
  private View zhengceView;
  private View xieyiView;
  private View updateView;

  public MyselfFragment_ViewBinding(final MyselfFragment target, View source) {
    this.target = target;

    View view;
    target.setTitle = Utils.findRequiredViewAsType(source, R.id.set_title, "field 'setTitle'", TextView.class);
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    // Found untyped first because the same view is both cast into a field and given a listener;
    // the message names both uses for the exception thrown when the id is missing.
    view = Utils.findRequiredView(source, R.id.lly_collection, "field 'llyCollection' and method 'onClick'");
    target.llyCollection = Utils.castView(view, R.id.lly_collection, "field 'llyCollection'", LinearLayout.class);
    collectionView = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a fast double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All five rows share one handler, which has to tell them apart by the clicked view's id.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lly_fankui, "field 'llyFankui' and method 'onClick'");
    target.llyFankui = Utils.castView(view, R.id.lly_fankui, "field 'llyFankui'", LinearLayout.class);
    fankuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lly_zhengce, "field 'llyZhengce' and method 'onClick'");
    target.llyZhengce = Utils.castView(view, R.id.lly_zhengce, "field 'llyZhengce'", LinearLayout.class);
    zhengceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lly_xieyi, "field 'llyXieyi' and method 'onClick'");
    target.llyXieyi = Utils.castView(view, R.id.lly_xieyi, "field 'llyXieyi'", LinearLayout.class);
    xieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lly_update, "field 'llyUpdate' and method 'onClick'");
    target.llyUpdate = Utils.castView(view, R.id.lly_update, "field 'llyUpdate'", LinearLayout.class);
    updateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MyselfFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding drops its reference before the rest of the teardown.
    this.target = null;

    target.setTitle = null;
    target.ibBack = null;
    target.llyCollection = null;
    target.llyFankui = null;
    target.llyZhengce = null;
    target.llyXieyi = null;
    target.llyUpdate = null;

    // Removing the listener releases the anonymous class's captured reference to the fragment.
    collectionView.setOnClickListener(null);
    collectionView = null;
    fankuiView.setOnClickListener(null);
    fankuiView = null;
    zhengceView.setOnClickListener(null);
    zhengceView = null;
    xieyiView.setOnClickListener(null);
    xieyiView = null;
    updateView.setOnClickListener(null);
    updateView = null;
  }
}

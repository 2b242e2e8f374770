/*
 * Connects the BigHeadpointActivity layout to that activity's fields and click method. The
 * constructor looks up each id under the given root view and stores the views in the activity. It
 * also makes taps on the back button, collection row and download row call OnClick. unbind
 * reverses this once, nulling the activity's fields and detaching the three listeners. A second
 * call throws IllegalStateException because target is already null.
 */
package com.talvebex.mywapllaper.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvebex.mywapllaper.R;

public class BigHeadpointActivity_ViewBinding implements Unbinder {
  private BigHeadpointActivity target;

  /**
   * Kept only so unbind can remove this view's listener after the activity fields are cleared.
   */
  private View imgBackView;

  private View llyShoucangView;

  private View llyDownloadView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set.
   */
  public BigHeadpointActivity_ViewBinding(BigHeadpointActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BigHeadpointActivity_ViewBinding(final BigHeadpointActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no view with this id. The quoted text names the
    // field and method in the error message.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'OnClick'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before it re-enables itself, so
    // a fast double tap calls OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lly_shoucang, "field 'llyShoucang' and method 'OnClick'");
    target.llyShoucang = Utils.castView(view, R.id.lly_shoucang, "field 'llyShoucang'", LinearLayout.class);
    llyShoucangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lly_download, "field 'llyDownload' and method 'OnClick'");
    target.llyDownload = Utils.castView(view, R.id.lly_download, "field 'llyDownload'", LinearLayout.class);
    llyDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // These two views only get their fields assigned; no listener is attached to them here.
    target.imgBigHead = Utils.findRequiredViewAsType(source, R.id.img_bigHead, "field 'imgBigHead'", ImageView.class);
    target.ibCollection = Utils.findRequiredViewAsType(source, R.id.ib_collection, "field 'ibCollection'", ImageView.class);
  }

  @Override
  public void unbind() {
    BigHeadpointActivity target = this.target;
    // Clearing target on the first call makes any later call fail here instead of touching views
    // that are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.llyShoucang = null;
    target.llyDownload = null;
    target.imgBigHead = null;
    target.ibCollection = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;
    llyShoucangView.setOnClickListener(null);
    llyShoucangView = null;
    llyDownloadView.setOnClickListener(null);
    llyDownloadView = null;
  }
}

/*
 * Wires BigWallpaperActivity's fields and its onClick method to the layout. The constructor finds
 * six views under the root and stores each in the matching activity field. It gives the back,
 * collection, lock-screen, home-screen and download views a click listener that calls onClick; the
 * big image view only gets its field set. unbind may run once: it nulls every field, removes the
 * five listeners and drops the stored views. A second call throws IllegalStateException.
 */
package com.talvebex.mywapllaper.ui;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvebex.mywapllaper.R;

public class BigWallpaperActivity_ViewBinding implements Unbinder {
  private BigWallpaperActivity target;

  /**
   * Each listener view is stored separately so unbind can detach its listener after the activity's
   * fields have been cleared.
   */
  private View ibBackView;

  private View ibCollectionView;

  private View llySuopingView;

  private View llyBizhiView;

  private View llyDownloadView;

  /**
   * Searches from the window's decor view, so the content view must already be set before this
   * runs.
   */
  public BigWallpaperActivity_ViewBinding(BigWallpaperActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BigWallpaperActivity_ViewBinding(final BigWallpaperActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view found is not an ImageView.
    target.imgBigImage = Utils.findRequiredViewAsType(source, R.id.img_bigImage, "field 'imgBigImage'", ImageView.class);
    // The message names both the field and the method, so a missing id reports which binding
    // failed.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onClick'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    ibBackView = view;
    // Debouncing ignores a second click that arrives before the listener re-enables itself, so a
    // fast double tap runs onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_collection, "field 'ibCollection' and method 'onClick'");
    // Cast to ImageButton here, so the layout's view with this id must be of that type or castView
    // throws.
    target.ibCollection = Utils.castView(view, R.id.ib_collection, "field 'ibCollection'", ImageButton.class);
    ibCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lly_suoping, "field 'llySuoping' and method 'onClick'");
    target.llySuoping = Utils.castView(view, R.id.lly_suoping, "field 'llySuoping'", LinearLayout.class);
    llySuopingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lly_bizhi, "field 'llyBizhi' and method 'onClick'");
    target.llyBizhi = Utils.castView(view, R.id.lly_bizhi, "field 'llyBizhi'", LinearLayout.class);
    llyBizhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lly_download, "field 'llyDownload' and method 'onClick'");
    target.llyDownload = Utils.castView(view, R.id.lly_download, "field 'llyDownload'", LinearLayout.class);
    llyDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BigWallpaperActivity target = this.target;
    // Clearing target first makes a repeat call fail here instead of touching views that are
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBigImage = null;
    target.ibBack = null;
    target.ibCollection = null;
    target.llySuoping = null;
    target.llyBizhi = null;
    target.llyDownload = null;

    ibBackView.setOnClickListener(null);
    ibBackView = null;
    ibCollectionView.setOnClickListener(null);
    ibCollectionView = null;
    llySuopingView.setOnClickListener(null);
    llySuopingView = null;
    llyBizhiView.setOnClickListener(null);
    llyBizhiView = null;
    llyDownloadView.setOnClickListener(null);
    llyDownloadView = null;
  }
}

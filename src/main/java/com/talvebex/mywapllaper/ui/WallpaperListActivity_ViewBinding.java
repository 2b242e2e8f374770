/*
 * Binds WallpaperListActivity's back button, title, grid and refresh layout by id from its view
 * tree into the activity's fields, and clears them in unbind. The activity sets the listeners for
 * these views itself; none are set here.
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

public class WallpaperListActivity_ViewBinding implements Unbinder {
  private WallpaperListActivity target;

  public WallpaperListActivity_ViewBinding(WallpaperListActivity target) {
    // Searches from the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public WallpaperListActivity_ViewBinding(WallpaperListActivity target, View source) {
    this.target = target;

    // Throws, quoting the field name, when the id is missing or the view is of another type, so no
    // field is left null.
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    target.setTitle = Utils.findRequiredViewAsType(source, R.id.set_title, "field 'setTitle'", TextView.class);
    target.rclBackground = Utils.findRequiredViewAsType(source, R.id.rcl_background, "field 'rclBackground'", RecyclerView.class);
    target.srlWallpaper = Utils.findRequiredViewAsType(source, R.id.srl_wallpaper, "field 'srlWallpaper'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    WallpaperListActivity target = this.target;
    // target serves as the bound flag, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.setTitle = null;
    target.rclBackground = null;
    target.srlWallpaper = null;
  }
}

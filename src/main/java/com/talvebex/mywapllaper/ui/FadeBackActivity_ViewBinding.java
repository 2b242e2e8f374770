/*
 * Looks up four views of a FadeBackActivity layout by id and stores them in the activity's fields.
 * Clicks on the back button and on the commit button both go to the activity's single onClick
 * method, which must tell them apart by the view it is given. unbind undoes all of this and may
 * run only once.
 */
package com.talvebex.mywapllaper.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvebex.mywapllaper.R;

public class FadeBackActivity_ViewBinding implements Unbinder {
  private FadeBackActivity target;

  private View ibBackView;

  private View btnCommitFeedView;

  public FadeBackActivity_ViewBinding(FadeBackActivity target) {
    // With no explicit root, the window's decor view is searched, so the activity's content view
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public FadeBackActivity_ViewBinding(final FadeBackActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, quoting this description, when the id is absent from the layout, so
    // a missing view fails at bind time.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onClick'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    // Kept so unbind can remove the listener after the activity's field has been cleared.
    ibBackView = view;
    // Rapid repeated taps are debounced, so a double tap reaches target.onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.setTitle = Utils.findRequiredViewAsType(source, R.id.set_title, "field 'setTitle'", TextView.class);
    target.etFeedBack = Utils.findRequiredViewAsType(source, R.id.etFeedBack, "field 'etFeedBack'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnCommitFeed, "field 'btnCommitFeed' and method 'onClick'");
    target.btnCommitFeed = Utils.castView(view, R.id.btnCommitFeed, "field 'btnCommitFeed'", Button.class);
    btnCommitFeedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    FadeBackActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.setTitle = null;
    target.etFeedBack = null;
    target.btnCommitFeed = null;

    // Removing the listeners stops these views from calling into the released activity.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    btnCommitFeedView.setOnClickListener(null);
    btnCommitFeedView = null;
  }
}

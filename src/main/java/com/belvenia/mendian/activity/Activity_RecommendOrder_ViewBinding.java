/*
 * Binds Activity_RecommendOrder to its layout. The constructor looks up five views that must exist
 * and stores them in the activity's fields. It also puts a debouncing click listener on the title
 * image that calls onViewClicked. unbind undoes this by clearing the fields and removing the
 * listener, and a second unbind throws.
 */
package com.belvenia.mendian.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvenia.mendian.R;

public class Activity_RecommendOrder_ViewBinding implements Unbinder {
  private Activity_RecommendOrder target;

  /**
   * Kept apart from the target field so unbind can still remove the click listener after that
   * field is set to null.
   */
  private View titleLeftImgView;

  @UiThread
  public Activity_RecommendOrder_ViewBinding(Activity_RecommendOrder target) {
    // Uses the window's decor view as the root for all the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_RecommendOrder_ViewBinding(final Activity_RecommendOrder target, View source) {
    this.target = target;

    View view;
    // The description text goes into the error raised when this id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.img_view_titleLeftImg, "field 'img_view_titleLeftImg' and method 'onViewClicked'");
    target.img_view_titleLeftImg = Utils.castView(view, R.id.img_view_titleLeftImg, "field 'img_view_titleLeftImg'", ImageView.class);
    titleLeftImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tv_titleText = Utils.findRequiredViewAsType(source, R.id.tv_titleText, "field 'tv_titleText'", TextView.class);
    target.recyclerView_left = Utils.findRequiredViewAsType(source, R.id.recyclerView_left, "field 'recyclerView_left'", RecyclerView.class);
    target.recyclerView_goods = Utils.findRequiredViewAsType(source, R.id.recyclerView_goods, "field 'recyclerView_goods'", RecyclerView.class);
    target.rl_fragment = Utils.findRequiredViewAsType(source, R.id.rl_fragment, "field 'rl_fragment'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_RecommendOrder target = this.target;
    // A null target means unbind already ran, so calling it twice fails here instead of clearing
    // things again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_view_titleLeftImg = null;
    target.tv_titleText = null;
    target.recyclerView_left = null;
    target.recyclerView_goods = null;
    target.rl_fragment = null;

    titleLeftImgView.setOnClickListener(null);
    titleLeftImgView = null;
  }
}

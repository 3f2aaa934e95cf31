/*
 * Binds the article list screen's views to fields of Activity_ArticleList and routes taps on the
 * left and right title images to its onViewClicked. The one-argument constructor looks views up in
 * the window's decor view, so it must run after the content view is set. Each lookup fails with an
 * exception naming the field when its id is missing. unbind clears every bound field and detaches
 * both click listeners, and may be called only once.
 */
package com.belvenia.mendian.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvenia.mendian.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class Activity_ArticleList_ViewBinding implements Unbinder {
  private Activity_ArticleList target;

  /**
   * Kept only so unbind can remove the click listener it installed; the other bound views get no
   * listener and need no reference here.
   */
  private View titleLeftImgView;
  private View rightImgView;

  @UiThread
  public Activity_ArticleList_ViewBinding(Activity_ArticleList target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_ArticleList_ViewBinding(final Activity_ArticleList target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_view_titleLeftImg, "field 'mImgViewTitleLeftImg' and method 'onViewClicked'");
    target.mImgViewTitleLeftImg = Utils.castView(view, R.id.img_view_titleLeftImg, "field 'mImgViewTitleLeftImg'", ImageView.class);
    titleLeftImgView = view;
    // The debounced listener collapses rapid repeat taps before forwarding the tapped view to the
    // target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_titleText, "field 'mTvTitleText'", TextView.class);
    target.mTvRightText = Utils.findRequiredViewAsType(source, R.id.tv_rightText, "field 'mTvRightText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_view_right_img, "field 'mImgViewRightImg' and method 'onViewClicked'");
    target.mImgViewRightImg = Utils.castView(view, R.id.img_view_right_img, "field 'mImgViewRightImg'", ImageView.class);
    rightImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlTitleLayout = Utils.findRequiredViewAsType(source, R.id.ll_titleLayout, "field 'mLlTitleLayout'", LinearLayout.class);
    target.mListArticle = Utils.findRequiredViewAsType(source, R.id.list_article, "field 'mListArticle'", ListView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_ArticleList target = this.target;
    // A null target means unbind already ran, so a second call throws rather than touching
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgViewTitleLeftImg = null;
    target.mTvTitleText = null;
    target.mTvRightText = null;
    target.mImgViewRightImg = null;
    target.mLlTitleLayout = null;
    target.mListArticle = null;
    target.mSmartRefreshLayout = null;

    // Removing the listeners drops the anonymous classes' hold on the target activity.
    titleLeftImgView.setOnClickListener(null);
    titleLeftImgView = null;
    rightImgView.setOnClickListener(null);
    rightImgView = null;
  }
}

/*
 * Binds the knowledge-base web screen's title bar and WebView to fields of Activity_BaikeTreeList
 * and routes taps on the left and right title images to its onViewClicked. Lookups run against the
 * given source view, or against the decor view for the one-argument constructor, and fail with an
 * exception naming the field when an id is missing. unbind reverses all of it, once.
 */
package com.belvenia.mendian.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvenia.mendian.R;

public class Activity_BaikeTreeList_ViewBinding implements Unbinder {
  private Activity_BaikeTreeList target;

  private View titleLeftImgView;
  /**
   * Both clickable views are held only so unbind can detach their listeners.
   */
  private View rightImgView;

  @UiThread
  public Activity_BaikeTreeList_ViewBinding(Activity_BaikeTreeList target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_BaikeTreeList_ViewBinding(final Activity_BaikeTreeList target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_view_titleLeftImg, "field 'mImgViewTitleLeftImg' and method 'onViewClicked'");
    target.mImgViewTitleLeftImg = Utils.castView(view, R.id.img_view_titleLeftImg, "field 'mImgViewTitleLeftImg'", ImageView.class);
    titleLeftImgView = view;
    // Debounced listener: rapid repeat taps are collapsed before the target sees the click.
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
    target.mLlRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'mLlRight'", LinearLayout.class);
    target.mLlTitleLayout = Utils.findRequiredViewAsType(source, R.id.ll_titleLayout, "field 'mLlTitleLayout'", LinearLayout.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_BaikeTreeList target = this.target;
    // Clearing target first makes a second unbind throw instead of acting on released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references after unbinding; removing the
    // listeners below drops each listener's reference to the activity.
    target.mImgViewTitleLeftImg = null;
    target.mTvTitleText = null;
    target.mTvRightText = null;
    target.mImgViewRightImg = null;
    target.mLlRight = null;
    target.mLlTitleLayout = null;
    target.mWebView = null;

    titleLeftImgView.setOnClickListener(null);
    titleLeftImgView = null;
    rightImgView.setOnClickListener(null);
    rightImgView = null;
  }
}

/*
 * Attaches a Fragment_Message's view fields to views found under a given root, and routes clicks
 * on five of them to the fragment's single onViewClicked method. The constructor stores each
 * required view in the target and keeps the five clickable views in fields of its own. It also
 * gives each of those five views a debouncing click listener. unbind reverses this: it nulls the
 * target's fields, detaches the five listeners and marks the binding as cleared, so a second
 * unbind throws.
 */
package com.belvenia.mendian.fragment;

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

public class Fragment_Message_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until unbind; a null value is how unbind tells that the
   * bindings were already cleared.
   */
  private Fragment_Message target;

  /**
   * The clickable views are kept here, apart from the target's fields, so unbind can still reach
   * them to remove their listeners after it has nulled the target's fields.
   */
  private View tvBaikeView;
  private View tvNotificationView;
  private View tvSysMessageView;
  private View llCompanyView;
  private View llSiftActiveView;

  @UiThread
  public Fragment_Message_ViewBinding(final Fragment_Message target, View source) {
    this.target = target;

    View view;
    // Throws if no view with this id exists under source or if the view is not an ImageView; the
    // quoted text names the field in that error message.
    target.mImgViewTitleLeftImg = Utils.findRequiredViewAsType(source, R.id.img_view_titleLeftImg, "field 'mImgViewTitleLeftImg'", ImageView.class);
    target.mTvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_titleText, "field 'mTvTitleText'", TextView.class);
    target.mTvRightText = Utils.findRequiredViewAsType(source, R.id.tv_rightText, "field 'mTvRightText'", TextView.class);
    target.mImgViewRightImg = Utils.findRequiredViewAsType(source, R.id.img_view_right_img, "field 'mImgViewRightImg'", ImageView.class);
    target.mLlRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'mLlRight'", LinearLayout.class);
    target.mLlTitleLayout = Utils.findRequiredViewAsType(source, R.id.ll_titleLayout, "field 'mLlTitleLayout'", LinearLayout.class);
    // Found first as a plain View so that one reference can be cast into the typed field and also
    // stored in tvBaikeView for listener removal.
    view = Utils.findRequiredView(source, R.id.tv_baike, "field 'mTvBaike' and method 'onViewClicked'");
    target.mTvBaike = Utils.castView(view, R.id.tv_baike, "field 'mTvBaike'", TextView.class);
    tvBaikeView = view;
    // The debouncing listener drops a further click that arrives before the current one has been
    // handled, so fast repeated taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same target method and pass the clicked view, so the
        // fragment must tell them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_notification, "field 'mTvNotification' and method 'onViewClicked'");
    target.mTvNotification = Utils.castView(view, R.id.tv_notification, "field 'mTvNotification'", TextView.class);
    tvNotificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sys_message, "field 'mTvSysMessage' and method 'onViewClicked'");
    target.mTvSysMessage = Utils.castView(view, R.id.tv_sys_message, "field 'mTvSysMessage'", TextView.class);
    tvSysMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mImageViewCount = Utils.findRequiredViewAsType(source, R.id.image_view_count, "field 'mImageViewCount'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_company, "field 'mLlCompany' and method 'onViewClicked'");
    target.mLlCompany = Utils.castView(view, R.id.ll_company, "field 'mLlCompany'", LinearLayout.class);
    llCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.ll_sift_active, "field 'mLlSiftActive' and method 'onViewClicked'");
    target.mLlSiftActive = Utils.castView(view, R.id.ll_sift_active, "field 'mLlSiftActive'", LinearLayout.class);
    llSiftActiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be nulled at once while the fields below are still
    // cleared through the local.
    Fragment_Message target = this.target;
    // Guards against a second unbind, since the field is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgViewTitleLeftImg = null;
    target.mTvTitleText = null;
    target.mTvRightText = null;
    target.mImgViewRightImg = null;
    target.mLlRight = null;
    target.mLlTitleLayout = null;
    target.mTvBaike = null;
    target.mTvNotification = null;
    target.mTvSysMessage = null;
    target.mImageViewCount = null;
    target.mLlCompany = null;
    target.mWebView = null;
    target.mLlSiftActive = null;

    // Removing each listener drops the view's reference to the anonymous listener, which captures
    // the fragment, so the views no longer keep it reachable.
    tvBaikeView.setOnClickListener(null);
    tvBaikeView = null;
    tvNotificationView.setOnClickListener(null);
    tvNotificationView = null;
    tvSysMessageView.setOnClickListener(null);
    tvSysMessageView = null;
    llCompanyView.setOnClickListener(null);
    llCompanyView = null;
    llSiftActiveView.setOnClickListener(null);
    llSiftActiveView = null;
  }
}

/*
 * Binds the coupon-list activity's views by resource id from a source view into the target's
 * fields, and sends clicks on five of them to the target's single onClick method. The constructor
 * that takes only the activity uses the window's decor view as the source. It keeps the target and
 * the five clickable views so that unbind can later null the fields and detach the listeners.
 * unbind may be called only once, because a second call throws.
 */
package com.belvenia.mendian.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvenia.mendian.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class Activity_MyShopCouponList_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs; a null value afterwards marks this binding as cleared.
   */
  private Activity_MyShopCouponList target;

  /**
   * The five clickable views are kept apart from the target's fields so unbind can still remove
   * their listeners after those fields are nulled.
   */
  private View viewTitleLeftImg;
  private View viewRule;
  private View viewCourse;
  private View viewBind;
  private View viewBuyCoupon;

  @UiThread
  public Activity_MyShopCouponList_ViewBinding(Activity_MyShopCouponList target) {
    // Searching from the decor view covers the whole window, so ids anywhere in the activity's
    // layout resolve.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_MyShopCouponList_ViewBinding(final Activity_MyShopCouponList target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error. The view is looked up once and then cast because it serves both as the
    // typed field and as the listener host.
    view = Utils.findRequiredView(source, R.id.img_view_titleLeftImg, "field 'mImgViewTitleLeftImg' and method 'onClick'");
    target.mImgViewTitleLeftImg = Utils.castView(view, R.id.img_view_titleLeftImg, "field 'mImgViewTitleLeftImg'", ImageView.class);
    viewTitleLeftImg = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before the main thread
    // re-enables it, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are found and cast in one step. A missing id or a wrong type
    // fails here, with the field name in the message.
    target.mTvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_titleText, "field 'mTvTitleText'", TextView.class);
    target.mTvRightText = Utils.findRequiredViewAsType(source, R.id.tv_rightText, "field 'mTvRightText'", TextView.class);
    target.mImgViewRightImg = Utils.findRequiredViewAsType(source, R.id.img_view_right_img, "field 'mImgViewRightImg'", ImageView.class);
    target.mLlRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'mLlRight'", LinearLayout.class);
    target.mLlTitleLayout = Utils.findRequiredViewAsType(source, R.id.ll_titleLayout, "field 'mLlTitleLayout'", LinearLayout.class);
    // Rule, course, bind, buy-coupon and the back arrow all share target.onClick, so that method
    // must tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.tv_rule, "field 'mTvRule' and method 'onClick'");
    target.mTvRule = Utils.castView(view, R.id.tv_rule, "field 'mTvRule'", TextView.class);
    viewRule = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_course, "field 'mTvCourse' and method 'onClick'");
    target.mTvCourse = Utils.castView(view, R.id.tv_course, "field 'mTvCourse'", TextView.class);
    viewCourse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bind, "field 'mTvBind' and method 'onClick'");
    target.mTvBind = Utils.castView(view, R.id.tv_bind, "field 'mTvBind'", TextView.class);
    viewBind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy_coupon, "field 'mTvBuyCoupon' and method 'onClick'");
    target.mTvBuyCoupon = Utils.castView(view, R.id.tv_buy_coupon, "field 'mTvBuyCoupon'", TextView.class);
    viewBuyCoupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'mLlTab'", LinearLayout.class);
    target.mRvShopCouponList = Utils.findRequiredViewAsType(source, R.id.rv_shop_coupon_list, "field 'mRvShopCouponList'", RecyclerView.class);
    target.mImgViewNoDataNotice = Utils.findRequiredViewAsType(source, R.id.img_view_no_data_notice, "field 'mImgViewNoDataNotice'", ImageView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local before nulling this.target lets the fields be cleared while the binding
    // already reads as unbound.
    Activity_MyShopCouponList target = this.target;
    // A second unbind fails fast instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgViewTitleLeftImg = null;
    target.mTvTitleText = null;
    target.mTvRightText = null;
    target.mImgViewRightImg = null;
    target.mLlRight = null;
    target.mLlTitleLayout = null;
    target.mTvRule = null;
    target.mTvCourse = null;
    target.mTvBind = null;
    target.mTvBuyCoupon = null;
    target.mLlTab = null;
    target.mRvShopCouponList = null;
    target.mImgViewNoDataNotice = null;
    target.mSmartRefreshLayout = null;

    // The anonymous listeners capture the activity, so removing them stops the views from holding
    // it after unbinding.
    viewTitleLeftImg.setOnClickListener(null);
    viewTitleLeftImg = null;
    viewRule.setOnClickListener(null);
    viewRule = null;
    viewCourse.setOnClickListener(null);
    viewCourse = null;
    viewBind.setOnClickListener(null);
    viewBind = null;
    viewBuyCoupon.setOnClickListener(null);
    viewBuyCoupon = null;
  }
}

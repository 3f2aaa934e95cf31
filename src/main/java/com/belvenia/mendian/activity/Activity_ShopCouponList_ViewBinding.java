/*
 * Binds the coupon list screen's views into Activity_ShopCouponList. The constructor looks up each
 * required view by id under the source view, casts it to the field's type and stores it in that
 * field. Clicks on the back arrow go to the activity's onClick through a debouncing listener.
 * unbind clears every field and the listener, and it may run only once.
 */
package com.belvenia.mendian.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvenia.mendian.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class Activity_ShopCouponList_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private Activity_ShopCouponList target;

  /**
   * Keeps the back-arrow view so unbind can remove its click listener.
   */
  private View view2131296631;

  @UiThread
  public Activity_ShopCouponList_ViewBinding(Activity_ShopCouponList target) {
    // The window's decor view is used as the root to search, so the activity's content view must
    // already be set, as setView does before calling ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_ShopCouponList_ViewBinding(final Activity_ShopCouponList target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found, and this text names the field and method in
    // that error.
    view = Utils.findRequiredView(source, R.id.img_view_titleLeftImg, "field 'mImgViewTitleLeftImg' and method 'onClick'");
    target.mImgViewTitleLeftImg = Utils.castView(view, R.id.img_view_titleLeftImg, "field 'mImgViewTitleLeftImg'", ImageView.class);
    view2131296631 = view;
    // The debouncing listener drops rapid repeat taps before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_titleText, "field 'mTvTitleText'", TextView.class);
    target.mTvRightText = Utils.findRequiredViewAsType(source, R.id.tv_rightText, "field 'mTvRightText'", TextView.class);
    target.mImgViewRightImg = Utils.findRequiredViewAsType(source, R.id.img_view_right_img, "field 'mImgViewRightImg'", ImageView.class);
    target.mLlRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'mLlRight'", LinearLayout.class);
    target.mLlTitleLayout = Utils.findRequiredViewAsType(source, R.id.ll_titleLayout, "field 'mLlTitleLayout'", LinearLayout.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mImgViewNotice = Utils.findRequiredViewAsType(source, R.id.img_view_notice, "field 'mImgViewNotice'", ImageView.class);
    target.mTvUserNotice = Utils.findRequiredViewAsType(source, R.id.tv_user_notice, "field 'mTvUserNotice'", TextView.class);
    target.mMetadataView = Utils.findRequiredViewAsType(source, R.id.metadata_view, "field 'mMetadataView'", RelativeLayout.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mLlMainData = Utils.findRequiredViewAsType(source, R.id.ll_main_data, "field 'mLlMainData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_ShopCouponList target = this.target;
    // Fails fast on a second unbind instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgViewTitleLeftImg = null;
    target.mTvTitleText = null;
    target.mTvRightText = null;
    target.mImgViewRightImg = null;
    target.mLlRight = null;
    target.mLlTitleLayout = null;
    target.mRvList = null;
    target.mImgViewNotice = null;
    target.mTvUserNotice = null;
    target.mMetadataView = null;
    target.mSmartRefreshLayout = null;
    target.mLlMainData = null;

    // Detaching the listener stops the view from holding a reference back to the activity.
    view2131296631.setOnClickListener(null);
    view2131296631 = null;
  }
}

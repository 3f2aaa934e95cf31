/*
 * Connects Activity_ShopCouponBuyRecordList to its layout: it looks up each view by id, assigns it
 * to the matching field and routes clicks on the back image to target.onClick. The layout must
 * already be set when it is constructed, because every lookup is required and throws if the id is
 * absent. unbind nulls those fields and removes the click listener, and it may run only once.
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

public class Activity_ShopCouponBuyRecordList_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a second unbind sees null here and throws.
   */
  private Activity_ShopCouponBuyRecordList target;

  /**
   * Kept so unbind can remove the click listener it attached.
   */
  private View viewTitleLeftImg;

  @UiThread
  public Activity_ShopCouponBuyRecordList_ViewBinding(Activity_ShopCouponBuyRecordList target) {
    // Searches the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_ShopCouponBuyRecordList_ViewBinding(final Activity_ShopCouponBuyRecordList target,
      View source) {
    this.target = target;

    View view;
    // The description string names the field and method so that the exception raised for a missing
    // view says which binding failed.
    view = Utils.findRequiredView(source, R.id.img_view_titleLeftImg, "field 'mImgViewTitleLeftImg' and method 'onClick'");
    target.mImgViewTitleLeftImg = Utils.castView(view, R.id.img_view_titleLeftImg, "field 'mImgViewTitleLeftImg'", ImageView.class);
    viewTitleLeftImg = view;
    // The debouncing listener drops a second click that arrives before the first one has been
    // handled, so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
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
    Activity_ShopCouponBuyRecordList target = this.target;
    // Guards against binding being released twice.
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

    // Removing the listener breaks the link from the view back to the activity's onClick.
    viewTitleLeftImg.setOnClickListener(null);
    viewTitleLeftImg = null;
  }
}

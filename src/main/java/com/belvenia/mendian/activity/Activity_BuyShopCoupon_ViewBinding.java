/*
 * Butter Knife binding for Activity_BuyShopCoupon. It locates each required view under a root and
 * assigns it to the matching activity field, including the amount text and the payment-method
 * list. Taps on the back image and the confirm text go to the activity's onClick. unbind clears
 * the fields and both listeners and may be called only once.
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

public class Activity_BuyShopCoupon_ViewBinding implements Unbinder {
  private Activity_BuyShopCoupon target;

  /**
   * Held so unbind can detach the back image's listener; the next field serves the confirm view.
   */
  private View view2131296631;

  private View view2131297118;

  /**
   * Falls back to the decor view as root, so ids are looked up across the activity's entire view
   * hierarchy.
   */
  @UiThread
  public Activity_BuyShopCoupon_ViewBinding(Activity_BuyShopCoupon target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a view of the wrong class makes these Utils calls throw IllegalStateException
   * naming the field, so layout mismatches surface immediately.
   */
  @UiThread
  public Activity_BuyShopCoupon_ViewBinding(final Activity_BuyShopCoupon target, View source) {
    this.target = target;

    View view;
    // The clickable view is fetched untyped so one reference serves both the typed field and later
    // listener removal.
    view = Utils.findRequiredView(source, R.id.img_view_titleLeftImg, "field 'mImgViewTitleLeftImg' and method 'onClick'");
    target.mImgViewTitleLeftImg = Utils.castView(view, R.id.img_view_titleLeftImg, "field 'mImgViewTitleLeftImg'", ImageView.class);
    view2131296631 = view;
    // The debouncing listener swallows repeat taps until the current one is dispatched, which
    // keeps a double tap on confirm from starting two purchases.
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
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mRecyclerViewPayWay = Utils.findRequiredViewAsType(source, R.id.recyclerView_pay_way, "field 'mRecyclerViewPayWay'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm' and method 'onClick'");
    target.mTvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
    view2131297118 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlData = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'mLlData'", LinearLayout.class);
  }

  /**
   * Nulling target before anything else means a repeated call fails fast with
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    Activity_BuyShopCoupon target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgViewTitleLeftImg = null;
    target.mTvTitleText = null;
    target.mTvRightText = null;
    target.mImgViewRightImg = null;
    target.mLlRight = null;
    target.mLlTitleLayout = null;
    target.mTvMoney = null;
    target.mRecyclerViewPayWay = null;
    target.mTvConfirm = null;
    target.mLlData = null;

    // Clearing listeners removes the captured reference to the activity held by each clickable
    // view.
    view2131296631.setOnClickListener(null);
    view2131296631 = null;
    view2131297118.setOnClickListener(null);
    view2131297118 = null;
  }
}

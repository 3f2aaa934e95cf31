/*
 * Binds the views of a Fragment_My's inflated layout to the fragment's fields and sends clicks
 * from five views to its one onViewClicked handler. The constructor finds each view by resource id
 * in source and casts it to the field's type. It keeps its own references to the five clickable
 * views so that unbind can detach their listeners later. unbind nulls the fragment's fields and
 * those references, and may run only once, since a second call throws.
 */
package com.belvenia.mendian.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvenia.mendian.R;
import com.belvenia.mendian.view.NoScrollGridview;

public class Fragment_My_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is what the already-cleared check tests.
   */
  private Fragment_My target;

  /**
   * Held only so unbind can remove this view's click listener; bound views without a listener need
   * no such reference.
   */
  private View imgViewTitleLeftImgView;
  private View imgViewSettingView;
  private View llBalanceView;
  private View llFilbertView;
  private View llMarginView;

  @UiThread
  public Fragment_My_ViewBinding(final Fragment_My target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from the layout, and the description string is
    // what its error message reports.
    view = Utils.findRequiredView(source, R.id.img_view_titleLeftImg, "field 'mImgViewTitleLeftImg' and method 'onViewClicked'");
    target.mImgViewTitleLeftImg = Utils.castView(view, R.id.img_view_titleLeftImg, "field 'mImgViewTitleLeftImg'", ImageView.class);
    imgViewTitleLeftImgView = view;
    // The debouncing listener drops quick repeat taps, so a double tap reaches onViewClicked once;
    // the clicked view is passed on as p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_titleText, "field 'mTvTitleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_view_setting, "field 'mImgViewSetting' and method 'onViewClicked'");
    target.mImgViewSetting = Utils.castView(view, R.id.img_view_setting, "field 'mImgViewSetting'", ImageView.class);
    imgViewSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mImgViewUserHeard = Utils.findRequiredViewAsType(source, R.id.img_view_user_heard, "field 'mImgViewUserHeard'", ImageView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvUserAddress = Utils.findRequiredViewAsType(source, R.id.tv_user_address, "field 'mTvUserAddress'", TextView.class);
    target.mTvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'mTvBalance'", TextView.class);
    target.mTvFilbert = Utils.findRequiredViewAsType(source, R.id.tv_filbert, "field 'mTvFilbert'", TextView.class);
    target.mTvMargin = Utils.findRequiredViewAsType(source, R.id.tv_margin, "field 'mTvMargin'", TextView.class);
    target.mGvMenu = Utils.findRequiredViewAsType(source, R.id.gv_menu, "field 'mGvMenu'", NoScrollGridview.class);
    // ll_balance, ll_filbert and ll_margin have no field on the fragment; they are looked up only
    // to attach the shared handler, which gets the clicked view as its argument.
    view = Utils.findRequiredView(source, R.id.ll_balance, "method 'onViewClicked'");
    llBalanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_filbert, "method 'onViewClicked'");
    llFilbertView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_margin, "method 'onViewClicked'");
    llMarginView = view;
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
    Fragment_My target = this.target;
    // Reading target into a local first lets the field be cleared at once while the local is still
    // used below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgViewTitleLeftImg = null;
    target.mTvTitleText = null;
    target.mImgViewSetting = null;
    target.mImgViewUserHeard = null;
    target.mTvUserName = null;
    target.mTvUserAddress = null;
    target.mTvBalance = null;
    target.mTvFilbert = null;
    target.mTvMargin = null;
    target.mGvMenu = null;

    // Listeners are removed before the references are dropped, so the views stop holding the
    // anonymous listeners that capture target.
    imgViewTitleLeftImgView.setOnClickListener(null);
    imgViewTitleLeftImgView = null;
    imgViewSettingView.setOnClickListener(null);
    imgViewSettingView = null;
    llBalanceView.setOnClickListener(null);
    llBalanceView = null;
    llFilbertView.setOnClickListener(null);
    llFilbertView = null;
    llMarginView.setOnClickListener(null);
    llMarginView = null;
  }
}

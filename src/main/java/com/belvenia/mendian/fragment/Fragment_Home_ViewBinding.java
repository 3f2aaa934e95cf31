/*
 * Connects a Fragment_Home instance to its layout through ButterKnife. The constructor fills the
 * fragment's view fields by id and sends clicks on four images (right image, search, scan and
 * message) to the fragment's shared onViewClicked. The logo, message count, list, refresh layout,
 * cart views and flipper are only looked up. unbind clears those fields and detaches the four
 * listeners; a second call throws because the target reference is cleared first. Construction must
 * happen on the UI thread after the layout is inflated.
 */
package com.belvenia.mendian.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvenia.mendian.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class Fragment_Home_ViewBinding implements Unbinder {
  private Fragment_Home target;

  /**
   * One saved reference for each view that gets a listener. These let unbind remove the listeners
   * after the fragment's fields are already null.
   */
  private View imgViewRightImgView;

  private View imgViewSearchView;

  private View imgViewScanView;

  private View imgViewMessageView;

  /**
   * A missing or mistyped view throws during construction, and the quoted description names the
   * fragment field, such as mImgViewSearch for the id img_view_search.
   */
  @UiThread
  public Fragment_Home_ViewBinding(final Fragment_Home target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_view_right_img, "field 'img_view_right_img' and method 'onViewClicked'");
    target.img_view_right_img = Utils.castView(view, R.id.img_view_right_img, "field 'img_view_right_img'", ImageView.class);
    imgViewRightImgView = view;
    // Debounced, so a rapid double tap on one image results in a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_view_search, "field 'mImgViewSearch' and method 'onViewClicked'");
    target.mImgViewSearch = Utils.castView(view, R.id.img_view_search, "field 'mImgViewSearch'", ImageView.class);
    imgViewSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mImageViewLogo = Utils.findRequiredViewAsType(source, R.id.image_view_logo, "field 'mImageViewLogo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_view_scan, "field 'mImgViewScan' and method 'onViewClicked'");
    target.mImgViewScan = Utils.castView(view, R.id.img_view_scan, "field 'mImgViewScan'", ImageView.class);
    imgViewScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvMessageCount = Utils.findRequiredViewAsType(source, R.id.tv_message_count, "field 'mTvMessageCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_view_message, "field 'mImgViewMessage' and method 'onViewClicked'");
    target.mImgViewMessage = Utils.castView(view, R.id.img_view_message, "field 'mImgViewMessage'", ImageView.class);
    imgViewMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlViewMessage = Utils.findRequiredViewAsType(source, R.id.rl_view_message, "field 'mRlViewMessage'", RelativeLayout.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.tv_shop_car_num = Utils.findRequiredViewAsType(source, R.id.tv_shop_car_num, "field 'tv_shop_car_num'", TextView.class);
    target.rl_shop_car = Utils.findRequiredViewAsType(source, R.id.rl_shop_car, "field 'rl_shop_car'", RelativeLayout.class);
    target.mViewFlipper = Utils.findRequiredViewAsType(source, R.id.viewFlipper, "field 'mViewFlipper'", ViewFlipper.class);
  }

  /**
   * The fields are nulled before the listeners are removed. The anonymous listeners hold the
   * fragment, so leaving them attached would keep it reachable from the views.
   */
  @Override
  @CallSuper
  public void unbind() {
    Fragment_Home target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.img_view_right_img = null;
    target.mImgViewSearch = null;
    target.mImageViewLogo = null;
    target.mImgViewScan = null;
    target.mTvMessageCount = null;
    target.mImgViewMessage = null;
    target.mRlViewMessage = null;
    target.mRvList = null;
    target.mSmartRefreshLayout = null;
    target.tv_shop_car_num = null;
    target.rl_shop_car = null;
    target.mViewFlipper = null;

    imgViewRightImgView.setOnClickListener(null);
    imgViewRightImgView = null;
    imgViewSearchView.setOnClickListener(null);
    imgViewSearchView = null;
    imgViewScanView.setOnClickListener(null);
    imgViewScanView = null;
    imgViewMessageView.setOnClickListener(null);
    imgViewMessageView = null;
  }
}

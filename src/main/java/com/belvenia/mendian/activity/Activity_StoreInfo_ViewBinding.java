/*
 * Connects an Activity_StoreInfo to the views of its layout: each required view is found by id
 * under the root, cast, and stored on the activity's field. The back image, the link text and the
 * QR-code text also get a debouncing listener that calls target.onClick with the tapped view, and
 * the activity tells them apart by id. unbind reverses this once, nulling the fields and removing
 * the three listeners through the references kept here.
 */
package com.belvenia.mendian.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvenia.mendian.R;

public class Activity_StoreInfo_ViewBinding implements Unbinder {
  private Activity_StoreInfo target;

  /**
   * Held so unbind can detach the listener from the back image. The next two fields do the same
   * for the link view and the QR-code view.
   */
  private View view2131296631;

  private View view2131297283;

  private View view2131297285;

  @UiThread
  public Activity_StoreInfo_ViewBinding(Activity_StoreInfo target) {
    // The decor view is the search root, so setContentView must have run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_StoreInfo_ViewBinding(final Activity_StoreInfo target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_view_titleLeftImg, "field 'mImgViewTitleLeftImg' and method 'onClick'");
    target.mImgViewTitleLeftImg = Utils.castView(view, R.id.img_view_titleLeftImg, "field 'mImgViewTitleLeftImg'", ImageView.class);
    view2131296631 = view;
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
    target.mImgViewStore = Utils.findRequiredViewAsType(source, R.id.img_view_store, "field 'mImgViewStore'", ImageView.class);
    // The description string doubles as the error text if the view is missing or of the wrong
    // type.
    view = Utils.findRequiredView(source, R.id.tv_store_link, "field 'mTvStoreLink' and method 'onClick'");
    target.mTvStoreLink = Utils.castView(view, R.id.tv_store_link, "field 'mTvStoreLink'", TextView.class);
    view2131297283 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_store_qrcode, "field 'mTvStoreQrcode' and method 'onClick'");
    target.mTvStoreQrcode = Utils.castView(view, R.id.tv_store_qrcode, "field 'mTvStoreQrcode'", TextView.class);
    view2131297285 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_StoreInfo target = this.target;
    // A repeat unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgViewTitleLeftImg = null;
    target.mTvTitleText = null;
    target.mTvRightText = null;
    target.mImgViewRightImg = null;
    target.mLlRight = null;
    target.mLlTitleLayout = null;
    target.mImgViewStore = null;
    target.mTvStoreLink = null;
    target.mTvStoreQrcode = null;

    // Each anonymous listener captures the activity, so detaching it releases that reference.
    view2131296631.setOnClickListener(null);
    view2131296631 = null;
    view2131297283.setOnClickListener(null);
    view2131297283 = null;
    view2131297285.setOnClickListener(null);
    view2131297285 = null;
  }
}

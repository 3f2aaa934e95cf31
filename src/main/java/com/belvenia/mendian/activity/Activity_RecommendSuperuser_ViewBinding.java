/*
 * Connects the activity's layout views to its fields and sends clicks on the left title image and
 * the confirm button to its onViewClicked. unbind reverses all of this. The constructor runs first
 * and finds every view under a root view. unbind then clears those fields and detaches both
 * listeners, and it may be called only once.
 */
package com.belvenia.mendian.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvenia.mendian.R;

public class Activity_RecommendSuperuser_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value also marks the bindings as already cleared.
   */
  private Activity_RecommendSuperuser target;

  /**
   * The two clickable views are kept here only so that unbind can remove their click listeners
   * later.
   */
  private View titleLeftImgView;
  private View confirmBtnView;

  @UiThread
  public Activity_RecommendSuperuser_ViewBinding(Activity_RecommendSuperuser target) {
    // The window's decor view is the search root here, so the activity's content view must already
    // be set or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_RecommendSuperuser_ViewBinding(final Activity_RecommendSuperuser target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the quoted description
    // names the field and the method in that error.
    view = Utils.findRequiredView(source, R.id.img_view_titleLeftImg, "field 'mImgViewTitleLeftImg' and method 'onViewClicked'");
    target.mImgViewTitleLeftImg = Utils.castView(view, R.id.img_view_titleLeftImg, "field 'mImgViewTitleLeftImg'", ImageView.class);
    titleLeftImgView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, and the clicked view is passed on so
    // one handler can serve both views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_titleText, "field 'mTvTitleText'", TextView.class);
    target.mTvRightText = Utils.findRequiredViewAsType(source, R.id.tv_rightText, "field 'mTvRightText'", TextView.class);
    target.mImgViewRightImg = Utils.findRequiredViewAsType(source, R.id.img_view_right_img, "field 'mImgViewRightImg'", ImageView.class);
    target.mLlTitleLayout = Utils.findRequiredViewAsType(source, R.id.ll_titleLayout, "field 'mLlTitleLayout'", LinearLayout.class);
    target.mEditTxtPass = Utils.findRequiredViewAsType(source, R.id.edit_txt_pass, "field 'mEditTxtPass'", EditText.class);
    target.mEditTxtRealName = Utils.findRequiredViewAsType(source, R.id.edit_txt_real_name, "field 'mEditTxtRealName'", EditText.class);
    target.mEditTxtIdentityCard = Utils.findRequiredViewAsType(source, R.id.edit_txt_identity_card, "field 'mEditTxtIdentityCard'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onViewClicked'");
    target.mBtnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'", Button.class);
    confirmBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlData = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'mLlData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_RecommendSuperuser target = this.target;
    // A second call to unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgViewTitleLeftImg = null;
    target.mTvTitleText = null;
    target.mTvRightText = null;
    target.mImgViewRightImg = null;
    target.mLlTitleLayout = null;
    target.mEditTxtPass = null;
    target.mEditTxtRealName = null;
    target.mEditTxtIdentityCard = null;
    target.mBtnConfirm = null;
    target.mLlData = null;

    // Removing the listeners drops the anonymous listeners, each of which holds the final target,
    // so the views no longer keep the activity reachable.
    titleLeftImgView.setOnClickListener(null);
    titleLeftImgView = null;
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
  }
}

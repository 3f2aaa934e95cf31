/*
 * Binds Activity_CheckCode's annotated view fields to the views with matching ids and routes
 * clicks on the back image, send label and next button to onViewClicked. The constructor does all
 * the binding, and unbind reverses it once by clearing the fields and detaching the listeners.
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

public class Activity_CheckCode_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value marks that the bindings are already cleared.
   */
  private Activity_CheckCode target;

  /**
   * Kept so unbind can detach the click listeners after the target fields are cleared.
   */
  private View imgViewTitleLeftImgView;
  private View tvSendCodeView;
  private View btnNextStpView;

  @UiThread
  public Activity_CheckCode_ViewBinding(Activity_CheckCode target) {
    // Uses the window's decor view as the root, so each id is looked up in the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_CheckCode_ViewBinding(final Activity_CheckCode target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.img_view_titleLeftImg, "field 'mImgViewTitleLeftImg' and method 'onViewClicked'");
    target.mImgViewTitleLeftImg = Utils.castView(view, R.id.img_view_titleLeftImg, "field 'mImgViewTitleLeftImg'", ImageView.class);
    imgViewTitleLeftImgView = view;
    // The debouncing listener ignores clicks that arrive before the previous one has been handled,
    // so a quick double tap calls onViewClicked once.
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
    target.mTvUserNotice = Utils.findRequiredViewAsType(source, R.id.tv_user_notice, "field 'mTvUserNotice'", TextView.class);
    target.mEditTxtVcode = Utils.findRequiredViewAsType(source, R.id.edit_txt_vcode, "field 'mEditTxtVcode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'mTvSendCode' and method 'onViewClicked'");
    target.mTvSendCode = Utils.castView(view, R.id.tv_send_code, "field 'mTvSendCode'", TextView.class);
    tvSendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next_stp, "field 'mBtnNextStp' and method 'onViewClicked'");
    target.mBtnNextStp = Utils.castView(view, R.id.btn_next_stp, "field 'mBtnNextStp'", Button.class);
    btnNextStpView = view;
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
    Activity_CheckCode target = this.target;
    // A second call to unbind throws instead of clearing anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgViewTitleLeftImg = null;
    target.mTvTitleText = null;
    target.mTvRightText = null;
    target.mImgViewRightImg = null;
    target.mLlTitleLayout = null;
    target.mTvUserNotice = null;
    target.mEditTxtVcode = null;
    target.mTvSendCode = null;
    target.mBtnNextStp = null;
    target.mLlData = null;

    // Detaching the listeners drops the views' references to the target through the anonymous
    // listeners.
    imgViewTitleLeftImgView.setOnClickListener(null);
    imgViewTitleLeftImgView = null;
    tvSendCodeView.setOnClickListener(null);
    tvSendCodeView = null;
    btnNextStpView.setOnClickListener(null);
    btnNextStpView = null;
  }
}

/*
 * Connects Activity_CheckPhone's annotated fields to views found under a root view and sends
 * clicks on the back image and the next button to its onViewClicked. The one-argument constructor
 * uses the window's decor view as that root. unbind reverses the work: it nulls the target's view
 * fields and detaches the two click listeners, and it may run only once.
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

public class Activity_CheckPhone_ViewBinding implements Unbinder {
  private Activity_CheckPhone target;

  /**
   * This field and the next keep the two clickable views so unbind can remove their listeners
   * after the target fields are cleared.
   */
  private View view2131296631;

  private View view2131296364;

  @UiThread
  public Activity_CheckPhone_ViewBinding(Activity_CheckPhone target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_CheckPhone_ViewBinding(final Activity_CheckPhone target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception naming the field and method in this description
    // when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.img_view_titleLeftImg, "field 'mImgViewTitleLeftImg' and method 'onViewClicked'");
    target.mImgViewTitleLeftImg = Utils.castView(view, R.id.img_view_titleLeftImg, "field 'mImgViewTitleLeftImg'", ImageView.class);
    view2131296631 = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a double tap on back or next calls onViewClicked once.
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
    target.mEditTxtPhone = Utils.findRequiredViewAsType(source, R.id.edit_txt_phone, "field 'mEditTxtPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_next_stp, "field 'mBtnNextStp' and method 'onViewClicked'");
    target.mBtnNextStp = Utils.castView(view, R.id.btn_next_stp, "field 'mBtnNextStp'", Button.class);
    view2131296364 = view;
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
    Activity_CheckPhone target = this.target;
    // A second unbind call lands here because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgViewTitleLeftImg = null;
    target.mTvTitleText = null;
    target.mTvRightText = null;
    target.mImgViewRightImg = null;
    target.mLlTitleLayout = null;
    target.mTvUserNotice = null;
    target.mEditTxtPhone = null;
    target.mBtnNextStp = null;

    view2131296631.setOnClickListener(null);
    view2131296631 = null;
    view2131296364.setOnClickListener(null);
    view2131296364 = null;
  }
}

/*
 * Binds the success activity's views by id from a root view and sends clicks on the back image and
 * the next button to the activity's onClick. unbind clears the bound fields and detaches both
 * listeners.
 */
package com.belvenia.mendian.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvenia.mendian.R;

public class Activity_RecommendSuperuserSuccess_ViewBinding implements Unbinder {
  private Activity_RecommendSuperuserSuccess target;

  private View titleLeftImgView;

  private View btnNextStpView;

  @UiThread
  public Activity_RecommendSuperuserSuccess_ViewBinding(Activity_RecommendSuperuserSuccess target) {
    // Uses the window decor view as the root, which needs setContentView to have run already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_RecommendSuperuserSuccess_ViewBinding(
      final Activity_RecommendSuperuserSuccess target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing. The message names the field and the onClick method bound to it.
    view = Utils.findRequiredView(source, R.id.img_view_titleLeftImg, "field 'mImgViewTitleLeftImg' and method 'onClick'");
    target.mImgViewTitleLeftImg = Utils.castView(view, R.id.img_view_titleLeftImg, "field 'mImgViewTitleLeftImg'", ImageView.class);
    // The view is kept so unbind can detach its listener after the field has been cleared.
    titleLeftImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_titleText, "field 'mTvTitleText'", TextView.class);
    target.mTvRightText = Utils.findRequiredViewAsType(source, R.id.tv_rightText, "field 'mTvRightText'", TextView.class);
    target.mImgViewRightImg = Utils.findRequiredViewAsType(source, R.id.img_view_right_img, "field 'mImgViewRightImg'", ImageView.class);
    target.mLlTitleLayout = Utils.findRequiredViewAsType(source, R.id.ll_titleLayout, "field 'mLlTitleLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_next_stp, "field 'mBtnNextStp' and method 'onClick'");
    target.mBtnNextStp = Utils.castView(view, R.id.btn_next_stp, "field 'mBtnNextStp'", Button.class);
    btnNextStpView = view;
    // The debouncing listener drops quick repeat taps, so a double tap on next does not start the
    // cookie requests twice.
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
    Activity_RecommendSuperuserSuccess target = this.target;
    // A second unbind throws, because the target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgViewTitleLeftImg = null;
    target.mTvTitleText = null;
    target.mTvRightText = null;
    target.mImgViewRightImg = null;
    target.mLlTitleLayout = null;
    target.mBtnNextStp = null;

    // Detaching the listeners drops their references to the activity held by the anonymous
    // classes.
    titleLeftImgView.setOnClickListener(null);
    titleLeftImgView = null;
    btnNextStpView.setOnClickListener(null);
    btnNextStpView = null;
  }
}

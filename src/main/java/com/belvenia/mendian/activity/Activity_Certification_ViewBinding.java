/*
 * Connects Activity_Certification to its layout. Each annotated field is looked up by id in a
 * source view, checked against the expected widget type and assigned, and four views get click
 * listeners that forward to the activity's onClick. unbind reverses this by nulling the fields and
 * removing the listeners, and it may be called only once.
 */
package com.belvenia.mendian.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvenia.mendian.R;

public class Activity_Certification_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null and uses that to detect a second call.
   */
  private Activity_Certification target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View viewTitleLeftImg;
  private View viewRlIdCadeFront;
  private View viewRlIdCadeContrary;
  private View viewTvSubmit;

  @UiThread
  public Activity_Certification_ViewBinding(Activity_Certification target) {
    // Without an explicit source view, the activity's decor view is searched, which contains the
    // whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_Certification_ViewBinding(final Activity_Certification target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method when the id is missing, so
    // a layout that drops one of these views fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.img_view_titleLeftImg, "field 'mImgViewTitleLeftImg' and method 'onClick'");
    target.mImgViewTitleLeftImg = Utils.castView(view, R.id.img_view_titleLeftImg, "field 'mImgViewTitleLeftImg'", ImageView.class);
    viewTitleLeftImg = view;
    // DebouncingOnClickListener ignores further clicks until the main thread runs the re-enable
    // step it posts, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no listener are looked up and type-checked in a single call.
    target.mTvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_titleText, "field 'mTvTitleText'", TextView.class);
    target.mTvRightText = Utils.findRequiredViewAsType(source, R.id.tv_rightText, "field 'mTvRightText'", TextView.class);
    target.mImgViewRightImg = Utils.findRequiredViewAsType(source, R.id.img_view_right_img, "field 'mImgViewRightImg'", ImageView.class);
    target.mLlRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'mLlRight'", LinearLayout.class);
    target.mLlTitleLayout = Utils.findRequiredViewAsType(source, R.id.ll_titleLayout, "field 'mLlTitleLayout'", LinearLayout.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvIdCode = Utils.findRequiredViewAsType(source, R.id.tv_id_code, "field 'mTvIdCode'", TextView.class);
    target.mRlCertificationResults = Utils.findRequiredViewAsType(source, R.id.rl_certification_results, "field 'mRlCertificationResults'", RelativeLayout.class);
    target.mImgViewCadeFront = Utils.findRequiredViewAsType(source, R.id.img_view_cade_front, "field 'mImgViewCadeFront'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_id_cade_front, "field 'mRlIdCadeFront' and method 'onClick'");
    target.mRlIdCadeFront = Utils.castView(view, R.id.rl_id_cade_front, "field 'mRlIdCadeFront'", RelativeLayout.class);
    viewRlIdCadeFront = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mImgViewCadeContrary = Utils.findRequiredViewAsType(source, R.id.img_view_cade_contrary, "field 'mImgViewCadeContrary'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_id_cade_contrary, "field 'mRlIdCadeContrary' and method 'onClick'");
    target.mRlIdCadeContrary = Utils.castView(view, R.id.rl_id_cade_contrary, "field 'mRlIdCadeContrary'", RelativeLayout.class);
    viewRlIdCadeContrary = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mImgViewCertificationExplain = Utils.findRequiredViewAsType(source, R.id.img_view_certification_explain, "field 'mImgViewCertificationExplain'", ImageView.class);
    target.mLlCertificationExplain = Utils.findRequiredViewAsType(source, R.id.ll_certification_explain, "field 'mLlCertificationExplain'", LinearLayout.class);
    target.mLlCertificationOperation = Utils.findRequiredViewAsType(source, R.id.ll_certification_operation, "field 'mLlCertificationOperation'", LinearLayout.class);
    // The submit view is only a click target; no field is bound for it.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    viewTvSubmit = view;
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
    Activity_Certification target = this.target;
    // A second unbind throws instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from referencing the views after unbinding.
    target.mImgViewTitleLeftImg = null;
    target.mTvTitleText = null;
    target.mTvRightText = null;
    target.mImgViewRightImg = null;
    target.mLlRight = null;
    target.mLlTitleLayout = null;
    target.mTvName = null;
    target.mTvIdCode = null;
    target.mRlCertificationResults = null;
    target.mImgViewCadeFront = null;
    target.mRlIdCadeFront = null;
    target.mImgViewCadeContrary = null;
    target.mRlIdCadeContrary = null;
    target.mImgViewCertificationExplain = null;
    target.mLlCertificationExplain = null;
    target.mLlCertificationOperation = null;

    // Removing each listener drops its reference to the target activity.
    viewTitleLeftImg.setOnClickListener(null);
    viewTitleLeftImg = null;
    viewRlIdCadeFront.setOnClickListener(null);
    viewRlIdCadeFront = null;
    viewRlIdCadeContrary.setOnClickListener(null);
    viewRlIdCadeContrary = null;
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
  }
}

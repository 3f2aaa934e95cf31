/*
 * Connects the views of Activity_DealerRegisterPurchases to its annotated fields and click
 * handler, and undoes that in unbind. The constructor looks up each view by id in the given root
 * and throws, naming the field, if a view is missing or of another type. The three clickable views
 * get listeners that forward to target.onViewClicked, and are also kept in the numbered fields so
 * unbind can detach them.
 */
package com.belvenia.mendian.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvenia.mendian.R;

public class Activity_DealerRegisterPurchases_ViewBinding implements Unbinder {
  private Activity_DealerRegisterPurchases target;

  private View view2131296631;

  private View view2131296925;

  private View view2131296359;

  @UiThread
  public Activity_DealerRegisterPurchases_ViewBinding(Activity_DealerRegisterPurchases target) {
    // Uses the window's decor view as the root, so it must run after setContentView, or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_DealerRegisterPurchases_ViewBinding(final Activity_DealerRegisterPurchases target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_view_titleLeftImg, "field 'mImgViewTitleLeftImg' and method 'onViewClicked'");
    target.mImgViewTitleLeftImg = Utils.castView(view, R.id.img_view_titleLeftImg, "field 'mImgViewTitleLeftImg'", ImageView.class);
    // Kept so unbind can remove this listener later.
    view2131296631 = view;
    // DebouncingOnClickListener ignores a click that follows another before the main thread has
    // handled the first, so one quick double tap yields one onViewClicked call.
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
    target.mEditTxtName = Utils.findRequiredViewAsType(source, R.id.edit_txt_name, "field 'mEditTxtName'", EditText.class);
    target.mEditTxtIdentityCard = Utils.findRequiredViewAsType(source, R.id.edit_txt_identity_card, "field 'mEditTxtIdentityCard'", EditText.class);
    target.mEditTxtAddress = Utils.findRequiredViewAsType(source, R.id.edit_txt_address, "field 'mEditTxtAddress'", EditText.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_primary_areas, "field 'mRlPrimaryAreas' and method 'onViewClicked'");
    target.mRlPrimaryAreas = Utils.castView(view, R.id.rl_primary_areas, "field 'mRlPrimaryAreas'", RelativeLayout.class);
    view2131296925 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onViewClicked'");
    target.mBtnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'", Button.class);
    view2131296359 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlData = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'mLlData'", LinearLayout.class);
    target.mLlEditPassword = Utils.findRequiredViewAsType(source, R.id.ll_edit_password, "field 'mLlEditPassword'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_DealerRegisterPurchases target = this.target;
    // target is cleared on the first unbind, so calling unbind a second time throws instead of
    // clearing twice.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // After this point every bound view field on the activity is null, so code touching them after
    // unbind fails.
    target.mImgViewTitleLeftImg = null;
    target.mTvTitleText = null;
    target.mTvRightText = null;
    target.mImgViewRightImg = null;
    target.mLlTitleLayout = null;
    target.mEditTxtPass = null;
    target.mEditTxtName = null;
    target.mEditTxtIdentityCard = null;
    target.mEditTxtAddress = null;
    target.mTvAddress = null;
    target.mRlPrimaryAreas = null;
    target.mBtnConfirm = null;
    target.mLlData = null;
    target.mLlEditPassword = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which reference
    // the activity.
    view2131296631.setOnClickListener(null);
    view2131296631 = null;
    view2131296925.setOnClickListener(null);
    view2131296925 = null;
    view2131296359.setOnClickListener(null);
    view2131296359 = null;
  }
}

/*
 * Binds the views of an Activity_PersonalSmrz layout to that activity's fields through
 * ButterKnife's Utils lookups, and sends clicks on five of them to the activity's onClick. The
 * constructor must run on the UI thread once the layout is in place, and each lookup throws if its
 * id is missing or its view has another type. The five clickable views are kept in private fields
 * so that unbind can detach their listeners. unbind also nulls every bound field on the activity
 * and may be called only once.
 */
package com.belvenia.mendian.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvenia.mendian.R;

public class Activity_PersonalSmrz_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also makes it the flag that tells whether the bindings were
   * already cleared.
   */
  private Activity_PersonalSmrz target;

  /**
   * Kept only so unbind can remove this view's click listener; the next four fields serve the same
   * role for the other clickable views.
   */
  private View view2131296631;

  private View view2131297256;

  private View view2131296913;

  private View view2131296912;

  private View view2131296914;

  @UiThread
  public Activity_PersonalSmrz_ViewBinding(Activity_PersonalSmrz target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_PersonalSmrz_ViewBinding(final Activity_PersonalSmrz target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming this description if the id is
    // absent, and castView throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.img_view_titleLeftImg, "field 'mImgViewTitleLeftImg' and method 'onClick'");
    target.mImgViewTitleLeftImg = Utils.castView(view, R.id.img_view_titleLeftImg, "field 'mImgViewTitleLeftImg'", ImageView.class);
    view2131296631 = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // rapid double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same onClick, so the activity must tell the sources apart by
        // the id of p0.
        target.onClick(p0);
      }
    });
    // Views looked up without a listener are not tracked in this class, since unbind only needs to
    // null the activity's field for them.
    target.mTvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_titleText, "field 'mTvTitleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_rightText, "field 'mTvRightText' and method 'onClick'");
    target.mTvRightText = Utils.castView(view, R.id.tv_rightText, "field 'mTvRightText'", TextView.class);
    view2131297256 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mImgViewRightImg = Utils.findRequiredViewAsType(source, R.id.img_view_right_img, "field 'mImgViewRightImg'", ImageView.class);
    target.mLlTitleLayout = Utils.findRequiredViewAsType(source, R.id.ll_titleLayout, "field 'mLlTitleLayout'", LinearLayout.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mEditTxtRealName = Utils.findRequiredViewAsType(source, R.id.edit_txt_real_name, "field 'mEditTxtRealName'", EditText.class);
    target.mTvRealName = Utils.findRequiredViewAsType(source, R.id.tv_real_name, "field 'mTvRealName'", TextView.class);
    target.mEditTxtIdCode = Utils.findRequiredViewAsType(source, R.id.edit_txt_id_code, "field 'mEditTxtIdCode'", EditText.class);
    target.mTvIdCode = Utils.findRequiredViewAsType(source, R.id.tv_id_code, "field 'mTvIdCode'", TextView.class);
    target.mImgViewCadeFront = Utils.findRequiredViewAsType(source, R.id.img_view_cade_front, "field 'mImgViewCadeFront'", ImageView.class);
    // The listener goes on the RelativeLayout container, while the ImageView bound just above only
    // shows the picture.
    view = Utils.findRequiredView(source, R.id.rl_id_cade_front, "field 'mRlIdCadeFront' and method 'onClick'");
    target.mRlIdCadeFront = Utils.castView(view, R.id.rl_id_cade_front, "field 'mRlIdCadeFront'", RelativeLayout.class);
    view2131296913 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mImgViewCadeContrary = Utils.findRequiredViewAsType(source, R.id.img_view_cade_contrary, "field 'mImgViewCadeContrary'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_id_cade_contrary, "field 'mRlIdCadeContrary' and method 'onClick'");
    target.mRlIdCadeContrary = Utils.castView(view, R.id.rl_id_cade_contrary, "field 'mRlIdCadeContrary'", RelativeLayout.class);
    view2131296912 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mImgViewCadePassport = Utils.findRequiredViewAsType(source, R.id.img_view_cade_passport, "field 'mImgViewCadePassport'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_id_cade_passport, "field 'mRlIdCadePassport' and method 'onClick'");
    target.mRlIdCadePassport = Utils.castView(view, R.id.rl_id_cade_passport, "field 'mRlIdCadePassport'", RelativeLayout.class);
    view2131296914 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // If any earlier lookup throws, the fields after it stay unset on the activity and later
    // listeners are never attached.
    target.mLlPhotos = Utils.findRequiredViewAsType(source, R.id.ll_photos, "field 'mLlPhotos'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_PersonalSmrz target = this.target;
    // A second unbind fails here instead of calling setOnClickListener on the already nulled view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgViewTitleLeftImg = null;
    target.mTvTitleText = null;
    target.mTvRightText = null;
    target.mImgViewRightImg = null;
    target.mLlTitleLayout = null;
    target.mTvStatus = null;
    target.mEditTxtRealName = null;
    target.mTvRealName = null;
    target.mEditTxtIdCode = null;
    target.mTvIdCode = null;
    target.mImgViewCadeFront = null;
    target.mRlIdCadeFront = null;
    target.mImgViewCadeContrary = null;
    target.mRlIdCadeContrary = null;
    target.mImgViewCadePassport = null;
    target.mRlIdCadePassport = null;
    target.mLlPhotos = null;

    // Removing each listener drops its reference to target, so these views no longer keep the
    // activity reachable.
    view2131296631.setOnClickListener(null);
    view2131296631 = null;
    view2131297256.setOnClickListener(null);
    view2131297256 = null;
    view2131296913.setOnClickListener(null);
    view2131296913 = null;
    view2131296912.setOnClickListener(null);
    view2131296912 = null;
    view2131296914.setOnClickListener(null);
    view2131296914 = null;
  }
}

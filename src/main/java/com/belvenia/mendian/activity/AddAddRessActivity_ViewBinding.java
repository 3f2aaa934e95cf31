// Generated code from Butter Knife. Do not modify!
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
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the add-address form: the title bar, name and phone inputs, address text, house text,
 * detail input, save button and data layout. Taps on the back image, the address row, the house
 * text and the save button all go to the activity's onClick.
 */
public class AddAddRessActivity_ViewBinding implements Unbinder {
  private AddAddRessActivity target;

  /**
   * Four views are held, one for each click target, and each is kept only so that unbind can clear
   * its listener.
   */
  private View view2131296442;

  private View view2131296599;

  private View view2131296715;

  private View view2131296774;

  @UiThread
  public AddAddRessActivity_ViewBinding(AddAddRessActivity target) {
    // Searches the window's decor view, so the layout must already be set on the activity before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAddRessActivity_ViewBinding(final AddAddRessActivity target, View source) {
    this.target = target;

    View view;
    // The back image is both a field and a click target, so it is found once as a View and then
    // cast to ImageView for the field.
    view = Utils.findRequiredView(source, R.id.img_view_titleLeftImg, "field 'mImgViewTitleLeftImg' and method 'onClick'");
    target.mImgViewTitleLeftImg = Utils.castView(view, R.id.img_view_titleLeftImg, "field 'mImgViewTitleLeftImg'", ImageView.class);
    view2131296442 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The rest of the title bar is bound as fields only, with no click handling.
    target.mTvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_titleText, "field 'mTvTitleText'", TextView.class);
    target.mTvRightText = Utils.findRequiredViewAsType(source, R.id.tv_rightText, "field 'mTvRightText'", TextView.class);
    target.mImgViewRightImg = Utils.findRequiredViewAsType(source, R.id.img_view_right_img, "field 'mImgViewRightImg'", ImageView.class);
    target.mLlTitleLayout = Utils.findRequiredViewAsType(source, R.id.ll_titleLayout, "field 'mLlTitleLayout'", LinearLayout.class);
    // The name, phone and detail inputs are plain EditText fields, and reading their text is left
    // to the activity.
    target.mEditTxtHarvestName = Utils.findRequiredViewAsType(source, R.id.edit_txt_harvest_name, "field 'mEditTxtHarvestName'", EditText.class);
    target.mEditTxtTelPhone = Utils.findRequiredViewAsType(source, R.id.edit_txt_tel_phone, "field 'mEditTxtTelPhone'", EditText.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    // The address-selection row must be a RelativeLayout, because castView checks that type before
    // the field is set.
    view = Utils.findRequiredView(source, R.id.rl_select_address, "field 'mRlSelectAddress' and method 'onClick'");
    target.mRlSelectAddress = Utils.castView(view, R.id.rl_select_address, "field 'mRlSelectAddress'", RelativeLayout.class);
    view2131296599 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_house is a TextView that is also clickable, and it shares onClick with the other three
    // targets.
    view = Utils.findRequiredView(source, R.id.tv_house, "field 'mTvHouse' and method 'onClick'");
    target.mTvHouse = Utils.castView(view, R.id.tv_house, "field 'mTvHouse'", TextView.class);
    view2131296715 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEditTxtDetailsAdress = Utils.findRequiredViewAsType(source, R.id.edit_txt_details_adress, "field 'mEditTxtDetailsAdress'", EditText.class);
    // The save button goes to the same onClick as the other targets, so onClick must tell the
    // views apart by the one it is passed.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'mTvSave' and method 'onClick'");
    target.mTvSave = Utils.castView(view, R.id.tv_save, "field 'mTvSave'", TextView.class);
    view2131296774 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlData = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'mLlData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAddRessActivity target = this.target;
    // target is nulled on the first call, so calling unbind twice throws rather than doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All thirteen view fields on the activity are cleared so that it no longer holds views after
    // unbind.
    target.mImgViewTitleLeftImg = null;
    target.mTvTitleText = null;
    target.mTvRightText = null;
    target.mImgViewRightImg = null;
    target.mLlTitleLayout = null;
    target.mEditTxtHarvestName = null;
    target.mEditTxtTelPhone = null;
    target.mTvAddress = null;
    target.mRlSelectAddress = null;
    target.mTvHouse = null;
    target.mEditTxtDetailsAdress = null;
    target.mTvSave = null;
    target.mLlData = null;

    // Each listener is removed before its view is dropped, because the anonymous listeners refer
    // to the activity.
    view2131296442.setOnClickListener(null);
    view2131296442 = null;
    view2131296599.setOnClickListener(null);
    view2131296599 = null;
    view2131296715.setOnClickListener(null);
    view2131296715 = null;
    view2131296774.setOnClickListener(null);
    view2131296774 = null;
  }
}

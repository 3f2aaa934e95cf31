/*
 * Connects the views of Activity_DealerAddSuccess to its fields and sends clicks on the back
 * image, btn_index and btn_certification to its onViewClicked method. The constructor finds each
 * view by id under a root view and casts it to the field's type. It also keeps the three clickable
 * views in fields of its own so their listeners can be removed later. unbind clears the activity
 * reference, nulls the seven view fields and detaches the three listeners, and it throws if called
 * a second time.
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

public class Activity_DealerAddSuccess_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses the null value to detect a second
   * call.
   */
  private Activity_DealerAddSuccess target;

  private View view7f090177;

  private View view7f090068;

  private View view7f090065;

  @UiThread
  public Activity_DealerAddSuccess_ViewBinding(Activity_DealerAddSuccess target) {
    // Searches the whole window through its decor view, so the layout must already be set;
    // Activity_DealerAddSuccess.setView meets this by calling setContentView before
    // ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_DealerAddSuccess_ViewBinding(final Activity_DealerAddSuccess target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException carrying this description if the id is absent under source, so
    // a layout without the back image fails at bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.img_view_titleLeftImg, "field 'mImgViewTitleLeftImg' and method 'onViewClicked'");
    target.mImgViewTitleLeftImg = Utils.castView(view, R.id.img_view_titleLeftImg, "field 'mImgViewTitleLeftImg'", ImageView.class);
    view7f090177 = view;
    // Debounced so that a burst of quick taps gives one onViewClicked call, for example so that
    // Activity_RecommendDealerList is not started twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are fetched and cast in one call and are not cached here, because no
    // listener has to be removed from them.
    target.mTvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_titleText, "field 'mTvTitleText'", TextView.class);
    target.mTvRightText = Utils.findRequiredViewAsType(source, R.id.tv_rightText, "field 'mTvRightText'", TextView.class);
    target.mImgViewRightImg = Utils.findRequiredViewAsType(source, R.id.img_view_right_img, "field 'mImgViewRightImg'", ImageView.class);
    target.mLlTitleLayout = Utils.findRequiredViewAsType(source, R.id.ll_titleLayout, "field 'mLlTitleLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_index, "field 'mBtnIndex' and method 'onViewClicked'");
    target.mBtnIndex = Utils.castView(view, R.id.btn_index, "field 'mBtnIndex'", Button.class);
    view7f090068 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_certification, "field 'mBtnCertification' and method 'onViewClicked'");
    target.mBtnCertification = Utils.castView(view, R.id.btn_certification, "field 'mBtnCertification'", Button.class);
    view7f090065 = view;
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
    Activity_DealerAddSuccess target = this.target;
    // A null target means unbind already ran; the exception makes a double release visible instead
    // of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgViewTitleLeftImg = null;
    target.mTvTitleText = null;
    target.mTvRightText = null;
    target.mImgViewRightImg = null;
    target.mLlTitleLayout = null;
    target.mBtnIndex = null;
    target.mBtnCertification = null;

    // Each listener captured the activity through the constructor's final parameter, not
    // this.target, so it is detached here to stop these views from holding the activity.
    view7f090177.setOnClickListener(null);
    view7f090177 = null;
    view7f090068.setOnClickListener(null);
    view7f090068 = null;
    view7f090065.setOnClickListener(null);
    view7f090065 = null;
  }
}

/*
 * Binds Fragment_RankingListCenter's fields to views found by id in the inflated layout. It
 * attaches a click listener only to the back image, and that listener forwards to onViewClicked.
 * Only that clickable view is kept in a field, because unbind must remove its listener. unbind
 * clears the fragment's fields and that listener once; calling it again throws.
 */
package com.belvenia.mendian.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvenia.mendian.R;
import com.belvenia.mendian.view.CommonTopIndicatorView;

public class Fragment_RankingListCenter_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null means the bindings were already removed.
   */
  private Fragment_RankingListCenter target;

  private View imgViewTitleLeftImgView;

  @UiThread
  public Fragment_RankingListCenter_ViewBinding(final Fragment_RankingListCenter target,
      View source) {
    this.target = target;

    View view;
    // The description string appears in the error raised when this id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.img_view_titleLeftImg, "field 'mImgViewTitleLeftImg' and method 'onViewClicked'");
    target.mImgViewTitleLeftImg = Utils.castView(view, R.id.img_view_titleLeftImg, "field 'mImgViewTitleLeftImg'", ImageView.class);
    imgViewTitleLeftImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_titleText, "field 'mTvTitleText'", TextView.class);
    target.mTvRightText = Utils.findRequiredViewAsType(source, R.id.tv_rightText, "field 'mTvRightText'", TextView.class);
    target.mImgViewRightImg = Utils.findRequiredViewAsType(source, R.id.img_view_right_img, "field 'mImgViewRightImg'", ImageView.class);
    // Fails with an error if the view at this id is not a CommonTopIndicatorView.
    target.mInfoTopindicatorView = Utils.findRequiredViewAsType(source, R.id.info_topindicator_view, "field 'mInfoTopindicatorView'", CommonTopIndicatorView.class);
    target.mInfoViewpagerView = Utils.findRequiredViewAsType(source, R.id.info_viewpager_view, "field 'mInfoViewpagerView'", ViewPager.class);
    target.mTvAction = Utils.findRequiredViewAsType(source, R.id.tv_action, "field 'mTvAction'", TextView.class);
    target.mRlAction = Utils.findRequiredViewAsType(source, R.id.rl_action, "field 'mRlAction'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_RankingListCenter target = this.target;
    // A second unbind stops here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgViewTitleLeftImg = null;
    target.mTvTitleText = null;
    target.mTvRightText = null;
    target.mImgViewRightImg = null;
    target.mInfoTopindicatorView = null;
    target.mInfoViewpagerView = null;
    target.mTvAction = null;
    target.mRlAction = null;

    // Removing the listener releases the anonymous class that captures target.
    imgViewTitleLeftImgView.setOnClickListener(null);
    imgViewTitleLeftImgView = null;
  }
}

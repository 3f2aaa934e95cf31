/*
 * Binds the list activity's views by id from a given root view and sends clicks on the back image
 * and the notice text to the activity's onViewClicked. unbind reverses this by clearing every
 * bound field and detaching both click listeners.
 */
package com.belvenia.mendian.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvenia.mendian.R;

/**
 * Holds the target and the two clickable views only so that unbind can clear and detach them
 * later.
 */
public class Activity_RecommendSuperuserList_ViewBinding implements Unbinder {
  private Activity_RecommendSuperuserList target;

  private View titleLeftImgView;

  private View tvCountNoticeView;

  @UiThread
  public Activity_RecommendSuperuserList_ViewBinding(Activity_RecommendSuperuserList target) {
    // With no root given, the activity window's decor view is searched, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_RecommendSuperuserList_ViewBinding(final Activity_RecommendSuperuserList target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. The message names both the field and the click
    // method that depend on it.
    view = Utils.findRequiredView(source, R.id.img_view_titleLeftImg, "field 'mImgViewTitleLeftImg' and method 'onViewClicked'");
    target.mImgViewTitleLeftImg = Utils.castView(view, R.id.img_view_titleLeftImg, "field 'mImgViewTitleLeftImg'", ImageView.class);
    // The raw view is kept so unbind can remove its listener even after the activity field has
    // been nulled.
    titleLeftImgView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap does not run
    // onViewClicked twice.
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
    target.mTvRecommendCount = Utils.findRequiredViewAsType(source, R.id.tv_recommend_count, "field 'mTvRecommendCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_count_notice, "field 'mTvCountNotice' and method 'onViewClicked'");
    target.mTvCountNotice = Utils.castView(view, R.id.tv_count_notice, "field 'mTvCountNotice'", TextView.class);
    tvCountNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'mTvStartTime'", TextView.class);
    target.mTvSum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'mTvSum'", TextView.class);
    target.mTvSucceedCount = Utils.findRequiredViewAsType(source, R.id.tv_succeed_count, "field 'mTvSucceedCount'", TextView.class);
    target.mListMember = Utils.findRequiredViewAsType(source, R.id.list_member, "field 'mListMember'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_RecommendSuperuserList target = this.target;
    // Clearing the target first makes a second unbind fail with this exception instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgViewTitleLeftImg = null;
    target.mTvTitleText = null;
    target.mTvRightText = null;
    target.mImgViewRightImg = null;
    target.mLlTitleLayout = null;
    target.mTvRecommendCount = null;
    target.mTvCountNotice = null;
    target.mTvStartTime = null;
    target.mTvSum = null;
    target.mTvSucceedCount = null;
    target.mListMember = null;

    // Listeners are detached so the views no longer point back at the activity through the
    // anonymous classes.
    titleLeftImgView.setOnClickListener(null);
    titleLeftImgView = null;
    tvCountNoticeView.setOnClickListener(null);
    tvCountNoticeView = null;
  }
}

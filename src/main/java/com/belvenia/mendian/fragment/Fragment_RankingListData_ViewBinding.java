/*
 * Binds the ranking fragment's eleven view fields to views found by id in the inflated layout, and
 * sets them back to null on unbind. Every lookup uses findRequiredViewAsType, so a missing id or a
 * wrong view type fails while binding instead of leaving a null field.
 */
package com.belvenia.mendian.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvenia.mendian.R;
import com.belvenia.mendian.view.CircleImageView;
import com.belvenia.mendian.view.NoScrollListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * ButterKnife.bind in the fragment's setView creates one instance, and the fragment keeps it as
 * its Unbinder.
 */
public class Fragment_RankingListData_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null means this binding has already been released.
   */
  private Fragment_RankingListData target;

  @UiThread
  public Fragment_RankingListData_ViewBinding(Fragment_RankingListData target, View source) {
    this.target = target;

    // The quoted field description is used in the exception message if this lookup fails.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'mListView'", NoScrollListView.class);
    target.mImgViewNotice = Utils.findRequiredViewAsType(source, R.id.img_view_notice, "field 'mImgViewNotice'", ImageView.class);
    target.mTvUserNotice = Utils.findRequiredViewAsType(source, R.id.tv_user_notice, "field 'mTvUserNotice'", TextView.class);
    target.mMetadataView = Utils.findRequiredViewAsType(source, R.id.metadata_view, "field 'mMetadataView'", RelativeLayout.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mImgViewHead = Utils.findRequiredViewAsType(source, R.id.img_view_head, "field 'mImgViewHead'", CircleImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvNumberPeople = Utils.findRequiredViewAsType(source, R.id.tv_number_people, "field 'mTvNumberPeople'", TextView.class);
    target.mImgViewGradeIcon = Utils.findRequiredViewAsType(source, R.id.img_view_grade_icon, "field 'mImgViewGradeIcon'", ImageView.class);
    target.mTvGradeNumber = Utils.findRequiredViewAsType(source, R.id.tv_grade_number, "field 'mTvGradeNumber'", TextView.class);
    target.mRlAction = Utils.findRequiredViewAsType(source, R.id.rl_action, "field 'mRlAction'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_RankingListData target = this.target;
    // A second unbind throws, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding drops its own fragment reference even while the
    // fields are being nulled.
    this.target = null;

    // Nulling each view field stops the fragment from holding the destroyed view tree.
    target.mListView = null;
    target.mImgViewNotice = null;
    target.mTvUserNotice = null;
    target.mMetadataView = null;
    target.mSmartRefreshLayout = null;
    target.mImgViewHead = null;
    target.mTvName = null;
    target.mTvNumberPeople = null;
    target.mImgViewGradeIcon = null;
    target.mTvGradeNumber = null;
    target.mRlAction = null;
  }
}

/*
 * Assigns the five views of one ranking row into the fields of RankingListAdapter.ViewHolder and
 * clears them again on unbind. ButterKnife.bind in that holder resolves to this class.
 */
package com.belvenia.mendian.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvenia.mendian.R;
import com.belvenia.mendian.view.CircleImageView;

public class RankingListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RankingListAdapter.ViewHolder target;

  @UiThread
  public RankingListAdapter$ViewHolder_ViewBinding(RankingListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup requires the ID to exist in source with the given type and throws otherwise,
    // naming the field in the message.
    target.mImgViewHead = Utils.findRequiredViewAsType(source, R.id.img_view_head, "field 'mImgViewHead'", CircleImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvNumberPeople = Utils.findRequiredViewAsType(source, R.id.tv_number_people, "field 'mTvNumberPeople'", TextView.class);
    target.mImgViewGradeIcon = Utils.findRequiredViewAsType(source, R.id.img_view_grade_icon, "field 'mImgViewGradeIcon'", ImageView.class);
    target.mTvGradeNumber = Utils.findRequiredViewAsType(source, R.id.tv_grade_number, "field 'mTvGradeNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankingListAdapter.ViewHolder target = this.target;
    // Unbinding works only once. target is set to null before the fields are cleared, so a second
    // call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgViewHead = null;
    target.mTvName = null;
    target.mTvNumberPeople = null;
    target.mImgViewGradeIcon = null;
    target.mTvGradeNumber = null;
  }
}

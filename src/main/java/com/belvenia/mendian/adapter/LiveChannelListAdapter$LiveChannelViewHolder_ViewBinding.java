/*
 * Connects each view field of a LiveChannelListAdapter.LiveChannelViewHolder to its child in the
 * item layout, and releases those fields again later. The constructor looks up every field by
 * resource id inside the given root view and casts it to the field's type. unbind clears the
 * stored holder first and then nulls each field, so it must follow construction and can run only
 * once.
 */
package com.belvenia.mendian.adapter;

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
import com.belvenia.mendian.view.CountdownTextView;

public class LiveChannelListAdapter$LiveChannelViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled; it becomes null once unbind has run, which is how a second
   * unbind call is detected.
   */
  private LiveChannelListAdapter.LiveChannelViewHolder target;

  @UiThread
  public LiveChannelListAdapter$LiveChannelViewHolder_ViewBinding(
      LiveChannelListAdapter.LiveChannelViewHolder target, View source) {
    this.target = target;

    // Each lookup names its field in the message, so a view that is missing or has another type
    // reports which field failed; every id must exist in the item layout with a matching type.
    target.mImgViewCover = Utils.findRequiredViewAsType(source, R.id.img_view_cover, "field 'mImgViewCover'", ImageView.class);
    target.mTvChannelName = Utils.findRequiredViewAsType(source, R.id.tv_channel_name, "field 'mTvChannelName'", TextView.class);
    target.mCivHead = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'mCivHead'", CircleImageView.class);
    target.mTvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mTvNickname'", TextView.class);
    target.mTvReqi = Utils.findRequiredViewAsType(source, R.id.tv_reqi, "field 'mTvReqi'", TextView.class);
    target.mImgViewChannelStatus = Utils.findRequiredViewAsType(source, R.id.img_view_channel_status, "field 'mImgViewChannelStatus'", ImageView.class);
    target.mTvChannelStatus = Utils.findRequiredViewAsType(source, R.id.tv_channel_status, "field 'mTvChannelStatus'", TextView.class);
    target.mTvCountdownTime = Utils.findRequiredViewAsType(source, R.id.tv_countdown_time, "field 'mTvCountdownTime'", CountdownTextView.class);
    target.mRlData = Utils.findRequiredViewAsType(source, R.id.rl_data, "field 'mRlData'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveChannelListAdapter.LiveChannelViewHolder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgViewCover = null;
    target.mTvChannelName = null;
    target.mCivHead = null;
    target.mTvNickname = null;
    target.mTvReqi = null;
    target.mImgViewChannelStatus = null;
    target.mTvChannelStatus = null;
    target.mTvCountdownTime = null;
    target.mRlData = null;
  }
}

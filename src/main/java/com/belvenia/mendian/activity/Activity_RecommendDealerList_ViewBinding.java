/*
 * Connects Activity_RecommendDealerList to its layout. The constructor looks up each bound id
 * under the source view, casts it to the field's type and stores it on the target, and hooks the
 * back image and the count notice to target.onViewClicked. unbind clears those fields and
 * listeners and may run only once per binding; a second call throws IllegalStateException.
 */
package com.belvenia.mendian.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvenia.mendian.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class Activity_RecommendDealerList_ViewBinding implements Unbinder {
  private Activity_RecommendDealerList target;

  /**
   * These views are kept so that unbind can detach their click listeners after the target's fields
   * are cleared.
   */
  private View titleLeftImgView;
  private View countNoticeView;

  @UiThread
  public Activity_RecommendDealerList_ViewBinding(Activity_RecommendDealerList target) {
    // Uses the activity's decor view as the search root, so setContentView must already have run,
    // as it does in setView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_RecommendDealerList_ViewBinding(final Activity_RecommendDealerList target,
      View source) {
    this.target = target;

    View view;
    // Required lookup: a missing id throws, using the description that names the field and the
    // method. The view is cast in a separate step because it is also kept as the click source.
    view = Utils.findRequiredView(source, R.id.img_view_titleLeftImg, "field 'mImgViewTitleLeftImg' and method 'onViewClicked'");
    target.mImgViewTitleLeftImg = Utils.castView(view, R.id.img_view_titleLeftImg, "field 'mImgViewTitleLeftImg'", ImageView.class);
    titleLeftImgView = view;
    // The debouncing listener ignores repeat clicks in quick succession, then forwards the view to
    // onViewClicked, which switches on its id.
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
    countNoticeView = view;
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
    target.mImgViewNotice = Utils.findRequiredViewAsType(source, R.id.img_view_notice, "field 'mImgViewNotice'", ImageView.class);
    target.mTvUserNotice = Utils.findRequiredViewAsType(source, R.id.tv_user_notice, "field 'mTvUserNotice'", TextView.class);
    target.mMetadataView = Utils.findRequiredViewAsType(source, R.id.metadata_view, "field 'mMetadataView'", RelativeLayout.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_RecommendDealerList target = this.target;
    // target also serves as the bound flag. It is nulled first, so a repeated call fails at this
    // check.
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
    target.mImgViewNotice = null;
    target.mTvUserNotice = null;
    target.mMetadataView = null;
    target.mSmartRefreshLayout = null;

    // The listeners are removed so these views no longer call into the old target.
    titleLeftImgView.setOnClickListener(null);
    titleLeftImgView = null;
    countNoticeView.setOnClickListener(null);
    countNoticeView = null;
  }
}

/*
 * Connects the message-list activity's views to its fields and sends clicks on the back image and
 * the right title text to onViewClicked; unbind undoes both. Each lookup is required and fails at
 * once, naming the field, if the layout lacks that view. The two clickable views are kept in
 * fields only so unbind can remove their listeners. unbind works once; a second call throws
 * because target is already cleared.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class Activity_MessageList_ViewBinding implements Unbinder {
  private Activity_MessageList target;

  private View view2131296631;

  private View view2131297256;

  @UiThread
  public Activity_MessageList_ViewBinding(Activity_MessageList target) {
    // Uses the window's decor view as the search root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_MessageList_ViewBinding(final Activity_MessageList target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_view_titleLeftImg, "field 'mImgViewTitleLeftImg' and method 'onViewClicked'");
    target.mImgViewTitleLeftImg = Utils.castView(view, R.id.img_view_titleLeftImg, "field 'mImgViewTitleLeftImg'", ImageView.class);
    view2131296631 = view;
    // The debouncing listener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_titleText, "field 'mTvTitleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_rightText, "field 'mTvRightText' and method 'onViewClicked'");
    target.mTvRightText = Utils.castView(view, R.id.tv_rightText, "field 'mTvRightText'", TextView.class);
    view2131297256 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mImgViewRightImg = Utils.findRequiredViewAsType(source, R.id.img_view_right_img, "field 'mImgViewRightImg'", ImageView.class);
    target.mLlTitleLayout = Utils.findRequiredViewAsType(source, R.id.ll_titleLayout, "field 'mLlTitleLayout'", LinearLayout.class);
    target.mListMessage = Utils.findRequiredViewAsType(source, R.id.list_message, "field 'mListMessage'", ListView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_MessageList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated unbind fails at the check above.
    this.target = null;

    target.mImgViewTitleLeftImg = null;
    target.mTvTitleText = null;
    target.mTvRightText = null;
    target.mImgViewRightImg = null;
    target.mLlTitleLayout = null;
    target.mListMessage = null;
    target.mSmartRefreshLayout = null;

    // Removing the listeners stops the views from keeping the activity reachable after unbind.
    view2131296631.setOnClickListener(null);
    view2131296631 = null;
    view2131297256.setOnClickListener(null);
    view2131297256 = null;
  }
}

// Generated code from Butter Knife. Do not modify!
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
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Connects Activity_RecommendChoose's fields to views found by id and undoes this in unbind. Four
 * views share one handler, onViewClicked, which gets the tapped view so it can tell the title
 * images and the two recommend buttons apart.
 */
public class Activity_RecommendChoose_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which relies on a null here to detect a second call.
   */
  private Activity_RecommendChoose target;

  /**
   * Kept only so unbind can detach this view's listener; the other three view fields below serve
   * the same purpose.
   */
  private View view2131296442;

  private View view2131296622;

  private View view2131296313;

  private View view2131296312;

  /**
   * Searches the whole window's view tree, so the activity must already have set its content view
   * or the required lookups fail.
   */
  @UiThread
  public Activity_RecommendChoose_ViewBinding(Activity_RecommendChoose target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_RecommendChoose_ViewBinding(final Activity_RecommendChoose target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field and method when the layout
    // lacks this id, and castView throws when the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.img_view_titleLeftImg, "field 'mImgViewTitleLeftImg' and method 'onViewClicked'");
    target.mImgViewTitleLeftImg = Utils.castView(view, R.id.img_view_titleLeftImg, "field 'mImgViewTitleLeftImg'", ImageView.class);
    view2131296442 = view;
    // The debouncing listener ignores a click that arrives before the previous debounced click has
    // been released on the main thread, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a handler are found and cast in one call.
    target.mTvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_titleText, "field 'mTvTitleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_view_right_img, "field 'mImgViewRightImg' and method 'onViewClicked'");
    target.mImgViewRightImg = Utils.castView(view, R.id.img_view_right_img, "field 'mImgViewRightImg'", ImageView.class);
    view2131296622 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvRightText = Utils.findRequiredViewAsType(source, R.id.tv_rightText, "field 'mTvRightText'", TextView.class);
    target.mLlTitleLayout = Utils.findRequiredViewAsType(source, R.id.ll_titleLayout, "field 'mLlTitleLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_recommend_superuser, "field 'mBtnRecommendSuperuser' and method 'onViewClicked'");
    target.mBtnRecommendSuperuser = Utils.castView(view, R.id.btn_recommend_superuser, "field 'mBtnRecommendSuperuser'", Button.class);
    view2131296313 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_recommend_franchiser, "field 'mBtnRecommendFranchiser' and method 'onViewClicked'");
    target.mBtnRecommendFranchiser = Utils.castView(view, R.id.btn_recommend_franchiser, "field 'mBtnRecommendFranchiser'", Button.class);
    view2131296312 = view;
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
    Activity_RecommendChoose target = this.target;
    // The first call nulls target, so a repeated call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields stops the activity from holding its views after unbinding.
    target.mImgViewTitleLeftImg = null;
    target.mTvTitleText = null;
    target.mImgViewRightImg = null;
    target.mTvRightText = null;
    target.mLlTitleLayout = null;
    target.mBtnRecommendSuperuser = null;
    target.mBtnRecommendFranchiser = null;

    // Each listener captured target, so it is removed before the view reference is dropped.
    view2131296442.setOnClickListener(null);
    view2131296442 = null;
    view2131296622.setOnClickListener(null);
    view2131296622 = null;
    view2131296313.setOnClickListener(null);
    view2131296313 = null;
    view2131296312.setOnClickListener(null);
    view2131296312 = null;
  }
}

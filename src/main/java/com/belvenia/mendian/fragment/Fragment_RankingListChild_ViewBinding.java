/*
 * Binds Fragment_RankingListChild's seven fields to views found by id in the inflated layout. It
 * hooks the two sub-tab header layouts to the fragment's onViewClicked. Each header view goes into
 * a fragment field and is also kept here, so unbind can remove its listener. unbind nulls the
 * fragment fields and clears both listeners, and it works once per binding: a second call throws.
 */
package com.belvenia.mendian.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvenia.mendian.R;
import com.belvenia.mendian.view.NoScrollViewPager;

public class Fragment_RankingListChild_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is what the second-call check tests.
   */
  private Fragment_RankingListChild target;

  private View llOneView;
  private View llTwoView;

  @UiThread
  public Fragment_RankingListChild_ViewBinding(final Fragment_RankingListChild target,
      View source) {
    this.target = target;

    View view;
    target.mTvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'mTvUser'", TextView.class);
    target.mImgViewUser = Utils.findRequiredViewAsType(source, R.id.img_view_user, "field 'mImgViewUser'", ImageView.class);
    // Found once, then cast for the field and given the listener, so the field and the listener
    // use the same view.
    view = Utils.findRequiredView(source, R.id.ll_one, "field 'mLlOne' and method 'onViewClicked'");
    target.mLlOne = Utils.castView(view, R.id.ll_one, "field 'mLlOne'", LinearLayout.class);
    llOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvBusinessman = Utils.findRequiredViewAsType(source, R.id.tv_businessman, "field 'mTvBusinessman'", TextView.class);
    target.mImgViewBusinessman = Utils.findRequiredViewAsType(source, R.id.img_view_businessman, "field 'mImgViewBusinessman'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_two, "field 'mLlTwo' and method 'onViewClicked'");
    target.mLlTwo = Utils.castView(view, R.id.ll_two, "field 'mLlTwo'", LinearLayout.class);
    llTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fails with an error if the view at vp_show is not a NoScrollViewPager.
    target.mVpShow = Utils.findRequiredViewAsType(source, R.id.vp_show, "field 'mVpShow'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_RankingListChild target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvUser = null;
    target.mImgViewUser = null;
    target.mLlOne = null;
    target.mTvBusinessman = null;
    target.mImgViewBusinessman = null;
    target.mLlTwo = null;
    target.mVpShow = null;

    // Clearing the listeners releases the anonymous classes that capture target.
    llOneView.setOnClickListener(null);
    llOneView = null;
    llTwoView.setOnClickListener(null);
    llTwoView = null;
  }
}

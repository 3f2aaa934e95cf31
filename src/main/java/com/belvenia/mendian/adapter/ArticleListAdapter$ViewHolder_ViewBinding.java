/*
 * Binds the five row views of an article-list holder by their ids within one row view, and clears
 * them again. The constructor must run before the holder's fields are read, since it is the only
 * code here that fills them.
 */
package com.belvenia.mendian.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvenia.mendian.R;

public class ArticleListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ArticleListAdapter.ViewHolder target;

  @UiThread
  public ArticleListAdapter$ViewHolder_ViewBinding(ArticleListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required, so a row layout that lacks one of these ids, or holds another
    // widget type there, fails with an exception while the row is built rather than later during
    // drawing.
    target.mImgViewArticleThumb = Utils.findRequiredViewAsType(source, R.id.img_view_article_thumb, "field 'mImgViewArticleThumb'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvClickNumber = Utils.findRequiredViewAsType(source, R.id.tv_click_number, "field 'mTvClickNumber'", TextView.class);
    target.mTvAddTime = Utils.findRequiredViewAsType(source, R.id.tv_add_time, "field 'mTvAddTime'", TextView.class);
    target.mLlData = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'mLlData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleListAdapter.ViewHolder target = this.target;
    // Clearing target before the fields are nulled makes a second unbind throw instead of silently
    // succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgViewArticleThumb = null;
    target.mTvTitle = null;
    target.mTvClickNumber = null;
    target.mTvAddTime = null;
    target.mLlData = null;
  }
}

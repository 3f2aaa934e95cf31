/*
 * Binds and unbinds the single tv_classify field of RecommendOrderLeftAdapter.ViewHolder, looking
 * it up by id in the row view and requiring it to be a TextView.
 */
package com.belvenia.mendian.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvenia.mendian.R;

public class RecommendOrderLeftAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RecommendOrderLeftAdapter.ViewHolder target;

  @UiThread
  public RecommendOrderLeftAdapter$ViewHolder_ViewBinding(RecommendOrderLeftAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_classify = Utils.findRequiredViewAsType(source, R.id.tv_classify, "field 'tv_classify'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendOrderLeftAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_classify = null;
  }
}

/*
 * Connects a MarketLeftAdapter.ViewHolder to its row view: construction looks up the classify text
 * view and stores it in the holder, and unbind clears that reference again.
 */
package com.belvenia.mendian.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvenia.mendian.R;

public class MarketLeftAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MarketLeftAdapter.ViewHolder target;

  @UiThread
  public MarketLeftAdapter$ViewHolder_ViewBinding(MarketLeftAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_classify = Utils.findRequiredViewAsType(source, R.id.tv_classify, "field 'tv_classify'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketLeftAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_classify = null;
  }
}

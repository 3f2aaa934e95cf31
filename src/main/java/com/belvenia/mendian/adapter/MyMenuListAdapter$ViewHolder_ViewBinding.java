/*
 * Connects a MyMenuListAdapter.ViewHolder to a menu row: construction looks up the icon image view
 * and the name text view by id, throwing if either is missing or has the wrong type, and unbind
 * nulls both.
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

public class MyMenuListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyMenuListAdapter.ViewHolder target;

  @UiThread
  public MyMenuListAdapter$ViewHolder_ViewBinding(MyMenuListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mImgViewMenu = Utils.findRequiredViewAsType(source, R.id.img_view_menu, "field 'mImgViewMenu'", ImageView.class);
    target.mTvMenuName = Utils.findRequiredViewAsType(source, R.id.tv_menu_name, "field 'mTvMenuName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMenuListAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgViewMenu = null;
    target.mTvMenuName = null;
  }
}

/*
 * Binds the list view lv_mapList from the inflated layout into a Fragment_MapList and clears it
 * again on unbind. There are no click listeners, and a second unbind throws IllegalStateException.
 */
package com.belvenia.mendian.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvenia.mendian.R;

public class Fragment_MapList_ViewBinding implements Unbinder {
  private Fragment_MapList target;

  @UiThread
  public Fragment_MapList_ViewBinding(Fragment_MapList target, View source) {
    this.target = target;

    target.lv_mapList = Utils.findRequiredViewAsType(source, R.id.lv_mapList, "field 'lv_mapList'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_MapList target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.lv_mapList = null;
  }
}

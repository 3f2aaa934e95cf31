// Generated code from Butter Knife. Do not modify!
package com.belvenia.mendian.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.belvenia.mendian.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the list fragment's refresh layout, list and search box from the source view, with no
 * click handlers, and nulls them again in unbind.
 */
public class Fragment_Wholesale_Order_List_ViewBinding implements Unbinder {
  private Fragment_Wholesale_Order_List target;

  @UiThread
  public Fragment_Wholesale_Order_List_ViewBinding(Fragment_Wholesale_Order_List target,
      View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.edit_search = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'edit_search'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_Wholesale_Order_List target = this.target;
    // target is null only after a previous unbind, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the three fields bound in the constructor are cleared; no listeners were set, so none
    // need removing.
    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.edit_search = null;
  }
}

// Generated code from Butter Knife. Do not modify!
package com.belvenia.mendian.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.belvenia.mendian.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Finds the four views of Fragment_Robbery_Order in its layout and sets the fragment's fields to
 * them; unbind clears them again.
 */
public class Fragment_Robbery_Order_ViewBinding implements Unbinder {
  private Fragment_Robbery_Order target;

  @UiThread
  public Fragment_Robbery_Order_ViewBinding(Fragment_Robbery_Order target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message.
    target.recycler_robbery = Utils.findRequiredViewAsType(source, R.id.recycler_robbery, "field 'recycler_robbery'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.mMetadataView = Utils.findRequiredViewAsType(source, R.id.metadata_view, "field 'mMetadataView'", RelativeLayout.class);
    target.mTvUserNotice = Utils.findRequiredViewAsType(source, R.id.tv_user_notice, "field 'mTvUserNotice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_Robbery_Order target = this.target;
    // A second unbind fails here, since target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the destroyed views.
    target.recycler_robbery = null;
    target.smartRefreshLayout = null;
    target.mMetadataView = null;
    target.mTvUserNotice = null;
  }
}

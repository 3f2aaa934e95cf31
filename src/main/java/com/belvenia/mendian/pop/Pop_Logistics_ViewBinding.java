// Generated code from Butter Knife. Do not modify!
package com.belvenia.mendian.pop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.belvenia.mendian.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds only the recyclerView field of Pop_Logistics. With no click bindings, the target needs no
 * final capture, and unbind clears that single field.
 */
public class Pop_Logistics_ViewBinding implements Unbinder {
  private Pop_Logistics target;

  @UiThread
  public Pop_Logistics_ViewBinding(Pop_Logistics target, View source) {
    this.target = target;

    // Throws if recyclerView is missing from the source or is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Pop_Logistics target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}

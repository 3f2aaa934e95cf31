/*
 * Binds the single text view of a delivery-option chip holder by id and clears it again on unbind.
 * The lookup is required, so a layout without that text view fails when the row is built.
 */
package com.belvenia.mendian.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvenia.mendian.R;

public class ConfirmOrderDeliveryWayAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ConfirmOrderDeliveryWayAdapter.ViewHolder target;

  @UiThread
  public ConfirmOrderDeliveryWayAdapter$ViewHolder_ViewBinding(ConfirmOrderDeliveryWayAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.flow_text = Utils.findRequiredViewAsType(source, R.id.flow_text, "field 'flow_text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmOrderDeliveryWayAdapter.ViewHolder target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flow_text = null;
  }
}

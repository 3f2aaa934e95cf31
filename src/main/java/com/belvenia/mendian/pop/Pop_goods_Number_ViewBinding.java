// Generated code from Butter Knife. Do not modify!
package com.belvenia.mendian.pop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.belvenia.mendian.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Wires the Pop_goods_Number's views into its fields and routes its four clickable views to the
 * shared onViewClicked handler. unbind undoes both steps.
 */
public class Pop_goods_Number_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private Pop_goods_Number target;

  /**
   * Kept, like the next three view fields, only so unbind can detach the click listener it set.
   */
  private View view2131296729;

  private View view2131296634;

  private View view2131296692;

  private View view2131296741;

  @UiThread
  public Pop_goods_Number_ViewBinding(final Pop_goods_Number target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails at once if the layout has no view with this id, so a missing or
    // renamed view surfaces at bind time rather than as a later null.
    view = Utils.findRequiredView(source, R.id.tv_minus, "field 'tv_minus' and method 'onViewClicked'");
    target.tv_minus = Utils.castView(view, R.id.tv_minus, "field 'tv_minus'", TextView.class);
    view2131296729 = view;
    // Every clickable view calls the same onViewClicked with the clicked view, so the target must
    // tell them apart by the view it gets. Butter Knife's debouncing listener drops rapid repeat
    // clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // edit_num is bound as a field only; no listener is attached to it.
    target.edit_num = Utils.findRequiredViewAsType(source, R.id.edit_num, "field 'edit_num'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tv_add' and method 'onViewClicked'");
    target.tv_add = Utils.castView(view, R.id.tv_add, "field 'tv_add'", TextView.class);
    view2131296634 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exit, "field 'tv_exit' and method 'onViewClicked'");
    target.tv_exit = Utils.castView(view, R.id.tv_exit, "field 'tv_exit'", TextView.class);
    view2131296692 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tv_ok' and method 'onViewClicked'");
    target.tv_ok = Utils.castView(view, R.id.tv_ok, "field 'tv_ok'", TextView.class);
    view2131296741 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Pop_goods_Number target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields and listeners drops the references between the target and the views in
    // both directions.
    target.tv_minus = null;
    target.edit_num = null;
    target.tv_add = null;
    target.tv_exit = null;
    target.tv_ok = null;

    view2131296729.setOnClickListener(null);
    view2131296729 = null;
    view2131296634.setOnClickListener(null);
    view2131296634 = null;
    view2131296692.setOnClickListener(null);
    view2131296692 = null;
    view2131296741.setOnClickListener(null);
    view2131296741 = null;
  }
}

// Generated code from Butter Knife. Do not modify!
package com.belvenia.mendian.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.belvenia.mendian.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the title, amount input, pay-method list and confirm button of an Activity_Recharge, and
 * sends clicks on the confirm button and the title-left image to onViewClicked; unbind undoes the
 * fields and both listeners.
 */
public class Activity_Recharge_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind nulls it so that a repeated unbind throws.
   */
  private Activity_Recharge target;

  /**
   * Kept so unbind can remove the confirm button's listener.
   */
  private View view2131296365;

  /**
   * Kept for the title-left image, which has no activity field, so unbind can still reach it.
   */
  private View view2131296442;

  @UiThread
  public Activity_Recharge_ViewBinding(Activity_Recharge target) {
    // The decor-view root requires the content view to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_Recharge_ViewBinding(final Activity_Recharge target, View source) {
    this.target = target;

    View view;
    // Fields only; any missing id or wrong view type throws IllegalStateException naming the
    // field.
    target.tv_titleText = Utils.findRequiredViewAsType(source, R.id.tv_titleText, "field 'tv_titleText'", TextView.class);
    target.edit_money = Utils.findRequiredViewAsType(source, R.id.edit_money, "field 'edit_money'", EditText.class);
    target.recyclerView_pay_way = Utils.findRequiredViewAsType(source, R.id.recyclerView_pay_way, "field 'recyclerView_pay_way'", RecyclerView.class);
    // The confirm button is both a field and a click source, so the found view goes through
    // castView before the listener is attached.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btn_ok' and method 'onViewClicked'");
    target.btn_ok = Utils.castView(view, R.id.btn_ok, "field 'btn_ok'", Button.class);
    view2131296365 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only a method is bound here, so the image is not cast and no activity field is set.
    view = Utils.findRequiredView(source, R.id.img_view_titleLeftImg, "method 'onViewClicked'");
    view2131296442 = view;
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
    Activity_Recharge target = this.target;
    // Fails on a second unbind because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_titleText = null;
    target.edit_money = null;
    target.recyclerView_pay_way = null;
    target.btn_ok = null;

    // Detaches both listeners, which drops their captured activity reference, then forgets the
    // views.
    view2131296365.setOnClickListener(null);
    view2131296365 = null;
    view2131296442.setOnClickListener(null);
    view2131296442 = null;
  }
}

// Generated code from Butter Knife. Do not modify!
package com.belvenia.mendian.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.belvenia.mendian.R;
import com.belvenia.mendian.view.NoScrollListView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the payment screen of an Activity_PayOrder (title, amount texts, balance row, switch,
 * pay-method list) to its fields and sends clicks on the title-left image and the pay button to
 * onViewClicked; unbind clears all of it.
 */
public class Activity_PayOrder_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind nulls it, and a later unbind call then fails.
   */
  private Activity_PayOrder target;

  /**
   * Holds the title-left image so unbind can remove its listener.
   */
  private View view2131296442;

  /**
   * Holds the pay button for the same listener cleanup.
   */
  private View view2131296310;

  @UiThread
  public Activity_PayOrder_ViewBinding(Activity_PayOrder target) {
    // The decor view is the lookup root, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_PayOrder_ViewBinding(final Activity_PayOrder target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming img_view_titleLeftImg if the id is missing or the view
    // is not an ImageView.
    view = Utils.findRequiredView(source, R.id.img_view_titleLeftImg, "field 'img_view_titleLeftImg' and method 'onViewClicked'");
    target.img_view_titleLeftImg = Utils.castView(view, R.id.img_view_titleLeftImg, "field 'img_view_titleLeftImg'", ImageView.class);
    view2131296442 = view;
    // The debouncing listener suppresses repeat clicks until a runnable it posts has run, and its
    // captured target keeps the activity alive until unbind.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four text views are fields only; a mismatch in id or type throws during binding.
    target.tv_titleText = Utils.findRequiredViewAsType(source, R.id.tv_titleText, "field 'tv_titleText'", TextView.class);
    target.tv_sign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tv_sign'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
    // The pay button needs a Button at this id; with debouncing, a quick double tap calls
    // onViewClicked only once.
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btn_pay' and method 'onViewClicked'");
    target.btn_pay = Utils.castView(view, R.id.btn_pay, "field 'btn_pay'", Button.class);
    view2131296310 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The pay-method list must be the project's NoScrollListView class, not a plain ListView.
    target.nlv_pay_way = Utils.findRequiredViewAsType(source, R.id.nlv_pay_way, "field 'nlv_pay_way'", NoScrollListView.class);
    target.rl_balance = Utils.findRequiredViewAsType(source, R.id.rl_balance, "field 'rl_balance'", RelativeLayout.class);
    // The switch is bound as a field only; the activity has to add any change handling itself.
    target.switch_status = Utils.findRequiredViewAsType(source, R.id.switch_status, "field 'switch_status'", Switch.class);
    target.ll_pay_way = Utils.findRequiredViewAsType(source, R.id.ll_pay_way, "field 'll_pay_way'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_PayOrder target = this.target;
    // Rejects a second unbind, detected by the null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all eleven view fields set in the constructor.
    target.img_view_titleLeftImg = null;
    target.tv_titleText = null;
    target.tv_sign = null;
    target.tv_money = null;
    target.tv_price = null;
    target.tv_balance = null;
    target.btn_pay = null;
    target.nlv_pay_way = null;
    target.rl_balance = null;
    target.switch_status = null;
    target.ll_pay_way = null;

    // Removing the listeners drops their captured activity reference before the views are
    // forgotten.
    view2131296442.setOnClickListener(null);
    view2131296442 = null;
    view2131296310.setOnClickListener(null);
    view2131296310 = null;
  }
}

// Generated code from Butter Knife. Do not modify!
package com.belvenia.mendian.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.belvenia.mendian.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds Activity_ApplyForWithdraw's title, account, balance, amount input and hint views to its
 * fields. It wires five views to onViewClicked(View): the left title image, img_view_more, the
 * ll_account row, tv_submit and tv_all, which has no field. Each lookup is required, so a missing
 * id or a view of another class makes the constructor throw. Unbind may run once; it clears nine
 * fields and the five listeners.
 */
public class Activity_ApplyForWithdraw_ViewBinding implements Unbinder {
  /**
   * Cleared first by unbind, so a null value means the bindings are already gone.
   */
  private Activity_ApplyForWithdraw target;

  /**
   * These five View fields exist only for unbind; each holds one view that forwards clicks to the
   * activity.
   */
  private View view2131296442;

  private View view2131296428;

  private View view2131296469;

  private View view2131296800;

  private View view2131296640;

  @UiThread
  public Activity_ApplyForWithdraw_ViewBinding(Activity_ApplyForWithdraw target) {
    // The decor view is the search root, so setContentView must precede this constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_ApplyForWithdraw_ViewBinding(final Activity_ApplyForWithdraw target,
      View source) {
    this.target = target;

    View view;
    // castView throws if the view found is not an ImageView, naming the field in the message.
    view = Utils.findRequiredView(source, R.id.img_view_titleLeftImg, "field 'img_view_titleLeftImg' and method 'onViewClicked'");
    target.img_view_titleLeftImg = Utils.castView(view, R.id.img_view_titleLeftImg, "field 'img_view_titleLeftImg'", ImageView.class);
    view2131296442 = view;
    // The debouncing listener swallows a click that arrives before an earlier one has been
    // handled, which stops double submits from a quick second tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_view_more, "field 'img_view_more' and method 'onViewClicked'");
    target.img_view_more = Utils.castView(view, R.id.img_view_more, "field 'img_view_more'", ImageView.class);
    view2131296428 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_titleText = Utils.findRequiredViewAsType(source, R.id.tv_titleText, "field 'tv_titleText'", TextView.class);
    target.tv_account = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tv_account'", TextView.class);
    target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_account, "field 'll_account' and method 'onViewClicked'");
    target.ll_account = Utils.castView(view, R.id.ll_account, "field 'll_account'", LinearLayout.class);
    view2131296469 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // edit_money gets no listener, so only its field reaches the activity.
    target.edit_money = Utils.findRequiredViewAsType(source, R.id.edit_money, "field 'edit_money'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'onViewClicked'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    view2131296800 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_withdraw_hint = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_hint, "field 'tv_withdraw_hint'", TextView.class);
    // tv_all is found by id but never cast or stored on the activity, yet its click still reaches
    // onViewClicked with the view as p0.
    view = Utils.findRequiredView(source, R.id.tv_all, "method 'onViewClicked'");
    view2131296640 = view;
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
    Activity_ApplyForWithdraw target = this.target;
    // A second unbind throws here, before anything is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all nine fields so that the activity holds none of these views after unbind.
    target.img_view_titleLeftImg = null;
    target.img_view_more = null;
    target.tv_titleText = null;
    target.tv_account = null;
    target.tv_balance = null;
    target.ll_account = null;
    target.edit_money = null;
    target.tv_submit = null;
    target.tv_withdraw_hint = null;

    view2131296442.setOnClickListener(null);
    view2131296442 = null;
    view2131296428.setOnClickListener(null);
    view2131296428 = null;
    view2131296469.setOnClickListener(null);
    view2131296469 = null;
    view2131296800.setOnClickListener(null);
    view2131296800 = null;
    // The activity has no reference to tv_all, so its listener can be removed only through this
    // field.
    view2131296640.setOnClickListener(null);
    view2131296640 = null;
  }
}

// Generated code from Butter Knife. Do not modify!
package com.belvenia.mendian.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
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
 * Fills twenty-eight fields of Activity_AddAccount with views found by id in its layout and hooks
 * eight views to onViewClicked(View); seven of those eight are also fields, and btn_back is not.
 * Each clickable view is found once, cast for its field, and stored in a private View field that
 * exists only so unbind can remove the listener. Every lookup is required, so a missing id or a
 * view of the wrong class makes construction throw, leaving the fields assigned before that point
 * already set. Unbind may run once; it nulls all twenty-eight fields, then clears the eight
 * listeners.
 */
public class Activity_AddAccount_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, which nulls it before clearing anything
   * else.
   */
  private Activity_AddAccount target;

  /**
   * Each of the eight View fields below holds one clickable view for unbind; inside onViewClicked,
   * only the passed view separates them.
   */
  private View view2131296442;

  private View view2131296777;

  private View view2131296306;

  private View view2131296517;

  private View view2131296307;

  private View view2131296473;

  private View view2131296469;

  private View view2131296299;

  @UiThread
  public Activity_AddAccount_ViewBinding(Activity_AddAccount target) {
    // Uses the decor view of the activity's window as the lookup root, so the content view has to
    // be in place before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_AddAccount_ViewBinding(final Activity_AddAccount target, View source) {
    this.target = target;

    View view;
    // castView checks that the view found is an ImageView and throws with the field description
    // otherwise.
    view = Utils.findRequiredView(source, R.id.img_view_titleLeftImg, "field 'img_view_titleLeftImg' and method 'onViewClicked'");
    target.img_view_titleLeftImg = Utils.castView(view, R.id.img_view_titleLeftImg, "field 'img_view_titleLeftImg'", ImageView.class);
    view2131296442 = view;
    // The debouncing listener ignores a second click that comes before the first has been handled,
    // across all debounced views, so one tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_titleText = Utils.findRequiredViewAsType(source, R.id.tv_titleText, "field 'tv_titleText'", TextView.class);
    // Views that take no clicks are looked up and type-checked in a single call each.
    target.ll_one = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'll_one'", LinearLayout.class);
    target.ll_two = Utils.findRequiredViewAsType(source, R.id.ll_two, "field 'll_two'", LinearLayout.class);
    target.ll_three = Utils.findRequiredViewAsType(source, R.id.ll_three, "field 'll_three'", LinearLayout.class);
    target.tv_one = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tv_one'", TextView.class);
    target.tv_two = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tv_two'", TextView.class);
    target.tv_three = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tv_three'", TextView.class);
    // view_two and view_three are stored as plain View, so no cast and no type check is applied to
    // them.
    target.view_two = Utils.findRequiredView(source, R.id.view_two, "field 'view_two'");
    target.view_three = Utils.findRequiredView(source, R.id.view_three, "field 'view_three'");
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.ll_phone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'll_phone'", LinearLayout.class);
    target.edit_code = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'edit_code'", EditText.class);
    // Clicks are not limited to buttons: TextView and LinearLayout views here get the same
    // listener as the two Button fields.
    view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tv_send_code' and method 'onViewClicked'");
    target.tv_send_code = Utils.castView(view, R.id.tv_send_code, "field 'tv_send_code'", TextView.class);
    view2131296777 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next_step_one, "field 'btn_next_step_one' and method 'onViewClicked'");
    target.btn_next_step_one = Utils.castView(view, R.id.btn_next_step_one, "field 'btn_next_step_one'", Button.class);
    view2131296306 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_verify_way = Utils.findRequiredViewAsType(source, R.id.tv_verify_way, "field 'tv_verify_way'", TextView.class);
    target.edit_pwd = Utils.findRequiredViewAsType(source, R.id.edit_pwd, "field 'edit_pwd'", EditText.class);
    target.ll_pwd = Utils.findRequiredViewAsType(source, R.id.ll_pwd, "field 'll_pwd'", LinearLayout.class);
    // The listener sits on the LinearLayout itself, so p0 is the layout, and its id is what
    // identifies this click.
    view = Utils.findRequiredView(source, R.id.ll_verify_way, "field 'll_verify_way' and method 'onViewClicked'");
    target.ll_verify_way = Utils.castView(view, R.id.ll_verify_way, "field 'll_verify_way'", LinearLayout.class);
    view2131296517 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_bank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tv_bank'", TextView.class);
    target.tv_account = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tv_account'", TextView.class);
    target.edit_bank = Utils.findRequiredViewAsType(source, R.id.edit_bank, "field 'edit_bank'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_next_step_two, "field 'btn_next_step_two' and method 'onViewClicked'");
    target.btn_next_step_two = Utils.castView(view, R.id.btn_next_step_two, "field 'btn_next_step_two'", Button.class);
    view2131296307 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_bank_list and ll_account below follow the same pattern: field, stored copy, then a
    // listener calling onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_bank_list, "field 'll_bank_list' and method 'onViewClicked'");
    target.ll_bank_list = Utils.castView(view, R.id.ll_bank_list, "field 'll_bank_list'", LinearLayout.class);
    view2131296473 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_account, "field 'll_account' and method 'onViewClicked'");
    target.ll_account = Utils.castView(view, R.id.ll_account, "field 'll_account'", LinearLayout.class);
    view2131296469 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_layout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'll_layout'", LinearLayout.class);
    // btn_back gets a listener but no field. The description names only the method, so a missing
    // id is reported against onViewClicked.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    view2131296299 = view;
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
    // Copying target to a local and nulling the field first makes a second call throw before
    // anything is cleared.
    Activity_AddAccount target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field set in the constructor, so the activity no longer points at views of a
    // torn-down layout.
    target.img_view_titleLeftImg = null;
    target.tv_titleText = null;
    target.ll_one = null;
    target.ll_two = null;
    target.ll_three = null;
    target.tv_one = null;
    target.tv_two = null;
    target.tv_three = null;
    target.view_two = null;
    target.view_three = null;
    target.tv_phone = null;
    target.tv_user_name = null;
    target.ll_phone = null;
    target.edit_code = null;
    target.tv_send_code = null;
    target.btn_next_step_one = null;
    target.tv_verify_way = null;
    target.edit_pwd = null;
    target.ll_pwd = null;
    target.ll_verify_way = null;
    target.tv_name = null;
    target.tv_bank = null;
    target.tv_account = null;
    target.edit_bank = null;
    target.btn_next_step_two = null;
    target.ll_bank_list = null;
    target.ll_account = null;
    target.ll_layout = null;

    // After these pairs, none of the eight views can reach the activity through its listener.
    view2131296442.setOnClickListener(null);
    view2131296442 = null;
    view2131296777.setOnClickListener(null);
    view2131296777 = null;
    view2131296306.setOnClickListener(null);
    view2131296306 = null;
    view2131296517.setOnClickListener(null);
    view2131296517 = null;
    view2131296307.setOnClickListener(null);
    view2131296307 = null;
    view2131296473.setOnClickListener(null);
    view2131296473 = null;
    view2131296469.setOnClickListener(null);
    view2131296469 = null;
    // btn_back has no activity field, so this private field is the only handle through which its
    // listener can be removed.
    view2131296299.setOnClickListener(null);
    view2131296299 = null;
  }
}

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

public class Activity_ModificationAddress_ViewBinding implements Unbinder {
  /**
   * Set by the constructor; a null value marks the binding as cleared and makes unbind throw.
   */
  private Activity_ModificationAddress target;

  /**
   * Keeps the back image view so unbind can remove its listener.
   */
  private View view2131296442;

  /**
   * Keeps the clickable address row for listener removal.
   */
  private View view2131296471;

  /**
   * Keeps the confirm button for listener removal.
   */
  private View view2131296365;

  @UiThread
  public Activity_ModificationAddress_ViewBinding(Activity_ModificationAddress target) {
    // Binds against the decor view, so ids are found anywhere in the activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_ModificationAddress_ViewBinding(final Activity_ModificationAddress target,
      View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException at bind time if the id is absent or the view is not an
    // ImageView, naming the field and method in the message.
    view = Utils.findRequiredView(source, R.id.img_view_titleLeftImg, "field 'img_view_titleLeftImg' and method 'onViewClicked'");
    target.img_view_titleLeftImg = Utils.castView(view, R.id.img_view_titleLeftImg, "field 'img_view_titleLeftImg'", ImageView.class);
    view2131296442 = view;
    // The debouncing listener drops a click that follows another too closely, then forwards the
    // clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three click sources share onViewClicked(View), and the handler tells them apart by
        // the view it receives.
        target.onViewClicked(p0);
      }
    });
    target.tv_titleText = Utils.findRequiredViewAsType(source, R.id.tv_titleText, "field 'tv_titleText'", TextView.class);
    // Bound as a field only, with no listener.
    target.ll_activity = Utils.findRequiredViewAsType(source, R.id.ll_activity, "field 'll_activity'", LinearLayout.class);
    // The address row is both a field and a click source, unlike the address text inside it.
    view = Utils.findRequiredView(source, R.id.ll_address, "field 'll_address' and method 'onViewClicked'");
    target.ll_address = Utils.castView(view, R.id.ll_address, "field 'll_address'", LinearLayout.class);
    view2131296471 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    // The name, phone and address inputs are fields only; reading them on confirm is up to the
    // activity.
    target.edit_name = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'edit_name'", EditText.class);
    target.edit_phone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'edit_phone'", EditText.class);
    target.edit_address = Utils.findRequiredViewAsType(source, R.id.edit_address, "field 'edit_address'", EditText.class);
    // The confirm button goes to the same handler, so a fast double tap is damped by the
    // debouncing listener and not by the activity.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btn_ok' and method 'onViewClicked'");
    target.btn_ok = Utils.castView(view, R.id.btn_ok, "field 'btn_ok'", Button.class);
    view2131296365 = view;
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
    Activity_ModificationAddress target = this.target;
    // Throws when unbind runs a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All nine fields set in the constructor are cleared before the listeners are removed.
    target.img_view_titleLeftImg = null;
    target.tv_titleText = null;
    target.ll_activity = null;
    target.ll_address = null;
    target.tv_address = null;
    target.edit_name = null;
    target.edit_phone = null;
    target.edit_address = null;
    target.btn_ok = null;

    // Each retained view's listener is removed, which drops the anonymous classes holding target.
    view2131296442.setOnClickListener(null);
    view2131296442 = null;
    view2131296471.setOnClickListener(null);
    view2131296471 = null;
    view2131296365.setOnClickListener(null);
    view2131296365 = null;
  }
}

// Generated code from Butter Knife. Do not modify!
package com.belvenia.mendian.pop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.belvenia.mendian.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds four fields of Pop_Pick_Code: the input, the close image, and the cancel and sure texts.
 * Clicks on the last three go to target.onViewClicked with the clicked view. unbind clears the
 * fields and listeners exactly once.
 */
public class Pop_Pick_Code_ViewBinding implements Unbinder {
  private Pop_Pick_Code target;

  /**
   * These three fields keep the clickable views only so that unbind can remove their listeners.
   */
  private View view2131296415;

  private View view2131296657;

  private View view2131296803;

  @UiThread
  public Pop_Pick_Code_ViewBinding(final Pop_Pick_Code target, View source) {
    this.target = target;

    View view;
    // Throws, naming the field, if the id is absent or the view is not an EditText.
    target.edit_pay_pwd = Utils.findRequiredViewAsType(source, R.id.edit_pay_pwd, "field 'edit_pay_pwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_view_close, "field 'img_view_close' and method 'onViewClicked'");
    target.img_view_close = Utils.castView(view, R.id.img_view_close, "field 'img_view_close'", ImageView.class);
    view2131296415 = view;
    // The debounced listener ignores a click that comes before its re-enable step has run after an
    // earlier one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'onViewClicked'");
    target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    view2131296657 = view;
    // Cancel and sure share onViewClicked with close, which gets the view so it can branch on it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'onViewClicked'");
    target.tv_sure = Utils.castView(view, R.id.tv_sure, "field 'tv_sure'", TextView.class);
    view2131296803 = view;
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
    Pop_Pick_Code target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit_pay_pwd = null;
    target.img_view_close = null;
    target.tv_cancel = null;
    target.tv_sure = null;

    // Each listener is detached before the view reference is dropped, so the views stop holding
    // the target.
    view2131296415.setOnClickListener(null);
    view2131296415 = null;
    view2131296657.setOnClickListener(null);
    view2131296657 = null;
    view2131296803.setOnClickListener(null);
    view2131296803 = null;
  }
}

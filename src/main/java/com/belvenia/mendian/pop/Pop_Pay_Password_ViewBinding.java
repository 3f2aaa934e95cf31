// Generated code from Butter Knife. Do not modify!
package com.belvenia.mendian.pop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.belvenia.mendian.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds two fields of Pop_Pay_Password, the password input and the close image, and sends close
 * clicks to target.onViewClicked. unbind reverses both and may run once.
 */
public class Pop_Pay_Password_ViewBinding implements Unbinder {
  private Pop_Pay_Password target;

  private View view2131296415;

  @UiThread
  public Pop_Pay_Password_ViewBinding(final Pop_Pay_Password target, View source) {
    this.target = target;

    View view;
    // Throws if edit_pay_pwd is missing from the source or is not an EditText.
    target.edit_pay_pwd = Utils.findRequiredViewAsType(source, R.id.edit_pay_pwd, "field 'edit_pay_pwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_view_close, "field 'img_view_close' and method 'onViewClicked'");
    target.img_view_close = Utils.castView(view, R.id.img_view_close, "field 'img_view_close'", ImageView.class);
    view2131296415 = view;
    // Debounced, and onViewClicked is called with no argument, so the clicked view is not passed
    // on. That is fine here, because close is the only click-bound view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Pop_Pay_Password target = this.target;
    // A repeated unbind throws, since target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit_pay_pwd = null;
    target.img_view_close = null;

    // The listener is removed so the close image no longer refers to the target, then the view is
    // dropped.
    view2131296415.setOnClickListener(null);
    view2131296415 = null;
  }
}

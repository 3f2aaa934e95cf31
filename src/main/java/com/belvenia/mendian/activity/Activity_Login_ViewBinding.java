// Generated code from Butter Knife. Do not modify!
package com.belvenia.mendian.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.belvenia.mendian.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class Activity_Login_ViewBinding implements Unbinder {
  /**
   * Held until unbind; once it is null, a further unbind throws.
   */
  private Activity_Login target;

  /**
   * Keeps the login text view so unbind can remove its click listener.
   */
  private View view2131296720;

  @UiThread
  public Activity_Login_ViewBinding(Activity_Login target) {
    // Searches the whole window through the decor view for every bound id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_Login_ViewBinding(final Activity_Login target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both finds and casts, and throws IllegalStateException if the id is
    // missing or the view has another type.
    target.mEditTxtUsername = Utils.findRequiredViewAsType(source, R.id.edit_txt_username, "field 'mEditTxtUsername'", EditText.class);
    target.mEditTxtPassword = Utils.findRequiredViewAsType(source, R.id.edit_txt_password, "field 'mEditTxtPassword'", EditText.class);
    // The description names both the field and the method, so a missing view reports both in its
    // exception.
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'mTvLogin' and method 'onClick'");
    target.mTvLogin = Utils.castView(view, R.id.tv_login, "field 'mTvLogin'", TextView.class);
    view2131296720 = view;
    // The debouncing listener ignores a click that follows another too quickly, which keeps a
    // double tap from logging in twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick takes no argument, so the handler gets no view and this listener serves only the
        // login text.
        target.onClick();
      }
    });
    // The agreement text and checkbox are bound as plain fields with no listener; reading the
    // checkbox state is left to the activity.
    target.mTvUserPrivacyAgreement = Utils.findRequiredViewAsType(source, R.id.tvUserPrivacyAgreement, "field 'mTvUserPrivacyAgreement'", TextView.class);
    target.mCkUserPrivacyAgreement = Utils.findRequiredViewAsType(source, R.id.ckUserPrivacyAgreement, "field 'mCkUserPrivacyAgreement'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_Login target = this.target;
    // A second unbind on the same binding ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditTxtUsername = null;
    target.mEditTxtPassword = null;
    target.mTvLogin = null;
    target.mTvUserPrivacyAgreement = null;
    target.mCkUserPrivacyAgreement = null;

    // Removing the listener drops the view's reference to the anonymous class that captures
    // target.
    view2131296720.setOnClickListener(null);
    view2131296720 = null;
  }
}

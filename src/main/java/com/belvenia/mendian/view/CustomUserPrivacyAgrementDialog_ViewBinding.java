// Generated code from Butter Knife. Do not modify!
package com.belvenia.mendian.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.belvenia.mendian.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the privacy agreement dialog's two texts and its button, and routes the button's click to
 * the dialog's onClick. unbind clears all of this again.
 */
public class CustomUserPrivacyAgrementDialog_ViewBinding implements Unbinder {
  private CustomUserPrivacyAgrementDialog target;

  /**
   * Kept only so unbind can remove the button's click listener.
   */
  private View view2131296651;

  @UiThread
  public CustomUserPrivacyAgrementDialog_ViewBinding(CustomUserPrivacyAgrementDialog target) {
    // With no source given, views are looked up in the dialog window's decor view, so the dialog's
    // content must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomUserPrivacyAgrementDialog_ViewBinding(final CustomUserPrivacyAgrementDialog target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails at once if the view is missing or has another type.
    target.mTvDescTitle = Utils.findRequiredViewAsType(source, R.id.tv_desc_title, "field 'mTvDescTitle'", TextView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_btn, "field 'mTvBtn' and method 'onClick'");
    target.mTvBtn = Utils.castView(view, R.id.tv_btn, "field 'mTvBtn'", TextView.class);
    view2131296651 = view;
    // The debouncing listener drops rapid repeat taps; onClick takes no argument, so this is the
    // only clickable view the dialog reacts to here.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomUserPrivacyAgrementDialog target = this.target;
    // A second unbind throws; after the first, the target field is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDescTitle = null;
    target.mTvDesc = null;
    target.mTvBtn = null;

    // Removing the listener drops its reference to the dialog, so a view outliving the dialog does
    // not keep it.
    view2131296651.setOnClickListener(null);
    view2131296651 = null;
  }
}

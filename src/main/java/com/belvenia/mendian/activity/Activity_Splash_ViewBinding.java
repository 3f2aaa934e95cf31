/*
 * Binds the single logo image view of an Activity_Splash, found by id under the window decor view
 * or a given root, and clears that field again on unbind.
 */
package com.belvenia.mendian.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvenia.mendian.R;

public class Activity_Splash_ViewBinding implements Unbinder {
  private Activity_Splash target;

  @UiThread
  public Activity_Splash_ViewBinding(Activity_Splash target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_Splash_ViewBinding(Activity_Splash target, View source) {
    this.target = target;

    target.img_view_logo = Utils.findRequiredViewAsType(source, R.id.img_view_logo, "field 'img_view_logo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_Splash target = this.target;
    // unbind is single-use: once target is null, a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_view_logo = null;
  }
}

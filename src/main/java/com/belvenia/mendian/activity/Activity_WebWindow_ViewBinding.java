// Generated code from Butter Knife. Do not modify!
package com.belvenia.mendian.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.belvenia.mendian.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds Activity_WebWindow's back arrow, title and WebView. Taps on the arrow call onViewClicked
 * with no argument, so the activity's method must take none.
 */
public class Activity_WebWindow_ViewBinding implements Unbinder {
  private Activity_WebWindow target;

  /**
   * The arrow view, kept so unbind can remove its listener.
   */
  private View view2131296442;

  @UiThread
  public Activity_WebWindow_ViewBinding(Activity_WebWindow target) {
    // Searches from the decor view, which holds the layout only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_WebWindow_ViewBinding(final Activity_WebWindow target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field and method when the id is missing or is not an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.img_view_titleLeftImg, "field 'img_view_titleLeftImg' and method 'onViewClicked'");
    target.img_view_titleLeftImg = Utils.castView(view, R.id.img_view_titleLeftImg, "field 'img_view_titleLeftImg'", ImageView.class);
    view2131296442 = view;
    // The debounced listener drops a tap that comes before the previous one is released, so a
    // double tap closes once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tv_titleText = Utils.findRequiredViewAsType(source, R.id.tv_titleText, "field 'tv_titleText'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_WebWindow target = this.target;
    // The first unbind cleared target, so a second one throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_view_titleLeftImg = null;
    target.tv_titleText = null;
    target.webView = null;

    // Removes the listener that captured the activity.
    view2131296442.setOnClickListener(null);
    view2131296442 = null;
  }
}

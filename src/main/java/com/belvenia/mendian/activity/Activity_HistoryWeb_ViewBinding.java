// Generated code from Butter Knife. Do not modify!
package com.belvenia.mendian.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.belvenia.mendian.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class Activity_HistoryWeb_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; once it is null the binding is spent, and a
   * second unbind throws.
   */
  private Activity_HistoryWeb target;

  /**
   * Keeps the btn_left view so unbind can detach its click listener after the target's field has
   * been cleared.
   */
  private View view2131296305;

  /**
   * Keeps the btn_right view for the same listener cleanup in unbind.
   */
  private View view2131296314;

  /**
   * Keeps the title's left image view for the same listener cleanup in unbind.
   */
  private View view2131296442;

  @UiThread
  public Activity_HistoryWeb_ViewBinding(Activity_HistoryWeb target) {
    // Uses the window's decor view as the source, so every id below is looked up in the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_HistoryWeb_ViewBinding(final Activity_HistoryWeb target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting this description, when source has no
    // view with the id, so a layout missing it fails at bind time and not on first use.
    view = Utils.findRequiredView(source, R.id.btn_left, "field 'btn_left' and method 'onViewClicked'");
    target.btn_left = Utils.castView(view, R.id.btn_left, "field 'btn_left'", Button.class);
    view2131296305 = view;
    // The debouncing listener drops a click that comes too soon after another, then passes the
    // clicked view on to the activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_right, "field 'btn_right' and method 'onViewClicked'");
    target.btn_right = Utils.castView(view, R.id.btn_right, "field 'btn_right'", Button.class);
    view2131296314 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound only as a field; the activity drives the web view itself.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.img_view_titleLeftImg, "field 'img_view_titleLeftImg' and method 'onViewClicked'");
    target.img_view_titleLeftImg = Utils.castView(view, R.id.img_view_titleLeftImg, "field 'img_view_titleLeftImg'", ImageView.class);
    view2131296442 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both overloads of onViewClicked are bound to this view, so one click runs the
        // no-argument one first and then the one taking the clicked view.
        target.onViewClicked();
        target.onViewClicked(p0);
      }
    });
    target.tv_titleText = Utils.findRequiredViewAsType(source, R.id.tv_titleText, "field 'tv_titleText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_HistoryWeb target = this.target;
    // Clearing target before anything else means that a repeated call fails here instead of
    // touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_left = null;
    target.btn_right = null;
    target.webView = null;
    target.img_view_titleLeftImg = null;
    target.tv_titleText = null;

    // The anonymous listeners capture target, so detaching them removes the views' last path back
    // to the activity.
    view2131296305.setOnClickListener(null);
    view2131296305 = null;
    view2131296314.setOnClickListener(null);
    view2131296314 = null;
    view2131296442.setOnClickListener(null);
    view2131296442 = null;
  }
}

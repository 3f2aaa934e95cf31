// Generated code from Butter Knife. Do not modify!
package com.belvenia.mendian.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.belvenia.mendian.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Connects Activity_Account_Balance's fields to the views of its layout, which are looked up by id
 * under a root view, and routes clicks from four of those views to its onViewClicked(View). Each
 * clickable view is found once and used for both the field and the listener. A private copy of
 * each clickable view is kept so that unbind can detach the listener later. Every lookup is
 * required, so the constructor throws if the layout lacks an id or declares a view of another
 * class. Unbind may run only once; after it the activity holds none of these views, and the four
 * listeners are gone.
 */
public class Activity_Account_Balance_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; a null here is how a second unbind is
   * detected.
   */
  private Activity_Account_Balance target;

  /**
   * Kept only so unbind can remove the click listener this view gets; the three View fields below
   * follow the same rule.
   */
  private View view2131296407;

  private View view2131296769;

  private View view2131296311;

  private View view2131296318;

  @UiThread
  public Activity_Account_Balance_ViewBinding(Activity_Account_Balance target) {
    // Searches from the window's decor view, so setContentView must already have run or the first
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_Account_Balance_ViewBinding(final Activity_Account_Balance target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the listener. The description string is used only in
    // the exception thrown when the id is absent, and castView throws likewise if the view is not
    // an ImageView.
    view = Utils.findRequiredView(source, R.id.img_view_back, "field 'img_view_back' and method 'onViewClicked'");
    target.img_view_back = Utils.castView(view, R.id.img_view_back, "field 'img_view_back'", ImageView.class);
    view2131296407 = view;
    // The debouncing listener drops a click that arrives while an earlier click from any debounced
    // listener is still pending, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views call this same method, and the clicked view p0 is the only
        // thing that tells them apart.
        target.onViewClicked(p0);
      }
    });
    // Views that take no clicks are found and type-checked in one call, and nothing else keeps a
    // reference to them.
    target.tv_titleText = Utils.findRequiredViewAsType(source, R.id.tv_titleText, "field 'tv_titleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onViewClicked'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    view2131296769 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_recharge, "field 'btn_recharge' and method 'onViewClicked'");
    target.btn_recharge = Utils.castView(view, R.id.btn_recharge, "field 'btn_recharge'", Button.class);
    view2131296311 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_withdraw, "field 'btn_withdraw' and method 'onViewClicked'");
    target.btn_withdraw = Utils.castView(view, R.id.btn_withdraw, "field 'btn_withdraw'", Button.class);
    view2131296318 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
    target.tv_filbert = Utils.findRequiredViewAsType(source, R.id.tv_filbert, "field 'tv_filbert'", TextView.class);
    target.tv_margin = Utils.findRequiredViewAsType(source, R.id.tv_margin, "field 'tv_margin'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_Account_Balance target = this.target;
    // Checked before anything is cleared, so a repeated call fails without touching any view or
    // listener.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its references to the views once the layout is
    // gone.
    target.img_view_back = null;
    target.tv_titleText = null;
    target.tv_right = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.btn_recharge = null;
    target.btn_withdraw = null;
    target.tv_balance = null;
    target.tv_filbert = null;
    target.tv_margin = null;

    // Removing each listener breaks the path from the view back to the activity, which the
    // anonymous listener holds through target.
    view2131296407.setOnClickListener(null);
    view2131296407 = null;
    view2131296769.setOnClickListener(null);
    view2131296769 = null;
    view2131296311.setOnClickListener(null);
    view2131296311 = null;
    view2131296318.setOnClickListener(null);
    view2131296318 = null;
  }
}

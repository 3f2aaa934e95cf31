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
import java.lang.IllegalStateException;
import java.lang.Override;

public class Activity_Logistics_List_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind; null afterwards, which makes a repeated unbind throw.
   */
  private Activity_Logistics_List target;

  /**
   * Keeps the back image view for listener removal in unbind.
   */
  private View view2131296442;

  /**
   * Keeps the left tab text view for listener removal.
   */
  private View view2131296719;

  /**
   * Keeps the right tab text view for listener removal.
   */
  private View view2131296769;

  /**
   * Keeps the confirm button for listener removal.
   */
  private View view2131296365;

  @UiThread
  public Activity_Logistics_List_ViewBinding(Activity_Logistics_List target) {
    // Looks up every id below in the window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_Logistics_List_ViewBinding(final Activity_Logistics_List target, View source) {
    this.target = target;

    View view;
    // A missing id or a view that is not an ImageView throws IllegalStateException here, at bind
    // time.
    view = Utils.findRequiredView(source, R.id.img_view_titleLeftImg, "field 'img_view_titleLeftImg' and method 'onViewClicked'");
    target.img_view_titleLeftImg = Utils.castView(view, R.id.img_view_titleLeftImg, "field 'img_view_titleLeftImg'", ImageView.class);
    view2131296442 = view;
    // The debouncing listener drops too-quick repeat clicks, then forwards the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Four views route to this same onViewClicked(View), so the view passed in is all the
        // handler has to tell them apart.
        target.onViewClicked(p0);
      }
    });
    target.tv_titleText = Utils.findRequiredViewAsType(source, R.id.tv_titleText, "field 'tv_titleText'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The left and right tab texts are each clickable and bound both as fields and as click
    // sources.
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tv_left' and method 'onViewClicked'");
    target.tv_left = Utils.castView(view, R.id.tv_left, "field 'tv_left'", TextView.class);
    view2131296719 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onViewClicked'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    view2131296769 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as plain View with no cast, since only the view itself is needed, likely to show or
    // hide the tab underline.
    target.view_line_left = Utils.findRequiredView(source, R.id.view_line_left, "field 'view_line_left'");
    target.view_line_right = Utils.findRequiredView(source, R.id.view_line_right, "field 'view_line_right'");
    // The confirm button goes to the same handler as the back image and both tabs.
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
    Activity_Logistics_List target = this.target;
    // Fails fast when unbind is called a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here, the two line views included.
    target.img_view_titleLeftImg = null;
    target.tv_titleText = null;
    target.recyclerView = null;
    target.tv_left = null;
    target.tv_right = null;
    target.view_line_left = null;
    target.view_line_right = null;
    target.btn_ok = null;

    // Each of the four retained views has its listener removed and is then dropped, which breaks
    // the listeners' hold on target.
    view2131296442.setOnClickListener(null);
    view2131296442 = null;
    view2131296719.setOnClickListener(null);
    view2131296719 = null;
    view2131296769.setOnClickListener(null);
    view2131296769 = null;
    view2131296365.setOnClickListener(null);
    view2131296365 = null;
  }
}

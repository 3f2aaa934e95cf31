/*
 * Binds the annotated fields of Activity_Wholesale_Order to views in its layout, and sends clicks
 * on the three tab containers, the back image and tv_all to onViewClicked. Each view that gets a
 * listener is also kept in a field here, so unbind can detach those listeners and clear every
 * reference it set.
 */
package com.belvenia.mendian.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvenia.mendian.R;

public class Activity_Wholesale_Order_ViewBinding implements Unbinder {
  /**
   * Set to null once unbind has run, and unbind checks it to refuse a second call.
   */
  private Activity_Wholesale_Order target;

  private View view2131296920;
  private View view2131296940;
  private View view2131296937;
  private View view2131296631;
  private View view2131297087;

  @UiThread
  public Activity_Wholesale_Order_ViewBinding(Activity_Wholesale_Order target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_Wholesale_Order_ViewBinding(final Activity_Wholesale_Order target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // or the view has another type. A layout change therefore fails at bind time rather than later
    // as a null field.
    target.tv_titleText = Utils.findRequiredViewAsType(source, R.id.tv_titleText, "field 'tv_titleText'", TextView.class);
    target.tv_one = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tv_one'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_one, "field 'rl_one' and method 'onViewClicked'");
    target.rl_one = Utils.castView(view, R.id.rl_one, "field 'rl_one'", RelativeLayout.class);
    view2131296920 = view;
    // DebouncingOnClickListener drops clicks that arrive before its posted re-enable runs, so a
    // quick double tap is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_two = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tv_two'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_two, "field 'rl_two' and method 'onViewClicked'");
    target.rl_two = Utils.castView(view, R.id.rl_two, "field 'rl_two'", RelativeLayout.class);
    view2131296940 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_three = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tv_three'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_three, "field 'rl_three' and method 'onViewClicked'");
    target.rl_three = Utils.castView(view, R.id.rl_three, "field 'rl_three'", RelativeLayout.class);
    view2131296937 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vp_show = Utils.findRequiredViewAsType(source, R.id.vp_show, "field 'vp_show'", ViewPager.class);
    target.tv_one_num = Utils.findRequiredViewAsType(source, R.id.tv_one_num, "field 'tv_one_num'", TextView.class);
    target.tv_two_num = Utils.findRequiredViewAsType(source, R.id.tv_two_num, "field 'tv_two_num'", TextView.class);
    target.tv_three_num = Utils.findRequiredViewAsType(source, R.id.tv_three_num, "field 'tv_three_num'", TextView.class);
    // The back image and tv_all have no field in the activity. They are looked up only to attach a
    // listener and are kept here only for unbind.
    view = Utils.findRequiredView(source, R.id.img_view_titleLeftImg, "method 'onViewClicked'");
    view2131296631 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all, "method 'onViewClicked'");
    view2131297087 = view;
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
    Activity_Wholesale_Order target = this.target;
    // A second unbind throws here instead of calling into listener fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_titleText = null;
    target.tv_one = null;
    target.rl_one = null;
    target.tv_two = null;
    target.rl_two = null;
    target.tv_three = null;
    target.rl_three = null;
    target.vp_show = null;
    target.tv_one_num = null;
    target.tv_two_num = null;
    target.tv_three_num = null;

    // Listeners are removed before the references are dropped, so the views stop holding the
    // activity through the anonymous listeners.
    view2131296920.setOnClickListener(null);
    view2131296920 = null;
    view2131296940.setOnClickListener(null);
    view2131296940 = null;
    view2131296937.setOnClickListener(null);
    view2131296937 = null;
    view2131296631.setOnClickListener(null);
    view2131296631 = null;
    view2131297087.setOnClickListener(null);
    view2131297087 = null;
  }
}

// Generated code from Butter Knife. Do not modify!
package com.belvenia.mendian.pop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.belvenia.mendian.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds ten view fields of Pop_Norms. Clicks on four of them go to target.onViewClicked with the
 * clicked view: the minus and add images, the add button and the close image. unbind clears the
 * fields and those four listeners, and only once.
 */
public class Pop_Norms_ViewBinding implements Unbinder {
  private Pop_Norms target;

  /**
   * These four fields hold the clickable views only so that unbind can strip their listeners.
   */
  private View view2131296427;

  private View view2131296405;

  private View view2131296298;

  private View view2131296415;

  @UiThread
  public Pop_Norms_ViewBinding(final Pop_Norms target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, when the id is absent or the view has a
    // different type. The layout must therefore contain every bound id.
    target.recyclerView_norms = Utils.findRequiredViewAsType(source, R.id.recyclerView_norms, "field 'recyclerView_norms'", RecyclerView.class);
    target.tv_goods_price = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tv_goods_price'", TextView.class);
    target.tv_goods_sales = Utils.findRequiredViewAsType(source, R.id.tv_goods_sales, "field 'tv_goods_sales'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_view_minus, "field 'img_view_minus' and method 'onViewClicked'");
    target.img_view_minus = Utils.castView(view, R.id.img_view_minus, "field 'img_view_minus'", ImageView.class);
    view2131296427 = view;
    // The debounced listener ignores a click arriving before its re-enable step, posted after the
    // previous click, has run. It then hands the view to onViewClicked, which must branch on it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_goods_num is bound as a display field only and gets no listener.
    target.tv_goods_num = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tv_goods_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_view_add, "field 'img_view_add' and method 'onViewClicked'");
    target.img_view_add = Utils.castView(view, R.id.img_view_add, "field 'img_view_add'", ImageView.class);
    view2131296405 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The add button shares onViewClicked with the minus, add and close images.
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btn_add' and method 'onViewClicked'");
    target.btn_add = Utils.castView(view, R.id.btn_add, "field 'btn_add'", Button.class);
    view2131296298 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_view_close, "field 'img_view_close' and method 'onViewClicked'");
    target.img_view_close = Utils.castView(view, R.id.img_view_close, "field 'img_view_close'", ImageView.class);
    view2131296415 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.img_view_logo = Utils.findRequiredViewAsType(source, R.id.img_view_logo, "field 'img_view_logo'", ImageView.class);
    // rl_pop and img_view_logo are bound without listeners.
    target.rl_pop = Utils.findRequiredViewAsType(source, R.id.rl_pop, "field 'rl_pop'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Pop_Norms target = this.target;
    // Guards against a second unbind, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All ten fields are set to null, so the target must not rely on them after unbind.
    target.recyclerView_norms = null;
    target.tv_goods_price = null;
    target.tv_goods_sales = null;
    target.img_view_minus = null;
    target.tv_goods_num = null;
    target.img_view_add = null;
    target.btn_add = null;
    target.img_view_close = null;
    target.img_view_logo = null;
    target.rl_pop = null;

    // Listeners are detached before each stored view is released, so no view keeps a path back to
    // the target.
    view2131296427.setOnClickListener(null);
    view2131296427 = null;
    view2131296405.setOnClickListener(null);
    view2131296405 = null;
    view2131296298.setOnClickListener(null);
    view2131296298 = null;
    view2131296415.setOnClickListener(null);
    view2131296415 = null;
  }
}

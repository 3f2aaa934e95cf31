// Generated code from Butter Knife. Do not modify!
package com.belvenia.mendian.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.belvenia.mendian.R;
import com.belvenia.mendian.view.NoScrollListView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills the order-detail views of an Activity_OrderDetails (status, contact, address, money
 * totals, invoice type, buyer message, time list and goods list) and routes clicks on four of them
 * to onViewClicked: the title-left image, the customer image, the phone text and the right title
 * text. unbind nulls every field and detaches those four listeners.
 */
public class Activity_OrderDetails_ViewBinding implements Unbinder {
  /**
   * Activity receiving the views; nulled by unbind so that a repeated unbind is rejected.
   */
  private Activity_OrderDetails target;

  /**
   * Kept so unbind can remove the title-left image's listener.
   */
  private View view2131296442;

  /**
   * Kept for the customer image, for the same listener cleanup.
   */
  private View view2131296388;

  /**
   * Kept for the phone text, so its listener can be detached.
   */
  private View view2131296752;

  /**
   * Kept for the right title text, so its listener can be detached.
   */
  private View view2131296770;

  @UiThread
  public Activity_OrderDetails_ViewBinding(Activity_OrderDetails target) {
    // Searches the window's decor view, so the activity must have called setContentView before
    // this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_OrderDetails_ViewBinding(final Activity_OrderDetails target, View source) {
    this.target = target;

    View view;
    // The lookup throws IllegalStateException naming the field when the id is missing, and
    // castView throws when the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.img_view_titleLeftImg, "field 'img_view_titleLeftImg' and method 'onViewClicked'");
    target.img_view_titleLeftImg = Utils.castView(view, R.id.img_view_titleLeftImg, "field 'img_view_titleLeftImg'", ImageView.class);
    view2131296442 = view;
    // The debouncing listener ignores further clicks until a runnable it posts has run, and it
    // holds target until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The customer image is both a field and a click source, so one view reference feeds both the
    // cast and the listener.
    view = Utils.findRequiredView(source, R.id.image_view_customer, "field 'image_view_customer' and method 'onViewClicked'");
    target.image_view_customer = Utils.castView(view, R.id.image_view_customer, "field 'image_view_customer'", ImageView.class);
    view2131296388 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four click sources land in this one method, which must decide what to do from the
        // view's id.
        target.onViewClicked(p0);
      }
    });
    // Plain field bindings with no listener; each one still requires the id to exist and the view
    // to be a TextView.
    target.tv_titleText = Utils.findRequiredViewAsType(source, R.id.tv_titleText, "field 'tv_titleText'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_order_sign = Utils.findRequiredViewAsType(source, R.id.tv_order_sign, "field 'tv_order_sign'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    // The phone text is clickable as well as displayed, so it goes through findRequiredView and
    // castView instead of findRequiredViewAsType.
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tv_phone' and method 'onViewClicked'");
    target.tv_phone = Utils.castView(view, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    view2131296752 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_freight_money = Utils.findRequiredViewAsType(source, R.id.tv_freight_money, "field 'tv_freight_money'", TextView.class);
    target.tv_goods_money = Utils.findRequiredViewAsType(source, R.id.tv_goods_money, "field 'tv_goods_money'", TextView.class);
    target.tv_order_money = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tv_order_money'", TextView.class);
    target.tv_invoice_type = Utils.findRequiredViewAsType(source, R.id.tv_invoice_type, "field 'tv_invoice_type'", TextView.class);
    target.tv_buyer_message = Utils.findRequiredViewAsType(source, R.id.tv_buyer_message, "field 'tv_buyer_message'", TextView.class);
    // The time list must be the project's NoScrollListView; a plain ListView at this id fails the
    // type check.
    target.nlv_time = Utils.findRequiredViewAsType(source, R.id.nlv_time, "field 'nlv_time'", NoScrollListView.class);
    // The right title text is the last clickable view; its listener is removed in unbind together
    // with the other three.
    view = Utils.findRequiredView(source, R.id.tv_rightText, "field 'tv_rightText' and method 'onViewClicked'");
    target.tv_rightText = Utils.castView(view, R.id.tv_rightText, "field 'tv_rightText'", TextView.class);
    view2131296770 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The goods list is a field only; the activity itself gives it any adapter and layout manager.
    target.recycler_goods = Utils.findRequiredViewAsType(source, R.id.recycler_goods, "field 'recycler_goods'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_OrderDetails target = this.target;
    // Throws on the second call, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all sixteen view fields so the activity holds no views after unbind.
    target.img_view_titleLeftImg = null;
    target.image_view_customer = null;
    target.tv_titleText = null;
    target.tv_status = null;
    target.tv_order_sign = null;
    target.tv_name = null;
    target.tv_phone = null;
    target.tv_address = null;
    target.tv_freight_money = null;
    target.tv_goods_money = null;
    target.tv_order_money = null;
    target.tv_invoice_type = null;
    target.tv_buyer_message = null;
    target.nlv_time = null;
    target.tv_rightText = null;
    target.recycler_goods = null;

    // Each listener is removed before its reference is dropped, cutting the path from the view
    // back to the activity.
    view2131296442.setOnClickListener(null);
    view2131296442 = null;
    view2131296388.setOnClickListener(null);
    view2131296388 = null;
    view2131296752.setOnClickListener(null);
    view2131296752 = null;
    view2131296770.setOnClickListener(null);
    view2131296770 = null;
  }
}

// Generated code from Butter Knife. Do not modify!
package com.belvenia.mendian.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
 * Gives Activity_SendOrderDetails 26 view fields. Eight of them are clickable, and all eight send
 * taps to onViewClicked(View), which has to branch on the tapped view.
 */
public class Activity_SendOrderDetails_ViewBinding implements Unbinder {
  private Activity_SendOrderDetails target;

  /**
   * Holds a clickable view for unbind. These eight fields pair one-to-one with the eight listeners
   * set in the constructor, and unbind clears each of them.
   */
  private View view2131296442;

  private View view2131296388;

  private View view2131296609;

  private View view2131296752;

  private View view2131296602;

  private View view2131296591;

  private View view2131296315;

  private View view2131296435;

  @UiThread
  public Activity_SendOrderDetails_ViewBinding(Activity_SendOrderDetails target) {
    // Looks views up in the window's decor view, which contains the layout only after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException naming the field when an id is missing or has the
   * wrong view type, so the layout must contain all 26 ids. Binding stops at the first failure,
   * leaving every later field unassigned.
   */
  @UiThread
  public Activity_SendOrderDetails_ViewBinding(final Activity_SendOrderDetails target,
      View source) {
    this.target = target;

    View view;
    // A field that also has a click handler is first found untyped. The same view can then be
    // stored for unbind and cast for the activity's field.
    view = Utils.findRequiredView(source, R.id.img_view_titleLeftImg, "field 'img_view_titleLeftImg' and method 'onViewClicked'");
    target.img_view_titleLeftImg = Utils.castView(view, R.id.img_view_titleLeftImg, "field 'img_view_titleLeftImg'", ImageView.class);
    view2131296442 = view;
    // The listener is debounced: a second tap before the main thread releases the first is
    // ignored, so a quick double tap on any of these targets runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_titleText = Utils.findRequiredViewAsType(source, R.id.tv_titleText, "field 'tv_titleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image_view_customer, "field 'image_view_customer' and method 'onViewClicked'");
    target.image_view_customer = Utils.castView(view, R.id.image_view_customer, "field 'image_view_customer'", ImageView.class);
    view2131296388 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_user_address, "field 'rl_user_address' and method 'onViewClicked'");
    target.rl_user_address = Utils.castView(view, R.id.rl_user_address, "field 'rl_user_address'", RelativeLayout.class);
    view2131296609 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    // A TextView that is also a click target; setOnClickListener works on any View, so taps on the
    // phone text itself reach onViewClicked.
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
    view = Utils.findRequiredView(source, R.id.rl_shop_address, "field 'rl_shop_address' and method 'onViewClicked'");
    target.rl_shop_address = Utils.castView(view, R.id.rl_shop_address, "field 'rl_shop_address'", RelativeLayout.class);
    view2131296602 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain display fields are found and cast in one call and are not kept here beyond being
    // nulled on the activity in unbind.
    target.tv_send_name = Utils.findRequiredViewAsType(source, R.id.tv_send_name, "field 'tv_send_name'", TextView.class);
    target.tv_send_phone = Utils.findRequiredViewAsType(source, R.id.tv_send_phone, "field 'tv_send_phone'", TextView.class);
    target.tv_send_address = Utils.findRequiredViewAsType(source, R.id.tv_send_address, "field 'tv_send_address'", TextView.class);
    target.recycler_goods = Utils.findRequiredViewAsType(source, R.id.recycler_goods, "field 'recycler_goods'", RecyclerView.class);
    target.tv_order_sign = Utils.findRequiredViewAsType(source, R.id.tv_order_sign, "field 'tv_order_sign'", TextView.class);
    target.tv_order_time = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tv_order_time'", TextView.class);
    target.tv_pay_time = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tv_pay_time'", TextView.class);
    target.tv_pay_type = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tv_pay_type'", TextView.class);
    target.tv_delivery_time = Utils.findRequiredViewAsType(source, R.id.tv_delivery_time, "field 'tv_delivery_time'", TextView.class);
    target.tv_delivery_way = Utils.findRequiredViewAsType(source, R.id.tv_delivery_way, "field 'tv_delivery_way'", TextView.class);
    target.tv_invoice_type = Utils.findRequiredViewAsType(source, R.id.tv_invoice_type, "field 'tv_invoice_type'", TextView.class);
    target.tv_buyer_message = Utils.findRequiredViewAsType(source, R.id.tv_buyer_message, "field 'tv_buyer_message'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_logistics, "field 'rl_logistics' and method 'onViewClicked'");
    target.rl_logistics = Utils.castView(view, R.id.rl_logistics, "field 'rl_logistics'", RelativeLayout.class);
    view2131296591 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_logistics = Utils.findRequiredViewAsType(source, R.id.tv_logistics, "field 'tv_logistics'", TextView.class);
    // Bound as EditText so the activity can read typed input; a view of another type under this id
    // makes binding throw.
    target.edit_logistics = Utils.findRequiredViewAsType(source, R.id.edit_logistics, "field 'edit_logistics'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'btn_send' and method 'onViewClicked'");
    target.btn_send = Utils.castView(view, R.id.btn_send, "field 'btn_send'", Button.class);
    view2131296315 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The eighth click target, sharing onViewClicked with the other seven.
    view = Utils.findRequiredView(source, R.id.img_view_sao, "field 'img_view_sao' and method 'onViewClicked'");
    target.img_view_sao = Utils.castView(view, R.id.img_view_sao, "field 'img_view_sao'", ImageView.class);
    view2131296435 = view;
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
    Activity_SendOrderDetails target = this.target;
    // A second unbind throws here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 26 activity fields are nulled. Code that reads them after unbinding gets null, and the
    // activity no longer holds the layout.
    target.img_view_titleLeftImg = null;
    target.tv_titleText = null;
    target.image_view_customer = null;
    target.tv_status = null;
    target.rl_user_address = null;
    target.tv_name = null;
    target.tv_phone = null;
    target.tv_address = null;
    target.rl_shop_address = null;
    target.tv_send_name = null;
    target.tv_send_phone = null;
    target.tv_send_address = null;
    target.recycler_goods = null;
    target.tv_order_sign = null;
    target.tv_order_time = null;
    target.tv_pay_time = null;
    target.tv_pay_type = null;
    target.tv_delivery_time = null;
    target.tv_delivery_way = null;
    target.tv_invoice_type = null;
    target.tv_buyer_message = null;
    target.rl_logistics = null;
    target.tv_logistics = null;
    target.edit_logistics = null;
    target.btn_send = null;
    target.img_view_sao = null;

    // The listeners hold the captured target, so each is detached before its view reference is
    // dropped; otherwise the views would keep the activity reachable.
    view2131296442.setOnClickListener(null);
    view2131296442 = null;
    view2131296388.setOnClickListener(null);
    view2131296388 = null;
    view2131296609.setOnClickListener(null);
    view2131296609 = null;
    view2131296752.setOnClickListener(null);
    view2131296752 = null;
    view2131296602.setOnClickListener(null);
    view2131296602 = null;
    view2131296591.setOnClickListener(null);
    view2131296591 = null;
    view2131296315.setOnClickListener(null);
    view2131296315 = null;
    view2131296435.setOnClickListener(null);
    view2131296435 = null;
  }
}

/*
 * Wires the views of Activity_Confirm_Order's layout into that activity's fields and routes clicks
 * on eleven of them to its onViewClicked method. The constructor looks up each view by id under a
 * root view and casts it to the field's type. For each clickable view it also keeps its own
 * reference and installs a debouncing click listener. unbind reverses this: it drops the activity
 * reference, nulls every bound field and detaches every listener it installed. Binding must happen
 * after the layout is in place, and unbind may succeed only once per instance.
 */
package com.belvenia.mendian.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvenia.mendian.R;

public class Activity_Confirm_Order_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first thing in unbind; a null value marks the binding as
   * already released.
   */
  private Activity_Confirm_Order target;

  /**
   * Kept only so unbind can remove the click listener from this view after the activity's own
   * field for it has been nulled; each View field below follows the same pattern for one clickable
   * view.
   */
  private View view7f090177;

  private View view7f090281;

  private View view7f0901cd;

  private View view7f09028b;

  private View view7f0902a3;

  private View view7f090386;

  private View view7f0902a8;

  private View view7f09040b;

  private View view7f09028e;

  private View view7f0902a0;

  private View view7f09033e;

  @UiThread
  public Activity_Confirm_Order_ViewBinding(Activity_Confirm_Order target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // window; calling this before the activity's setContentView leaves the ids absent, and the
    // first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_Confirm_Order_ViewBinding(final Activity_Confirm_Order target, View source) {
    // Views are bound in the order written; the first id that is missing or of the wrong class
    // aborts with an IllegalStateException, leaving the fields bound before it set and the later
    // ones untouched.
    this.target = target;

    // Scratch variable reused for each clickable view, which is found once and then both cast into
    // the activity's field and given a listener from the same reference.
    View view;
    // The description string is used only in the exception message when the id is not found under
    // source.
    view = Utils.findRequiredView(source, R.id.img_view_titleLeftImg, "field 'img_view_titleLeftImg' and method 'onViewClicked'");
    // castView checks the found view against the field's class and throws IllegalStateException
    // naming the field on a mismatch, for example if img_view_titleLeftImg were changed to a
    // TextView in the layout.
    target.img_view_titleLeftImg = Utils.castView(view, R.id.img_view_titleLeftImg, "field 'img_view_titleLeftImg'", ImageView.class);
    view7f090177 = view;
    // The debouncing listener collapses a burst of rapid taps into one onViewClicked call, so one
    // quick double tap does not run the click action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous listener captures the constructor's final target parameter, not
        // this.target, so it keeps reaching the activity after unbind clears this.target; this is
        // why unbind must detach each listener as well.
        target.onViewClicked(p0);
      }
    });
    // Views that only display data are fetched and cast in one call and are not cached in this
    // class, because no listener has to be removed from them later.
    target.tv_titleText = Utils.findRequiredViewAsType(source, R.id.tv_titleText, "field 'tv_titleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_add_address, "field 'rl_add_address' and method 'onViewClicked'");
    target.rl_add_address = Utils.castView(view, R.id.rl_add_address, "field 'rl_add_address'", RelativeLayout.class);
    view7f090281 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_order_sign = Utils.findRequiredViewAsType(source, R.id.tv_order_sign, "field 'tv_order_sign'", TextView.class);
    target.tv_sign_name = Utils.findRequiredViewAsType(source, R.id.tv_sign_name, "field 'tv_sign_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_address, "field 'll_address' and method 'onViewClicked'");
    target.ll_address = Utils.castView(view, R.id.ll_address, "field 'll_address'", LinearLayout.class);
    view7f0901cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eleven listeners call this same method and pass the clicked view as its argument, so
        // the handler receives the view whose id identifies the source.
        target.onViewClicked(p0);
      }
    });
    target.recyclerView_shop = Utils.findRequiredViewAsType(source, R.id.recyclerView_shop, "field 'recyclerView_shop'", RecyclerView.class);
    target.tv_delivery_time = Utils.findRequiredViewAsType(source, R.id.tv_delivery_time, "field 'tv_delivery_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_delivery_time, "field 'rl_delivery_time' and method 'onViewClicked'");
    target.rl_delivery_time = Utils.castView(view, R.id.rl_delivery_time, "field 'rl_delivery_time'", RelativeLayout.class);
    view7f09028b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView_time = Utils.findRequiredViewAsType(source, R.id.recyclerView_time, "field 'recyclerView_time'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_select_gift, "field 'rl_select_gift' and method 'onViewClicked'");
    target.rl_select_gift = Utils.castView(view, R.id.rl_select_gift, "field 'rl_select_gift'", RelativeLayout.class);
    view7f0902a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView_select_gift = Utils.findRequiredViewAsType(source, R.id.recyclerView_select_gift, "field 'recyclerView_select_gift'", RecyclerView.class);
    target.img_select_gift = Utils.findRequiredViewAsType(source, R.id.img_select_gift, "field 'img_select_gift'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_full_give_notice, "field 'tv_full_give_notice' and method 'onViewClicked'");
    // A TextView can take a click listener like any other view; castView checks only that the
    // found view is a TextView.
    target.tv_full_give_notice = Utils.castView(view, R.id.tv_full_give_notice, "field 'tv_full_give_notice'", TextView.class);
    view7f090386 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.tv_red_bag = Utils.findRequiredViewAsType(source, R.id.tv_red_bag, "field 'tv_red_bag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_shop_red_bag, "field 'rl_shop_red_bag' and method 'onViewClicked'");
    target.rl_shop_red_bag = Utils.castView(view, R.id.rl_shop_red_bag, "field 'rl_shop_red_bag'", RelativeLayout.class);
    view7f0902a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView_shop_red_bag = Utils.findRequiredViewAsType(source, R.id.recyclerView_shop_red_bag, "field 'recyclerView_shop_red_bag'", RecyclerView.class);
    target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
    // Bound as a plain field with no listener here, so any reaction to toggling it has to be wired
    // by the activity itself.
    target.switch_status = Utils.findRequiredViewAsType(source, R.id.switch_status, "field 'switch_status'", Switch.class);
    target.rl_balance = Utils.findRequiredViewAsType(source, R.id.rl_balance, "field 'rl_balance'", RelativeLayout.class);
    target.tv_all_price = Utils.findRequiredViewAsType(source, R.id.tv_all_price, "field 'tv_all_price'", TextView.class);
    target.tv_delivery_money = Utils.findRequiredViewAsType(source, R.id.tv_delivery_money, "field 'tv_delivery_money'", TextView.class);
    target.tv_red_bag_money = Utils.findRequiredViewAsType(source, R.id.tv_red_bag_money, "field 'tv_red_bag_money'", TextView.class);
    target.tv_shop_coupon_money = Utils.findRequiredViewAsType(source, R.id.tv_shop_coupon_money, "field 'tv_shop_coupon_money'", TextView.class);
    target.tv_discounts_money = Utils.findRequiredViewAsType(source, R.id.tv_discounts_money, "field 'tv_discounts_money'", TextView.class);
    target.tv_use_balance = Utils.findRequiredViewAsType(source, R.id.tv_use_balance, "field 'tv_use_balance'", TextView.class);
    target.tv_residue_price = Utils.findRequiredViewAsType(source, R.id.tv_residue_price, "field 'tv_residue_price'", TextView.class);
    target.recyclerView_pay_way = Utils.findRequiredViewAsType(source, R.id.recyclerView_pay_way, "field 'recyclerView_pay_way'", RecyclerView.class);
    target.ll_pay_way = Utils.findRequiredViewAsType(source, R.id.ll_pay_way, "field 'll_pay_way'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'onViewClicked'");
    // Same pattern as the other clickable views: the field, the cached reference and the listener
    // all come from the single lookup above.
    target.tv_sure = Utils.castView(view, R.id.tv_sure, "field 'tv_sure'", TextView.class);
    view7f09040b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_order_money = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tv_order_money'", TextView.class);
    target.tv_freight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tv_freight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_freight, "field 'rl_freight' and method 'onViewClicked'");
    target.rl_freight = Utils.castView(view, R.id.rl_freight, "field 'rl_freight'", RelativeLayout.class);
    view7f09028e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_activity = Utils.findRequiredViewAsType(source, R.id.rl_activity, "field 'rl_activity'", RelativeLayout.class);
    target.recyclerView_freight = Utils.findRequiredViewAsType(source, R.id.recyclerView_freight, "field 'recyclerView_freight'", RecyclerView.class);
    target.tv_recommend_phone = Utils.findRequiredViewAsType(source, R.id.tv_recommend_phone, "field 'tv_recommend_phone'", TextView.class);
    target.rl_recommend = Utils.findRequiredViewAsType(source, R.id.rl_recommend, "field 'rl_recommend'", RelativeLayout.class);
    target.tv_recommend_pay_way = Utils.findRequiredViewAsType(source, R.id.tv_recommend_pay_way, "field 'tv_recommend_pay_way'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_recommend_pay, "field 'rl_recommend_pay' and method 'onViewClicked'");
    target.rl_recommend_pay = Utils.castView(view, R.id.rl_recommend_pay, "field 'rl_recommend_pay'", RelativeLayout.class);
    view7f0902a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView_recommend_pay_way = Utils.findRequiredViewAsType(source, R.id.recyclerView_recommend_pay_way, "field 'recyclerView_recommend_pay_way'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_agree, "field 'tv_agree' and method 'onViewClicked'");
    target.tv_agree = Utils.castView(view, R.id.tv_agree, "field 'tv_agree'", TextView.class);
    view7f09033e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field name differs from the id it binds (img_view_activite_photo), so renaming either
    // one means updating the id and the field name on this line together.
    target.mImgViewActivitePhoto = Utils.findRequiredViewAsType(source, R.id.img_view_activite_photo, "field 'mImgViewActivitePhoto'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local so the instance field can be cleared before the per-field work; a
    // second call finds null and throws instead of doing nothing.
    Activity_Confirm_Order target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block, any code in the activity that reads these fields gets null, so it must not
    // touch them once unbind has run.
    target.img_view_titleLeftImg = null;
    target.tv_titleText = null;
    target.rl_add_address = null;
    target.tv_name = null;
    target.tv_address = null;
    target.tv_phone = null;
    target.tv_order_sign = null;
    target.tv_sign_name = null;
    target.ll_address = null;
    target.recyclerView_shop = null;
    target.tv_delivery_time = null;
    target.rl_delivery_time = null;
    target.recyclerView_time = null;
    target.rl_select_gift = null;
    target.recyclerView_select_gift = null;
    target.img_select_gift = null;
    target.tv_full_give_notice = null;
    target.nestedScrollView = null;
    target.tv_red_bag = null;
    target.rl_shop_red_bag = null;
    target.recyclerView_shop_red_bag = null;
    target.tv_balance = null;
    target.switch_status = null;
    target.rl_balance = null;
    target.tv_all_price = null;
    target.tv_delivery_money = null;
    target.tv_red_bag_money = null;
    target.tv_shop_coupon_money = null;
    target.tv_discounts_money = null;
    target.tv_use_balance = null;
    target.tv_residue_price = null;
    target.recyclerView_pay_way = null;
    target.ll_pay_way = null;
    target.tv_sure = null;
    target.tv_order_money = null;
    target.tv_freight = null;
    target.rl_freight = null;
    target.rl_activity = null;
    target.recyclerView_freight = null;
    target.tv_recommend_phone = null;
    target.rl_recommend = null;
    target.tv_recommend_pay_way = null;
    target.rl_recommend_pay = null;
    target.recyclerView_recommend_pay_way = null;
    target.tv_agree = null;
    target.mImgViewActivitePhoto = null;

    // The cached references are used here because the activity's fields were nulled above; each
    // listener is removed before its reference is dropped, since the listener still holds the
    // activity.
    view7f090177.setOnClickListener(null);
    view7f090177 = null;
    view7f090281.setOnClickListener(null);
    view7f090281 = null;
    view7f0901cd.setOnClickListener(null);
    view7f0901cd = null;
    view7f09028b.setOnClickListener(null);
    view7f09028b = null;
    view7f0902a3.setOnClickListener(null);
    view7f0902a3 = null;
    view7f090386.setOnClickListener(null);
    view7f090386 = null;
    view7f0902a8.setOnClickListener(null);
    view7f0902a8 = null;
    view7f09040b.setOnClickListener(null);
    view7f09040b = null;
    view7f09028e.setOnClickListener(null);
    view7f09028e = null;
    view7f0902a0.setOnClickListener(null);
    view7f0902a0 = null;
    view7f09033e.setOnClickListener(null);
    view7f09033e = null;
  }
}

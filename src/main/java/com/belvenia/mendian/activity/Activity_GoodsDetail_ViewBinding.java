// Generated code from Butter Knife. Do not modify!
package com.belvenia.mendian.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.belvenia.mendian.R;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.youth.banner.Banner;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds twenty-seven fields of Activity_GoodsDetail to views found by id, among them a WebView,
 * two RecyclerViews, a Banner and a ConvenientBanner. Eight of these views also forward clicks to
 * onViewClicked(View): the left and right title images, rl_red_bag, rl_address, rl_norms,
 * tv_to_buy, tv_add_shop_car and tv_share. Every lookup is required and type-checked, so the
 * layout must hold all these ids with matching classes. Each clickable view is also stored
 * privately so unbind can take its listener off. Unbind may run once; it nulls the fields first
 * and then clears the eight listeners.
 */
public class Activity_GoodsDetail_ViewBinding implements Unbinder {
  /**
   * Nulled at the start of unbind; a null value is how a repeated unbind is detected.
   */
  private Activity_GoodsDetail target;

  /**
   * Each of the eight View fields below keeps one clickable view for unbind; all of them call the
   * same method, with the clicked view as p0.
   */
  private View view2131296442;

  private View view2131296622;

  private View view2131296929;

  private View view2131296573;

  private View view2131296592;

  private View view2131296811;

  private View view2131296635;

  private View view2131296783;

  @UiThread
  public Activity_GoodsDetail_ViewBinding(Activity_GoodsDetail target) {
    // Uses the window's decor view as the root, so the content view must exist before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_GoodsDetail_ViewBinding(final Activity_GoodsDetail target, View source) {
    this.target = target;

    View view;
    // The single lookup is used for the field and the listener; castView throws if the view is not
    // an ImageView.
    view = Utils.findRequiredView(source, R.id.img_view_titleLeftImg, "field 'img_view_titleLeftImg' and method 'onViewClicked'");
    target.img_view_titleLeftImg = Utils.castView(view, R.id.img_view_titleLeftImg, "field 'img_view_titleLeftImg'", ImageView.class);
    view2131296442 = view;
    // The debouncing listener drops a click that comes before the previous click from any
    // debounced listener is handled, so a quick double tap on any of these eight views counts
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one call each.
    target.tv_titleText = Utils.findRequiredViewAsType(source, R.id.tv_titleText, "field 'tv_titleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_view_right_img, "field 'img_view_right_img' and method 'onViewClicked'");
    target.img_view_right_img = Utils.castView(view, R.id.img_view_right_img, "field 'img_view_right_img'", ImageView.class);
    view2131296622 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.tv_goods_name = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tv_goods_name'", TextView.class);
    target.tv_goods_subname = Utils.findRequiredViewAsType(source, R.id.tv_goods_subname, "field 'tv_goods_subname'", TextView.class);
    target.tv_goods_price = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tv_goods_price'", TextView.class);
    target.tv_sales = Utils.findRequiredViewAsType(source, R.id.tv_sales, "field 'tv_sales'", TextView.class);
    target.tv_freight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tv_freight'", TextView.class);
    target.tv_red_bag = Utils.findRequiredViewAsType(source, R.id.tv_red_bag, "field 'tv_red_bag'", TextView.class);
    target.tv_gratuitous = Utils.findRequiredViewAsType(source, R.id.tv_gratuitous, "field 'tv_gratuitous'", TextView.class);
    // rl_red_bag must be a RelativeLayout; the whole row takes the click, not its text.
    view = Utils.findRequiredView(source, R.id.rl_red_bag, "field 'rl_red_bag' and method 'onViewClicked'");
    target.rl_red_bag = Utils.castView(view, R.id.rl_red_bag, "field 'rl_red_bag'", RelativeLayout.class);
    view2131296929 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The WebView is only stored here; no settings or clients are applied to it.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.recyclerView_good_detail = Utils.findRequiredViewAsType(source, R.id.recyclerView_good_detail, "field 'recyclerView_good_detail'", RecyclerView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_address, "field 'rl_address' and method 'onViewClicked'");
    target.rl_address = Utils.castView(view, R.id.rl_address, "field 'rl_address'", RelativeLayout.class);
    view2131296573 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_norms = Utils.findRequiredViewAsType(source, R.id.tv_norms, "field 'tv_norms'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_norms, "field 'rl_norms' and method 'onViewClicked'");
    target.rl_norms = Utils.castView(view, R.id.rl_norms, "field 'rl_norms'", RelativeLayout.class);
    view2131296592 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Banner and ConvenientBanner are each checked against their own library class, so the layout
    // must declare those classes or subclasses of them.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
    target.rl_banner = Utils.findRequiredViewAsType(source, R.id.rl_banner, "field 'rl_banner'", RelativeLayout.class);
    // tv_to_buy, tv_add_shop_car and tv_share each follow the same pattern: lookup, cast, stored
    // copy, then listener.
    view = Utils.findRequiredView(source, R.id.tv_to_buy, "field 'tv_to_buy' and method 'onViewClicked'");
    target.tv_to_buy = Utils.castView(view, R.id.tv_to_buy, "field 'tv_to_buy'", TextView.class);
    view2131296811 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_shop_car, "field 'tv_add_shop_car' and method 'onViewClicked'");
    target.tv_add_shop_car = Utils.castView(view, R.id.tv_add_shop_car, "field 'tv_add_shop_car'", TextView.class);
    view2131296635 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tv_share' and method 'onViewClicked'");
    target.tv_share = Utils.castView(view, R.id.tv_share, "field 'tv_share'", TextView.class);
    view2131296783 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The same method serves all eight clickable views and must tell them apart by p0.
        target.onViewClicked(p0);
      }
    });
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    // Looked up last. Because every lookup is required, one missing id throws and leaves the
    // earlier fields already set on the activity.
    target.recyclerView_price = Utils.findRequiredViewAsType(source, R.id.recyclerView_price, "field 'recyclerView_price'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_GoodsDetail target = this.target;
    // A repeated call throws here, before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all twenty-seven fields so the activity stops referencing views of the destroyed
    // layout.
    target.img_view_titleLeftImg = null;
    target.tv_titleText = null;
    target.img_view_right_img = null;
    target.nestedScrollView = null;
    target.tv_goods_name = null;
    target.tv_goods_subname = null;
    target.tv_goods_price = null;
    target.tv_sales = null;
    target.tv_freight = null;
    target.tv_red_bag = null;
    target.tv_gratuitous = null;
    target.rl_red_bag = null;
    // Only the field is cleared; the WebView itself is not destroyed by this method.
    target.webView = null;
    target.recyclerView_good_detail = null;
    target.tv_address = null;
    target.rl_address = null;
    target.tv_norms = null;
    target.rl_norms = null;
    target.banner = null;
    target.convenientBanner = null;
    target.rl_banner = null;
    target.tv_to_buy = null;
    target.tv_add_shop_car = null;
    target.tv_share = null;
    target.container = null;
    target.ll_bottom = null;
    target.recyclerView_price = null;

    // Each pair removes a listener and then drops the stored view, so after unbind nothing here
    // points back to the activity.
    view2131296442.setOnClickListener(null);
    view2131296442 = null;
    view2131296622.setOnClickListener(null);
    view2131296622 = null;
    view2131296929.setOnClickListener(null);
    view2131296929 = null;
    view2131296573.setOnClickListener(null);
    view2131296573 = null;
    view2131296592.setOnClickListener(null);
    view2131296592 = null;
    view2131296811.setOnClickListener(null);
    view2131296811 = null;
    view2131296635.setOnClickListener(null);
    view2131296635 = null;
    // Last of the eight listeners; after it, none of the bound views can call onViewClicked.
    view2131296783.setOnClickListener(null);
    view2131296783 = null;
  }
}

// Generated code from Butter Knife. Do not modify!
package com.belvenia.mendian.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.belvenia.mendian.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Finds the title, refresh layout, address list and add-address views of Activity_AddressList and
 * stores each in a field. Clicks on the title's left image and on the add-address layout go to
 * onViewClicked(View). Unbind, allowed once, clears those five fields and both listeners.
 */
public class Activity_AddressList_ViewBinding implements Unbinder {
  /**
   * Null only after unbind, which uses that state to reject a second call.
   */
  private Activity_AddressList target;

  /**
   * Kept so unbind can detach this view's listener; view2131296293 serves the same purpose for
   * add_address.
   */
  private View view2131296442;

  private View view2131296293;

  @UiThread
  public Activity_AddressList_ViewBinding(Activity_AddressList target) {
    // Starts from the decor view, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_AddressList_ViewBinding(final Activity_AddressList target, View source) {
    this.target = target;

    View view;
    // The id and the field name differ here: the id is img_view_titleLeftImg and the field is
    // mImgViewTitleLeftImg. The description uses the field name, so that is what any error message
    // shows.
    view = Utils.findRequiredView(source, R.id.img_view_titleLeftImg, "field 'mImgViewTitleLeftImg' and method 'onViewClicked'");
    target.mImgViewTitleLeftImg = Utils.castView(view, R.id.img_view_titleLeftImg, "field 'mImgViewTitleLeftImg'", ImageView.class);
    view2131296442 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_titleText, "field 'mTvTitleText'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView_address = Utils.findRequiredViewAsType(source, R.id.recyclerView_address, "field 'recyclerView_address'", RecyclerView.class);
    // add_address must be a LinearLayout; a layout declaring it as another type makes castView
    // throw.
    view = Utils.findRequiredView(source, R.id.add_address, "field 'addAddress' and method 'onViewClicked'");
    target.addAddress = Utils.castView(view, R.id.add_address, "field 'addAddress'", LinearLayout.class);
    view2131296293 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both clickable views call the same method, so p0 is how onViewClicked tells them apart.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_AddressList target = this.target;
    // Fails fast on a second call, before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgViewTitleLeftImg = null;
    target.mTvTitleText = null;
    target.smartRefreshLayout = null;
    target.recyclerView_address = null;
    target.addAddress = null;

    // Removing the listener stops the view from holding the activity through target after the
    // screen is gone.
    view2131296442.setOnClickListener(null);
    view2131296442 = null;
    view2131296293.setOnClickListener(null);
    view2131296293 = null;
  }
}

// Generated code from Butter Knife. Do not modify!
package com.belvenia.mendian.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.belvenia.mendian.R;
import com.belvenia.mendian.view.NoScrollGridview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the product search screen: the search box, search and list-style icons, refresh layout,
 * back image, data layout, product list and recommendation grid. Taps on the two icons and the
 * back image all go to the activity's onClick, and unbind reverses everything.
 */
public class SearchProductListActivity_ViewBinding implements Unbinder {
  private SearchProductListActivity target;

  /**
   * Three views are held, one for each click target, so that unbind can detach their listeners.
   */
  private View view2131296390;

  private View view2131296391;

  private View view2131296442;

  @UiThread
  public SearchProductListActivity_ViewBinding(SearchProductListActivity target) {
    // Searches the window's decor view, so the content view must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchProductListActivity_ViewBinding(final SearchProductListActivity target,
      View source) {
    this.target = target;

    View view;
    // The search EditText is only a field; the search itself starts from the icon's click, not
    // from the text.
    target.mEditSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'mEditSearch'", EditText.class);
    // The search icon is both a field and a click target, so the single View found is cast for the
    // field and also kept.
    view = Utils.findRequiredView(source, R.id.image_view_search, "field 'mImageViewSearch' and method 'onClick'");
    target.mImageViewSearch = Utils.castView(view, R.id.image_view_search, "field 'mImageViewSearch'", ImageView.class);
    view2131296390 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The list-style icon shares onClick with the search icon and the back image, so onClick has
    // to tell them apart by the view passed in.
    view = Utils.findRequiredView(source, R.id.image_view_switch_list_style, "field 'mImageViewSwitchListStyle' and method 'onClick'");
    target.mImageViewSwitchListStyle = Utils.castView(view, R.id.image_view_switch_list_style, "field 'mImageViewSwitchListStyle'", ImageView.class);
    view2131296391 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The SmartRefreshLayout is bound as a field only, and its refresh and load callbacks are left
    // to the activity.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    // The back image is bound last of the three click targets, so its held view also comes last in
    // unbind.
    view = Utils.findRequiredView(source, R.id.img_view_titleLeftImg, "field 'mImgViewTitleLeftImg' and method 'onClick'");
    target.mImgViewTitleLeftImg = Utils.castView(view, R.id.img_view_titleLeftImg, "field 'mImgViewTitleLeftImg'", ImageView.class);
    view2131296442 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The data layout, the product RecyclerView and the recommendation grid and its container are
    // plain fields.
    target.mLlData = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'mLlData'", LinearLayout.class);
    target.mRvProductList = Utils.findRequiredViewAsType(source, R.id.rv_product_list, "field 'mRvProductList'", RecyclerView.class);
    // The grid must be a NoScrollGridview; castView rejects any other type.
    target.mGvRecommed = Utils.findRequiredViewAsType(source, R.id.gv_recommed, "field 'mGvRecommed'", NoScrollGridview.class);
    target.mLlRecommed = Utils.findRequiredViewAsType(source, R.id.ll_recommed, "field 'mLlRecommed'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchProductListActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditSearch = null;
    target.mImageViewSearch = null;
    target.mImageViewSwitchListStyle = null;
    target.mSmartRefreshLayout = null;
    target.mImgViewTitleLeftImg = null;
    target.mLlData = null;
    target.mRvProductList = null;
    target.mGvRecommed = null;
    target.mLlRecommed = null;

    // The listeners are removed before the views are dropped, because each anonymous listener
    // keeps the activity reachable.
    view2131296390.setOnClickListener(null);
    view2131296390 = null;
    view2131296391.setOnClickListener(null);
    view2131296391 = null;
    view2131296442.setOnClickListener(null);
    view2131296442 = null;
  }
}

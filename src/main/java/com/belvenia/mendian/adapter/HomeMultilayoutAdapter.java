/*
 * Renders the home screen's template blocks as rows of one RecyclerView, choosing each row's
 * layout by the block's item type and filling it from that block's data. The constructor maps each
 * type to a layout, and convert then branches on the holder's view type. Banner rows get an
 * auto-playing carousel whose clicks open a web page, goods detail or article detail, or post a
 * category event. Navigation rows merge two nav lists into a grid, ad rows load pictures into
 * fixed image slots, and goods floors pass their goods to a child grid or horizontal list adapter.
 * Picture paths are appended to a fixed image host prefix, and the first picture's width and
 * height size the row's container.
 */
package com.belvenia.mendian.adapter;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.belvenia.mendian.R;
import com.belvenia.mendian.activity.Activity_ArticleDetails;
import com.belvenia.mendian.activity.Activity_GoodsDetail;
import com.belvenia.mendian.activity.Activity_WebView;
import com.belvenia.mendian.even.MainEven;
import com.belvenia.mendian.homebean.HomeMultiEntity;
import com.belvenia.mendian.homebean.MultiLayout;
import com.belvenia.mendian.homebean.NavModel;
import com.belvenia.mendian.homebean.PicInfoModel;
import com.belvenia.mendian.utils.DensityUtil;
import com.belvenia.mendian.utils.GlideImageLoaderUtil;
import com.belvenia.mendian.view.NoScrollGridview;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Multi-type adapter over the home template beans; the library looks up each row's layout from the
 * type registered for it in the constructor.
 */
public class HomeMultilayoutAdapter extends BaseMultiItemQuickAdapter<HomeMultiEntity.DataBeanX.TemplateBean, BaseViewHolder> {

    /**
     * Nav grid adapter built by the most recent NAV_S1 or NAV_S2 bind; each bind replaces it, so
     * with several nav rows only the last bound one is held here.
     */
    private MainNavGridViewListAdapter mMainNavGridViewListAdapter;
    /**
     * Goods floor grid adapter from the latest GOODS_FLOOR_S1 or S2 bind, overwritten on every
     * such bind.
     */
    private MainGoodsFloorGridViewListAdapter mMainGoodsFloorGridViewListAdapter;
    /**
     * Horizontal promotion list adapter from the latest GOODS_FLOOR_S3 bind, overwritten on every
     * such bind.
     */
    private MainGoodsPromotionGridAdapter mMainGoodsPromotionGridAdapter;

    /**
     * Registers each MultiLayout type with its row layout; the given list becomes the adapter's
     * data. A new block type needs both a registration here and a case in convert, or its rows
     * bind nothing.
     */
    public HomeMultilayoutAdapter(List<HomeMultiEntity.DataBeanX.TemplateBean> data) {
        super(data);
        addItemType(MultiLayout.MULTI_BANNER, R.layout.multilayou_item_banner);
        addItemType(MultiLayout.MULTI_NAV_S1, R.layout.multilayou_item_nav_s1);
        addItemType(MultiLayout.MULTI_NAV_S2, R.layout.multilayou_item_nav_s2);
        addItemType(MultiLayout.MULTI_AD_S1, R.layout.multilayou_item_ad_s1);
        addItemType(MultiLayout.MULTI_AD_S2, R.layout.multilayou_item_ad_s2);
        addItemType(MultiLayout.MULTI_AD_S4, R.layout.multilayou_item_ad_s4);
        addItemType(MultiLayout.MULTI_GOODS_FLOOR_S1, R.layout.multilayou_item_goods_floor_s1);
        addItemType(MultiLayout.MULTI_GOODS_FLOOR_S2, R.layout.multilayou_item_goods_floor_s2);
        addItemType(MultiLayout.MULTI_GOODS_FLOOR_S3, R.layout.multilayou_item_goods_floor_s3);
        addItemType(MultiLayout.MULTI_DEFAULT, R.layout.multilayou_tiem_default);

    }

    /**
     * Called on every bind, including for recycled holders, so each branch resets the views it may
     * have changed (visibility, adapters, layout params) before filling them from the current
     * item.
     */
    @Override
    protected void convert(BaseViewHolder helper, HomeMultiEntity.DataBeanX.TemplateBean item) {
        switch (helper.getItemViewType()) {
            case MultiLayout.MULTI_BANNER:
                // Banner row: pictures come from pic_1, and each page index maps back to the same
                // pic_1 entry when clicked.
                Banner mBanner = (Banner) helper.getView(R.id.banner);

                // Builds full image URLs by appending each picture's path to the image host
                // prefix, keeping pic_1's order so page positions line up.
                List<String> picUrls = new ArrayList<>();
                for (int i = 0; i < item.getData().getPic_1().size(); i++) {
                    picUrls.add("http://img.store.example/images" + item.getData().getPic_1().get(i).getPath().toString());
                }
                // Sizes the container from the first picture's dimensions with a count of 1, so
                // pic_1 must hold at least one entry; an empty list makes get(0) throw
                // IndexOutOfBoundsException.
                ViewGroup.LayoutParams bannerLinearParams = DensityUtil.getLayoutParams(mContext, item.getData().getPic_1().get(0).getImageWidth(), item.getData().getPic_1().get(0).getImageHeight(), 1);
                helper.getView(R.id.ll_data).setLayoutParams(bannerLinearParams);
                // Keeps up to three pages on each side built ahead, so swiping and auto-play do
                // not reload neighbouring images.
                mBanner.setOffscreenPageLimit(3);
                mBanner.setImages(picUrls);
                mBanner.setImageLoader(new GlideImageLoaderUtil());
                mBanner.isAutoPlay(true);
                // Auto-play moves to the next page every 3000 milliseconds; start() comes after
                // all settings so the carousel runs with these images, loader and delay.
                mBanner.setDelayTime(3000);
                mBanner.start();

                // Dispatch the banner click by the picture's link type
                mBanner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        // Reads the link type of the clicked page's picture; a null or empty type
                        // makes the click do nothing.
                        String linkType = item.getData().getPic_1().get(position).getLinkType();
                        if (!TextUtils.isEmpty(linkType)) {
                            String mUri;
                            String mUrlLink;
                            Intent mIntent = new Intent();
                            // Each branch builds its own target from the picture's link; a link
                            // type not listed here falls out of the switch with no action.
                            switch (linkType) {
                                // Type "1": the link is a relative path joined to the mobile site
                                // base and opened in the in-app web view under the "content"
                                // extra.
                                case "1":
                                    mUri = "http://m.store.example/" + item.getData().getPic_1().get(position).getLink();
                                    if (!TextUtils.isEmpty(mUri)) {
                                        mIntent.setClass(mContext, Activity_WebView.class);
                                        mIntent.putExtra("content", mUri);
                                        mContext.startActivity(mIntent);
                                    }
                                    break;
                                case "2"://商品详情
                                    // The picture's link is passed unchanged as the goods id.
                                    mIntent.setClass(mContext, Activity_GoodsDetail.class);
                                    mIntent.putExtra("goods_id", item.getData().getPic_1().get(position).getLink());
                                    mContext.startActivity(mIntent);
                                    break;
                                case "0"://外部链接
                                    // The link is treated as a complete URL and opened as-is, but
                                    // only when it is non-empty.
                                    mUri = item.getData().getPic_1().get(position).getLink();
                                    if (!TextUtils.isEmpty(mUri)) {
                                        mIntent.setClass(mContext, Activity_WebView.class);
                                        mIntent.putExtra("content", mUri);
                                        mContext.startActivity(mIntent);
                                    }
                                    break;
                                case "4"://文章详情
                                    mUrlLink = item.getData().getPic_1().get(position).getLink();
                                    // The id is the text between "/article/" (9 characters, hence
                                    // +9) and ".html"; for ".../article/123.html" this yields
                                    // "123". A link without ".html" gives an end index of -1, so
                                    // substring throws StringIndexOutOfBoundsException.
                                    String articleId = mUrlLink.substring(mUrlLink.indexOf("/article/") + 9, mUrlLink.indexOf(".html"));
                                    Log.d(TAG, "articleId: " + articleId);

                                    mIntent.setClass(mContext, Activity_ArticleDetails.class);
                                    mIntent.putExtra("ArticleId", articleId);
                                    mContext.startActivity(mIntent);
                                    break;
                                case "5"://分类页
                                    mUrlLink = item.getData().getPic_1().get(position).getLink();
                                    // The id is the text between "/list-" (6 characters, hence +6)
                                    // and ".html"; for ".../list-42.html" this yields "42".
                                    // Instead of starting an activity it posts a MainEven with
                                    // code 2 on the default EventBus, so a subscriber elsewhere
                                    // acts on it.
                                    String cat_id = mUrlLink.substring(mUrlLink.indexOf("/list-") + 6, mUrlLink.indexOf(".html"));
                                    Log.d(TAG, "cat_id: " + cat_id);
                                    EventBus.getDefault().post(new MainEven(2, cat_id));
                                    break;
                                // Types "6", "7" and "9" each join the link to the mobile site
                                // base and open the web view; unlike type "1", they do not check
                                // the link for emptiness.
                                case "6":
                                    mUri = "http://m.store.example/" + item.getData().getPic_1().get(position).getLink();
                                    mIntent.setClass(mContext, Activity_WebView.class);
                                    mIntent.putExtra("content", mUri);
                                    mContext.startActivity(mIntent);
                                    break;
                                case "7":
                                    mUri = "http://m.store.example/" + item.getData().getPic_1().get(position).getLink();

                                    mIntent.setClass(mContext, Activity_WebView.class);
                                    mIntent.putExtra("content", mUri);
                                    mContext.startActivity(mIntent);
                                    break;
                                // Type "8" ends the click with no navigation.
                                case "8"://- 不跳转
                                    break;
                                case "9":
                                    mUri = "http://m.store.example/" + item.getData().getPic_1().get(position).getLink();
                                    mIntent.setClass(mContext, Activity_WebView.class);
                                    mIntent.putExtra("content", mUri);
                                    mContext.startActivity(mIntent);
                                    break;
                            }
                        }
                    }
                });
                break;

            // NAV_S1 merges mnav1 followed by mnav2 into one list, skipping whichever is null or
            // empty, so the grid shows mnav1's entries first.
            case MultiLayout.MULTI_NAV_S1:
                List<NavModel> mnav1List = new ArrayList<>();
                if (item.getData().getMnav1() != null && item.getData().getMnav1().size() > 0) {
                    mnav1List.addAll(item.getData().getMnav1());
                }
                if (item.getData().getMnav2() != null && item.getData().getMnav2().size() > 0) {
                    mnav1List.addAll(item.getData().getMnav2());
                }

                NoScrollGridview mNavGridview = (NoScrollGridview) helper.getView(R.id.gv_list);
                // A fresh grid adapter is created on every bind; it also serves as the grid's item
                // click listener, so tap handling lives in that adapter.
                mMainNavGridViewListAdapter = new MainNavGridViewListAdapter(mContext, mnav1List);
                mNavGridview.setAdapter(mMainNavGridViewListAdapter);
                mNavGridview.setOnItemClickListener(mMainNavGridViewListAdapter);
                break;
            // Same merge and grid binding as NAV_S1; only the registered layout differs.
            case MultiLayout.MULTI_NAV_S2:
                List<NavModel> mnav1List2 = new ArrayList<>();
                if (item.getData().getMnav1() != null && item.getData().getMnav1().size() > 0) {
                    mnav1List2.addAll(item.getData().getMnav1());
                }
                if (item.getData().getMnav2() != null && item.getData().getMnav2().size() > 0) {
                    mnav1List2.addAll(item.getData().getMnav2());
                }

                NoScrollGridview mNavGridview2 = (NoScrollGridview) helper.getView(R.id.gv_list);
                mMainNavGridViewListAdapter = new MainNavGridViewListAdapter(mContext, mnav1List2);
                mNavGridview2.setAdapter(mMainNavGridViewListAdapter);
                mNavGridview2.setOnItemClickListener(mMainNavGridViewListAdapter);
                break;
            // AD_S1 shows up to five pictures in fixed slots img_view_1 to img_view_5, filled in
            // pic_1 order.
            case MultiLayout.MULTI_AD_S1:

                List<String> picADS1 = new ArrayList<>();
                for (int i = 0; i < item.getData().getPic_1().size(); i++) {
                    picADS1.add("http://img.store.example/images" + item.getData().getPic_1().get(i).getPath().toString());
                }
                // Sizing passes the picture count, so the container height depends on how many
                // pictures share the row; like the banner, this needs at least one picture.
                ViewGroup.LayoutParams ads1LinearParams = DensityUtil.getLayoutParams(mContext, item.getData().getPic_1().get(0).getImageWidth(), item.getData().getPic_1().get(0).getImageHeight(), picADS1.size());
                helper.getView(R.id.ll_data).setLayoutParams(ads1LinearParams);
                // All five slots are hidden first because a recycled holder may still show slots
                // from a previous item; the switch then shows exactly as many slots as there are
                // pictures.
                helper.getView(R.id.img_view_1).setVisibility(View.GONE);
                helper.getView(R.id.img_view_2).setVisibility(View.GONE);
                helper.getView(R.id.img_view_3).setVisibility(View.GONE);
                helper.getView(R.id.img_view_4).setVisibility(View.GONE);
                helper.getView(R.id.img_view_5).setVisibility(View.GONE);
                // With zero pictures or more than five, no case matches and every slot stays
                // hidden.
                switch (picADS1.size()) {
                    case 1:
                        // Each slot loads its URL with a nested request for the default goods
                        // drawable as the error fallback; addOnClickListener routes taps on that
                        // slot to the adapter's item child click listener, keyed by the slot's
                        // view id.
                        Glide.with(mContext).load(picADS1.get(0).toString()).error(Glide.with(mContext).load(R.drawable.ic_def_goods))
                                .into((ImageView) helper.getView(R.id.img_view_1));
                        helper.getView(R.id.img_view_1).setVisibility(View.VISIBLE);
                        helper.addOnClickListener(R.id.img_view_1);
                        break;
                    case 2:
                        Glide.with(mContext).load(picADS1.get(0).toString()).error(Glide.with(mContext).load(R.drawable.ic_def_goods))
                                .into((ImageView) helper.getView(R.id.img_view_1));
                        Glide.with(mContext).load(picADS1.get(1).toString()).error(Glide.with(mContext).load(R.drawable.ic_def_goods))
                                .into((ImageView) helper.getView(R.id.img_view_2));
                        helper.getView(R.id.img_view_1).setVisibility(View.VISIBLE);
                        helper.getView(R.id.img_view_2).setVisibility(View.VISIBLE);
                        helper.addOnClickListener(R.id.img_view_1);
                        helper.addOnClickListener(R.id.img_view_2);
                        break;
                    case 3:
                        Glide.with(mContext).load(picADS1.get(0).toString()).error(Glide.with(mContext).load(R.drawable.ic_def_goods))
                                .into((ImageView) helper.getView(R.id.img_view_1));
                        Glide.with(mContext).load(picADS1.get(1).toString()).error(Glide.with(mContext).load(R.drawable.ic_def_goods))
                                .into((ImageView) helper.getView(R.id.img_view_2));
                        Glide.with(mContext).load(picADS1.get(2).toString()).error(Glide.with(mContext).load(R.drawable.ic_def_goods))
                                .into((ImageView) helper.getView(R.id.img_view_3));
                        helper.getView(R.id.img_view_1).setVisibility(View.VISIBLE);
                        helper.getView(R.id.img_view_2).setVisibility(View.VISIBLE);
                        helper.getView(R.id.img_view_3).setVisibility(View.VISIBLE);
                        helper.addOnClickListener(R.id.img_view_1);
                        helper.addOnClickListener(R.id.img_view_2);
                        helper.addOnClickListener(R.id.img_view_3);
                        break;
                    case 4:
                        Glide.with(mContext).load(picADS1.get(0).toString()).error(Glide.with(mContext).load(R.drawable.ic_def_goods))
                                .into((ImageView) helper.getView(R.id.img_view_1));
                        Glide.with(mContext).load(picADS1.get(1).toString()).error(Glide.with(mContext).load(R.drawable.ic_def_goods))
                                .into((ImageView) helper.getView(R.id.img_view_2));
                        Glide.with(mContext).load(picADS1.get(2).toString()).error(Glide.with(mContext).load(R.drawable.ic_def_goods))
                                .into((ImageView) helper.getView(R.id.img_view_3));
                        Glide.with(mContext).load(picADS1.get(3).toString()).error(Glide.with(mContext).load(R.drawable.ic_def_goods))
                                .into((ImageView) helper.getView(R.id.img_view_4));
                        helper.getView(R.id.img_view_1).setVisibility(View.VISIBLE);
                        helper.getView(R.id.img_view_2).setVisibility(View.VISIBLE);
                        helper.getView(R.id.img_view_3).setVisibility(View.VISIBLE);
                        helper.getView(R.id.img_view_4).setVisibility(View.VISIBLE);
                        helper.addOnClickListener(R.id.img_view_1);
                        helper.addOnClickListener(R.id.img_view_2);
                        helper.addOnClickListener(R.id.img_view_3);
                        helper.addOnClickListener(R.id.img_view_4);
                        break;
                    // Same five-slot fill; these loads pass the String directly, which matches the
                    // toString() calls above because String.toString returns the same string.
                    case 5:
                        Glide.with(mContext).load(picADS1.get(0)).error(Glide.with(mContext).load(R.drawable.ic_def_goods))
                                .into((ImageView) helper.getView(R.id.img_view_1));
                        Glide.with(mContext).load(picADS1.get(1)).error(Glide.with(mContext).load(R.drawable.ic_def_goods))
                                .into((ImageView) helper.getView(R.id.img_view_2));
                        Glide.with(mContext).load(picADS1.get(2)).error(Glide.with(mContext).load(R.drawable.ic_def_goods))
                                .into((ImageView) helper.getView(R.id.img_view_3));
                        Glide.with(mContext).load(picADS1.get(3)).error(Glide.with(mContext).load(R.drawable.ic_def_goods))
                                .into((ImageView) helper.getView(R.id.img_view_4));
                        Glide.with(mContext).load(picADS1.get(4)).error(Glide.with(mContext).load(R.drawable.ic_def_goods))
                                .into((ImageView) helper.getView(R.id.img_view_5));
                        helper.getView(R.id.img_view_1).setVisibility(View.VISIBLE);
                        helper.getView(R.id.img_view_2).setVisibility(View.VISIBLE);
                        helper.getView(R.id.img_view_3).setVisibility(View.VISIBLE);
                        helper.getView(R.id.img_view_4).setVisibility(View.VISIBLE);
                        helper.getView(R.id.img_view_5).setVisibility(View.VISIBLE);
                        helper.addOnClickListener(R.id.img_view_1);
                        helper.addOnClickListener(R.id.img_view_2);
                        helper.addOnClickListener(R.id.img_view_3);
                        helper.addOnClickListener(R.id.img_view_4);
                        helper.addOnClickListener(R.id.img_view_5);
                        break;
                }
                break;
            case MultiLayout.MULTI_AD_S2:
                // This layout is sized from its main picture, when there is one, plus secondary
                // ones, so the count passed for sizing is fixed at 2.
                helper.getView(R.id.img_view_1).setVisibility(View.GONE);
                // Unlike the other picture rows, this one checks pic_1 for null and emptiness, so
                // a missing main picture leaves img_view_1 hidden and the container at its layout
                // size.
                if (item.getData().getPic_1() != null && item.getData().getPic_1().size() > 0) {
                    helper.getView(R.id.img_view_1).setVisibility(View.VISIBLE);
                    ViewGroup.LayoutParams ads2LinearParams = DensityUtil.getLayoutParams(mContext, item.getData().getPic_1().get(0).getImageWidth(), item.getData().getPic_1().get(0).getImageHeight(), 2);
                    helper.getView(R.id.ll_data).setLayoutParams(ads2LinearParams);
                    // Only pic_1's first entry is shown, with the same host prefix and fallback
                    // drawable as the other rows.
                    Glide.with(mContext).load("http://img.store.example/images" + item.getData().getPic_1().get(0).getPath().toString()).error(Glide.with(mContext).load(R.drawable.ic_def_goods))
                            .into((ImageView) helper.getView(R.id.img_view_1));

                    helper.addOnClickListener(R.id.img_view_1);
                }
                // Secondary pictures from pic_2 go into img_view_2 and img_view_3; both are hidden
                // first so a recycled holder shows no stale slot.
                helper.getView(R.id.img_view_2).setVisibility(View.GONE);
                helper.getView(R.id.img_view_3).setVisibility(View.GONE);
                if (item.getData().getPic_2() != null && item.getData().getPic_2().size() > 0) {
                    // One secondary picture fills img_view_2 only, two fill both slots; with three
                    // or more, no case matches and both stay hidden.
                    switch (item.getData().getPic_2().size()) {
                        case 1:
                            Glide.with(mContext).load("http://img.store.example/images" + item.getData().getPic_2().get(0).getPath().toString()).error(Glide.with(mContext).load(R.drawable.ic_def_goods))
                                    .into((ImageView) helper.getView(R.id.img_view_2));
                            helper.getView(R.id.img_view_2).setVisibility(View.VISIBLE);
                            helper.addOnClickListener(R.id.img_view_2);
                            break;
                        case 2:

                            Glide.with(mContext).load("http://img.store.example/images" + item.getData().getPic_2().get(0).getPath().toString()).error(Glide.with(mContext).load(R.drawable.ic_def_goods))
                                    .into((ImageView) helper.getView(R.id.img_view_2));
                            Glide.with(mContext).load("http://img.store.example/images" + item.getData().getPic_2().get(1).getPath().toString()).error(Glide.with(mContext).load(R.drawable.ic_def_goods))
                                    .into((ImageView) helper.getView(R.id.img_view_3));

                            helper.getView(R.id.img_view_2).setVisibility(View.VISIBLE);
                            helper.getView(R.id.img_view_3).setVisibility(View.VISIBLE);
                            helper.addOnClickListener(R.id.img_view_2);
                            helper.addOnClickListener(R.id.img_view_3);
                            break;
                    }

                }


                break;

            // AD_S4 sizes the container from the first picture and the count before building the
            // URL list, so an empty pic_1 throws at get(0).
            case MultiLayout.MULTI_AD_S4:
                ViewGroup.LayoutParams ads4LinearParams = DensityUtil.getLayoutParams(mContext, item.getData().getPic_1().get(0).getImageWidth(), item.getData().getPic_1().get(0).getImageHeight(), item.getData().getPic_1().size());
                helper.getView(R.id.ll_data).setLayoutParams(ads4LinearParams);

                List<String> picADS4 = new ArrayList<>();
                for (int i = 0; i < item.getData().getPic_1().size(); i++) {
                    picADS4.add("http://img.store.example/images" + item.getData().getPic_1().get(i).getPath().toString());
                }

                // Four slots are hidden before the switch so that exactly picADS4.size() of them
                // become visible; five or more pictures match no case and show none.
                helper.getView(R.id.img_view_1).setVisibility(View.GONE);
                helper.getView(R.id.img_view_2).setVisibility(View.GONE);
                helper.getView(R.id.img_view_3).setVisibility(View.GONE);
                helper.getView(R.id.img_view_4).setVisibility(View.GONE);
                switch (picADS4.size()) {
                    case 1:
                        Glide.with(mContext).load(picADS4.get(0).toString()).error(Glide.with(mContext).load(R.drawable.ic_def_goods))
                                .into((ImageView) helper.getView(R.id.img_view_1));
                        helper.getView(R.id.img_view_1).setVisibility(View.VISIBLE);
                        helper.addOnClickListener(R.id.img_view_1);
                        break;
                    case 2:
                        Glide.with(mContext).load(picADS4.get(0).toString()).error(Glide.with(mContext).load(R.drawable.ic_def_goods))
                                .into((ImageView) helper.getView(R.id.img_view_1));
                        Glide.with(mContext).load(picADS4.get(1).toString()).error(Glide.with(mContext).load(R.drawable.ic_def_goods))
                                .into((ImageView) helper.getView(R.id.img_view_2));
                        helper.getView(R.id.img_view_1).setVisibility(View.VISIBLE);
                        helper.getView(R.id.img_view_2).setVisibility(View.VISIBLE);
                        helper.addOnClickListener(R.id.img_view_1);
                        helper.addOnClickListener(R.id.img_view_2);
                        break;
                    case 3:
                        Glide.with(mContext).load(picADS4.get(0).toString()).error(Glide.with(mContext).load(R.drawable.ic_def_goods))
                                .into((ImageView) helper.getView(R.id.img_view_1));
                        Glide.with(mContext).load(picADS4.get(1).toString()).error(Glide.with(mContext).load(R.drawable.ic_def_goods))
                                .into((ImageView) helper.getView(R.id.img_view_2));
                        Glide.with(mContext).load(picADS4.get(2).toString()).error(Glide.with(mContext).load(R.drawable.ic_def_goods))
                                .into((ImageView) helper.getView(R.id.img_view_3));
                        helper.getView(R.id.img_view_1).setVisibility(View.VISIBLE);
                        helper.getView(R.id.img_view_2).setVisibility(View.VISIBLE);
                        helper.getView(R.id.img_view_3).setVisibility(View.VISIBLE);
                        helper.addOnClickListener(R.id.img_view_1);
                        helper.addOnClickListener(R.id.img_view_2);
                        helper.addOnClickListener(R.id.img_view_3);
                        break;
                    case 4:
                        // The four-picture case passes the Strings without toString(), with the
                        // same effect as the other cases.
                        Glide.with(mContext).load(picADS4.get(0)).error(Glide.with(mContext).load(R.drawable.ic_def_goods))
                                .into((ImageView) helper.getView(R.id.img_view_1));
                        Glide.with(mContext).load(picADS4.get(1)).error(Glide.with(mContext).load(R.drawable.ic_def_goods))
                                .into((ImageView) helper.getView(R.id.img_view_2));
                        Glide.with(mContext).load(picADS4.get(2)).error(Glide.with(mContext).load(R.drawable.ic_def_goods))
                                .into((ImageView) helper.getView(R.id.img_view_3));
                        Glide.with(mContext).load(picADS4.get(3)).error(Glide.with(mContext).load(R.drawable.ic_def_goods))
                                .into((ImageView) helper.getView(R.id.img_view_4));
                        helper.getView(R.id.img_view_1).setVisibility(View.VISIBLE);
                        helper.getView(R.id.img_view_2).setVisibility(View.VISIBLE);
                        helper.getView(R.id.img_view_3).setVisibility(View.VISIBLE);
                        helper.getView(R.id.img_view_4).setVisibility(View.VISIBLE);
                        helper.addOnClickListener(R.id.img_view_1);
                        helper.addOnClickListener(R.id.img_view_2);
                        helper.addOnClickListener(R.id.img_view_3);
                        helper.addOnClickListener(R.id.img_view_4);
                        break;
                }
                break;
            case MultiLayout.MULTI_GOODS_FLOOR_S1:
                // GOODS_FLOOR_S1 binds only when goods is non-empty; otherwise the grid keeps
                // whatever adapter a recycled holder last gave it.
                if (item.getData().getGoods() != null && item.getData().getGoods().size() > 0) {
                    NoScrollGridview mGoodsFloorGridview = (NoScrollGridview) helper.getView(R.id.gv_list);
                    // The final argument 1 selects this floor's style in the child adapter, which
                    // also handles the grid's item clicks.
                    mMainGoodsFloorGridViewListAdapter = new MainGoodsFloorGridViewListAdapter(mContext, item.getData().getGoods(), 1);
                    mGoodsFloorGridview.setAdapter(mMainGoodsFloorGridViewListAdapter);
                    mGoodsFloorGridview.setOnItemClickListener(mMainGoodsFloorGridViewListAdapter);
                }

                break;
            case MultiLayout.MULTI_GOODS_FLOOR_S2:
                if (item.getData().getGoods() != null && item.getData().getGoods().size() > 0) {
                    NoScrollGridview mGoodsFloorGridview = (NoScrollGridview) helper.getView(R.id.gv_list);
                    // Same as S1, with style argument 2 passed to the child adapter.
                    mMainGoodsFloorGridViewListAdapter = new MainGoodsFloorGridViewListAdapter(mContext, item.getData().getGoods(), 2);
                    mGoodsFloorGridview.setAdapter(mMainGoodsFloorGridViewListAdapter);
                    mGoodsFloorGridview.setOnItemClickListener(mMainGoodsFloorGridViewListAdapter);
                }
                break;
            case MultiLayout.MULTI_GOODS_FLOOR_S3:
                if (item.getData().getGoods() != null && item.getData().getGoods().size() > 0) {
                    RecyclerView mFloor3RecyclerView = (RecyclerView) helper.getView(R.id.rv_list);
                    // A GridLayoutManager with span count 1 and HORIZONTAL orientation lays the
                    // goods out in a single horizontally scrolling row; a new manager is set on
                    // every bind.
                    mFloor3RecyclerView.setLayoutManager(new GridLayoutManager(helper.itemView.getContext(), 1, GridLayoutManager.HORIZONTAL, false));
                    // The promotion adapter is set as its own item click listener before being
                    // attached, so taps on goods are handled inside it.
                    mMainGoodsPromotionGridAdapter = new MainGoodsPromotionGridAdapter(item.getData().getGoods());
                    mMainGoodsPromotionGridAdapter.setOnItemClickListener(mMainGoodsPromotionGridAdapter);
                    mFloor3RecyclerView.setAdapter(mMainGoodsPromotionGridAdapter);
                }

                break;
            case MultiLayout.MULTI_DEFAULT:
                // Default rows hide their content view, so a block of this type takes no visible
                // content space.
                helper.getView(R.id.content).setVisibility(View.GONE);
                break;

        }


    }

    /**
     * Shows a short toast with the given text, using the adapter's context.
     */
    private void showToast(String meg){
        Toast.makeText(mContext, meg, Toast.LENGTH_SHORT).show();
    }

}

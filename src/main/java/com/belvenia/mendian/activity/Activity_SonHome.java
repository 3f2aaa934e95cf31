/*
 * Shows a secondary home screen built from a list of server-defined templates chosen by the "type"
 * extra, along with a rotating strip of recent-order notices and a cart-count badge. Data is
 * fetched with OkHttpUtils and parsed with Gson. The parsed response is kept in entity and its
 * template list is also given to the multi-layout adapter, so a tapped item's adapter position is
 * used to index back into entity. Taps on ad images are routed by the picture's link-type code to
 * a web view, goods detail, article screens, an EventBus category event, TenClick or a one-unit
 * quick purchase. Scan results arrive through EventBus and are routed by their text.
 */
package com.belvenia.mendian.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belvenia.mendian.R;
import com.belvenia.mendian.adapter.HomeMultilayoutAdapter;
import com.belvenia.mendian.base.BaseActivity;
import com.belvenia.mendian.bean.Bean;
import com.belvenia.mendian.bean.RealTimeOrderBean;
import com.belvenia.mendian.contast.InterfaceConstant;
import com.belvenia.mendian.even.MainEven;
import com.belvenia.mendian.homebean.HomeMultiEntity;
import com.belvenia.mendian.homebean.PicInfoModel;
import com.belvenia.mendian.homebean.TenClick;
import com.belvenia.mendian.utils.SharedPreferencesUtil;
import com.belvenia.mendian.view.CircleImageView;
import com.belvenia.mendian.view.HomeAdDialogView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.vondear.rxtools.activity.ActivityScanerCode;
import com.vondear.rxtools.eventbus.MessageEventObject;
import com.vondear.rxtools.view.RxToast;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能描述：首页二级页面
 */
public class Activity_SonHome extends BaseActivity implements OnRefreshListener{


    @BindView(R.id.img_view_back)
    ImageView mImgViewBack;
    /**
     * Shows the "title" extra from the launching Intent, but only when that extra is non-empty.
     * Otherwise the text set by the layout stays on screen.
     */
    @BindView(R.id.tv_titleText)
    TextView mTvTitleText;
    @BindView(R.id.img_view_message)
    ImageView mImgViewMessage;
    @BindView(R.id.tv_message_count)
    TextView mTvMessageCount;
    @BindView(R.id.rl_view_message)
    RelativeLayout mRlViewMessage;
    /**
     * A tap is handled in onViewClicked, which starts the RxTools scanner. This activity receives
     * scanned text through onScanResult, its EventBus subscriber.
     */
    @BindView(R.id.img_view_scan)
    ImageView mImgViewScan;
    @BindView(R.id.image_view_logo)
    ImageView mImageViewLogo;
    /**
     * Hosts mHomeMultilayoutAdapter under a vertical LinearLayoutManager. Adapter positions
     * reported by child clicks are used directly as indexes into entity's template list.
     */
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    /**
     * This activity is the pull-to-refresh listener. Both callbacks of getHomeIndexData call
     * finishRefresh, so the spinner stops whether the request succeeds or fails.
     */
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    /**
     * Rebuilt by getRealTimeOrderPopup with one inflated row per recent order. It is made visible
     * when that response has code 0 and hidden for any other code.
     */
    @BindView(R.id.viewFlipper)
    ViewFlipper mViewFlipper;
    /**
     * Holds the last parsed home response. Each non-empty body replaces it, even one carrying a
     * non-zero code. The item click listener and checkIsShowAd both read it directly, so they
     * assume a response has already arrived; before the first one it is null.
     */
    private HomeMultiEntity entity;
    private HomeMultilayoutAdapter mHomeMultilayoutAdapter;
    /**
     * Today's date in yyyy-MM-dd form, set once in initData. checkIsShowAd compares it with the
     * saved "date" preference so the popup ad is shown at most once for a given date value.
     */
    private String mCurrentDate;
    // 接收传递过来的参数
    private String title = "";
    /**
     * Read from the "type" extra and appended to the home request as the type parameter. If the
     * extra is absent this is null, and string concatenation then sends the literal text null.
     */
    private String type = "";
    @BindView(R.id.rl_shop_car)
    RelativeLayout rl_shop_car;
    /**
     * The cart badge is updated by goodsNum on each onResume. It is hidden when the count is empty
     * or "0".
     */
    @BindView(R.id.tv_shop_car_num)
    TextView tv_shop_car_num;
    /**
     * initView makes this visible with the cart icon. A tap opens Activity_Shop_Car through
     * onViewClicked.
     */
    @BindView(R.id.img_view_right_img)
    ImageView img_view_right_img;

    @Override
    protected void setView(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind, because binding looks up each @BindView
        // id in the current content view.
        setContentView(R.layout.activity_son_home);
        ButterKnife.bind(this);
        ButterKnife.bind(this);
        // This registration is paired with the unregister call in onDestroy. EventBus throws if
        // the same subscriber registers twice, so this line must run only once per activity
        // instance.
        EventBus.getDefault().register(this);
    }

    /**
     * Reads the launch extras, shows the cart icon, and wires up pull-to-refresh and the adapter.
     * It also installs the click routing for ad images inside list items. It dereferences bound
     * views, so it relies on binding having already happened.
     */
    @Override
    protected void initView() {

        //接收传递过来的参数
        Intent mIntent = getIntent();
        // getStringExtra returns null when an extra is missing. The isEmpty check below treats
        // null and "" alike, so with no title the layout's own text remains.
        title = mIntent.getStringExtra("title");
        type = mIntent.getStringExtra("type");
        if(!TextUtils.isEmpty(title)){
            mTvTitleText.setText(title);
        }
        img_view_right_img.setVisibility(View.VISIBLE);
        img_view_right_img.setImageResource(R.drawable.ic_right_shop_car);

        // Pull-to-refresh calls onRefresh on this activity, which reloads the templates and the
        // order strip.
        mSmartRefreshLayout.setOnRefreshListener(this);
        // The adapter starts with an empty list. Real items arrive later through setNewData in
        // getHomeIndexData.
        mHomeMultilayoutAdapter = new HomeMultilayoutAdapter(new ArrayList<HomeMultiEntity.DataBeanX.TemplateBean>());
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mRvList.setAdapter(mHomeMultilayoutAdapter);

        //设置动画
        mHomeMultilayoutAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // Child-view clicks arrive here with the adapter position. The item's view type picks a
        // layout family (4, 5 or 6), and the clicked view's id picks which picture entry to read.
        // The entry's link-type code then picks the destination. Any other view type, or an id
        // without a branch, does nothing.
        mHomeMultilayoutAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The same position indexes both the adapter and entity.getData().getTemplate().
                // The two lists must keep the same order, or the branch will read a different
                // template from the one tapped.
                int mItemViewType = adapter.getItemViewType(position);
                // The Intent is created only after a link type is found. Codes 5, 10 and 11 create
                // it but never use it.
                Intent mIntent=null;
                String mUrlLink = "";
                // This base address is placed in front of relative links for codes 1, 6, 7 and 9.
                // Codes 0 and 8 overwrite it with the raw link instead. Because it is a local
                // variable, each click starts again from the base.
                String mUri="http://m.shopco.example/";
                switch (mItemViewType){
                    // In layout 4, img_view_1 to img_view_5 read pic_1 entries 0 to 4 in order.
                    // pic_1 must hold an entry at the tapped image's index, or get throws
                    // IndexOutOfBoundsException before any navigation.
                    case 4:
                        switch (view.getId()){
                            // The first image of layout 4 reads pic_1 entry 0. Navigation needs
                            // both a non-empty link and a non-empty link type; if either is
                            // missing the tap is ignored.
                            case R.id.img_view_1:
                                //广告图
                                if(!TextUtils.isEmpty(entity.getData().getTemplate().get(position).getData().getPic_1().get(0).getLink())){
                                    //按链接类型跳转
                                    String link_type=entity.getData().getTemplate().get(position).getData().getPic_1().get(0).getLinkType();
                                    // A null or empty link type skips navigation entirely, even
                                    // when the link itself is present.
                                    if(!TextUtils.isEmpty(link_type)){
                                        mIntent=new Intent();
                                        // The handled codes are "0", "1", "2" and "4" to "11".
                                        // "3", or any code outside that set, matches no case, and
                                        // the click then does nothing.
                                        switch (link_type){
                                            // Code 0 passes the link unchanged to Activity_WebView
                                            // under the "content" extra, so the link has to be a
                                            // complete address by itself.
                                            case "0":
                                                mUri = entity.getData().getTemplate().get(position).getData().getPic_1().get(0).getLink();
                                                mIntent.setClass(Activity_SonHome.this, Activity_WebView.class);
                                                mIntent.putExtra("content", mUri);
                                                startActivity(mIntent);
                                                break;
                                            // Code 1 concatenates the base and the link with no
                                            // separator added. A link "p/1.html" becomes the base
                                            // followed directly by p/1.html, so any slash must
                                            // come from one side or the other.
                                            case "1":
                                                mUri = mUri+entity.getData().getTemplate().get(position).getData().getPic_1().get(0).getLink();
                                                mIntent.setClass(Activity_SonHome.this, Activity_WebView.class);
                                                mIntent.putExtra("content", mUri);
                                                startActivity(mIntent);
                                                break;
                                            case "2":
                                                //商品
                                                mIntent.setClass(Activity_SonHome.this, Activity_GoodsDetail.class);
                                                // For code 2 the whole link string is the goods id.
                                                // It is passed under goods_id without any parsing.
                                                mIntent.putExtra("goods_id", entity.getData().getTemplate().get(position).getData().getPic_1().get(0).getLink());
                                                startActivity(mIntent);
                                                break;
                                            case "4":
                                                //文章详情
                                                mUrlLink=entity.getData().getTemplate().get(position).getData().getPic_1().get(0).getLink();
                                                //获取文章ArticleId
                                                String articleId=mUrlLink.substring(mUrlLink.indexOf("/article/")+"/article/".length(),mUrlLink.indexOf(".html"));
                                                // articleId is the text between "/article/" and
                                                // ".html". For a link ending "/article/57.html", the
                                                // start is indexOf plus 9 and the result is "57". If
                                                // ".html" is missing, indexOf returns -1 and
                                                // substring throws StringIndexOutOfBoundsException
                                                // before this screen starts.
                                                mIntent.setClass(Activity_SonHome.this, Activity_ArticleDetails.class);
                                                mIntent.putExtra("ArticleId", articleId);
                                                startActivity(mIntent);
                                                break;
                                            case "5":
                                                //分类
                                                mUrlLink=entity.getData().getTemplate().get(position).getData().getPic_1().get(0).getLink();
                                                // cat_id is the text between "/list-" (6 characters)
                                                // and ".html", so a link ending "/list-12.html"
                                                // yields "12". No activity is started here.
                                                // MainEven(2, cat_id) is posted on the default
                                                // EventBus, and whichever subscriber receives it
                                                // acts on the category.
                                                String cat_id = mUrlLink.substring(mUrlLink.indexOf("/list-")+"/list-".length(), mUrlLink.indexOf(".html"));
                                                EventBus.getDefault().post(new MainEven(2, cat_id));
                                                break;
                                            // Codes 6, 7 and 9 build exactly the same prefixed
                                            // address as code 1 and open it in Activity_WebView
                                            // under "content".
                                            case "6":
                                                mUri= mUri+entity.getData().getTemplate().get(position).getData().getPic_1().get(0).getLink();
                                                mIntent.setClass(Activity_SonHome.this, Activity_WebView.class);
                                                mIntent.putExtra("content", mUri);
                                                startActivity(mIntent);
                                                break;
                                            case "7":
                                                mUri= mUri+entity.getData().getTemplate().get(position).getData().getPic_1().get(0).getLink();
                                                mIntent.setClass(Activity_SonHome.this, Activity_WebView.class);
                                                mIntent.putExtra("content", mUri);
                                                startActivity(mIntent);
                                                break;
                                            case "8":
                                                //文章列表
                                                mUri=entity.getData().getTemplate().get(position).getData().getPic_1().get(0).getLink();
                                                // For code 8, the id after "/article/list/" (14
                                                // characters) is extracted and logged only.
                                                // Activity_ArticleList then starts with no extras.
                                                // The substring still needs ".html" in the link;
                                                // without it the tap throws before the list opens.
                                                String articleListId=mUri.substring(mUri.indexOf("/article/list/")+"/article/list/".length(),mUri.indexOf(".html"));
                                                Log.d(TAG, "articleListId: "+articleListId);
                                                mIntent.setClass(Activity_SonHome.this, Activity_ArticleList.class);
                                                startActivity(mIntent);
                                                break;
                                            case "9":
                                                mUri= mUri+entity.getData().getTemplate().get(position).getData().getPic_1().get(0).getLink();
                                                mIntent.setClass(Activity_SonHome.this, Activity_WebView.class);
                                                mIntent.putExtra("content", mUri);
                                                startActivity(mIntent);
                                                break;
                                            case "10":
                                                String mUrl = entity.getData().getTemplate().get(position).getData().getPic_1().get(0).getLink();
                                                // Code 10 passes the raw link, the base class's
                                                // mContext and a null third argument to
                                                // TenClick.setOnTenClick. Whatever happens next is
                                                // decided inside that method.
                                                TenClick.setOnTenClick(mUrl, mContext, null);
                                                break;
                                            case "11":
                                                // Code 11 treats the link text as the sku id for
                                                // quickBuy. quickBuy posts a one-unit purchase and
                                                // opens order confirmation when the response code is
                                                // "0".
                                                String mProductUrl = entity.getData().getTemplate().get(position).getData().getPic_1().get(0).getLink();
                                                if (!TextUtils.isEmpty(mProductUrl)) {
                                                    quickBuy(mProductUrl);
                                                }
                                                break;
                                        }
                                    }
                                }
                                // Ends the img_view_1 branch. Without this break, control would
                                // fall into the img_view_2 case and read entry 1 as well.
                                break;

                            // The second image of layout 4 reads pic_1 entry 1. Its code table is
                            // the same as the first image's; only the index differs.
                            case R.id.img_view_2:
                                //广告图
                                if(!TextUtils.isEmpty(entity.getData().getTemplate().get(position).getData().getPic_1().get(1).getLink())){
                                    //按链接类型跳转
                                    String link_type=entity.getData().getTemplate().get(position).getData().getPic_1().get(1).getLinkType();
                                    if(!TextUtils.isEmpty(link_type)){
                                        mIntent=new Intent();
                                        switch (link_type){
                                            case "0":
                                                mUri = entity.getData().getTemplate().get(position).getData().getPic_1().get(1).getLink();
                                                mIntent.setClass(Activity_SonHome.this, Activity_WebView.class);
                                                mIntent.putExtra("content", mUri);
                                                startActivity(mIntent);
                                                break;
                                            case "1":
                                                mUri = mUri+entity.getData().getTemplate().get(position).getData().getPic_1().get(1).getLink();
                                                mIntent.setClass(Activity_SonHome.this, Activity_WebView.class);
                                                mIntent.putExtra("content", mUri);
                                                startActivity(mIntent);
                                                break;
                                            case "2":
                                                //商品
                                                mIntent.setClass(Activity_SonHome.this, Activity_GoodsDetail.class);
                                                // goods_id comes from entry 1 here. The five image
                                                // branches of this layout differ only in the index
                                                // passed to get.
                                                mIntent.putExtra("goods_id", entity.getData().getTemplate().get(position).getData().getPic_1().get(1).getLink());
                                                startActivity(mIntent);
                                                break;
                                            case "4":
                                                //文章详情
                                                mUrlLink=entity.getData().getTemplate().get(position).getData().getPic_1().get(1).getLink();
                                                //获取文章ArticleId
                                                String articleId=mUrlLink.substring(mUrlLink.indexOf("/article/")+"/article/".length(),mUrlLink.indexOf(".html"));
                                                // The first "/article/" match is used. A link such
                                                // as "/article/list/3.html" would give "list/3"
                                                // here, which is why list links are expected under
                                                // code 8.
                                                mIntent.setClass(Activity_SonHome.this, Activity_ArticleDetails.class);
                                                mIntent.putExtra("ArticleId", articleId);
                                                startActivity(mIntent);
                                                break;
                                            case "5":
                                                //分类
                                                mUrlLink=entity.getData().getTemplate().get(position).getData().getPic_1().get(1).getLink();
                                                String cat_id = mUrlLink.substring(mUrlLink.indexOf("/list-")+"/list-".length(), mUrlLink.indexOf(".html"));
                                                // The posted MainEven carries 2 as its first value
                                                // and the extracted id as its second. Any subscriber
                                                // registered for MainEven at that moment receives
                                                // it.
                                                EventBus.getDefault().post(new MainEven(2, cat_id));
                                                break;
                                            case "6":
                                                mUri= mUri+entity.getData().getTemplate().get(position).getData().getPic_1().get(1).getLink();
                                                mIntent.setClass(Activity_SonHome.this, Activity_WebView.class);
                                                mIntent.putExtra("content", mUri);
                                                startActivity(mIntent);
                                                break;
                                            case "7":
                                                mUri= mUri+entity.getData().getTemplate().get(position).getData().getPic_1().get(1).getLink();
                                                mIntent.setClass(Activity_SonHome.this, Activity_WebView.class);
                                                mIntent.putExtra("content", mUri);
                                                startActivity(mIntent);
                                                break;
                                            case "8":
                                                //文章列表
                                                mUri=entity.getData().getTemplate().get(position).getData().getPic_1().get(1).getLink();
                                                String articleListId=mUri.substring(mUri.indexOf("/article/list/")+"/article/list/".length(),mUri.indexOf(".html"));
                                                Log.d(TAG, "articleListId: "+articleListId);
                                                mIntent.setClass(Activity_SonHome.this, Activity_ArticleList.class);
                                                startActivity(mIntent);
                                                break;
                                            case "9":
                                                mUri= mUri+entity.getData().getTemplate().get(position).getData().getPic_1().get(1).getLink();
                                                mIntent.setClass(Activity_SonHome.this, Activity_WebView.class);
                                                mIntent.putExtra("content", mUri);
                                                startActivity(mIntent);
                                                break;
                                            case "10":
                                                String mUrl = entity.getData().getTemplate().get(position).getData().getPic_1().get(1).getLink();
                                                TenClick.setOnTenClick(mUrl, mContext, null);
                                                break;
                                            case "11":
                                                String mProductUrl = entity.getData().getTemplate().get(position).getData().getPic_1().get(1).getLink();
                                                if (!TextUtils.isEmpty(mProductUrl)) {
                                                    quickBuy(mProductUrl);
                                                }
                                                break;
                                        }
                                    }
                                }
                                break;
                            // The third image of layout 4 reads pic_1 entry 2, so pic_1 needs at
                            // least three entries for this tap to succeed.
                            case R.id.img_view_3:
                                //广告图
                                if(!TextUtils.isEmpty(entity.getData().getTemplate().get(position).getData().getPic_1().get(2).getLink())){
                                    //按链接类型跳转
                                    String link_type=entity.getData().getTemplate().get(position).getData().getPic_1().get(2).getLinkType();
                                    if(!TextUtils.isEmpty(link_type)){
                                        mIntent=new Intent();
                                        switch (link_type){
                                            case "0":
                                                mUri = entity.getData().getTemplate().get(position).getData().getPic_1().get(2).getLink();
                                                mIntent.setClass(Activity_SonHome.this, Activity_WebView.class);
                                                mIntent.putExtra("content", mUri);
                                                startActivity(mIntent);
                                                break;
                                            case "1":
                                                mUri = mUri+entity.getData().getTemplate().get(position).getData().getPic_1().get(2).getLink();
                                                mIntent.setClass(Activity_SonHome.this, Activity_WebView.class);
                                                mIntent.putExtra("content", mUri);
                                                startActivity(mIntent);
                                                break;
                                            case "2":
                                                //商品
                                                mIntent.setClass(Activity_SonHome.this, Activity_GoodsDetail.class);
                                                mIntent.putExtra("goods_id", entity.getData().getTemplate().get(position).getData().getPic_1().get(2).getLink());
                                                startActivity(mIntent);
                                                break;
                                            case "4":
                                                //文章详情
                                                mUrlLink=entity.getData().getTemplate().get(position).getData().getPic_1().get(2).getLink();
                                                //获取文章ArticleId
                                                String articleId=mUrlLink.substring(mUrlLink.indexOf("/article/")+"/article/".length(),mUrlLink.indexOf(".html"));
                                                mIntent.setClass(Activity_SonHome.this, Activity_ArticleDetails.class);
                                                mIntent.putExtra("ArticleId", articleId);
                                                startActivity(mIntent);
                                                break;
                                            case "5":
                                                //分类
                                                mUrlLink=entity.getData().getTemplate().get(position).getData().getPic_1().get(2).getLink();
                                                String cat_id = mUrlLink.substring(mUrlLink.indexOf("/list-")+"/list-".length(), mUrlLink.indexOf(".html"));
                                                // The event goes out synchronously through
                                                // EventBus.getDefault(). If nothing is subscribed,
                                                // EventBus logs the event as having no subscriber
                                                // and the tap has no visible effect.
                                                EventBus.getDefault().post(new MainEven(2, cat_id));
                                                break;
                                            case "6":
                                                mUri= mUri+entity.getData().getTemplate().get(position).getData().getPic_1().get(2).getLink();
                                                mIntent.setClass(Activity_SonHome.this, Activity_WebView.class);
                                                mIntent.putExtra("content", mUri);
                                                startActivity(mIntent);
                                                break;
                                            case "7":
                                                mUri= mUri+entity.getData().getTemplate().get(position).getData().getPic_1().get(2).getLink();
                                                mIntent.setClass(Activity_SonHome.this, Activity_WebView.class);
                                                mIntent.putExtra("content", mUri);
                                                startActivity(mIntent);
                                                break;
                                            case "8":
                                                //文章列表
                                                mUri=entity.getData().getTemplate().get(position).getData().getPic_1().get(2).getLink();
                                                String articleListId=mUri.substring(mUri.indexOf("/article/list/")+"/article/list/".length(),mUri.indexOf(".html"));
                                                Log.d(TAG, "articleListId: "+articleListId);
                                                mIntent.setClass(Activity_SonHome.this, Activity_ArticleList.class);
                                                startActivity(mIntent);
                                                break;
                                            case "9":
                                                mUri= mUri+entity.getData().getTemplate().get(position).getData().getPic_1().get(2).getLink();
                                                mIntent.setClass(Activity_SonHome.this, Activity_WebView.class);
                                                mIntent.putExtra("content", mUri);
                                                startActivity(mIntent);
                                                break;
                                            case "10":
                                                String mUrl = entity.getData().getTemplate().get(position).getData().getPic_1().get(2).getLink();
                                                TenClick.setOnTenClick(mUrl, mContext, null);
                                                break;
                                            case "11":
                                                String mProductUrl = entity.getData().getTemplate().get(position).getData().getPic_1().get(2).getLink();
                                                if (!TextUtils.isEmpty(mProductUrl)) {
                                                    quickBuy(mProductUrl);
                                                }
                                                break;
                                        }
                                    }
                                }
                                break;
                            // The fourth image of layout 4 reads pic_1 entry 3.
                            case R.id.img_view_4:
                                //广告图
                                if(!TextUtils.isEmpty(entity.getData().getTemplate().get(position).getData().getPic_1().get(3).getLink())){
                                    //按链接类型跳转
                                    String link_type=entity.getData().getTemplate().get(position).getData().getPic_1().get(3).getLinkType();
                                    if(!TextUtils.isEmpty(link_type)){
                                        mIntent=new Intent();
                                        switch (link_type){
                                            case "0":
                                                mUri = entity.getData().getTemplate().get(position).getData().getPic_1().get(3).getLink();
                                                mIntent.setClass(Activity_SonHome.this, Activity_WebView.class);
                                                mIntent.putExtra("content", mUri);
                                                startActivity(mIntent);
                                                break;
                                            case "1":
                                                mUri = mUri+entity.getData().getTemplate().get(position).getData().getPic_1().get(3).getLink();
                                                mIntent.setClass(Activity_SonHome.this, Activity_WebView.class);
                                                mIntent.putExtra("content", mUri);
                                                startActivity(mIntent);
                                                break;
                                            case "2":
                                                //商品
                                                mIntent.setClass(Activity_SonHome.this, Activity_GoodsDetail.class);
                                                mIntent.putExtra("goods_id", entity.getData().getTemplate().get(position).getData().getPic_1().get(3).getLink());
                                                startActivity(mIntent);
                                                break;
                                            case "4":
                                                //文章详情
                                                mUrlLink=entity.getData().getTemplate().get(position).getData().getPic_1().get(3).getLink();
                                                //获取文章ArticleId
                                                String articleId=mUrlLink.substring(mUrlLink.indexOf("/article/")+"/article/".length(),mUrlLink.indexOf(".html"));
                                                mIntent.setClass(Activity_SonHome.this, Activity_ArticleDetails.class);
                                                mIntent.putExtra("ArticleId", articleId);
                                                startActivity(mIntent);
                                                break;
                                            case "5":
                                                //分类
                                                mUrlLink=entity.getData().getTemplate().get(position).getData().getPic_1().get(3).getLink();
                                                // Worked case for entry 3: a link ending
                                                // "/list-40.html" gives an index after "/list-" that
                                                // points at "4", and ".html" marks the end, so
                                                // cat_id is "40".
                                                String cat_id = mUrlLink.substring(mUrlLink.indexOf("/list-")+"/list-".length(), mUrlLink.indexOf(".html"));
                                                EventBus.getDefault().post(new MainEven(2, cat_id));
                                                break;
                                            case "6":
                                                mUri= mUri+entity.getData().getTemplate().get(position).getData().getPic_1().get(3).getLink();
                                                mIntent.setClass(Activity_SonHome.this, Activity_WebView.class);
                                                mIntent.putExtra("content", mUri);
                                                startActivity(mIntent);
                                                break;
                                            case "7":
                                                mUri= mUri+entity.getData().getTemplate().get(position).getData().getPic_1().get(3).getLink();
                                                mIntent.setClass(Activity_SonHome.this, Activity_WebView.class);
                                                mIntent.putExtra("content", mUri);
                                                startActivity(mIntent);
                                                break;
                                            case "8":
                                                //文章列表
                                                mUri=entity.getData().getTemplate().get(position).getData().getPic_1().get(3).getLink();
                                                String articleListId=mUri.substring(mUri.indexOf("/article/list/")+"/article/list/".length(),mUri.indexOf(".html"));
                                                Log.d(TAG, "articleListId: "+articleListId);
                                                mIntent.setClass(Activity_SonHome.this, Activity_ArticleList.class);
                                                startActivity(mIntent);
                                                break;
                                            case "9":
                                                mUri= mUri+entity.getData().getTemplate().get(position).getData().getPic_1().get(3).getLink();
                                                mIntent.setClass(Activity_SonHome.this, Activity_WebView.class);
                                                mIntent.putExtra("content", mUri);
                                                startActivity(mIntent);
                                                break;
                                            case "10":
                                                String mUrl = entity.getData().getTemplate().get(position).getData().getPic_1().get(3).getLink();
                                                TenClick.setOnTenClick(mUrl, mContext, null);
                                                break;
                                            case "11":
                                                String mProductUrl = entity.getData().getTemplate().get(position).getData().getPic_1().get(3).getLink();
                                                if (!TextUtils.isEmpty(mProductUrl)) {
                                                    quickBuy(mProductUrl);
                                                }
                                                break;
                                        }
                                    }
                                }
                                break;

                            // The fifth image of layout 4 reads pic_1 entry 4. pic_1 therefore
                            // needs five entries before this image can navigate.
                            case R.id.img_view_5:
                                //广告图
                                if(!TextUtils.isEmpty(entity.getData().getTemplate().get(position).getData().getPic_1().get(4).getLink())){
                                    //按链接类型跳转
                                    String link_type=entity.getData().getTemplate().get(position).getData().getPic_1().get(4).getLinkType();
                                    if(!TextUtils.isEmpty(link_type)){
                                        mIntent=new Intent();
                                        switch (link_type){
                                            case "0":
                                                mUri = entity.getData().getTemplate().get(position).getData().getPic_1().get(4).getLink();
                                                mIntent.setClass(Activity_SonHome.this, Activity_WebView.class);
                                                mIntent.putExtra("content", mUri);
                                                startActivity(mIntent);
                                                break;
                                            case "1":
                                                mUri = mUri+entity.getData().getTemplate().get(position).getData().getPic_1().get(4).getLink();
                                                mIntent.setClass(Activity_SonHome.this, Activity_WebView.class);
                                                mIntent.putExtra("content", mUri);
                                                startActivity(mIntent);
                                                break;
                                            case "2":
                                                //商品
                                                mIntent.setClass(Activity_SonHome.this, Activity_GoodsDetail.class);
                                                mIntent.putExtra("goods_id", entity.getData().getTemplate().get(position).getData().getPic_1().get(4).getLink());
                                                startActivity(mIntent);
                                                break;
                                            case "4":
                                                //文章详情
                                                mUrlLink=entity.getData().getTemplate().get(position).getData().getPic_1().get(4).getLink();
                                                //获取文章ArticleId
                                                String articleId=mUrlLink.substring(mUrlLink.indexOf("/article/")+"/article/".length(),mUrlLink.indexOf(".html"));
                                                mIntent.setClass(Activity_SonHome.this, Activity_ArticleDetails.class);
                                                mIntent.putExtra("ArticleId", articleId);
                                                startActivity(mIntent);
                                                break;
                                            case "5":
                                                //分类
                                                mUrlLink=entity.getData().getTemplate().get(position).getData().getPic_1().get(4).getLink();
                                                String cat_id = mUrlLink.substring(mUrlLink.indexOf("/list-")+"/list-".length(), mUrlLink.indexOf(".html"));
                                                EventBus.getDefault().post(new MainEven(2, cat_id));
                                                break;
                                            case "6":
                                                mUri= mUri+entity.getData().getTemplate().get(position).getData().getPic_1().get(4).getLink();
                                                mIntent.setClass(Activity_SonHome.this, Activity_WebView.class);
                                                mIntent.putExtra("content", mUri);
                                                startActivity(mIntent);
                                                break;
                                            case "7":
                                                mUri= mUri+entity.getData().getTemplate().get(position).getData().getPic_1().get(4).getLink();
                                                mIntent.setClass(Activity_SonHome.this, Activity_WebView.class);
                                                mIntent.putExtra("content", mUri);
                                                startActivity(mIntent);
                                                break;
                                            case "8":
                                                //文章列表
                                                mUri=entity.getData().getTemplate().get(position).getData().getPic_1().get(4).getLink();
                                                String articleListId=mUri.substring(mUri.indexOf("/article/list/")+"/article/list/".length(),mUri.indexOf(".html"));
                                                Log.d(TAG, "articleListId: "+articleListId);
                                                mIntent.setClass(Activity_SonHome.this, Activity_ArticleList.class);
                                                startActivity(mIntent);
                                                break;
                                            case "9":
                                                mUri= mUri+entity.getData().getTemplate().get(position).getData().getPic_1().get(4).getLink();
                                                mIntent.setClass(Activity_SonHome.this, Activity_WebView.class);
                                                mIntent.putExtra("content", mUri);
                                                startActivity(mIntent);
                                                break;
                                            case "10":
                                                String mUrl = entity.getData().getTemplate().get(position).getData().getPic_1().get(4).getLink();
                                                TenClick.setOnTenClick(mUrl, mContext, null);
                                                break;
                                            case "11":
                                                String mProductUrl = entity.getData().getTemplate().get(position).getData().getPic_1().get(4).getLink();
                                                if (!TextUtils.isEmpty(mProductUrl)) {
                                                    quickBuy(mProductUrl);
                                                }
                                                break;
                                        }
                                    }
                                }
                                break;

                            // Ids without a branch, such as other child views of the same item,
                            // fall here and do nothing.
                            default:
                                break;
                        }

                        // Leaves view type 4. Without this break, control would drop into case 5
                        // and run a second routing table on the same position.
                        break;
                    // Layout 5 spreads its images over two lists. img_view_1 reads pic_1 entry 0,
                    // while img_view_2 and img_view_3 read pic_2 entries 0 and 1. img_view_4,
                    // img_view_5 and any other id do nothing in this layout.
                    case 5:
                        switch (view.getId()){
                            // Entry 0 of pic_1 is the only pic_1 entry used by layout 5, so pic_1
                            // needs just one entry here.
                            case R.id.img_view_1:
                                //广告图
                                if(!TextUtils.isEmpty(entity.getData().getTemplate().get(position).getData().getPic_1().get(0).getLink())){
                                    //按链接类型跳转
                                    String link_type=entity.getData().getTemplate().get(position).getData().getPic_1().get(0).getLinkType();
                                    if(!TextUtils.isEmpty(link_type)){
                                        mIntent=new Intent();
                                        switch (link_type){
                                            case "0":
                                                mUri = entity.getData().getTemplate().get(position).getData().getPic_1().get(0).getLink();
                                                mIntent.setClass(Activity_SonHome.this, Activity_WebView.class);
                                                mIntent.putExtra("content", mUri);
                                                startActivity(mIntent);
                                                break;
                                            case "1":
                                                mUri = mUri+entity.getData().getTemplate().get(position).getData().getPic_1().get(0).getLink();
                                                mIntent.setClass(Activity_SonHome.this, Activity_WebView.class);
                                                mIntent.putExtra("content", mUri);
                                                startActivity(mIntent);
                                                break;
                                            case "2":
                                                //商品
                                                mIntent.setClass(Activity_SonHome.this, Activity_GoodsDetail.class);
                                                mIntent.putExtra("goods_id", entity.getData().getTemplate().get(position).getData().getPic_1().get(0).getLink());
                                                startActivity(mIntent);
                                                break;
                                            case "4":
                                                //文章详情
                                                mUrlLink=entity.getData().getTemplate().get(position).getData().getPic_1().get(0).getLink();
                                                //获取文章ArticleId
                                                String articleId=mUrlLink.substring(mUrlLink.indexOf("/article/")+"/article/".length(),mUrlLink.indexOf(".html"));
                                                mIntent.setClass(Activity_SonHome.this, Activity_ArticleDetails.class);
                                                mIntent.putExtra("ArticleId", articleId);
                                                startActivity(mIntent);
                                                break;
                                            case "5":
                                                //分类
                                                mUrlLink=entity.getData().getTemplate().get(position).getData().getPic_1().get(0).getLink();
                                                String cat_id = mUrlLink.substring(mUrlLink.indexOf("/list-")+"/list-".length(), mUrlLink.indexOf(".html"));
                                                EventBus.getDefault().post(new MainEven(2, cat_id));
                                                break;
                                            case "6":
                                                mUri= mUri+entity.getData().getTemplate().get(position).getData().getPic_1().get(0).getLink();
                                                mIntent.setClass(Activity_SonHome.this, Activity_WebView.class);
                                                mIntent.putExtra("content", mUri);
                                                startActivity(mIntent);
                                                break;
                                            case "7":
                                                mUri= mUri+entity.getData().getTemplate().get(position).getData().getPic_1().get(0).getLink();
                                                mIntent.setClass(Activity_SonHome.this, Activity_WebView.class);
                                                mIntent.putExtra("content", mUri);
                                                startActivity(mIntent);
                                                break;
                                            case "8":
                                                //文章列表
                                                mUri=entity.getData().getTemplate().get(position).getData().getPic_1().get(0).getLink();
                                                String articleListId=mUri.substring(mUri.indexOf("/article/list/")+"/article/list/".length(),mUri.indexOf(".html"));
                                                Log.d(TAG, "articleListId: "+articleListId);
                                                mIntent.setClass(Activity_SonHome.this, Activity_ArticleList.class);
                                                startActivity(mIntent);
                                                break;
                                            case "9":
                                                mUri= mUri+entity.getData().getTemplate().get(position).getData().getPic_1().get(0).getLink();
                                                mIntent.setClass(Activity_SonHome.this, Activity_WebView.class);
                                                mIntent.putExtra("content", mUri);
                                                startActivity(mIntent);
                                                break;
                                            case "10":
                                                String mUrl = entity.getData().getTemplate().get(position).getData().getPic_1().get(0).getLink();
                                                TenClick.setOnTenClick(mUrl, mContext, null);
                                                break;
                                            case "11":
                                                String mProductUrl = entity.getData().getTemplate().get(position).getData().getPic_1().get(0).getLink();
                                                if (!TextUtils.isEmpty(mProductUrl)) {
                                                    quickBuy(mProductUrl);
                                                }
                                                break;
                                        }
                                    }
                                }
                                break;
                            // From this image on, layout 5 reads the second list, pic_2, starting
                            // at entry 0. pic_2 must be non-null and non-empty, or the first get
                            // call throws.
                            case R.id.img_view_2:
                                //广告图
                                if(!TextUtils.isEmpty(entity.getData().getTemplate().get(position).getData().getPic_2().get(0).getLink())){
                                    //按链接类型跳转
                                    String link_type=entity.getData().getTemplate().get(position).getData().getPic_2().get(0).getLinkType();
                                    if(!TextUtils.isEmpty(link_type)){
                                        mIntent=new Intent();
                                        switch (link_type){
                                            case "0":
                                                mUri = entity.getData().getTemplate().get(position).getData().getPic_2().get(0).getLink();
                                                mIntent.setClass(Activity_SonHome.this, Activity_WebView.class);
                                                mIntent.putExtra("content", mUri);
                                                startActivity(mIntent);
                                                break;
                                            case "1":
                                                mUri = mUri+entity.getData().getTemplate().get(position).getData().getPic_2().get(0).getLink();
                                                mIntent.setClass(Activity_SonHome.this, Activity_WebView.class);
                                                mIntent.putExtra("content", mUri);
                                                startActivity(mIntent);
                                                break;
                                            case "2":
                                                //商品
                                                mIntent.setClass(Activity_SonHome.this, Activity_GoodsDetail.class);
                                                // The goods id for layout 5's second image comes
                                                // from pic_2 entry 0, not from pic_1.
                                                mIntent.putExtra("goods_id", entity.getData().getTemplate().get(position).getData().getPic_2().get(0).getLink());
                                                startActivity(mIntent);
                                                break;
                                            case "4":
                                                //文章详情
                                                mUrlLink=entity.getData().getTemplate().get(position).getData().getPic_2().get(0).getLink();
                                                //获取文章ArticleId
                                                String articleId=mUrlLink.substring(mUrlLink.indexOf("/article/")+"/article/".length(),mUrlLink.indexOf(".html"));
                                                mIntent.setClass(Activity_SonHome.this, Activity_ArticleDetails.class);
                                                mIntent.putExtra("ArticleId", articleId);
                                                startActivity(mIntent);
                                                break;
                                            case "5":
                                                //分类
                                                mUrlLink=entity.getData().getTemplate().get(position).getData().getPic_2().get(0).getLink();
                                                // Worked case with pic_2 entry 0: a link ending
                                                // "/list-7.html" gives cat_id "7", and that value is
                                                // posted with MainEven(2, "7").
                                                String cat_id = mUrlLink.substring(mUrlLink.indexOf("/list-")+"/list-".length(), mUrlLink.indexOf(".html"));
                                                EventBus.getDefault().post(new MainEven(2, cat_id));
                                                break;
                                            case "6":
                                                mUri= mUri+entity.getData().getTemplate().get(position).getData().getPic_2().get(0).getLink();
                                                mIntent.setClass(Activity_SonHome.this, Activity_WebView.class);
                                                mIntent.putExtra("content", mUri);
                                                startActivity(mIntent);
                                                break;
                                            case "7":
                                                mUri= mUri+entity.getData().getTemplate().get(position).getData().getPic_2().get(0).getLink();
                                                mIntent.setClass(Activity_SonHome.this, Activity_WebView.class);
                                                mIntent.putExtra("content", mUri);
                                                startActivity(mIntent);
                                                break;
                                            case "8":
                                                //文章列表
                                                mUri=entity.getData().getTemplate().get(position).getData().getPic_2().get(0).getLink();
                                                String articleListId=mUri.substring(mUri.indexOf("/article/list/")+"/article/list/".length(),mUri.indexOf(".html"));
                                                Log.d(TAG, "articleListId: "+articleListId);
                                                mIntent.setClass(Activity_SonHome.this, Activity_ArticleList.class);
                                                startActivity(mIntent);
                                                break;
                                            case "9":
                                                mUri= mUri+entity.getData().getTemplate().get(position).getData().getPic_2().get(0).getLink();
                                                mIntent.setClass(Activity_SonHome.this, Activity_WebView.class);
                                                mIntent.putExtra("content", mUri);
                                                startActivity(mIntent);
                                                break;
                                            case "10":
                                                String mUrl = entity.getData().getTemplate().get(position).getData().getPic_2().get(0).getLink();
                                                TenClick.setOnTenClick(mUrl, mContext, null);
                                                break;
                                            case "11":
                                                String mProductUrl = entity.getData().getTemplate().get(position).getData().getPic_2().get(0).getLink();
                                                if (!TextUtils.isEmpty(mProductUrl)) {
                                                    quickBuy(mProductUrl);
                                                }
                                                break;
                                        }
                                    }
                                }
                                break;
                            // The third image of layout 5 reads pic_2 entry 1, so pic_2 needs two
                            // entries for this tap.
                            case R.id.img_view_3:
                                //广告图
                                if(!TextUtils.isEmpty(entity.getData().getTemplate().get(position).getData().getPic_2().get(1).getLink())){
                                    //按链接类型跳转
                                    String link_type=entity.getData().getTemplate().get(position).getData().getPic_2().get(1).getLinkType();
                                    if(!TextUtils.isEmpty(link_type)){
                                        mIntent=new Intent();
                                        switch (link_type){
                                            case "0":
                                                mUri = entity.getData().getTemplate().get(position).getData().getPic_2().get(1).getLink();
                                                mIntent.setClass(Activity_SonHome.this, Activity_WebView.class);
                                                mIntent.putExtra("content", mUri);
                                                startActivity(mIntent);
                                                break;
                                            case "1":
                                                mUri = mUri+entity.getData().getTemplate().get(position).getData().getPic_2().get(1).getLink();
                                                mIntent.setClass(Activity_SonHome.this, Activity_WebView.class);
                                                mIntent.putExtra("content", mUri);
                                                startActivity(mIntent);
                                                break;
                                            case "2":
                                                //商品
                                                mIntent.setClass(Activity_SonHome.this, Activity_GoodsDetail.class);
                                                mIntent.putExtra("goods_id", entity.getData().getTemplate().get(position).getData().getPic_2().get(1).getLink());
                                                startActivity(mIntent);
                                                break;
                                            case "4":
                                                //文章详情
                                                mUrlLink=entity.getData().getTemplate().get(position).getData().getPic_2().get(1).getLink();
                                                //获取文章ArticleId
                                                String articleId=mUrlLink.substring(mUrlLink.indexOf("/article/")+"/article/".length(),mUrlLink.indexOf(".html"));
                                                mIntent.setClass(Activity_SonHome.this, Activity_ArticleDetails.class);
                                                mIntent.putExtra("ArticleId", articleId);
                                                startActivity(mIntent);
                                                break;
                                            case "5":
                                                //分类
                                                mUrlLink=entity.getData().getTemplate().get(position).getData().getPic_2().get(1).getLink();
                                                // This id is extracted from pic_2 entry 1 and is
                                                // posted rather than opened, matching every other
                                                // code-5 branch.
                                                String cat_id = mUrlLink.substring(mUrlLink.indexOf("/list-")+"/list-".length(), mUrlLink.indexOf(".html"));
                                                EventBus.getDefault().post(new MainEven(2, cat_id));
                                                break;
                                            case "6":
                                                mUri= mUri+entity.getData().getTemplate().get(position).getData().getPic_2().get(1).getLink();
                                                mIntent.setClass(Activity_SonHome.this, Activity_WebView.class);
                                                mIntent.putExtra("content", mUri);
                                                startActivity(mIntent);
                                                break;
                                            case "7":
                                                mUri= mUri+entity.getData().getTemplate().get(position).getData().getPic_2().get(1).getLink();
                                                mIntent.setClass(Activity_SonHome.this, Activity_WebView.class);
                                                mIntent.putExtra("content", mUri);
                                                startActivity(mIntent);
                                                break;
                                            case "8":
                                                //文章列表
                                                mUri=entity.getData().getTemplate().get(position).getData().getPic_2().get(1).getLink();
                                                String articleListId=mUri.substring(mUri.indexOf("/article/list/")+"/article/list/".length(),mUri.indexOf(".html"));
                                                Log.d(TAG, "articleListId: "+articleListId);
                                                mIntent.setClass(Activity_SonHome.this, Activity_ArticleList.class);
                                                startActivity(mIntent);
                                                break;
                                            case "9":
                                                mUri= mUri+entity.getData().getTemplate().get(position).getData().getPic_2().get(1).getLink();
                                                mIntent.setClass(Activity_SonHome.this, Activity_WebView.class);
                                                mIntent.putExtra("content", mUri);
                                                startActivity(mIntent);
                                                break;
                                            case "10":
                                                String mUrl = entity.getData().getTemplate().get(position).getData().getPic_2().get(1).getLink();
                                                TenClick.setOnTenClick(mUrl, mContext, null);
                                                break;
                                            case "11":
                                                String mProductUrl = entity.getData().getTemplate().get(position).getData().getPic_2().get(1).getLink();
                                                if (!TextUtils.isEmpty(mProductUrl)) {
                                                    quickBuy(mProductUrl);
                                                }
                                                break;
                                        }
                                    }
                                }
                                break;
                            default:
                                break;
                        }
                        break;
                    // In layout 6, img_view_1 to img_view_4 read pic_1 entries 0 to 3. There is no
                    // img_view_5 branch here, so a fifth image view in this layout would be
                    // ignored.
                    case 6:
                        switch (view.getId()){
                            // The first image of layout 6 reads pic_1 entry 0. The link and
                            // link-type guards are the same as in the other layouts.
                            case R.id.img_view_1:
                                //广告图
                                if(!TextUtils.isEmpty(entity.getData().getTemplate().get(position).getData().getPic_1().get(0).getLink())){
                                    //按链接类型跳转
                                    String link_type=entity.getData().getTemplate().get(position).getData().getPic_1().get(0).getLinkType();
                                    if(!TextUtils.isEmpty(link_type)){
                                        mIntent=new Intent();
                                        switch (link_type){
                                            case "0":
                                                mUri = entity.getData().getTemplate().get(position).getData().getPic_1().get(0).getLink();
                                                mIntent.setClass(Activity_SonHome.this, Activity_WebView.class);
                                                mIntent.putExtra("content", mUri);
                                                startActivity(mIntent);
                                                break;
                                            case "1":
                                                mUri = mUri+entity.getData().getTemplate().get(position).getData().getPic_1().get(0).getLink();
                                                mIntent.setClass(Activity_SonHome.this, Activity_WebView.class);
                                                mIntent.putExtra("content", mUri);
                                                startActivity(mIntent);
                                                break;
                                            case "2":
                                                //商品
                                                mIntent.setClass(Activity_SonHome.this, Activity_GoodsDetail.class);
                                                // Same as the other code-2 branches: the raw link
                                                // string becomes goods_id.
                                                mIntent.putExtra("goods_id", entity.getData().getTemplate().get(position).getData().getPic_1().get(0).getLink());
                                                startActivity(mIntent);
                                                break;
                                            case "4":
                                                //文章详情
                                                mUrlLink=entity.getData().getTemplate().get(position).getData().getPic_1().get(0).getLink();
                                                //获取文章ArticleId
                                                String articleId=mUrlLink.substring(mUrlLink.indexOf("/article/")+"/article/".length(),mUrlLink.indexOf(".html"));
                                                mIntent.setClass(Activity_SonHome.this, Activity_ArticleDetails.class);
                                                mIntent.putExtra("ArticleId", articleId);
                                                startActivity(mIntent);
                                                break;
                                            case "5":
                                                //分类
                                                mUrlLink=entity.getData().getTemplate().get(position).getData().getPic_1().get(0).getLink();
                                                String cat_id = mUrlLink.substring(mUrlLink.indexOf("/list-")+"/list-".length(), mUrlLink.indexOf(".html"));
                                                EventBus.getDefault().post(new MainEven(2, cat_id));
                                                break;
                                            case "6":
                                                mUri= mUri+entity.getData().getTemplate().get(position).getData().getPic_1().get(0).getLink();
                                                mIntent.setClass(Activity_SonHome.this, Activity_WebView.class);
                                                mIntent.putExtra("content", mUri);
                                                startActivity(mIntent);
                                                break;
                                            case "7":
                                                mUri= mUri+entity.getData().getTemplate().get(position).getData().getPic_1().get(0).getLink();
                                                mIntent.setClass(Activity_SonHome.this, Activity_WebView.class);
                                                mIntent.putExtra("content", mUri);
                                                startActivity(mIntent);
                                                break;
                                            case "8":
                                                //文章列表
                                                mUri=entity.getData().getTemplate().get(position).getData().getPic_1().get(0).getLink();
                                                String articleListId=mUri.substring(mUri.indexOf("/article/list/")+"/article/list/".length(),mUri.indexOf(".html"));
                                                Log.d(TAG, "articleListId: "+articleListId);
                                                mIntent.setClass(Activity_SonHome.this, Activity_ArticleList.class);
                                                startActivity(mIntent);
                                                break;
                                            case "9":
                                                mUri= mUri+entity.getData().getTemplate().get(position).getData().getPic_1().get(0).getLink();
                                                mIntent.setClass(Activity_SonHome.this, Activity_WebView.class);
                                                mIntent.putExtra("content", mUri);
                                                startActivity(mIntent);
                                                break;
                                            case "10":
                                                String mUrl = entity.getData().getTemplate().get(position).getData().getPic_1().get(0).getLink();
                                                TenClick.setOnTenClick(mUrl, mContext, null);
                                                break;
                                            case "11":
                                                String mProductUrl = entity.getData().getTemplate().get(position).getData().getPic_1().get(0).getLink();
                                                if (!TextUtils.isEmpty(mProductUrl)) {
                                                    quickBuy(mProductUrl);
                                                }
                                                break;
                                        }
                                    }
                                }
                                break;
                            // The second image of layout 6 reads pic_1 entry 1.
                            case R.id.img_view_2:
                                //广告图
                                if(!TextUtils.isEmpty(entity.getData().getTemplate().get(position).getData().getPic_1().get(1).getLink())){
                                    //按链接类型跳转
                                    String link_type=entity.getData().getTemplate().get(position).getData().getPic_1().get(1).getLinkType();
                                    if(!TextUtils.isEmpty(link_type)){
                                        mIntent=new Intent();
                                        switch (link_type){
                                            case "0":
                                                mUri = entity.getData().getTemplate().get(position).getData().getPic_1().get(1).getLink();
                                                mIntent.setClass(Activity_SonHome.this, Activity_WebView.class);
                                                mIntent.putExtra("content", mUri);
                                                startActivity(mIntent);
                                                break;
                                            case "1":
                                                mUri = mUri+entity.getData().getTemplate().get(position).getData().getPic_1().get(1).getLink();
                                                mIntent.setClass(Activity_SonHome.this, Activity_WebView.class);
                                                mIntent.putExtra("content", mUri);
                                                startActivity(mIntent);
                                                break;
                                            case "2":
                                                //商品
                                                mIntent.setClass(Activity_SonHome.this, Activity_GoodsDetail.class);
                                                mIntent.putExtra("goods_id", entity.getData().getTemplate().get(position).getData().getPic_1().get(1).getLink());
                                                startActivity(mIntent);
                                                break;
                                            case "4":
                                                //文章详情
                                                mUrlLink=entity.getData().getTemplate().get(position).getData().getPic_1().get(1).getLink();
                                                //获取文章ArticleId
                                                String articleId=mUrlLink.substring(mUrlLink.indexOf("/article/")+"/article/".length(),mUrlLink.indexOf(".html"));
                                                mIntent.setClass(Activity_SonHome.this, Activity_ArticleDetails.class);
                                                mIntent.putExtra("ArticleId", articleId);
                                                startActivity(mIntent);
                                                break;
                                            case "5":
                                                //分类
                                                mUrlLink=entity.getData().getTemplate().get(position).getData().getPic_1().get(1).getLink();
                                                String cat_id = mUrlLink.substring(mUrlLink.indexOf("/list-")+"/list-".length(), mUrlLink.indexOf(".html"));
                                                EventBus.getDefault().post(new MainEven(2, cat_id));
                                                break;
                                            case "6":
                                                mUri= mUri+entity.getData().getTemplate().get(position).getData().getPic_1().get(1).getLink();
                                                mIntent.setClass(Activity_SonHome.this, Activity_WebView.class);
                                                mIntent.putExtra("content", mUri);
                                                startActivity(mIntent);
                                                break;
                                            case "7":
                                                mUri= mUri+entity.getData().getTemplate().get(position).getData().getPic_1().get(1).getLink();
                                                mIntent.setClass(Activity_SonHome.this, Activity_WebView.class);
                                                mIntent.putExtra("content", mUri);
                                                startActivity(mIntent);
                                                break;
                                            case "8":
                                                //文章列表
                                                mUri=entity.getData().getTemplate().get(position).getData().getPic_1().get(1).getLink();
                                                String articleListId=mUri.substring(mUri.indexOf("/article/list/")+"/article/list/".length(),mUri.indexOf(".html"));
                                                Log.d(TAG, "articleListId: "+articleListId);
                                                mIntent.setClass(Activity_SonHome.this, Activity_ArticleList.class);
                                                startActivity(mIntent);
                                                break;
                                            case "9":
                                                mUri= mUri+entity.getData().getTemplate().get(position).getData().getPic_1().get(1).getLink();
                                                mIntent.setClass(Activity_SonHome.this, Activity_WebView.class);
                                                mIntent.putExtra("content", mUri);
                                                startActivity(mIntent);
                                                break;
                                            case "10":
                                                String mUrl = entity.getData().getTemplate().get(position).getData().getPic_1().get(1).getLink();
                                                TenClick.setOnTenClick(mUrl, mContext, null);
                                                break;
                                            case "11":
                                                String mProductUrl = entity.getData().getTemplate().get(position).getData().getPic_1().get(1).getLink();
                                                if (!TextUtils.isEmpty(mProductUrl)) {
                                                    quickBuy(mProductUrl);
                                                }
                                                break;
                                        }
                                    }
                                }
                                break;
                            // The third image of layout 6 reads pic_1 entry 2.
                            case R.id.img_view_3:
                                //广告图
                                if(!TextUtils.isEmpty(entity.getData().getTemplate().get(position).getData().getPic_1().get(2).getLink())){
                                    //按链接类型跳转
                                    String link_type=entity.getData().getTemplate().get(position).getData().getPic_1().get(2).getLinkType();
                                    if(!TextUtils.isEmpty(link_type)){
                                        mIntent=new Intent();
                                        switch (link_type){
                                            case "0":
                                                mUri = entity.getData().getTemplate().get(position).getData().getPic_1().get(2).getLink();
                                                mIntent.setClass(Activity_SonHome.this, Activity_WebView.class);
                                                mIntent.putExtra("content", mUri);
                                                startActivity(mIntent);
                                                break;
                                            case "1":
                                                mUri = mUri+entity.getData().getTemplate().get(position).getData().getPic_1().get(2).getLink();
                                                mIntent.setClass(Activity_SonHome.this, Activity_WebView.class);
                                                mIntent.putExtra("content", mUri);
                                                startActivity(mIntent);
                                                break;
                                            case "2":
                                                //商品
                                                mIntent.setClass(Activity_SonHome.this, Activity_GoodsDetail.class);
                                                mIntent.putExtra("goods_id", entity.getData().getTemplate().get(position).getData().getPic_1().get(2).getLink());
                                                startActivity(mIntent);
                                                break;
                                            case "4":
                                                //文章详情
                                                mUrlLink=entity.getData().getTemplate().get(position).getData().getPic_1().get(2).getLink();
                                                //获取文章ArticleId
                                                String articleId=mUrlLink.substring(mUrlLink.indexOf("/article/")+"/article/".length(),mUrlLink.indexOf(".html"));
                                                mIntent.setClass(Activity_SonHome.this, Activity_ArticleDetails.class);
                                                mIntent.putExtra("ArticleId", articleId);
                                                startActivity(mIntent);
                                                break;
                                            case "5":
                                                //分类
                                                mUrlLink=entity.getData().getTemplate().get(position).getData().getPic_1().get(2).getLink();
                                                String cat_id = mUrlLink.substring(mUrlLink.indexOf("/list-")+"/list-".length(), mUrlLink.indexOf(".html"));
                                                EventBus.getDefault().post(new MainEven(2, cat_id));
                                                break;
                                            case "6":
                                                mUri= mUri+entity.getData().getTemplate().get(position).getData().getPic_1().get(2).getLink();
                                                mIntent.setClass(Activity_SonHome.this, Activity_WebView.class);
                                                mIntent.putExtra("content", mUri);
                                                startActivity(mIntent);
                                                break;
                                            case "7":
                                                mUri= mUri+entity.getData().getTemplate().get(position).getData().getPic_1().get(2).getLink();
                                                mIntent.setClass(Activity_SonHome.this, Activity_WebView.class);
                                                mIntent.putExtra("content", mUri);
                                                startActivity(mIntent);

                                                break;
                                            case "8":
                                                //文章列表
                                                mUri=entity.getData().getTemplate().get(position).getData().getPic_1().get(2).getLink();
                                                String articleListId=mUri.substring(mUri.indexOf("/article/list/")+"/article/list/".length(),mUri.indexOf(".html"));
                                                Log.d(TAG, "articleListId: "+articleListId);
                                                mIntent.setClass(Activity_SonHome.this, Activity_ArticleList.class);
                                                startActivity(mIntent);
                                                break;
                                            case "9":
                                                mUri= mUri+entity.getData().getTemplate().get(position).getData().getPic_1().get(2).getLink();
                                                mIntent.setClass(Activity_SonHome.this, Activity_WebView.class);
                                                mIntent.putExtra("content", mUri);
                                                startActivity(mIntent);
                                                break;
                                            case "10":
                                                String mUrl = entity.getData().getTemplate().get(position).getData().getPic_1().get(2).getLink();
                                                TenClick.setOnTenClick(mUrl, mContext, null);
                                                break;
                                            case "11":
                                                String mProductUrl = entity.getData().getTemplate().get(position).getData().getPic_1().get(2).getLink();
                                                if (!TextUtils.isEmpty(mProductUrl)) {
                                                    quickBuy(mProductUrl);
                                                }
                                                break;
                                        }
                                    }
                                }
                                break;
                            // The fourth image of layout 6 reads pic_1 entry 3. pic_1 needs four
                            // entries for this tap.
                            case R.id.img_view_4:
                                //广告图
                                if(!TextUtils.isEmpty(entity.getData().getTemplate().get(position).getData().getPic_1().get(3).getLink())){
                                    //按链接类型跳转
                                    String link_type=entity.getData().getTemplate().get(position).getData().getPic_1().get(3).getLinkType();
                                    if(!TextUtils.isEmpty(link_type)){
                                        mIntent=new Intent();
                                        switch (link_type){
                                            case "0":
                                                mUri = entity.getData().getTemplate().get(position).getData().getPic_1().get(3).getLink();
                                                mIntent.setClass(Activity_SonHome.this, Activity_WebView.class);
                                                mIntent.putExtra("content", mUri);
                                                startActivity(mIntent);
                                                break;
                                            case "1":
                                                mUri = mUri+entity.getData().getTemplate().get(position).getData().getPic_1().get(3).getLink();
                                                mIntent.setClass(Activity_SonHome.this, Activity_WebView.class);
                                                mIntent.putExtra("content", mUri);
                                                startActivity(mIntent);
                                                break;
                                            case "2":
                                                //商品
                                                mIntent.setClass(Activity_SonHome.this, Activity_GoodsDetail.class);
                                                mIntent.putExtra("goods_id", entity.getData().getTemplate().get(position).getData().getPic_1().get(3).getLink());
                                                startActivity(mIntent);
                                                break;
                                            case "4":
                                                //文章详情
                                                mUrlLink=entity.getData().getTemplate().get(position).getData().getPic_1().get(3).getLink();
                                                //获取文章ArticleId
                                                String articleId=mUrlLink.substring(mUrlLink.indexOf("/article/")+"/article/".length(),mUrlLink.indexOf(".html"));
                                                mIntent.setClass(Activity_SonHome.this, Activity_ArticleDetails.class);
                                                mIntent.putExtra("ArticleId", articleId);
                                                startActivity(mIntent);
                                                break;
                                            case "5":
                                                //分类
                                                mUrlLink=entity.getData().getTemplate().get(position).getData().getPic_1().get(3).getLink();
                                                String cat_id = mUrlLink.substring(mUrlLink.indexOf("/list-")+"/list-".length(), mUrlLink.indexOf(".html"));
                                                EventBus.getDefault().post(new MainEven(2, cat_id));
                                                break;
                                            case "6":
                                                mUri= mUri+entity.getData().getTemplate().get(position).getData().getPic_1().get(3).getLink();
                                                mIntent.setClass(Activity_SonHome.this, Activity_WebView.class);
                                                mIntent.putExtra("content", mUri);
                                                startActivity(mIntent);
                                                break;
                                            case "7":
                                                mUri= mUri+entity.getData().getTemplate().get(position).getData().getPic_1().get(3).getLink();
                                                mIntent.setClass(Activity_SonHome.this, Activity_WebView.class);
                                                mIntent.putExtra("content", mUri);
                                                startActivity(mIntent);
                                                break;
                                            case "8":
                                                //文章列表
                                                mUri=entity.getData().getTemplate().get(position).getData().getPic_1().get(3).getLink();
                                                String articleListId=mUri.substring(mUri.indexOf("/article/list/")+"/article/list/".length(),mUri.indexOf(".html"));
                                                Log.d(TAG, "articleListId: "+articleListId);
                                                mIntent.setClass(Activity_SonHome.this, Activity_ArticleList.class);
                                                startActivity(mIntent);
                                                break;
                                            case "9":
                                                mUri= mUri+entity.getData().getTemplate().get(position).getData().getPic_1().get(3).getLink();
                                                mIntent.setClass(Activity_SonHome.this, Activity_WebView.class);
                                                mIntent.putExtra("content", mUri);
                                                startActivity(mIntent);
                                                break;
                                            case "10":
                                                String mUrl = entity.getData().getTemplate().get(position).getData().getPic_1().get(3).getLink();
                                                TenClick.setOnTenClick(mUrl, mContext, null);
                                                break;
                                            case "11":
                                                String mProductUrl = entity.getData().getTemplate().get(position).getData().getPic_1().get(3).getLink();
                                                if (!TextUtils.isEmpty(mProductUrl)) {
                                                    quickBuy(mProductUrl);
                                                }
                                                break;
                                        }
                                    }
                                }
                                break;
                            default:
                                break;
                        }
                        break;
                    // View types other than 4, 5 and 6 have no click routing, so taps inside those
                    // items are ignored.
                    default:
                        break;
                }

            }
        });

    }

    /**
     * Records today's date, then requests the home templates and the recent-order strip. onResume
     * issues these same two requests plus the cart count.
     */
    @Override
    protected void initData() {

        // Must be set before any home response reaches checkIsShowAd, because that method calls
        // mCurrentDate.equals and would throw on null.
        mCurrentDate =getCurrentDateTime();

        // Both callbacks of getHomeIndexData hide this indicator. getRealTimeOrderPopup shows it
        // again right afterwards.
        loadingShow();
        getHomeIndexData();

        //开启轮播
        getRealTimeOrderPopup();
    }

    @Override
    protected void initListener() {

    }

    /**
     * ButterKnife routes taps on these four views here. The Intent created below is used only by
     * the scan branch.
     */
    @OnClick({R.id.img_view_back, R.id.img_view_scan, R.id.img_view_message,R.id.img_view_right_img})
    public void onViewClicked(View view) {
        Intent mIntent=new Intent();
        switch (view.getId()) {
            case R.id.img_view_back:
                finish();
                break;
            //扫码
            case R.id.img_view_scan:
                // The scanner is launched without requesting a result. The scanned text comes back
                // to onScanResult through EventBus.
                mIntent.setClass(this, ActivityScanerCode.class);
                startActivity(mIntent);
                break;
            //消息通知
            case R.id.img_view_message:
                break;
            case R.id.img_view_right_img:
                // Opens the cart with no extras, using a fresh Intent rather than the one created
                // at the top.
                startActivity(new Intent(this, Activity_Shop_Car.class));
                break;
        }
    }


    /**
     *   检查是否有弹窗广告 弹窗 控制一天弹一次
     * m_ad_s5*/
    private void checkIsShowAd() {
        // Walks the templates in order and acts only on the first one whose temp_code is "m_ad_s5"
        // and whose data is non-null. A template with a null temp_code makes equals throw
        // NullPointerException.
        int tempSize = entity.getData().getTemplate().size();
        // Returns the date saved by the last popup. Whatever SharedPreferencesUtil returns for a
        // missing key differs from today, so the popup appears on a first run.
        String localDate = SharedPreferencesUtil.getInfo(this, "date");
        for (int i = 0; i < tempSize; i++) {
            if (entity.getData().getTemplate().get(i).getTemp_code().equals("m_ad_s5")) {
                if (entity.getData().getTemplate().get(i).getData() != null) {
                    // If the saved date equals today, the dialog is skipped. Any other saved
                    // value, including a missing one, shows it. The saved value changes only when
                    // a dialog is actually shown, so each new date value gets exactly one popup.
                    if (!mCurrentDate.equals(localDate)) {
                        HomeAdDialogView dialog = new HomeAdDialogView(this);
                        // The dialog always uses pic_1 entry 0 for its data and image. An empty
                        // pic_1 throws IndexOutOfBoundsException here.
                        dialog.setData(entity.getData().getTemplate().get(i).getData().getPic_1().get(0));
                        // The entry's path is appended directly after a fixed image prefix with no
                        // separator added, so any slash must come from the path.
                        dialog.setImageViewAd("http://img.shopco.example/images"+entity.getData().getTemplate().get(i).getData().getPic_1().get(0).getPath());
                        // The confirm button only dismisses the dialog. Java lets the listener
                        // capture dialog because the variable is never reassigned.
                        dialog.setCustomOnClickListener(new HomeAdDialogView.OnCustomDialogListener() {
                            @Override
                            public void setYesOnclick() {
                                dialog.dismiss();
                            }
                        });
                        dialog.show();
                        // Today is saved right after the dialog is shown. Later home loads with
                        // the same date, from onResume or pull-to-refresh, then take the skip
                        // path.
                        SharedPreferencesUtil.saveInfo(this, "date", mCurrentDate);
                    }
                    // The matched template is removed from entity's list whether or not the dialog
                    // appeared. Returning at once ends the scan after the list has shrunk, so the
                    // loop never continues with shifted indexes.
                    entity.getData().getTemplate().remove(i);
                    return;
                }
            }
        }
    }

    /**
     * 获取首页所有数据
     */
    public void getHomeIndexData() {
        // type is appended after a leading "&". For it to be read as a query parameter, HOME_ITEM
        // must already contain a query string.
        OkHttpUtils.get().url(InterfaceConstant.HOME_ITEM+"&type="+type).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // On error, both the loading indicator and the pull-to-refresh spinner are stopped
                // before the exception message is shown as a toast.
                loadingDisMiss();
                mSmartRefreshLayout.finishRefresh();
                Log.e(TAG, "onError: " + e.toString());
                showToast(e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                // Both indicators stop before parsing begins, so they are already stopped even if
                // parsing then throws.
                loadingDisMiss();
                mSmartRefreshLayout.finishRefresh();
                if (!TextUtils.isEmpty(response)) {
                    // An empty body leaves entity unchanged. Otherwise entity is replaced before
                    // the code check, so a non-zero code still leaves a response without usable
                    // templates in place. Text Gson cannot parse throws JsonSyntaxException.
                    entity = new Gson().fromJson(response, HomeMultiEntity.class);
                    if (entity.getCode() == 0) {
                        if (entity.getData() != null && entity.getData().getTemplate() != null) {
                            // setNewData replaces the adapter's items. checkIsShowAd then runs
                            // over the same template list that was handed to the adapter.
                            mHomeMultilayoutAdapter.setNewData(entity.getData().getTemplate());
                            checkIsShowAd();
                        }
                    } else {
                        // A non-zero code shows the server's message. The adapter keeps the items
                        // it already had.
                        showToast(entity.getMessage());
                    }
                }
            }
        });
    }


    /**
     * 获取实时订单轮播
     */
    public void getRealTimeOrderPopup() {
        // On error the indicator is always hidden. On success it is hidden only when the body is
        // non-empty.
        loadingShow();
        OkHttpUtils.get().url(InterfaceConstant.REAL_TIME_ORDER).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                logShowError(e.toString());
                loadingDisMiss();
                // Network failure shows a fixed error toast. The flipper keeps whatever rows it
                // already had.
                RxToast.error("网络申请超时！请重试。。。");

            }

            @Override
            public void onResponse(String response, int id) {
                logShowSuess(response);
                if (!TextUtils.isEmpty(response)) {
                    loadingDisMiss();
                    RealTimeOrderBean mRealTimeOrderBean = new Gson().fromJson(response, RealTimeOrderBean.class);
                    // Code 0 shows and rebuilds the strip. Any other code hides the whole flipper.
                    if (mRealTimeOrderBean.getCode() == 0) {
                        mViewFlipper.setVisibility(View.VISIBLE);
                        // The old rows are cleared first because this method runs again on every
                        // onResume and pull-to-refresh. Without this, each reload would add
                        // another copy of every row.
                        mViewFlipper.removeAllViews();
                        // getData().getList() is read again on each pass. A code-0 response with a
                        // null data or list throws NullPointerException here.
                        for (int i = 0; i < mRealTimeOrderBean.getData().getList().size(); i++) {
                            // The row is inflated with no parent, so its root layout attributes
                            // from XML are not applied. addView then gives it the flipper's
                            // default layout parameters.
                            View view = LayoutInflater.from(Activity_SonHome.this).inflate(R.layout.layout_vip_roll, null);
                            CircleImageView civ_head = (CircleImageView) view.findViewById(R.id.civ_head);
                            TextView tv_invite_info = (TextView) view.findViewById(R.id.tv_invite_info);
                            // Each row's text is the order's preformatted content string, set as
                            // it comes.
                            tv_invite_info.setText(mRealTimeOrderBean.getData().getList().get(i).getContentFormat());
                            String headImg=mRealTimeOrderBean.getData().getList().get(i).getHeadimg();
                            // A null or empty head image becomes "". Glide then asks for the bare
                            // imgURl prefix and shows the default photo if that load fails.
                            if(TextUtils.isEmpty(headImg)){
                                headImg="";
                            }

                            // Any value containing "http" anywhere is used as it is. Others get
                            // the imgURl prefix, so "/u/7.jpg" becomes imgURl followed directly by
                            // /u/7.jpg.
                            if(!headImg.contains("http")){
                                headImg=InterfaceConstant.imgURl+headImg;
                            }
                            // error() attaches a second request for the bundled default photo.
                            // Glide shows it in civ_head if the head image cannot be loaded.
                            Glide.with(Activity_SonHome.this).load(headImg)
                                    .error(Glide.with(Activity_SonHome.this).load(R.drawable.ic_defulat_photo))
                                    .into(civ_head);


                            // Rows are added in list order, so the flipper shows them in the
                            // server's order.
                            mViewFlipper.addView(view);
                        }
                    } else {
                        /*隐藏*/
                        mViewFlipper.setVisibility(View.GONE);

                    }
                }
            }
        });
    }



    /**
     * 快速购买
     */
    private void quickBuy(String sku_id) {
        // sku_id is the picture link chosen by the click listener. The request always orders one
        // unit and sends is_app as "1".
        loadingShow();
        OkHttpUtils.post().url(InterfaceConstant.QUICK_BUY)
                .addParams("sku_id", sku_id)
                .addParams("number", "1")
                .addParams("is_app", "1")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On failure, the indicator is hidden and the error is logged. No message
                        // is shown to the user.
                        loadingDisMiss();
                        logShowError(e.toString());

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        logShowSuess(response);
                        loadingDisMiss();
                        // getCode is compared as a string, so a null code or a body Gson cannot
                        // parse throws here. Only "0" opens Activity_Confirm_Order, which is
                        // started with no extras.
                        Bean bean = new Gson().fromJson(response, Bean.class);
                        if (bean.getCode().equals("0")) {
                            startActivity(new Intent(Activity_SonHome.this, Activity_Confirm_Order.class));
                        }
                    }
                });
    }

    /**
     * Pull-to-refresh reloads the templates and the order strip but not the cart count.
     * getHomeIndexData's callbacks stop the spinner, and the order request shows the loading
     * indicator again.
     */
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        getHomeIndexData();
        getRealTimeOrderPopup(); //实时订单轮播
    }


    /**
     * 得到当前时间
     */
    public String getCurrentDateTime() {
        // SimpleDateFormat uses the device's default time zone. The once-per-day ad boundary
        // therefore follows local time, and the output is a zero-padded four-digit year, month and
        // day joined by hyphens.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date(System.currentTimeMillis());
        return sdf.format(date);
    }

    /**
     * Delivered on the main thread so it can start activities. It receives every
     * MessageEventObject posted while this activity is registered, not only those from the
     * scanner.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScanResult(MessageEventObject mMessageEventObject) {
        if(mMessageEventObject==null){
            return;
        }
        Log.d(TAG, "扫描结果为=" + mMessageEventObject.getEventObject());
        // The scanned text comes from toString of the event object. A null event object passes the
        // log line above but throws NullPointerException here.
        String scanerReslut = mMessageEventObject.getEventObject().toString();
        // Text containing the marker checked here is parsed as an in-app code. Everything else is
        // handed to the system as a URI.
        if (scanerReslut.contains("shopco")) {
            //判断是商品二维码
            if (scanerReslut.contains("goods")) {
                // goodId spans from just after "goods-" (6 characters) up to ".html". Text ending
                // "goods-88.html?user_id=5" gives "88". A missing ".html" makes substring throw.
                String goodId = scanerReslut.substring(scanerReslut.indexOf("goods-") + 6, scanerReslut.indexOf(".html"));
                Log.d(TAG, "goodId=" + goodId);
                String userId = "";
                // Everything after the first "user_id=" becomes userId, so the example above gives
                // "5", and any later parameters stay attached. Without that marker, split returns
                // one element and userId stays "".
                String[] userIdStr = scanerReslut.split("user_id=");
                if (userIdStr.length>1) {
                    userId = userIdStr[1];
                    Log.d(TAG, "userId=" + userId);
                }
                if (!TextUtils.isEmpty(goodId)) {
                    // Opens goods detail with type "2", the parsed goods id and the possibly empty
                    // user id. An empty goodId means no screen opens.
                    Intent mIntent = new Intent(this, Activity_GoodsDetail.class);
                    mIntent.putExtra("type", "2")
                            .putExtra("goods_id", goodId)
                            .putExtra("user_id", userId);
                    startActivity(mIntent);
                }
            } else if (scanerReslut.contains("groupon-join")) {
                // The doubled plus is a unary plus, so the offset is 13, the length of
                // "groupon-join-". "groupon-join-9.html" gives "9", which is only logged; no
                // screen opens for these codes.
                String groupsn = scanerReslut.substring(scanerReslut.indexOf("groupon-join-") + +13, scanerReslut.indexOf(".html"));
                Log.d(TAG, "groupsn=" + groupsn);
            } else {
                // Uri.parse does no validation. If no installed app handles ACTION_VIEW for this
                // text, startActivity throws ActivityNotFoundException.
                Uri uri = Uri.parse(scanerReslut);
                Intent intent = new Intent(Intent.ACTION_VIEW,uri);
                startActivity(intent);
            }
        } else {
            // Text without the marker gets the same ACTION_VIEW handling, including the same
            // exception when nothing can open it.
            Uri uri = Uri.parse(scanerReslut);
            Intent intent = new Intent(Intent.ACTION_VIEW,uri);
            startActivity(intent);
        }
    }

    /**
     * 购物车数量
     */
    private void goodsNum() {
        // Fetches the cart count. On error it only logs, so the badge keeps its previous state.
        OkHttpUtils.get().url(InterfaceConstant.GOODS_COUNT).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                logShowError(e.toString());
            }

            @Override
            public void onResponse(String response, int id) {
                logShowSuess(response);
                // The count is read as a string. A null code or a body Gson cannot parse throws
                // before the badge is touched.
                Bean bean = new Gson().fromJson(response, Bean.class);
                if (bean.getCode().equals("0")) {
                    // The badge shows the count for any non-empty value other than "0". "0" or an
                    // empty value hides it, and a non-"0" response code leaves it unchanged.
                    if (!TextUtils.isEmpty(bean.getGoods_count()) && !bean.getGoods_count().equals("0")) {
                        tv_shop_car_num.setText(bean.getGoods_count());
                        tv_shop_car_num.setVisibility(View.VISIBLE);
                    } else {
                        tv_shop_car_num.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @Override
    protected void onResume() {
        // Each time the screen returns to the foreground, the cart count, templates and order
        // strip are all requested again. The saved-date check in checkIsShowAd keeps these
        // repeated loads from reopening the popup on the same date.
        super.onResume();
        loadingShow();
        goodsNum();
        getHomeIndexData();
        getRealTimeOrderPopup();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base class's onCreate runs first. ButterKnife then binds the @BindView fields to the
        // current content view.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Unregisters the subscriber that setView registered. After this, scan events and other
        // MessageEventObject posts no longer reach this destroyed activity.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}

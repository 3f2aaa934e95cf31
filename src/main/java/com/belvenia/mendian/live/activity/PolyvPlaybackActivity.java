/*
 * Plays back a recorded live channel and lets the viewer buy the goods recommended for it. The
 * channel id, playback URL, cover, name and ChannelInfo arrive as intent extras, and initView sets
 * up the JzvdStd player and a horizontal goods list in an overlay. Tapping a goods item fetches
 * its details, turns the SKU and spec maps into lists for the Pop_Live_Norms popup, and shows the
 * popup. The popup calls back setOnAddShopCar to post the chosen SKU and quantity to the cart. A
 * back press closes the overlay first, then lets the player handle it, and only then falls through
 * to the base behaviour.
 */
package com.belvenia.mendian.live.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.belvenia.mendian.R;
import com.belvenia.mendian.base.BaseActivity;
import com.belvenia.mendian.bean.AddShopCar;
import com.belvenia.mendian.bean.GoodsDetails;
import com.belvenia.mendian.bean.LiveChannelListBean;
import com.belvenia.mendian.contast.InterfaceConstant;
import com.belvenia.mendian.live.adapter.PolyvGoodsListAdapter;
import com.belvenia.mendian.live.util.PolyvKickAssist;
import com.belvenia.mendian.pop.Pop_Live_Norms;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class PolyvPlaybackActivity extends BaseActivity implements View.OnClickListener, Pop_Live_Norms.OnAddShopCar, PolyvGoodsListAdapter.GoodsListClickListener {
    /**
     * Root view, used as the anchor when the spec popup is shown.
     */
    private RelativeLayout rl_activity = null;//根视图
    private JzvdStd videoplayer;
    private ImageView iv_goods;//显示推荐商品列表的按钮
    private RelativeLayout rl_live_goods_layer;//推荐商品列表图层
    private RecyclerView rv_goods;//直播推荐商品列表
    private PolyvGoodsListAdapter mPolyvGoodsListAdapter;
    /**
     * Mirrors the overlay's visibility so that onBackPressed can close the overlay before anything
     * else.
     */
    private boolean isShowGoodsList = false;//是否显示推荐商品列表

    /**
     * Both spec lists are cleared and refilled on each goods-details response, and the popup
     * receives them through setData.
     */
    private List<AddShopCar.Sku_list> mSkuLists = new ArrayList<>();//规格属性列表
    private List<AddShopCar.Spec_list> mSpec_lists = new ArrayList<>();//所有商品规格

    private String channelId;
    private String playBackUrl = null;
    private String coverimage = null;
    private String channelName = null;

    private LiveChannelListBean.ChannelInfo mChannelInfo;

    private List<LiveChannelListBean.GoodsList> mLiveGoodsList;//直播推荐商品列表
    private Pop_Live_Norms mPopLiveNorms;

    /**
     * Filled with index 0 of each sku_images pair; it is cleared on each response, so it only ever
     * holds the latest goods item's images.
     */
    private List<String> mListShare = new ArrayList<>();//商品图片列表
    @Override
    protected void setView(Bundle savedInstanceState) {
        channelId = getIntent().getStringExtra("channelId");
        // When checkKickAndTips returns true, the method returns here and the layout is never set.
        if (PolyvKickAssist.checkKickAndTips(channelId, this)) {
            return;
        }
        setContentView(R.layout.polyv_activity_playback);
    }
    private void findIdAndNew() {
        rl_activity = (RelativeLayout) findViewById(R.id.rl_activity);
        videoplayer = (JzvdStd) findViewById(R.id.videoplayer);
        iv_goods = (ImageView) findViewById(R.id.iv_goods);
        rl_live_goods_layer = (RelativeLayout) findViewById(R.id.rl_live_goods_layer);
        rv_goods = (RecyclerView) findViewById(R.id.rv_goods);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The overlay starts hidden, which matches isShowGoodsList starting false.
        rl_live_goods_layer.setVisibility(View.GONE);
    }

    private void initialize(){
        playBackUrl  = getIntent().getStringExtra("playBackUrl");
        coverimage   = getIntent().getStringExtra("coverimage");
        channelName  = getIntent().getStringExtra("channelName");
        // When no channelInfo extra is present, mLiveGoodsList stays null.
        mChannelInfo = (LiveChannelListBean.ChannelInfo) getIntent().getSerializableExtra("channelInfo");
        if (mChannelInfo != null){
            //直播商品列表
            mLiveGoodsList = mChannelInfo.getGoodsLists();
        }
    }

    @Override
    protected void initView() {
        findIdAndNew();
        initialize();

        videoplayer.setUp(playBackUrl, channelName
                , 0);
        // The application context ties the Glide request to the app's lifecycle rather than to
        // this activity.
        Glide.with(getApplicationContext())
                .load(coverimage)
                .into(videoplayer.thumbImageView);

        //直播商品列表
        mPolyvGoodsListAdapter = new PolyvGoodsListAdapter(this,mLiveGoodsList);
        // The adapter reports taps through setOnGoodsItemClickListener with the row position.
        mPolyvGoodsListAdapter.setOnItemClickListener(this);
        rv_goods.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rv_goods.setAdapter(mPolyvGoodsListAdapter);
        mPolyvGoodsListAdapter.notifyDataSetChanged();
        //商品规格弹窗
        mPopLiveNorms = new Pop_Live_Norms(this, null, null);
        mPopLiveNorms.setOnAddShopCar(this);

    }

    @Override
    protected void initData() {



    }

    @Override
    protected void initListener() {
        iv_goods.setOnClickListener(this);
        rl_live_goods_layer.setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_goods:
                showOrHideGoodsList(true);
                break;
            case R.id.rl_live_goods_layer:
                showOrHideGoodsList(false);
                break;
        }
    }
    //展示、隐藏商品列表
    private void showOrHideGoodsList(boolean b){
        // Showing needs a non-null mLiveGoodsList; an empty list only shows a toast and keeps the
        // overlay hidden.
        if (b) {
            if (mLiveGoodsList.size()>0){
                isShowGoodsList = true;
                rl_live_goods_layer.setVisibility(View.VISIBLE);
            }else {
                showToast("此直播没有推荐商品！");
            }
        } else {
            isShowGoodsList = false;
            rl_live_goods_layer.setVisibility(View.GONE);
        }
    }

    //直播商品列表点击
    @Override
    public void setOnGoodsItemClickListener(int position) {
        //获取商品详情
        loadingShow();
        // The position indexes mLiveGoodsList, the same list the adapter was built with. Each
        // handled outcome of the request calls loadingDisMiss.
        getGoodsDetails(mLiveGoodsList.get(position).getGoods_id());
    }

    /**
     * 获取商品详情
     */
    private void getGoodsDetails(String goods_id) {
        // The URL is the base GoodsXq path plus the goods id plus "?is_app=1", for example GoodsXq
        // + "123?is_app=1".
        OkHttpUtils.get().url(InterfaceConstant.GoodsXq + goods_id + "?is_app=1").build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        logShowError(e.toString());
                        loadingDisMiss();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        logShowSuess(response);
                        Gson gson = new Gson();
                        GoodsDetails goodsDetails = gson.fromJson(response, GoodsDetails.class);
                        // Only code "0" builds the popup; any other code just dismisses the
                        // loading indicator.
                        if (goodsDetails.getCode().equals("0")) {
                            List<List<String>> sku_images = goodsDetails.getData().getSku().getSku_images();

                            List<String> img_list = new ArrayList<>();
                            mListShare.clear();
                            // Each sku_images entry must hold at least two items, because index 1
                            // is read as well as index 0.
                            for (int i = 0; i < sku_images.size(); i++) {
                                img_list.add(sku_images.get(i).get(1));
                                mListShare.add(sku_images.get(i).get(0));
                            }
                            mPopLiveNorms.setListShare(mListShare);//设置商品图片
                            String sku_id = goodsDetails.getData().getGoods().getSku_id();

                            try {
                                //将json 串转为json对象
                                JSONObject jsonObject = new JSONObject(gson.toJson(goodsDetails.getData().getGoods().getSku_list()));
                                mSkuLists.clear();
                                mSpec_lists.clear();
                                //获取json对象的key
                                Iterator iterator = jsonObject.keys();
                                String key = null;
                                while (iterator.hasNext()) {
                                    key = iterator.next().toString();
                                    AddShopCar.Sku_list sku_list = new Gson()
                                            .fromJson(jsonObject.getString(key), AddShopCar.Sku_list.class);
                                    mSkuLists.add(sku_list);
                                }
                                // A null spec_list leaves mSpec_lists empty, so the attribute loop
                                // below does nothing.
                                if (goodsDetails.getData().getGoods().getSpec_list() != null) {
                                    mSpec_lists.addAll(goodsDetails.getData().getGoods().getSpec_list());
                                }

                                // Each spec's attr_values map goes through the same JSON round
                                // trip and becomes that spec's valuesList, which the popup reads.
                                for (int i = 0; i < mSpec_lists.size(); i++) {
                                    JSONObject jsonObject2 = new JSONObject(new Gson()
                                            .toJson(mSpec_lists.get(i).getAttr_values()));

                                    List<AddShopCar.Attr_values> valuesList = new ArrayList<>();
                                    Iterator iterator2 = jsonObject2.keys();
                                    String key2 = null;
                                    while (iterator2.hasNext()) {
                                        key2 = iterator2.next().toString();
                                        AddShopCar.Attr_values attr_values = new Gson().
                                                fromJson(jsonObject2.getString(key2), AddShopCar.Attr_values.class);
                                        valuesList.add(attr_values);
                                    }
                                    //将对象属性转换为集合
                                    mSpec_lists.get(i).setValuesList(valuesList);
                                }
                                // selectInt holds the current SKU's spec ids: entries are trimmed,
                                // blank ones are skipped, and the rest must parse as integers.
                                List<Integer> selectInt = new ArrayList<>();
                                for (int i = 0; i < goodsDetails.getData().getSku().getSpec_ids().size(); i++) {
                                    if (!TextUtils.isEmpty(goodsDetails.getData().getSku().getSpec_ids().get(i).trim())) {
                                        selectInt.add(Integer.valueOf(goodsDetails.getData().getSku().getSpec_ids().get(i).trim()));
                                    }
                                }
                                if (mSpec_lists.size() > 0) {
                                    String str = "";
                                    for (int i = 0; i < selectInt.size(); i++) {
                                        for (int j = 0; j < mSpec_lists.get(i).getValuesList().size(); j++) {
                                            if (mSpec_lists.get(i).getValuesList().get(j).getSpec_id() == selectInt.get(i)) {
                                                str += mSpec_lists.get(i).getValuesList().get(j).getAttr_value() + "\t";
                                            }
                                        }
                                    }
                                }
                                // The loading indicator is dismissed before the popup gets the
                                // rebuilt lists, the selected ids and the default sku_id, and the
                                // popup is then shown over the root view.
                                loadingDisMiss();
                                mPopLiveNorms.setData(mSpec_lists, mSkuLists, selectInt, sku_id);
                                mPopLiveNorms.showPopupWindow(rl_activity, 2);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                loadingDisMiss();
                            }
                        } else {
                            loadingDisMiss();
                        }
                    }
                });
    }

    @Override
    public void setOnAddShopCar(int num, String sku_id) {
        loadingShow();
        OkHttpUtils.post().url(InterfaceConstant.ADD_SHOP_CAR)
                .addParams("is_app", "1")
                .addParams("number", num + "")
                .addParams("sku_id", sku_id)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loadingDisMiss();
                        logShowError(e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        logShowSuess(response);
                        AddShopCar addShopCar = new Gson().fromJson(response, AddShopCar.class);
                        loadingDisMiss();
                        showToast(addShopCar.getMessage());
                    }
                });
    }

    @Override
    public void setOnBuy(int num, String sku_id, int type) {

    }
    @Override
    protected void onPause() {
        super.onPause();
        // Stops and resets any playing video when the activity leaves the foreground.
        Jzvd.resetAllVideos();
    }

    @Override
    public void onBackPressed() {
        //退出，隐藏，活动页面
        if (isShowGoodsList) {
            showOrHideGoodsList(false);
            return;
        }
        // Jzvd.backPress returns true when the player handles the press itself, for example by
        // leaving full screen.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }
}

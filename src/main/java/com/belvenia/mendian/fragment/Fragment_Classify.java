/*
 * Shows a paged two-column grid of wholesale goods beside a category list, filtered by category, a
 * search keyword and one of six sort columns. The fields page, cat_id, keyWord, sort and order are
 * the request state. Every filter change writes them, resets page to 1 and calls loadData. Its
 * callback fills the category list once, marks the current category, replaces or appends goods,
 * and leaves load-more on only while pages remain. Adding to the cart posts a goods_id; when the
 * response says the goods has SKU options, it is flattened into spec and sku lists for Pop_Norms,
 * whose callback posts the chosen sku_id and count. goodsNum refreshes the cart badge on resume,
 * when the fragment is shown again, and after each successful add.
 */
package com.belvenia.mendian.fragment;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belvenia.mendian.R;
import com.belvenia.mendian.activity.Activity_GoodsDetail;
import com.belvenia.mendian.activity.Activity_Shop_Car;
import com.belvenia.mendian.adapter.MarketGoodsAdapter;
import com.belvenia.mendian.adapter.MarketLeftAdapter;
import com.belvenia.mendian.base.BaseFragment;
import com.belvenia.mendian.bean.AddShopCar;
import com.belvenia.mendian.bean.Bean;
import com.belvenia.mendian.bean.RecommendOrder;
import com.belvenia.mendian.bean.WholesaleMarket;
import com.belvenia.mendian.contast.InterfaceConstant;
import com.belvenia.mendian.pop.Pop_Norms;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives category-row taps, goods-row taps and popup add requests; initView registers this
 * instance with both adapters and the popup.
 */
public class Fragment_Classify extends BaseFragment implements MarketLeftAdapter.OnItemClickCategory, MarketGoodsAdapter.OnClickListener, Pop_Norms.OnAddShopCar {

    @BindView(R.id.recyclerView_left)
    RecyclerView recyclerView_left;

    @BindView(R.id.recyclerView_goods)
    RecyclerView recyclerView_goods;


    @BindView(R.id.edit_search)
    EditText edit_search;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.tv_titleText)
    TextView tv_titleText;

    @BindView(R.id.img_view_right_img)
    ImageView img_view_right_img;

    @BindView(R.id.img_view_titleLeftImg)
    ImageView img_view_titleLeftImg;


    /**
     * 1-based page to request; onLoadMore raises it before loading, and a failed or rejected load
     * lowers it again, but only while it is above 1.
     */
    private int page = 1;


    /**
     * Category filter sent with every load; stays "0" until a category row is tapped or
     * showCategory sets it.
     */
    private String cat_id = "0";

    /**
     * Search text sent with every load. afterTextChanged keeps it in step with the box, trimmed,
     * so a refresh or sort tap also uses text that was never submitted; the search action stores
     * the box text untrimmed.
     */
    private String keyWord = "";

    private MarketLeftAdapter mLeftAdapter;

    private MarketGoodsAdapter mGoodsAdapter;

    /**
     * The left adapter holds this same list, so it is filled in place and never reassigned.
     */
    private List<RecommendOrder.Category> mCategoryList = new ArrayList<>();

    /**
     * Shared with the goods adapter, whose row positions index it in both row callbacks; a page-1
     * load clears it and later pages append.
     */
    private List<WholesaleMarket.GoodsList> mGoodsLists = new ArrayList<>();

    /**
     * Rebuilt by each addShopCar response and passed to Pop_Norms together with mSpec_lists.
     */
    private List<AddShopCar.Sku_list> mSkuLists = new ArrayList<>();
    private List<AddShopCar.Spec_list> mSpec_lists = new ArrayList<>();
    /**
     * Created once in initView and reused for every goods that has options.
     */
    private Pop_Norms mPop_norms;

    /**
     * Six sort headers. The selected state of each text tv_N marks the active column, and the
     * selected state of the arrow img_view_N means ascending.
     */
    @BindView(R.id.ll_1)
    LinearLayout ll_1;

    @BindView(R.id.img_view_1)
    ImageButton img_view_1;

    @BindView(R.id.tv_1)
    TextView tv_1;

    @BindView(R.id.ll_2)
    LinearLayout ll_2;

    @BindView(R.id.img_view_2)
    ImageButton img_view_2;

    @BindView(R.id.tv_2)
    TextView tv_2;

    @BindView(R.id.ll_3)
    LinearLayout ll_3;

    @BindView(R.id.img_view_3)
    ImageButton img_view_3;

    @BindView(R.id.tv_3)
    TextView tv_3;

    @BindView(R.id.ll_4)
    LinearLayout ll_4;

    @BindView(R.id.img_view_4)
    ImageButton img_view_4;

    @BindView(R.id.tv_4)
    TextView tv_4;

    @BindView(R.id.ll_5)
    LinearLayout ll_5;

    @BindView(R.id.img_view_5)
    ImageButton img_view_5;

    @BindView(R.id.tv_5)
    TextView tv_5;

    @BindView(R.id.ll_6)
    LinearLayout ll_6;

    @BindView(R.id.tv_6)
    TextView tv_6;
    @BindView(R.id.img_view_6)
    ImageButton img_view_6;

    /**
     * Cart badge; only goodsNum changes it.
     */
    @BindView(R.id.tv_shop_car_num)
    TextView tv_shop_car_num;

    @BindView(R.id.rl_shop_car)
    RelativeLayout rl_shop_car;

    /**
     * Anchor view for the spec popup.
     */
    @BindView(R.id.rl_activity)
    RelativeLayout rl_activity;

    /**
     * Sort column code "0" to "5", one for each header ll_1 to ll_6, sent with every load.
     */
    private String sort = "0";
    /**
     * Direction sent with every load; copied from the tapped column's own field before the reload.
     */
    private String order = "DESC";

    /**
     * Each column keeps its own direction while other columns are active, so going back to a
     * column resumes the direction it last used.
     */
    private String one = "DESC";
    private String two = "DESC";
    private String three = "DESC";
    private String four = "DESC";
    private String five = "DESC";
    private String six = "DESC";


    @Override
    protected View setView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_classify, null);
        // Fills the @BindView fields from this view; until this runs they are null.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initView() {
        tv_titleText.setText("批发市场");

        img_view_right_img.setVisibility(View.VISIBLE);
        img_view_right_img.setImageResource(R.drawable.ic_right_shop_car);
        img_view_titleLeftImg.setVisibility(View.GONE);


        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView_left.setLayoutManager(layoutManager);
        mLeftAdapter = new MarketLeftAdapter(getActivity(), mCategoryList);
        recyclerView_left.setAdapter(mLeftAdapter);
        mLeftAdapter.setItemClickCategory(this);

        // The same variable is reused: goods go in a two-column vertical grid.
        layoutManager = new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false);
        recyclerView_goods.setLayoutManager(layoutManager);
        mGoodsAdapter = new MarketGoodsAdapter(getActivity(), mGoodsLists);
        recyclerView_goods.setAdapter(mGoodsAdapter);
        mGoodsAdapter.setOnItemClickListener(this);


        mPop_norms = new Pop_Norms(getActivity());
        mPop_norms.setOnAddShopCar(this);


        // tv_1 starts selected to match the initial sort "0" and DESC, so the first tap on ll_1
        // toggles direction rather than only selecting it.
        tv_1.setSelected(true);

    }

    @Override
    protected void initData() {
        // Shows the loading indicator and starts from page 1; each sort tap calls this to reload.
        page = 1;
        loadingShow();
        loadData();
    }

    @Override
    protected void initListener() {

        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads page 1 with the current filters and no loading dialog.
                page = 1;
                loadData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raises page before fetching; the callback lowers it again if the fetch fails.
                page = page + 1;
                loadData();
            }
        });


        edit_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    keyWord = "";
                } else {
                    keyWord = s.toString().trim();
                }
            }
        });

        edit_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action is handled; returning false for any other action
                // leaves it to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyWord = edit_search.getText().toString();
                    // An empty box only shows a hint, and nothing is loaded.
                    if (TextUtils.isEmpty(keyWord)) {
                        keyWord = "";
                        showToast("请输入搜索的值");
                    } else {
                        page = 1;
                        loadingShow();
                        loadData();
                        // The keyboard is hidden after the request is started; it is skipped if
                        // the service is unavailable.
                        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (imm != null) {
                            imm.hideSoftInputFromWindow(edit_search.getWindowToken(), 0);
                        }
                    }
                    return true;
                }
                return false;
            }
        });
    }


    /**
     * The cart icon opens the cart screen. Each header ll_N sets its sort code, greys every
     * header, deselects the others, colors its own text green, then toggles its direction if it
     * was already selected or only selects it, and finally reloads page 1.
     */
    @OnClick({R.id.img_view_right_img, R.id.ll_1, R.id.ll_2, R.id.ll_3, R.id.ll_4, R.id.ll_5, R.id.ll_6})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_view_right_img:
                startActivity(new Intent(getActivity(), Activity_Shop_Car.class));
                break;
            case R.id.ll_1:
                sort = "0";
                clear();
                clearView(tv_1);

                tv_1.setTextColor(ContextCompat.getColor(getActivity(), R.color.green_shop_car));
                // Example: at start tv_1 is selected and one is DESC, so a tap on ll_1 sets one to
                // ASC and marks img_view_1, and a second tap returns it to DESC. Tapping ll_2
                // first only selects tv_2 and sends two, still DESC.
                if (tv_1.isSelected()) {
                    if (one.equals("DESC")) {
                        one = "ASC";
                        img_view_1.setSelected(true);
                    } else {
                        img_view_1.setSelected(false);
                        one = "DESC";

                    }
                } else {
                    tv_1.setSelected(true);
                }
                order = one;
                initData();
                break;
            case R.id.ll_2:
                sort = "1";
                clear();
                clearView(tv_2);

                tv_2.setTextColor(ContextCompat.getColor(getActivity(), R.color.green_shop_car));
                if (tv_2.isSelected()) {
                    if (two.equals("DESC")) {
                        two = "ASC";
                        img_view_2.setSelected(true);
                    } else {
                        two = "DESC";
                        img_view_2.setSelected(false);
                    }
                } else {
                    tv_2.setSelected(true);
                }
                order = two;
                initData();
                break;
            case R.id.ll_3:
                sort = "2";
                clear();
                clearView(tv_3);

                tv_3.setTextColor(ContextCompat.getColor(getActivity(), R.color.green_shop_car));
                if (tv_3.isSelected()) {
                    if (three.equals("DESC")) {
                        three = "ASC";
                        img_view_3.setSelected(true);
                    } else {
                        three = "DESC";
                        img_view_3.setSelected(false);
                    }


                } else {
                    tv_3.setSelected(true);
                }
                order = three;
                initData();
                break;
            case R.id.ll_4:
                sort = "3";
                clear();
                clearView(tv_4);
                tv_4.setTextColor(ContextCompat.getColor(getActivity(), R.color.green_shop_car));
                if (tv_4.isSelected()) {
                    if (four.equals("DESC")) {
                        four = "ASC";
                        img_view_4.setSelected(true);
                    } else {
                        img_view_4.setSelected(false);
                        four = "DESC";
                    }
                } else {
                    tv_4.setSelected(true);
                }
                order = four;
                initData();
                break;
            case R.id.ll_5:
                sort = "4";
                clear();
                clearView(tv_5);
                tv_5.setTextColor(ContextCompat.getColor(getActivity(), R.color.green_shop_car));
                if (tv_5.isSelected()) {
                    if (five.equals("DESC")) {
                        five = "ASC";
                        img_view_5.setSelected(true);
                    } else {
                        five = "DESC";
                        img_view_5.setSelected(false);
                    }
                } else {
                    tv_5.setSelected(true);
                }
                order = five;
                initData();
                break;
            case R.id.ll_6:
                sort = "5";
                clear();
                clearView(tv_6);
                tv_6.setTextColor(ContextCompat.getColor(getActivity(), R.color.green_shop_car));
                if (tv_6.isSelected()) {
                    if (six.equals("DESC")) {
                        six = "ASC";
                        img_view_6.setSelected(true);
                    } else {
                        img_view_6.setSelected(false);
                        six = "DESC";
                    }
                } else {
                    tv_6.setSelected(true);
                }
                order = six;
                initData();
                break;
        }
    }


    /**
     * Sets all six header texts to the default color; the caller then recolors the active one.
     */
    private void clear() {
        tv_1.setTextColor(ContextCompat.getColor(getActivity(), R.color.font_color_six));
        tv_2.setTextColor(ContextCompat.getColor(getActivity(), R.color.font_color_six));
        tv_3.setTextColor(ContextCompat.getColor(getActivity(), R.color.font_color_six));
        tv_4.setTextColor(ContextCompat.getColor(getActivity(), R.color.font_color_six));
        tv_5.setTextColor(ContextCompat.getColor(getActivity(), R.color.font_color_six));
        tv_6.setTextColor(ContextCompat.getColor(getActivity(), R.color.font_color_six));
    }


    /**
     * Deselects every header text except the one given. That one keeps its state so the caller can
     * tell a repeat tap, which toggles direction, from a first tap.
     */
    private void clearView(View view) {
        if (view != tv_1) {
            tv_1.setSelected(false);
        }
        if (view != tv_2) {
            tv_2.setSelected(false);
        }
        if (view != tv_3) {
            tv_3.setSelected(false);
        }
        if (view != tv_4) {
            tv_4.setSelected(false);
        }
        if (view != tv_5) {
            tv_5.setSelected(false);
        }
        if (view != tv_6) {
            tv_6.setSelected(false);
        }
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        // Showing a fragment that was hidden does not call onResume, so the badge is also
        // refreshed here.
        if (!hidden) {
            goodsNum();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        goodsNum();
    }

    /**
     * Requests one page of 20 goods using the current page, cat_id, keyWord, order and sort; the
     * result arrives asynchronously in the callbacks.
     */
    private void loadData() {
        OkHttpUtils
                .get()
                .url(InterfaceConstant.WHOLESALE_MARKET)
                .addParams("page[cur_page]", page + "")
                .addParams("page[page_size]", "20")
                .addParams("is_app", "1")
                .addParams("cat_id", cat_id)
                .addParams("keyword", keyWord)
                .addParams("order", order)
                .addParams("sort", sort)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loadingDisMiss();
                        showToastServiceError();
                        logShowError(e.toString());
                        // Rolling page back lets the next load-more retry the same page; page 1 is
                        // never lowered.
                        if (page > 1) {
                            page = page - 1;
                        }
                        // Both animations are finished because the failed load may have come from
                        // either gesture.
                        smartRefreshLayout.finishLoadMore();
                        smartRefreshLayout.finishRefresh();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        WholesaleMarket wholesaleMarket = new Gson().fromJson(response, WholesaleMarket.class);
                        if (wholesaleMarket.getCode().equals("0")) {
                            // Categories arrive with every page but are taken only while the list
                            // is empty, so a later refresh never updates them.
                            if (mCategoryList.size() == 0) {
                                if (wholesaleMarket.getData().getCategory() != null) {
                                    mCategoryList.addAll(wholesaleMarket.getData().getCategory());
                                }
                                mLeftAdapter.notifyDataSetChanged();
                            }
                            // The row of the category shown (a linked one too) is the selected one.
                            for (int i = 0; i < mCategoryList.size(); i++) {
                                // When no category matches cat_id, the left selection is left as
                                // it was.
                                if (mCategoryList.get(i).getCat_id().equals(cat_id)) {
                                    mLeftAdapter.setSelect(i);
                                    mLeftAdapter.notifyDataSetChanged();
                                }
                            }


                            // Page 1 replaces the grid; later pages append to it.
                            if (page == 1) {
                                mGoodsLists.clear();
                            }

                            if (wholesaleMarket.getData().getList() != null) {
                                mGoodsLists.addAll(wholesaleMarket.getData().getList());
                            }
                            mGoodsAdapter.notifyDataSetChanged();

                            // Example: with page_count 3, the response for page 3 gives 3 <= 3 and
                            // turns load-more off, while the response for page 2 leaves it on.
                            if (wholesaleMarket.getData().getPage().getPage_count() <= page) {
                                smartRefreshLayout.setEnableLoadMore(false);
                            } else {
                                smartRefreshLayout.setEnableLoadMore(true);
                            }
                        } else if (page > 1) {
                            // A non-zero code on a later page rolls page back as a network error
                            // does, but shows no message.
                            page = page - 1;
                        }
                        // Runs after both outcomes of the code check, so the dialog and both
                        // animations stop once a response is handled.
                        loadingDisMiss();
                        smartRefreshLayout.finishLoadMore();
                        smartRefreshLayout.finishRefresh();
                    }
                });
    }

    /**
     * 获取购物车商品总数
     */
    private void goodsNum() {
        OkHttpUtils
                .get()
                .url(InterfaceConstant.GOODS_COUNT)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        logShowError(e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        logShowSuess(response);
                        Bean be = new Gson().fromJson(response, Bean.class);
                        // The badge shows the count only when it is non-empty and not "0", and is
                        // hidden otherwise. A failed request or a non-zero code leaves the badge
                        // as it was.
                        if (be.getCode().equals("0")) {
                            if (!TextUtils.isEmpty(be.getGoods_count()) && !be.getGoods_count().equals("0")) {
                                tv_shop_car_num.setText(be.getGoods_count());
                                tv_shop_car_num.setVisibility(View.VISIBLE);
                            } else {
                                tv_shop_car_num.setVisibility(View.GONE);
                            }
                        }
                    }
                });
    }

    @Override
    public void setOnItemClickCategory(int position) {
        // The row is marked at once instead of after the response. The keyword and sort are kept,
        // and loading restarts from page 1.
        mLeftAdapter.setSelect(position);
        cat_id = mCategoryList.get(position).getCat_id();
        page = 1;
        mLeftAdapter.notifyDataSetChanged();
        loadingShow();
        loadData();
    }

    /**
     * Shows the category that a link names (MainEven.cat_id). Before the view is made, initData
     * loads it.
     */
    public void showCategory(String cat_id) {
        this.cat_id = cat_id;
        page = 1;
        // mLeftAdapter is null until initView runs, so before that only the fields are stored.
        if (mLeftAdapter != null) {
            loadingShow();
            loadData();
        }
    }

    @Override
    public void setOnItemClickListener(int position) {
        // The grid position indexes mGoodsLists to pass that goods_id to the detail screen.
        startActivity(new Intent(getActivity(), Activity_GoodsDetail.class).putExtra("goods_id", mGoodsLists.get(position).getGoods_id()));
    }

    @Override
    public void setOnAddShopCar(int position) {
        // Quick add from a grid row; the addShopCar callbacks dismiss the loading indicator.
        loadingShow();
        addShopCar(mGoodsLists.get(position).getGoods_id());
    }


    /**
     * Posts one unit of the goods. When sku_open is "0" the add is complete and the badge
     * refreshes; otherwise the popup asks the user to choose among the options the response
     * returns.
     */
    private void addShopCar(String goods_id) {
        OkHttpUtils
                .post()
                .url(InterfaceConstant.ADD_SHOP_CAR)
                .addParams("is_app", "1")
                .addParams("goods_id", goods_id)
                .addParams("number", "1")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loadingDisMiss();
                        logShowError(e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Both lists are emptied first so options from an earlier goods are not
                        // kept.
                        mSkuLists.clear();
                        mSpec_lists.clear();
                        logShowSuess(response);
                        AddShopCar entity = new Gson().fromJson(response, AddShopCar.class);
                        if (entity.getCode().equals("0")) {
                            if (entity.getData().getSku_open().equals("0")) {
                                showToast(entity.getMessage());
                                goodsNum();
                            } else {
                                try {
                                    // sku_list is turned back into JSON and read as an object
                                    // whose values are each one Sku_list; the keys themselves are
                                    // dropped.
                                    JSONObject object = new JSONObject(new Gson().toJson(entity.getData().getSku_list()));
                                    Iterator it = object.keys();
                                    while (it.hasNext()) {
                                        String keys = it.next().toString();
                                        AddShopCar.Sku_list sku_list = new Gson().fromJson(object.getString(keys), AddShopCar.Sku_list.class);
                                        mSkuLists.add(sku_list);
                                    }
                                    mSpec_lists.addAll(entity.getData().getSpec_list());
                                    for (int i = 0; i < mSpec_lists.size(); i++) {
                                        // Each spec's attr_values object is flattened the same way
                                        // and stored on the spec as its valuesList.
                                        JSONObject object1 = new JSONObject(new Gson().toJson(mSpec_lists.get(i).getAttr_values()));
                                        List<AddShopCar.Attr_values> valuesList = new ArrayList<>();
                                        Iterator iterator = object1.keys();
                                        while (iterator.hasNext()) {
                                            String key = iterator.next().toString();
                                            AddShopCar.Attr_values attr_values = new Gson().fromJson(object1.getString(key), AddShopCar.Attr_values.class);
                                            valuesList.add(attr_values);
                                        }
                                        mSpec_lists.get(i).setValuesList(valuesList);
                                    }
                                } catch (JSONException e) {
                                    // On a JSON error only the stack trace is printed, and the
                                    // popup still opens with whatever was parsed.
                                    e.printStackTrace();
                                }

                                // The popup is anchored to rl_activity and then given the spec and
                                // sku lists.
                                mPop_norms.showPopupWindow(rl_activity);
                                mPop_norms.setData(mSpec_lists, mSkuLists);

                            }

                        } else {
                            // A non-zero code only shows the server message, with no popup.
                            showToast(entity.getMessage());
                        }

                        loadingDisMiss();

                    }
                });
    }


    @Override
    public void setOnAddShopCar(int num, String sku_id) {
        loadingShow();
        OkHttpUtils
                .post()
                .url(InterfaceConstant.ADD_SHOP_CAR)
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
                        AddShopCar entity = new Gson().fromJson(response, AddShopCar.class);
                        // The server message is shown either way; only a success refreshes the
                        // badge.
                        if (entity.getCode().equals("0")) {
                            showToast(entity.getMessage());
                            goodsNum();
                        } else {
                            showToast(entity.getMessage());
                        }
                        loadingDisMiss();

                    }
                });
    }
}

/*
 * Shows the user's delivery addresses as a paged, pull-to-refresh list and lets the user pick,
 * add, edit, delete or set a default address. The "isFirstStock" intent flag picks which endpoint
 * is posted to and which list in the response is read. getAddressList is the single loader: it
 * fills mAddressList in place and calls notifyDataSetChanged, using mCurrentPage and pageCount for
 * paging. Every successful change, and every RESULT_OK return from the editor opened with request
 * code ADDRESS, resets mCurrentPage to 1 and reloads the list. When "isConfirm_order" is set,
 * tapping a row finishes with that row's address id as the result.
 */
package com.belvenia.mendian.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belvenia.mendian.R;
import com.belvenia.mendian.adapter.ReceiveAddressAdapter;
import com.belvenia.mendian.base.BaseActivity;
import com.belvenia.mendian.base.BaseInterfaceOnItemClick;
import com.belvenia.mendian.bean.AddressListBean;
import com.belvenia.mendian.bean.Bean;
import com.belvenia.mendian.contast.InterfaceConstant;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 我的收货地址
 */

public class Activity_AddressList extends BaseActivity implements OnLoadMoreListener, OnRefreshListener, BaseInterfaceOnItemClick {

    @BindView(R.id.img_view_titleLeftImg)
    ImageView mImgViewTitleLeftImg;
    @BindView(R.id.tv_titleText)
    TextView mTvTitleText;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView_address)
    RecyclerView recyclerView_address;
    @BindView(R.id.add_address)
    LinearLayout addAddress;
    /**
     * Read from the intent in initView before the first load. It picks the endpoint and the
     * response list, and it turns off paging.
     */
    private boolean isFirstStock = false;
    /**
     * When true, a row tap returns the address id to the caller. Otherwise a row tap does nothing.
     */
    private boolean isConfirm_order = false;
    /**
     * Total page count from the last successful response. It is forced to 1 in isFirstStock mode
     * and reset to 0 by onRefresh.
     */
    private int pageCount;
    /**
     * 1-based page number sent as page[cur_page]. onLoadMore raises it before the request, and a
     * failed request lowers it again.
     */
    private int mCurrentPage = 1;
    List<AddressListBean.DataBean.ListBean> mAddressList = new ArrayList<>();
    ReceiveAddressAdapter adapter;
    /**
     * Request code for both the add and edit launches of the editor. onActivityResult reloads only
     * for this code.
     */
    public static final int ADDRESS = 100;

    @Override
    protected void setView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_address_list);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        // Both flags must be read before getAddressList runs, because it chooses the URL from
        // isFirstStock.
        isFirstStock = getIntent().getBooleanExtra("isFirstStock", false);
        isConfirm_order = getIntent().getBooleanExtra("isConfirm_order", false);
        mTvTitleText.setText("地址列表");
        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.setOnLoadMoreListener(this);
        recyclerView_address.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives mAddressList itself. Later loads clear and refill this same object
        // and then notify the adapter.
        adapter = new ReceiveAddressAdapter(this, mAddressList);
        recyclerView_address.setAdapter(adapter);
        adapter.setmOnItemClick(this);
        // The loading dialog is dismissed in getAddressList's callbacks.
        loadingShow();
        getAddressList();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.img_view_titleLeftImg, R.id.add_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_view_titleLeftImg:
                finish();
                break;
            case R.id.add_address:
                Intent mIntent = new Intent(Activity_AddressList.this, AddAddRessActivity.class);
                // skipType "0" opens the editor to add an address. The modify branch sends "1"
                // together with the row's bean.
                mIntent.putExtra("skipType", "0");
                startActivityForResult(mIntent,ADDRESS);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
          // A cancelled editor (any non-RESULT_OK) leaves the current list as it is.
          if (resultCode==RESULT_OK && requestCode== ADDRESS){
              mCurrentPage = 1;
              getAddressList();
          }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Loads mCurrentPage. Page 1 replaces mAddressList and later pages are appended. Afterwards it
     * turns load-more on or off by comparing mCurrentPage with pageCount.
     */
    public void getAddressList() {
        String url;
        if (isFirstStock) {
            url = InterfaceConstant.USER_ADDRESS;
        } else {
            url = InterfaceConstant.AddressList;
        }
        OkHttpUtils
                .post()
                .url(url)
                .addParams("is_app", "1")
                .addParams("page[cur_page]", String.valueOf(mCurrentPage))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loadingDisMiss();
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                        // Undoes the increment from onLoadMore so the same page is tried again
                        // next time. For example, if 2→3 fails, mCurrentPage goes back to 2. Page
                        // 1 is never lowered.
                        if (mCurrentPage > 1) {
                            mCurrentPage--;
                        }
                        Log.e(TAG, e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        logShowSuess(response);
                        loadingDisMiss();
                        if (!TextUtils.isEmpty(response)) {
                            AddressListBean msg = new Gson().fromJson(response, AddressListBean.class);
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                            // The code is compared as an int here. The set-default and delete
                            // callbacks compare Bean's code with the string "0".
                            if (msg.getCode() == 0) {
                                loadingDisMiss();
                                if (isFirstStock) {
                                    // The isFirstStock response is read without page data, so one
                                    // page is assumed and load-more switches off after the first
                                    // load.
                                    pageCount = 1;
                                } else {
                                    pageCount = msg.getData().getPage().getPage_count();
                                }

                                // Page 1 comes from a first load, a refresh or a reload after a
                                // change, so the old rows are dropped before the new ones are
                                // added.
                                if (mCurrentPage == 1) {
                                    mAddressList.clear();
                                }
                                if (isFirstStock) {
                                    if (msg.getData().getAddress_list() != null)
                                        mAddressList.addAll(msg.getData().getAddress_list());
                                } else {
                                    if (msg.getData().getList() != null)
                                        mAddressList.addAll(msg.getData().getList());
                                }
                                adapter.notifyDataSetChanged();
                                // With page_count 3, page 3 disables load-more and page 2 keeps it
                                // enabled.
                                if (mCurrentPage >= pageCount) {
                                    smartRefreshLayout.setEnableLoadMore(false);
                                } else {
                                    smartRefreshLayout.setEnableLoadMore(true);
                                }
                            } else if (mCurrentPage > 1) {
                                // A non-zero code rolls back the page the same way a network error
                                // does.
                                mCurrentPage--;
                            }
                        }
                    }
                });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Does not advance past the known page count. After onRefresh sets pageCount to 0, this
        // branch only stops the load-more indicator until the new count arrives.
        if (mCurrentPage < pageCount) {
            mCurrentPage++;
            getAddressList();
        } else {
            smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Clearing pageCount stops a load-more during the refresh from using the old count.
        pageCount = 0;
        mCurrentPage = 1;
        getAddressList();
    }

    @Override
    public void OnRecyclerviewItemClickListener(int position, Object data) {
        // The adapter passes a string tag as data, and the tag chooses the action. Unknown tags
        // are ignored.
        switch (data.toString()) {
            case "itemClick":
                if (isConfirm_order) {
                    Intent intent = new Intent();
                    // The id is read from the row at position in mAddressList, so the adapter must
                    // report positions within the list it was given.
                    intent.putExtra("addressId", mAddressList.get(position).getAddress_id());
                    //添加返回的id值，在订单页面可以取到设置的收货地址id
                    setResult(RESULT_OK,intent);
                    finish();
                }
                break;
            case "modifyAddress"://修改
                Intent mIntent = new Intent(Activity_AddressList.this, AddAddRessActivity.class);
                // putExtra accepts the bean only because it is Serializable or Parcelable. The
                // editor's result comes back through onActivityResult.
                mIntent.putExtra("skipType", "1").putExtra("addressInfo", mAddressList.get(position));
                startActivityForResult(mIntent,ADDRESS);
                break;
            case "deleteAddress"://删除
                deleteAddress(mAddressList.get(position).getAddress_id());
                break;
            case "setdefaultAddress": //设置默认地址
                setDefaultAddress(mAddressList.get(position).getAddress_id());
                break;
            default:
                break;
        }
    }

    /**
     * Posts the row's address_id. The dialog is dismissed as soon as a non-empty reply arrives.
     * Only code "0" shows the server message and reloads from page 1; any other code is silent.
     */
    private void setDefaultAddress(String address_id) {
        loadingShow();
        OkHttpUtils
                .post()
                .url(InterfaceConstant.SetDefault)
                .addParams("address_id", address_id)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loadingDisMiss();
                        Log.e(TAG, "onError" + e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (!TextUtils.isEmpty(response)) {
                            loadingDisMiss();
                            Bean mBean = new Gson().fromJson(response, Bean.class);
                            if (mBean.getCode().equals("0")) {
                                showToast(mBean.getMessage());
                                mCurrentPage = 1;
                                getAddressList();
                            }
                        }
                    }
                });
    }

    /**
     * Posts the row's address_id. On success the loading dialog stays up until getAddressList's
     * callback dismisses it. On a non-zero code it is dismissed and the server message is shown.
     */
    private void deleteAddress(String address_id) {
        loadingShow();
        OkHttpUtils
                .post()
                .url(InterfaceConstant.SetDelete)
                .addParams("address_id", address_id)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loadingDisMiss();
                        Log.e(TAG, "onError" + e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (!TextUtils.isEmpty(response)) {
                            Bean mBean = new Gson().fromJson(response, Bean.class);
                            if (mBean.getCode().equals("0")) {
                                showToast(mBean.getMessage());
                                mCurrentPage = 1;
                                getAddressList();
                            } else {
                                loadingDisMiss();
                                showToast(mBean.getMessage());
                            }
                        }
                    }
                });
    }
}

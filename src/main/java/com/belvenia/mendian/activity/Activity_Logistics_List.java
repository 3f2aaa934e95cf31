/*
 * Lets the user choose how an order ships, either with a carrier from the serializable "list"
 * extra or by self delivery, and hands the choice back through setResult. Tapping a row checks
 * only that carrier and keeps its JSON. The OK button returns the "isMy" and "json" extras, and it
 * demands a chosen carrier only on the carrier tab. The setting action posts a carrier's shipping
 * id to the default endpoint; on success it marks that carrier as default and moves it to the top
 * of the list.
 */
package com.belvenia.mendian.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belvenia.mendian.R;
import com.belvenia.mendian.adapter.LogisticsListAdapter;
import com.belvenia.mendian.base.BaseActivity;
import com.belvenia.mendian.bean.Bean;
import com.belvenia.mendian.bean.SendOrderInfo;
import com.belvenia.mendian.contast.InterfaceConstant;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 物流选择
 */
public class Activity_Logistics_List extends BaseActivity implements LogisticsListAdapter.OnClick {

    @BindView(R.id.img_view_titleLeftImg)
    ImageView img_view_titleLeftImg;

    @BindView(R.id.tv_titleText)
    TextView tv_titleText;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.tv_left)
    TextView tv_left;

    @BindView(R.id.tv_right)
    TextView tv_right;

    @BindView(R.id.view_line_left)
    View view_line_left;

    @BindView(R.id.view_line_right)
    View view_line_right;

    @BindView(R.id.btn_ok)
    Button btn_ok;


    private LogisticsListAdapter mAdapter;
    private List<SendOrderInfo.Express> mList; //物流公司
    /**
     * Stays null until a row is tapped; after that it holds the Gson JSON of the last carrier
     * tapped.
     */
    private String json;
    /**
     * Written only by change and read by the OK button to decide whether a carrier selection is
     * required.
     */
    private boolean isMy = false; //false物流公司 true自配送

    @Override
    protected void setView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_logistics_list);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        tv_titleText.setText("物流服务");
        mList = (List<SendOrderInfo.Express>) getIntent().getSerializableExtra("list");
        // A missing extra falls back to an empty list, so the adapter and the loops below can
        // still run.
        if (null == mList) {
            mList = new ArrayList<>();
        }
    }

    @Override
    protected void initData() {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        mAdapter = new LogisticsListAdapter(this, mList);
        recyclerView.setAdapter(mAdapter);
        // Registers this activity as the listener for both row taps and default-setting taps from
        // the adapter.
        mAdapter.setOnClick(this);
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.img_view_titleLeftImg, R.id.tv_left, R.id.tv_right, R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_view_titleLeftImg: //返回
                finish();
                break;

            case R.id.tv_left://物流公司 isMy=false
                change(0);
                break;
            case R.id.tv_right://自配送 isMy=true
                change(1);
                break;
            case R.id.btn_ok:
                Intent intent = new Intent();
                intent.putExtra("isMy", isMy);
                intent.putExtra("json", json);
                // Self delivery returns at once, and json is sent as whatever it holds, which is
                // null if no row was tapped.
                if (isMy) { //自配送
                    setResult(RESULT_OK, intent);
                    finish();
                } else { //其他物流
                    if (TextUtils.isEmpty(json)) {
                        showToast("请选择物流公司");
                    } else {
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
                break;
        }
    }

    private void change(int position) {
        // Only 0 and 1 change anything; any other value leaves the tabs and isMy untouched.
        switch (position) {
            case 0: //物流公司
                tv_left.setTextColor(ContextCompat.getColor(Activity_Logistics_List.this, R.color.font_green));
                tv_right.setTextColor(ContextCompat.getColor(Activity_Logistics_List.this, R.color.gray_black));
                view_line_left.setVisibility(View.VISIBLE);
                view_line_right.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                isMy = false;
                break;
            case 1: //自配送
                tv_left.setTextColor(ContextCompat.getColor(Activity_Logistics_List.this, R.color.gray_black));
                tv_right.setTextColor(ContextCompat.getColor(Activity_Logistics_List.this, R.color.font_green));
                view_line_left.setVisibility(View.GONE);
                view_line_right.setVisibility(View.VISIBLE);
                isMy = true;
                recyclerView.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void setOnItemClick(int position) { //条目点击
        // Keeps exactly one carrier checked. For example, tapping row 2 of three clears rows 0 and
        // 1 and checks row 2.
        for (int i = 0; i < mList.size(); i++) {
            if (position == i) {
                mList.get(i).setCheck(true);
            } else {
                mList.get(i).setCheck(false);
            }
        }
        mAdapter.notifyDataSetChanged();
        json = new Gson().toJson(mList.get(position));
    }

    @Override
    public void setSettingClick(int position) { //设为默认公司
        loadingShow();
        OkHttpUtils
                .post()
                .url(InterfaceConstant.DEFAULT)
                .addParams("is_app", "1")
                .addParams("id", mList.get(position).getShipping_id())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loadingDisMiss();
                        showToastServiceError();
                        logShowError(e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Success is the string code "0". Unlike onError, this callback dismisses
                        // the indicator only after the list is updated or the message is shown.
                        Bean bean = new Gson().fromJson(response, Bean.class);
                        if (bean.getCode().equals("0")) {
                            for (int i = 0; i < mList.size(); i++) {
                                if (i == position) {
                                    mList.get(i).setIs_default("1");
                                } else {
                                    mList.get(i).setIs_default("0");
                                }
                            }
                            // Moves the chosen carrier to the front. For example, with [A, B, C]
                            // and position 2, adding C at 0 gives [C, A, B, C], and removing index
                            // 3 leaves [C, A, B].
                            mList.add(0, mList.get(position));
                            mList.remove(position + 1);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            showToast(bean.getMessage());
                        }
                        loadingDisMiss();
                    }
                });
    }
}

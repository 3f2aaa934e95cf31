/*
 * Shows a paged list of messages fetched over HTTP. Pull-to-refresh reloads page one, load-more
 * appends the next page, the title-bar text marks every message read, and tapping a row fetches
 * its details into a dialog. getMsgList is the one fetch path, and its showType (0 replace, 1
 * append) is passed on to ShowList, where it decides whether mMessageList is cleared first.
 * mMessageList is the same list the adapter renders, so each change to it is followed by
 * notifyDataSetChanged. mCurrentPage is advanced before a load-more request and rolled back if
 * that request fails, while mPageCount caps how far load-more may go.
 */
package com.belvenia.mendian.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belvenia.mendian.R;
import com.belvenia.mendian.adapter.MessageListAdapter;
import com.belvenia.mendian.base.BaseActivity;
import com.belvenia.mendian.base.BaseInterfaceOnItemClick;
import com.belvenia.mendian.bean.Bean;
import com.belvenia.mendian.bean.MessageDetailsBean;
import com.belvenia.mendian.bean.MsgListBean;
import com.belvenia.mendian.contast.InterfaceConstant;
import com.belvenia.mendian.view.CustomBaseDialogView;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.vondear.rxtools.view.RxToast;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * The activity itself receives the refresh, load-more and row-click callbacks, so all paging state
 * stays in these fields.
 */
public class Activity_MessageList extends BaseActivity implements OnRefreshListener, OnLoadMoreListener, BaseInterfaceOnItemClick {


    @BindView(R.id.img_view_titleLeftImg)
    ImageView mImgViewTitleLeftImg;
    @BindView(R.id.tv_titleText)
    TextView mTvTitleText;
    @BindView(R.id.tv_rightText)
    TextView mTvRightText;
    @BindView(R.id.img_view_right_img)
    ImageView mImgViewRightImg;
    @BindView(R.id.ll_titleLayout)
    LinearLayout mLlTitleLayout;
    @BindView(R.id.list_message)
    ListView mListMessage;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    /**
     * Handed to the adapter by reference and only ever changed in place (cleared, appended, status
     * set), never replaced, so the adapter sees every change once notified.
     */
    private List<MsgListBean.DataBean.ListBean> mMessageList = new ArrayList<>();
    private MessageListAdapter mMessageListAdapter;

    private int mCurrentPage = 1;//分页开始数
    private int mPagesize = 15;//分页：每页条数
    /**
     * Total pages from the last successful list response; it is 0 until then, so a load-more
     * before any data arrives takes the "no more" branch because 1 < 0 is false.
     */
    private int mPageCount;
    @Override
    protected void setView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_message_list);
        // Binding must follow setContentView so the annotated views exist to be looked up.
        ButterKnife.bind(this);

    }

    @Override
    protected void initView() {
        mTvTitleText.setText("消息");

        mTvRightText.setText("全部已读");
        mTvRightText.setVisibility(View.VISIBLE);
        mListMessage.setDivider(null);
        mListMessage.setFastScrollEnabled(false);
        mMessageListAdapter = new MessageListAdapter(this, mMessageList);
        // Registers this activity so row taps arrive in OnRecyclerviewItemClickListener with the
        // row position.
        mMessageListAdapter.setOnItemClick(this);
        mListMessage.setAdapter(mMessageListAdapter);
        mSmartRefreshLayout.setOnRefreshListener(this);//刷新与加载
        mSmartRefreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    protected void initData() {
        loadingShow();
        // The first load goes through the refresh path (showType 0), so the list is replaced
        // rather than appended; the loading indicator is dismissed in the request callbacks.
        getMsgList(0);

    }

    @Override
    protected void initListener() {
    }

    /**
     * Requests page mCurrentPage with mPagesize rows, receiver_type 3 and is_app 1; showType is
     * captured by the callbacks and forwarded to ShowList.
     */
    private void getMsgList(final int showType) {
        OkHttpUtils.get()
                .url(InterfaceConstant.MsgList)
                .addParams("receiver_type", "3")
                .addParams("page[cur_page]", String.valueOf(mCurrentPage))
                .addParams("page[page_size]", mPagesize + "")
                .addParams("is_app", "1")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Errors finish the refresh and load-more animations.
                        loadingDisMiss();
                        mSmartRefreshLayout.finishRefresh();
                        mSmartRefreshLayout.finishLoadMore();//关闭刷新和加载动画
                        // Only load-more advanced the page before asking, so only it steps back;
                        // e.g. a failed page 2 returns mCurrentPage to 1 and the next load-more
                        // asks for page 2 again.
                        if (showType == 1) {
                            mCurrentPage -= 1;
                        }
                        Log.e(TAG, e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Only a non-empty body is parsed, and the loading indicator and
                        // animations are stopped inside this branch.
                        if (!TextUtils.isEmpty(response)) {
                            loadingDisMiss();
                            mSmartRefreshLayout.finishRefresh();
                            mSmartRefreshLayout.finishLoadMore();//关闭刷新和加载动画
                            MsgListBean msgList = new Gson().fromJson(response, MsgListBean.class);
                            // Code 0 is success; rows are shown only when the response carries
                            // page info, which also refreshes mPageCount.
                            if (msgList.getCode() == 0) {
                                if (msgList.getData().getPage() != null) {
                                    mPageCount = msgList.getData().getPage().getPage_count();
                                    MsgListBean.DataBean mMsgListBean = msgList.getData();
                                    ShowList(mMsgListBean, showType);
                                }
                            }else {
                                // A server-side failure rolls back a load-more page the same way
                                // as a network error does.
                                if (showType == 1) {
                                    mCurrentPage -= 1;
                                }
                                RxToast.error(msgList.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * 展示数据
     *
     * @param modelList
     * @param showType  0      下拉刷新
     *                  1      上拉加载
     */
    private void ShowList(MsgListBean.DataBean modelList, int showType) {
        if (modelList != null) {
            if (modelList.getList().size() > 0) {
                if (showType == 0) {
                    if (mMessageList != null) {
                        mMessageList.clear();
                    }
                }
                mMessageList.addAll(modelList.getList());
                mMessageListAdapter.notifyDataSetChanged();
            } else {
                switch (showType) {
                    case 0:
                        RxToast.normal("暂无数据！");
                        break;
                    case 1:
                        RxToast.normal("没有更多了！");
                        break;
                    default:
                        break;
                }
            }
        } else {
            switch (showType) {
                case 0:
                    RxToast.normal("暂无数据！");
                    break;
                case 1:
                    RxToast.normal("没有更多了！");
                    break;
                default:
                    break;
            }
        }
    }

    @OnClick({R.id.img_view_titleLeftImg, R.id.tv_rightText})
    public void onViewClicked(View view) {
        // The back image closes the screen; the right title text marks every message read.
        switch (view.getId()) {
            case R.id.img_view_titleLeftImg:
                finish();
                break;
            case R.id.tv_rightText:
                AllReadMessage();
                break;
        }
    }

    /**
     * 全部已读
     */
    private void AllReadMessage() {
        loadingShow();
        OkHttpUtils.get()
                .url(InterfaceConstant.AllReadMessage)
                .addParams("is_app", "1")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loadingDisMiss();
                        Log.e(TAG, "onError: " + e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (!TextUtils.isEmpty(response)) {
                            loadingDisMiss();
                            Log.d(TAG, "onResponse: " + response);
                            Bean msg = new Gson().fromJson(response, Bean.class);
                            // Success here is the string "0", unlike the numeric code of the list
                            // and detail responses; on success only the rows already loaded are
                            // set to status "1", with no reload.
                            if (msg.getCode().equals("0")) {
                                for (int i = 0; i < mMessageList.size(); i++) {
                                    mMessageList.get(i).setStatus("1");
                                }
                                mMessageListAdapter.notifyDataSetChanged();
                            } else {
                                RxToast.error(msg.getMessage());
                            }
                        }
                    }
                });
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // E.g. page 2 of 3 fetches page 3; at page 3 of 3 no request is sent, so the animation
        // must be finished here.
        if (mCurrentPage < mPageCount) {
            mCurrentPage += 1;
            getMsgList(1);
        } else {
            RxToast.normal("没有更多了！");
            mSmartRefreshLayout.finishLoadMore();//关闭刷新和加载动画
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Back to page 1 so a later load-more continues from page 2.
        mCurrentPage = 1;
        getMsgList(0);
    }



    @Override
    public void OnRecyclerviewItemClickListener(int position, Object data) {
        if (mMessageList!=null){
            // position indexes mMessageList directly because it is the list the adapter displays.
            viewMessages(mMessageList.get(position).getRec_id(),position);
        }
    }

    /**
     * 查看消息
     *
     * @param messageId
     * @param position
     */
    private void viewMessages(String messageId, final int position) {
        // Fetches the message's details by its rec_id; on code 0 it shows the dialog and sets that
        // row's status to "1" locally.
        loadingShow();
        OkHttpUtils.get()
                .url(InterfaceConstant.ViewMessages)
                .addParams("id", messageId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loadingDisMiss();
                        Log.e(TAG, e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (!TextUtils.isEmpty(response)) {
                            loadingDisMiss();
                            MessageDetailsBean mMessageDetailsBean = new Gson().fromJson(response, MessageDetailsBean.class);
                            if (mMessageDetailsBean.getCode() == 0) {
                                showMessageDetails(mMessageDetailsBean);
                                mMessageList.get(position).setStatus("1");
                                mMessageListAdapter.notifyDataSetChanged();
                            } else {
                                RxToast.error(mMessageDetailsBean.getMessage());
                            }

                        }
                    }
                });

    }

    /**
     * 消息详情
     */
    private void showMessageDetails(MessageDetailsBean mMessageDetailsBean) {
        // The dialog's confirm action only dismisses it; nothing else reacts to it.
        final CustomBaseDialogView dialog = new CustomBaseDialogView(this);
        dialog.setData(mMessageDetailsBean);
        dialog.setCustomOnClickListener(new CustomBaseDialogView.OnCustomDialogListener() {
            @Override
            public void setYesOnclick() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }




}

/*
 * Shows one ranking list, chosen by two tab indexes passed in at construction. When the view is
 * built, the indexes are read back from the fragment arguments and mapped to a pair of query
 * values, and that mapping immediately sends a GET request to the ranking endpoint. The response
 * callback fills the header row with the current user's own entry. It also refills the user list
 * behind the adapter, or shows the empty-data panel when no rows arrive. Refresh and load-more
 * gestures are switched off in initView, so each view creation loads one list once.
 */
package com.belvenia.mendian.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.belvenia.mendian.R;
import com.belvenia.mendian.adapter.RankingListAdapter;
import com.belvenia.mendian.base.BaseFragment;
import com.belvenia.mendian.bean.RankingListBean;
import com.belvenia.mendian.contast.InterfaceConstant;
import com.belvenia.mendian.view.CircleImageView;
import com.belvenia.mendian.view.NoScrollListView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * The lint check is silenced because the fragment takes its two tab indexes through a constructor
 * with arguments. It keeps them in its arguments, so the system can recreate it through the
 * no-argument constructor.
 */
@SuppressLint("ValidFragment")
public class Fragment_RankingListData extends BaseFragment implements OnRefreshLoadMoreListener {


    /**
     * Holds the ButterKnife binding made in setView; onDestroyView releases it, which nulls every
     * bound view field.
     */
    Unbinder unbinder;
    @BindView(R.id.list_view)
    NoScrollListView mListView;
    @BindView(R.id.img_view_notice)
    ImageView mImgViewNotice;
    @BindView(R.id.tv_user_notice)
    TextView mTvUserNotice;
    @BindView(R.id.metadata_view)
    RelativeLayout mMetadataView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.img_view_head)
    CircleImageView mImgViewHead;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_number_people)
    TextView mTvNumberPeople;
    @BindView(R.id.img_view_grade_icon)
    ImageView mImgViewGradeIcon;
    @BindView(R.id.tv_grade_number)
    TextView mTvGradeNumber;
    @BindView(R.id.rl_action)
    RelativeLayout mRlAction;
    private RankingListAdapter mRankingListAdapter;
    /**
     * The adapter is built from this instance, and ShowList clears and refills it in place before
     * notifying the adapter.
     */
    private List<RankingListBean.UserList> mUserList = new ArrayList<>();
    private int mCurrentPage = 1;
    private int mIndexPage = 1;
    private int MaxPage = 1;
    /**
     * Outer and inner tab indexes, read back from the arguments in setView; setTabTitle turns them
     * into the request values.
     */
    private int position = 0;
    private int item_position = 0;
    /**
     * Set by setTabTitle. It also decides how counts are formatted: "parent" means a people count,
     * and any other value means an amount shown with the currency sign.
     */
    private String mCommentLevel ="";
    private String mType2="";
    private String goods_id="";

    /**
     * Example: new Fragment_RankingListData(3, 1) saves position=3 and item_position=1, which
     * later produce the "price"/"year" request.
     */
    public Fragment_RankingListData(int position, int item_position) {
        Bundle arguments = new Bundle();
        arguments.putInt("position", position);
        arguments.putInt("item_position", item_position);
        setArguments(arguments);
    }

    /**
     * Callers must still supply arguments, because setView reads both indexes from getArguments()
     * without a fallback.
     */
    public Fragment_RankingListData() {
    }

    @Override
    protected View setView(LayoutInflater inflater, ViewGroup container) {
        // Inflated with attachToRoot false, so the container only supplies layout parameters and
        // the caller attaches the view.
        View view = inflater.inflate(R.layout.common_fragment_list_layout,container,false);
        unbinder = ButterKnife.bind(this, view);
        // Both indexes must be read before setTabTitle, because that call sends the request built
        // from them.
        position = getArguments().getInt("position");
        item_position = getArguments().getInt("item_position");
        // Starts the network load during view creation, right after the views are bound.
        setTabTitle();
        return view;
    }

    @Override
    protected void initView() {
        // The adapter wraps the same mUserList that ShowList later clears and refills.
        mRankingListAdapter = new RankingListAdapter(getActivity(), mUserList);
        mListView.setAdapter(mRankingListAdapter);
        mListView.setDivider(null);
        mListView.setFastScrollEnabled(false);
        // Both gestures are off, so the list is loaded only by the request made from setTabTitle.
        mSmartRefreshLayout.setEnableLoadMore(false);
        mSmartRefreshLayout.setEnableRefresh(false);
        // The list starts visible and the empty-data panel hidden; its text and image are prepared
        // here so ShowList only has to swap visibility.
        mListView.setVisibility(View.VISIBLE);
        mMetadataView.setVisibility(View.GONE);
        mTvUserNotice.setText("暂无数据");
        mImgViewNotice.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.bg_empty_data));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    /**
     * Maps (position, item_position) to comment_level and type2. Position 0 gives goods, 1 gives
     * parent, 2 gives amount and 3 gives price. For 0 and 3, item 0 or 1 picks month or year; for
     * 1 and 2, it picks plus or market. Any other pair sets nothing and sends no request, so the
     * list stays visible and empty.
     */
    private void setTabTitle() {
        switch (position) {
            case 0:
                switch (item_position) {
                    case 0://月榜
                        mCommentLevel = "goods";
                        mType2 = "month";
                        getRankingList(mCommentLevel,mType2,"");
                        break;
                    case 1://年榜
                        mCommentLevel = "goods";
                        mType2 = "year";
                        getRankingList(mCommentLevel,mType2,"");
                        break;
                    default:
                        break;
                }
                break;
            case 1:
                switch (item_position) {
                    case 0:
                        mCommentLevel = "parent";
                        mType2 = "plus";
                        getRankingList(mCommentLevel,mType2,"");
                        break;
                    case 1:
                        mCommentLevel = "parent";
                        mType2 = "market";
                        getRankingList(mCommentLevel,mType2,"");
                        break;
                    default:
                        break;
                }
                break;
            case 2:
                switch (item_position) {
                    case 0:
                        mCommentLevel = "amount";
                        mType2 = "plus";
                        getRankingList(mCommentLevel,mType2,"");
                        break;
                    case 1:
                        mCommentLevel = "amount";
                        mType2 = "market";
                        getRankingList(mCommentLevel,mType2,"");
                        break;
                    default:
                        break;
                }
                break;
            case 3:
                switch (item_position) {
                    case 0://月榜
                        mCommentLevel = "price";
                        mType2 = "month";
                        getRankingList(mCommentLevel,mType2,"");
                        break;
                    case 1://年榜
                        mCommentLevel = "price";
                        mType2 = "year";
                        getRankingList(mCommentLevel,mType2,"");
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }


    /**
     * 网络请求：排行列表
     */
    private void getRankingList(String comment_level,String type2,String goods_id) {
        // Both callbacks below dismiss this indicator first, whatever the outcome.
        loadingShow();
        // goods_id is always the empty string from setTabTitle; is_app=1 is sent on every request.
        OkHttpUtils
                .get()
                .url(InterfaceConstant.RANKINGLIST)
                .addParams("comment_level", comment_level)
                .addParams("type2", type2)
                .addParams("goods_id",goods_id)
                .addParams("is_app", "1")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loadingDisMiss();
                        // The view may be gone by now: the answer is then dropped.
                        if (getView() == null) {
                            return;
                        }
                        showToast(e.getMessage());
                        Log.e(TAG, "onError: " + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingDisMiss();
                        // Same guard as in onError: once the view is gone, the bound fields are
                        // null and the response is discarded.
                        if (getView() == null) {
                            return;
                        }
                        if (!TextUtils.isEmpty(response)) {
                            Log.i(TAG, response);
                            if (!TextUtils.isEmpty(response)) {
                                // Gson throws JsonSyntaxException here if the body is not valid
                                // JSON for RankingListBean.
                                RankingListBean msg = new Gson().fromJson(response, RankingListBean.class);
                                // Success needs both code 0 and a data object; otherwise the
                                // server message is toasted and the current list and header stay
                                // as they were.
                                if (msg.getCode() == 0 && msg.getData()!=null) {
                                    // Reads the mCommentLevel field, which setTabTitle set before
                                    // this request was sent.
                                    refreshView(msg.getData().getMy(),mCommentLevel);
                                    // LoadMode 0 replaces the current rows instead of appending to
                                    // them.
                                    ShowList(msg.getData().getList(),mCommentLevel,0);
                                } else {
                                    showToast(msg.getMessage());
                                }
                            }
                        }
                    }
                });
    }

    /**
     * 刷新UI
     *
     * @param data 数据模型
     */
    private void refreshView(RankingListBean.My data,String commentLevel) {
        // A null own-entry leaves the header views exactly as inflated.
        if (data!=null){
            String mHeading = data.getHeading();
            String mNickname = data.getNickname();
            String mCount = data.getNum();
            String mKey = data.getKey();
            // Loads the avatar URL and falls back to the default photo resource if that load
            // fails.
            Glide.with(getActivity()).load(mHeading)
                    .error(Glide.with(getActivity()).load(R.drawable.ic_defulat_photo))
                    .into(mImgViewHead);//头像
            mTvName.setText("我");//昵称
            // An empty count means the user is unranked: only the status text changes, and the
            // grade text keeps its previous value. Example: with "parent" and num "12" the text is
            // "12人"; with "price" and num "350" it is the dollar_sign string followed by "350".
            if (!TextUtils.isEmpty(mCount)){
                if (commentLevel.equals("parent")){
                    mTvNumberPeople.setText(mCount+"人");//人数
                }else {
                    mTvNumberPeople.setText(getString(R.string.dollar_sign)+mCount);//总价
                }
                mTvGradeNumber.setText(mKey);//等级
            }else {
                mTvNumberPeople.setText("未上榜");
            }
        }

    }


    /**
     * 页面展示:排行列表 0表示不是上拉刷新，1是上拉刷新
     */
    private void ShowList(List<RankingListBean.UserList> modelList,String commentLevel, int LoadMode) {
        // For non-empty input, LoadMode 0 drops the old rows first and 1 appends. For empty or
        // null input, LoadMode 0 hides the list and shows the empty panel without clearing
        // mUserList, while 1 only shows a toast.
        if (modelList != null && modelList.size() > 0) {
            if (LoadMode == 0) {
                if (mUserList != null) {
                    mUserList.clear();
                }
            }
            mUserList.addAll(modelList);
            // The adapter flag is set on every call, so switching between people counts and
            // amounts follows the current comment level.
            if (commentLevel.equals("parent")){
                mRankingListAdapter.setPeopleConut(true);
            }else {
                mRankingListAdapter.setPeopleConut(false);
            }
            // Notified only after both the rows and the flag have changed, so one redraw reflects
            // both.
            mRankingListAdapter.notifyDataSetChanged();
            mListView.setVisibility(View.VISIBLE);
            mMetadataView.setVisibility(View.GONE);
        } else {
            switch (LoadMode) {
                case 0:
                    mListView.setVisibility(View.GONE);
                    mMetadataView.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    showToast("没有更多了！");
                    break;
                default:
                    break;
            }
        }
    }



    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Only the page counter is reset here; no request is sent from this callback.
        mCurrentPage = 1;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call the bound fields are null; late network callbacks avoid them through
        // their getView() check.
        unbinder.unbind();
    }
}

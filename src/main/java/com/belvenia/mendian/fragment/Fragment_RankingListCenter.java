/*
 * Shows the ranking screen: a title bar, a top tab indicator and a ViewPager with four
 * Fragment_RankingListChild pages, one for each board index 0 to 3. setView inflates the layout
 * and binds the views. initData then builds the pages and adapter, wires the indicator and calls
 * initDisplay last, because that step needs the adapter. A tab tap moves the pager through
 * onIndicatorSelected. A page change reaches the adapter's onPageSelected, which moves the
 * indicator highlight and records the index in curFragmentTag.
 */
package com.belvenia.mendian.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.belvenia.mendian.R;
import com.belvenia.mendian.base.BaseFragment;
import com.belvenia.mendian.view.CommonTopIndicatorView;

import java.util.ArrayList;

public class Fragment_RankingListCenter extends BaseFragment implements CommonTopIndicatorView.OnTopIndicatorListener {


    @BindView(R.id.img_view_titleLeftImg)
    ImageView mImgViewTitleLeftImg;
    @BindView(R.id.tv_titleText)
    TextView mTvTitleText;
    @BindView(R.id.tv_rightText)
    TextView mTvRightText;
    @BindView(R.id.img_view_right_img)
    ImageView mImgViewRightImg;
    @BindView(R.id.info_topindicator_view)
    CommonTopIndicatorView mInfoTopindicatorView;
    @BindView(R.id.info_viewpager_view)
    ViewPager mInfoViewpagerView;
    @BindView(R.id.tv_action)
    TextView mTvAction;
    @BindView(R.id.rl_action)
    RelativeLayout mRlAction;

    private TabPagerAdapter mPagerAdapter;

    /**
     * The adapter stores this same list reference, so the pages it serves are these four.
     */
    private ArrayList<Fragment> fragmentsList = new ArrayList<Fragment>();

    /**
     * Index of the selected page; initDisplay starts the pager here and onPageSelected keeps it
     * current.
     */
    private int curFragmentTag = 0;
    /**
     * The ButterKnife binding created in setView.
     */
    Unbinder unbinder;

    @Override
    protected View setView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_common_main, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Runs at the end of initData, once mPagerAdapter exists. An offscreen limit of 4 covers all
     * three pages that are not shown, so no page of the four is destroyed by the state adapter.
     */
    private void initDisplay() {
        mInfoViewpagerView.setAdapter(mPagerAdapter);
        mInfoViewpagerView.setCurrentItem(curFragmentTag);
        mInfoViewpagerView.setOffscreenPageLimit(4);
    }

    @Override
    protected void initView() {
        mTvTitleText.setText("排行榜");
    }

    @Override
    protected void initData() {

        fragmentsList.add(new Fragment_RankingListChild(0));
        fragmentsList.add(new Fragment_RankingListChild(1));
        fragmentsList.add(new Fragment_RankingListChild(2));
        fragmentsList.add(new Fragment_RankingListChild(3));
        // Pages nest inside this fragment, hence the child fragment manager; building the adapter
        // also registers it as the pager's page-change listener.
        mPagerAdapter = new TabPagerAdapter(getChildFragmentManager(), fragmentsList);
        mInfoTopindicatorView.setOnTopIndicatorListener(this);

        // Listed in the same order as the pages above, so each tab label names the page at that
        // index.
        CharSequence[] mLabels = {"进货榜", "推荐榜", "业绩帮", "消费榜"};
        mInfoTopindicatorView.setTopText(getActivity(), mLabels);
        initDisplay();
    }

    @Override
    protected void initListener() {

    }


    /**
     * Only the back image is bound here, and it finishes the host activity.
     */
    @OnClick(R.id.img_view_titleLeftImg)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_view_titleLeftImg:
                //返回
                getActivity().finish();
                break;
        }
    }

    /**
     * The indicator passes the tapped tab's index, which is used directly as the page index.
     */
    @Override
    public void onIndicatorSelected(int curTag) {
        mInfoViewpagerView.setCurrentItem(curTag);
    }

    /**
     * Serves the prebuilt fragments by position and also listens for page changes, so swipes keep
     * the indicator in step.
     */
    private class TabPagerAdapter extends FragmentStatePagerAdapter implements ViewPager.OnPageChangeListener {
        private ArrayList<Fragment> fragmentlist = null;

        public TabPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragmentlist) {
            super(fm);
            // Reads mInfoViewpagerView from the outer fragment, so it must be built after the
            // views are bound.
            mInfoViewpagerView.addOnPageChangeListener(this);
            this.fragmentlist = fragmentlist;
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentlist.get(position);
        }

        @Override
        public int getCount() {
            return fragmentlist.size();
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int curTag) {
            // Fires for swipes and for pager moves started by a tab tap alike.
            mInfoTopindicatorView.setTabsDisplay(getActivity(), curTag);
            curFragmentTag = curTag;
        }
    }
}

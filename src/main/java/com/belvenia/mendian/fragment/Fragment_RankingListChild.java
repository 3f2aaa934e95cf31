/*
 * Shows one ranking board with two sub-tab headers and a NoScrollViewPager holding two
 * Fragment_RankingListData pages. The board index travels in the arguments bundle and is read in
 * setView. It picks the header labels and goes, with the sub-tab index, into each data page. A
 * header click and a page change both end in setCurrentTab, which recolors the headers, swaps
 * their indicator images and moves the pager.
 */
package com.belvenia.mendian.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.belvenia.mendian.R;
import com.belvenia.mendian.base.BaseFragment;
import com.belvenia.mendian.view.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Lint flags the public constructor that takes position, and this annotation silences that check.
 */
@SuppressLint("ValidFragment")
public class Fragment_RankingListChild extends BaseFragment {


    @BindView(R.id.tv_user)
    TextView mTvUser;
    @BindView(R.id.img_view_user)
    ImageView mImgViewUser;
    @BindView(R.id.ll_one)
    LinearLayout mLlOne;
    @BindView(R.id.tv_businessman)
    TextView mTvBusinessman;
    @BindView(R.id.img_view_businessman)
    ImageView mImgViewBusinessman;
    @BindView(R.id.ll_two)
    LinearLayout mLlTwo;
    @BindView(R.id.vp_show)
    NoScrollViewPager mVpShow;

    Unbinder unbinder;

    /**
     * Board index 0 to 3; stays 0 until setView reads it from the arguments.
     */
    private int position = 0;

    /**
     * Two pages, one per sub-tab; the adapter is given this same list.
     */
    private List<Fragment> mListFragment = new ArrayList<>();

    /**
     * The index goes into arguments rather than a field, so it comes back with the fragment when
     * the system restores it.
     */
    public Fragment_RankingListChild(int position) {
        Bundle arguments = new Bundle();
        arguments.putInt("position", position);
        setArguments(arguments);
    }

    /** The system recreates the fragment through this constructor; its arguments keep the board. */
    public Fragment_RankingListChild() {
    }

    @Override
    protected View setView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.frament_center, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Read before initView on the next line, so setTabTitle sees the real board index.
        position = getArguments().getInt("position");
        initView();
        return view;
    }

    @Override
    protected void initView() {
        setTabTitle();
    }

    @Override
    protected void initData() {
        // Each data page gets the board index and its own sub-tab index, 0 or 1, which matches its
        // pager position.
        mListFragment.add(new Fragment_RankingListData(position, 0));
        mListFragment.add(new Fragment_RankingListData(position, 1));
        // Pages nest inside this fragment, hence the child fragment manager; the adapter's
        // constructor also registers the page listener.
        mVpShow.setAdapter(new TabPagerAdapter(getChildFragmentManager(), mListFragment));
    }

    @Override
    protected void initListener() {

    }

    private void setTabTitle() {
        // Boards 0 and 3 share one pair of labels and boards 1 and 2 another; any other index
        // keeps the layout's own text.
        if (position == 0 || position == 3) {
            mTvUser.setText("近一月");
            mTvBusinessman.setText("近一年");
        }
        if (position == 1 || position == 2) {
            mTvUser.setText("推荐超级用户");
            mTvBusinessman.setText("推荐代理商");
        }
    }


    /**
     * Header ll_one maps to page 0 and ll_two to page 1.
     */
    @OnClick({R.id.ll_one, R.id.ll_two})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_one:
                setCurrentTab(0);
                break;
            case R.id.ll_two:
                setCurrentTab(1);
                break;
        }
    }

    /**
     * The chosen header turns green with its image shown, the other turns black with its image
     * gone. For CurrentTab 1, mTvBusinessman goes green, mImgViewBusinessman shows and the pager
     * moves to page 1. Any other value skips the styling but still reaches setCurrentItem.
     */
    private void setCurrentTab(int CurrentTab) {
        switch (CurrentTab) {
            case 0:
                mTvUser.setTextColor(ContextCompat.getColor(getActivity(), R.color.font_color_green));
                mTvBusinessman.setTextColor(ContextCompat.getColor(getActivity(), R.color.font_color_black));
                mImgViewUser.setVisibility(View.VISIBLE);
                mImgViewBusinessman.setVisibility(View.GONE);
                break;
            case 1:
                mTvUser.setTextColor(ContextCompat.getColor(getActivity(), R.color.font_color_black));
                mTvBusinessman.setTextColor(ContextCompat.getColor(getActivity(), R.color.font_color_green));
                mImgViewUser.setVisibility(View.GONE);
                mImgViewBusinessman.setVisibility(View.VISIBLE);
                break;
        }
        mVpShow.setCurrentItem(CurrentTab);
    }

    /**
     * Serves the two data pages by position and listens for page changes on mVpShow.
     */
    private class TabPagerAdapter extends FragmentStatePagerAdapter implements ViewPager.OnPageChangeListener {
        private List<Fragment> fragmentlist = null;

        public TabPagerAdapter(FragmentManager fm, List<Fragment> fragmentlist) {
            super(fm);
            mVpShow.addOnPageChangeListener(this);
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
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Keeps the header styling in step with the page now shown.
            setCurrentTab(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }
}

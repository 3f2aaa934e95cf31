/*
 * Feeds a ViewPager from a fixed list of fragments, where page i is list element i.
 * FragmentPagerAdapter keeps the fragments it creates in the FragmentManager, so getItem is asked
 * for a page only when no stored fragment exists for it.
 */
package com.belvenia.mendian.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/** Pages of a ViewPager, one fragment each, in the order given. */
public class ViewPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> mList;

    public ViewPagerAdapter(FragmentManager fm, List<Fragment> list) {
        super(fm);
        mList = list;
    }

    @Override
    public Fragment getItem(int position) {
        return mList.get(position);
    }

    @Override
    public int getCount() {
        return mList.size();
    }
}

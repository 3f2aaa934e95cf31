/*
 * Routes a back press through fragment managers. The Fragment and FragmentActivity overloads
 * reduce to the FragmentManager one, which asks each fragment and then falls back to popping the
 * back stack. The ViewPager overload asks only the current page. isFragmentBackHandled is the
 * single test every path uses. A fragment returns true from onBackPressed when it consumed the
 * press, and can reach its own children by calling the Fragment overload on itself.
 */
package com.belvenia.mendian.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v4.view.PagerAdapter;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Hands a back press down to the visible fragments that implement FragmentBackHandler, the
 * innermost first; returns true when one of them consumed it.
 */
public class BackHandlerHelper {

    public static boolean handleBackPress(FragmentManager fragmentManager) {
        List<Fragment> fragments = fragmentManager.getFragments();
        // Walks from the end of the fragment list toward the start, and the first fragment that
        // handles the press ends the walk with true.
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (isFragmentBackHandled(fragments.get(i))) {
                return true;
            }
        }
        // A child back stack is popped before the back press leaves the fragment.
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
            return true;
        }
        return false;
    }

    public static boolean handleBackPress(Fragment fragment) {
        return handleBackPress(fragment.getChildFragmentManager());
    }

    public static boolean handleBackPress(FragmentActivity activity) {
        return handleBackPress(activity.getSupportFragmentManager());
    }

    /**
     * For a pager only the current page is asked, and no back stack is popped.
     */
    public static boolean handleBackPress(ViewPager viewPager) {
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter == null) {
            return false;
        }
        Fragment current = null;
        int position = viewPager.getCurrentItem();
        // With any other adapter type current stays null, so the result is false.
        if (adapter instanceof FragmentPagerAdapter) {
            current = ((FragmentPagerAdapter) adapter).getItem(position);
        } else if (adapter instanceof FragmentStatePagerAdapter) {
            current = ((FragmentStatePagerAdapter) adapter).getItem(position);
        }
        return isFragmentBackHandled(current);
    }

    /**
     * The checks short-circuit, so onBackPressed runs only when all four pass. The user-visible
     * hint is needed because a pager keeps neighbouring pages added and visible while only the
     * current page has the hint set.
     */
    public static boolean isFragmentBackHandled(Fragment fragment) {
        return fragment != null
                && fragment.isVisible()
                && fragment.getUserVisibleHint()
                && fragment instanceof FragmentBackHandler
                && ((FragmentBackHandler) fragment).onBackPressed();
    }
}

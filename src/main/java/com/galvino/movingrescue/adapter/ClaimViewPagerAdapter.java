/*
 * Feeds a ViewPager from a fragment list and a parallel title array. The page count follows the
 * fragment list; a title is looked up by position and is empty when the array is missing or too
 * short. Only the visible fragment is resumed.
 */
package com.galvino.movingrescue.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * Pages of fragments with one title each (claims list tabs, pickup setting tabs).
 */
public class ClaimViewPagerAdapter extends FragmentPagerAdapter {

    private final String[] mTitles;
    private final ArrayList<Fragment> mFragments;

    public ClaimViewPagerAdapter(FragmentManager fm, String[] titles, ArrayList<Fragment> fragments) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mTitles = titles;
        // A null list is replaced by an empty one, giving zero pages instead of a crash.
        mFragments = fragments == null ? new ArrayList<>() : fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A position past the end of the titles gives "" instead of an index error.
        return mTitles != null && position < mTitles.length ? mTitles[position] : "";
    }
}

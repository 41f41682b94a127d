/*
 * Supplies a fixed set of fragments and their tab titles to a ViewPager by position.
 */
package com.user.quhua.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class FragPagerAdapter extends FragmentPagerAdapter {

    private Fragment[] mFragments;
    private String[] title;

    /**
     * The list form copies both lists into arrays. There must be at least as many titles as
     * fragments, or getPageTitle goes out of bounds for the later positions.
     */
    public FragPagerAdapter(FragmentManager fm, List<Fragment> fragmentList, List<String> titleList) {
        super(fm);
        mFragments = new Fragment[fragmentList.size()];
        for (int i = 0; i < mFragments.length; i++)
            mFragments[i] = fragmentList.get(i);

        title = new String[titleList.size()];
        for (int i = 0; i < title.length; i++)
            title[i] = titleList.get(i);
    }

    public FragPagerAdapter(FragmentManager fm, Fragment[] fragments, String[] titles) {
        super(fm);
        // The array form keeps the caller's arrays, so later writes to them are seen here.
        mFragments = fragments;
        title = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments[position];
    }

    @Override
    public int getCount() {
        return mFragments.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return title[position];
    }
}

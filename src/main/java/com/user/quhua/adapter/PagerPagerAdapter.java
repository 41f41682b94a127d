/*
 * Pages a fixed array of ViewPagers inside an outer pager, and each nested pager is both the page
 * view and its key object. instantiateItem attaches the pager at that index full-size, and
 * destroyItem detaches it again so it can be attached anew later.
 */
package com.user.quhua.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class PagerPagerAdapter extends PagerAdapter {
    private ViewPager[] viewPagers;

    public PagerPagerAdapter(ViewPager[] viewPagers) {
        this.viewPagers = viewPagers;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return this.viewPagers.length;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ViewPager viewPager = viewPagers[position];
        container.addView(viewPager, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return viewPager;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // An identity check is enough because instantiateItem returns the view itself as the key.
        return view == object;
    }
}

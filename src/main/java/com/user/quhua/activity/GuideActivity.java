/*
 * Guide screen. onInitCircle reads the guide_pages string array and pages through it with an
 * inline PagerAdapter that builds one centred TextView per entry. The start handler opens
 * MainActivity and finishes this screen, so pressing back does not return to the guide.
 */
package com.user.quhua.activity;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.user.quhua.R;
import com.user.quhua.base.BaseActivity;

/**
 * Guide pages shown after a version change (see WelcomeActivity); the start button leads on to
 * MainActivity.
 */
public class GuideActivity extends BaseActivity {

    @Override
    public int layoutId() {
        return R.layout.activity_guide;
    }

    @Override
    public void onInitCircle() {
        super.onInitCircle();
        // The page count comes from this array, so adding or removing entries changes the number
        // of pages.
        String[] pages = getResources().getStringArray(R.array.guide_pages);
        ViewPager viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the page view itself as the key, so comparing identity
                // is enough here.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                TextView page = new TextView(GuideActivity.this);
                page.setGravity(Gravity.CENTER);
                page.setTextSize(20);
                page.setText(pages[position]);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Removes a page that the pager drops; instantiateItem builds it again if the user
                // comes back to it.
                container.removeView((View) object);
            }
        });
    }

    public void onClickGuideStart(View view) {
        MainActivity.start(this);
        finish();
    }
}

/*
 * Shows two prebuilt views as the pages of a ViewPager: the password login view at position 0 and
 * the verification-code login view at position 1.
 */
package com.user.quhua.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public class LoginAdapter extends PagerAdapter {

    private View mViewPwdLogin;
    private View mViewVerifyLogin;

    public LoginAdapter(View viewPwdLogin, View viewVerifyLogin) {
        this.mViewPwdLogin = viewPwdLogin;
        this.mViewVerifyLogin = viewVerifyLogin;
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page object is the view itself, so a page matches only its own view, by identity.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (position == 0) {
            container.addView(mViewPwdLogin);
            return mViewPwdLogin;
        } else if (position == 1) {
            container.addView(mViewVerifyLogin);
            return mViewVerifyLogin;
        }
        // getCount is 2, so only positions 0 and 1 are requested; any other position goes to the
        // base class.
        return super.instantiateItem(container, position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }
}

/*
 * Shows the circle home page as tabs built from a category list. The list is fetched from the
 * server and also cached as JSON in SharedPreferences under "category". onInitCircle starts the
 * request and, if a cached list exists, builds tabs from it. initTabAdapter builds tabs only on
 * its first non-null list, so a later list is only saved to the cache. Each shown category becomes
 * a TopicFragment or a CircleListFragment, and the selected tab is styled yellow and bold. The
 * post button asks the user to log in, or else opens a lazily created popup for choosing the post
 * type.
 */
package com.user.quhua.fragment;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.user.quhua.R;
import com.user.quhua.activity.LoginActivity;
import com.user.quhua.activity.PushPostActivity;
import com.user.quhua.activity.SearchActivity;
import com.user.quhua.adapter.FragPagerAdapter;
import com.user.quhua.base.App;
import com.user.quhua.base.BaseFragment;
import com.user.quhua.common.ModelHelper;
import com.user.quhua.config.C;
import com.user.quhua.helper.ViewHelper;
import com.user.quhua.model.entity.CircleCategoryEntity;
import com.user.quhua.model.entity.Result;
import com.user.quhua.model.net.Http;
import com.user.quhua.model.net.NetRequestListenerImp;
import com.user.quhua.popupwindow.PushMsgPopupWindow;
import com.user.quhua.util.SPUtil;
import com.user.quhua.util.ToastUtil;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import androidx.core.content.ContextCompat;

public class HomeCircleFragment extends BaseFragment {
    @BindView(R.id.tab)
    public SmartTabLayout mTab;
    @BindView(R.id.viewPager)
    public ViewPager mViewPager;
    @BindView(R.id.btnSearch)
    public View mBtnSearch;

    /**
     * Filled in onInitCircle and used by textSelected to style the selected and unselected tabs.
     */
    @ColorInt
    private int mColorYellow, mColorBlack;

    /**
     * mFragments and mTitles are parallel lists, with the page and title for one category at the
     * same index. A non-empty mFragments also marks the tabs as built.
     */
    private List<BaseFragment> mFragments = new ArrayList<>();
    private List<String> mTitles = new ArrayList<>();

    private PushMsgPopupWindow mPushMsgPopupWindow;

    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    @Override
    public int layoutId() {
        return R.layout.fragment_home_circle;
    }

    private void initTabAdapter(List<CircleCategoryEntity> entities) {
        // A null list is ignored. Once tabs exist, any later list, such as the network result
        // after cached tabs were built, leaves the tabs unchanged.
        if (entities == null || mFragments.size() > 0)
            return;
        for (CircleCategoryEntity entity : entities) {
            // Only categories with display equal to 1 get a tab. For example, categories with
            // display 1, 0, 1 give two tabs.
            if (entity.getDisplay() != 1)
                continue;
            mTitles.add(entity.getTitle());
            // The topic type gets a TopicFragment. Every other type gets a CircleListFragment for
            // the C.Circle value that matches that type.
            if (entity.getType() == C.Circle.TOPIC.type) {
                mFragments.add(new TopicFragment());
            } else {
                mFragments.add(CircleListFragment.newInstance(C.Circle.getEnum(entity.getType())));
            }
        }

        // Both arrays are sized by mFragments, which matches mTitles because each shown category
        // adds one entry to each list.
        FragPagerAdapter adapter = new FragPagerAdapter(getChildFragmentManager(), mFragments.toArray(new BaseFragment[mFragments.size()]), mTitles.toArray(new String[mFragments.size()]));
        mViewPager.setAdapter(adapter);
        // An offscreen limit equal to the page count keeps every tab's page alive once created.
        mViewPager.setOffscreenPageLimit(mFragments.size());

        mTab.setViewPager(mViewPager);
        // The first tab starts highlighted. The cast assumes each tab view is a TextView.
        for (int i = 0; i < mFragments.size(); ++i) {
            textSelected((TextView) mTab.getTabAt(i), i == 0);
        }
    }

    @OnClick(R.id.btnPushMsg)
    public void onClick(View v) {
        // When the user is not logged in, this shows a toast, opens LoginActivity and stops, so no
        // popup is created.
        if (!App.isLogin()) {
            ToastUtil.getInstance().showShortT("您当前还未登录哦！");
            LoginActivity.start(getActivity());
            return;
        }

        // The popup is created once and reused. Its three choices open PushPostActivity for an
        // image, text or video post.
        if (mPushMsgPopupWindow == null) {
            mPushMsgPopupWindow = new PushMsgPopupWindow(getActivity());
            mPushMsgPopupWindow.setListener(new PushMsgPopupWindow.Listener() {
                @Override
                public void pic() {
                    PushPostActivity.launch(getActivity(), PushPostActivity.TYPE_IMG);
                }

                @Override
                public void text() {
                    PushPostActivity.launch(getActivity(), PushPostActivity.TYPE_TEXT);
                }

                @Override
                public void video() {
                    PushPostActivity.launch(getActivity(), PushPostActivity.TYPE_VIDEO);
                }
            });
        }

        mPushMsgPopupWindow.show();
    }

    @Override
    public void onInitCircle() {
        super.onInitCircle();

        // Moves the tab strip down by the status bar height.
        ViewHelper.marginStatusHeight(mTab);

        // The request is tracked in mCompositeDisposable so onDestroyView can drop it. On success
        // it builds tabs if none exist yet, and it always caches the new list as JSON for the next
        // start.
        Http.getInstance().getCircleCategory(ModelHelper.getObserver(mCompositeDisposable, new NetRequestListenerImp<Result<List<CircleCategoryEntity>>>() {
            @Override
            public void success(Result<List<CircleCategoryEntity>> listEntity) {
                initTabAdapter(listEntity.getData());
                SPUtil.putAndApply(App.getAppContext(), "category", new Gson().toJson(listEntity.getData()));
            }
        }, true));

        // Loaded before the cached list is turned into tabs, so those tabs get real colours.
        mColorYellow = ContextCompat.getColor(getActivity(), R.color.yellow);
        mColorBlack = ContextCompat.getColor(getActivity(), R.color.black_text_color);

        // Show the cached categories until the request returns
        String data = (String) SPUtil.get(getActivity(), "category", "");
        if (!TextUtils.isEmpty(data)) {
            initTabAdapter(new Gson().fromJson(data, new TypeToken<List<CircleCategoryEntity>>() {
            }.getType()));
        }
    }

    @Override
    public void onListenerCircle() {
        super.onListenerCircle();

        mBtnSearch.setOnClickListener(v -> SearchActivity.launch(getActivity(), SearchActivity.TYPE_ARTICLE));

        mTab.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int pos, float posOffset, int posOffsetPixels) {
            }

            @Override
            public void onPageSelected(int pos) {
                // Resets every tab to the unselected style, then highlights the one at pos.
                for (int i = 0; i < mFragments.size(); ++i) {
                    textSelected((TextView) mTab.getTabAt(i), false);
                }
                textSelected((TextView) mTab.getTabAt(pos), true);
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
    }

    @Override
    public void onDestroyView() {
        // The category request is made again by onInitCircle when the view is created anew.
        mCompositeDisposable.clear();
        super.onDestroyView();
    }

    /**
     * Selected tabs are yellow and bold, and all others use the black text colour with the default
     * typeface.
     */
    private void textSelected(TextView textView, boolean check) {
        textView.setTextColor(check ? mColorYellow : mColorBlack);
        textView.setTypeface(check ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }
}

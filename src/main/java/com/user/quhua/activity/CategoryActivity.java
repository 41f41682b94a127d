/*
 * Shows a category browser: a grid of category tabs above a ViewPager with one CategoryFragment
 * per category, plus radio-group filters for price, completion and sort order. The presenter's
 * category list arrives in displayCategories. That method prepends an "all" entry and builds tabs
 * and pages from the same list, so a tab index and a page index refer to the same category. Tab
 * taps and page swipes both go through updateChecked, which keeps the highlighted tab and the
 * current page in step. Filter clicks set mTypeBuy, mTypeOver and mTypeOrder, then
 * updateAllFragmentValue pushes the three values to every fragment and reloads the visible one.
 */
package com.user.quhua.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.user.quhua.R;
import com.user.quhua.adapter.FragPagerAdapter;
import com.user.quhua.base.App;
import com.user.quhua.fragment.CategoryFragment;
import com.user.quhua.model.entity.CategoryEntity;

import java.util.ArrayList;
import java.util.List;

import androidx.core.content.ContextCompat;

/**
 * 详细分类Activity
 */
public class CategoryActivity extends CategoryCleanActivity {

    @BindView(R.id.toolbar)
    public Toolbar mToolbar;
    @BindView(R.id.viewPager)
    public ViewPager mViewPager;

    @BindView(R.id.rgBuy)
    public RadioGroup mRgBuy;
    @BindView(R.id.rgOver)
    public RadioGroup mRgOver;
    @BindView(R.id.rgNewHot)
    public RadioGroup mRgNewHot;
    @BindView(R.id.btnFilter)
    public TextView mBtnFilter;
    @BindView(R.id.tabRecycler)
    public RecyclerView mTabRecycler;

    /**
     * The tab strip adapter. Its data list is the same list the pages were built from.
     */
    private TabAdapter mTabAdapter;
    public List<Fragment> mCategoryFragments = new ArrayList<>();//fragment列表
    /**
     * Page titles, filled in step with mCategoryFragments so that index i of each refers to the
     * same category.
     */
    public List<String> mTitles = new ArrayList<>();

    public int mTypeBuy = 0;//0:全部 1:免费 2:付费
    public int mTypeOver = 0;//0:全部 1:未完结 2:已完结
    public int mTypeOrder = 1;//1:最新 2:最热

    public static void launch(@Nullable Context context) {
        if (context == null) return;
        Intent intent = new Intent(context, CategoryActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int layoutId() {
        return R.layout.activity_category;
    }

    @Override
    public void onInitCircle() {
        super.onInitCircle();
        // Starts the category request. The result comes back through displayCategories.
        presenter.requestCategories();
        mToolbar.inflateMenu(R.menu.search);
        // The default checks match the field defaults: all prices, all states, newest first. The
        // default buttons are then bolded by hand to match the style the check-change listener
        // gives later selections.
        mRgBuy.check(R.id.rbBuyAll);
        mRgOver.check(R.id.rbOverAll);
        mRgNewHot.check(R.id.rbNewest);
        ((RadioButton) mRgBuy.findViewById(R.id.rbBuyAll)).setTypeface(Typeface.DEFAULT_BOLD);
        ((RadioButton) mRgOver.findViewById(R.id.rbOverAll)).setTypeface(Typeface.DEFAULT_BOLD);
        ((RadioButton) mRgNewHot.findViewById(R.id.rbNewest)).setTypeface(Typeface.DEFAULT_BOLD);

        // Six columns, so the tabs wrap onto a new row after every sixth category.
        mTabRecycler.setLayoutManager(new GridLayoutManager(this, 6));
        mTabAdapter = new TabAdapter();
        mTabRecycler.setAdapter(mTabAdapter);
    }

    @Override
    public void onListenerCircle() {
        super.onListenerCircle();
        mToolbar.setNavigationOnClickListener(v -> finish());
        mToolbar.setOnMenuItemClickListener(item -> {
            // Only the search item is handled, but returning true marks every menu click as
            // consumed.
            if (item.getItemId() == R.id.action_search) {
                SearchActivity.launch(CategoryActivity.this, SearchActivity.TYPE_COMIC);
            }
            return true;
        });
        // A tab tap goes through updateChecked, which also moves the pager. The onPageSelected
        // call that follows runs updateChecked again with the same position, which changes nothing
        // further.
        mTabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                updateChecked(position);
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateChecked(position);
            }
        });
        // Shared by all three groups: every child is reset to normal weight, then the checked one
        // is bolded. Every child of these groups must be a RadioButton, or the cast fails.
        RadioGroup.OnCheckedChangeListener onCheckedChangeListener = (group, checkedId) -> {
            for (int i = 0; i < group.getChildCount(); i++) {
                ((RadioButton) group.getChildAt(i)).setTypeface(Typeface.DEFAULT);
            }
            ((RadioButton) group.findViewById(checkedId)).setTypeface(Typeface.DEFAULT_BOLD);
        };
        mRgBuy.setOnCheckedChangeListener(onCheckedChangeListener);
        mRgOver.setOnCheckedChangeListener(onCheckedChangeListener);
        mRgNewHot.setOnCheckedChangeListener(onCheckedChangeListener);
    }

    @Override
    public void displayCategories(List<CategoryEntity> categories) {
        // The added "all" tab uses id -1 and starts checked, which matches page 0, the page a
        // ViewPager shows first.
        CategoryEntity all = new CategoryEntity();
        all.setId(-1);
        all.setName("全部");
        all.setChecked(true);
        // Inserts into the caller's list, so the list passed in must be mutable.
        categories.add(0, all);

        for (CategoryEntity category : categories) {
            mTitles.add(category.getName());
            mCategoryFragments.add(CategoryFragment.create(category.getId()));
        }
        // Fragments receive the current filter values before the pager adapter is attached.
        updateAllFragmentValue();
        mViewPager.setAdapter(new FragPagerAdapter(getSupportFragmentManager(), mCategoryFragments, mTitles));

        mTabAdapter.setNewData(categories);
    }

    @OnClick({R.id.rbBuyAll, R.id.rbBuyFree, R.id.rbBuy, R.id.rbOverAll, R.id.rbOverNo,
            R.id.rbOverYes, R.id.rbNewest, R.id.rbHottest})
    public void onClick(View v) {
        // Each radio button sets one filter field. For example, tapping rbHottest sets mTypeOrder
        // to 2 while mTypeBuy and mTypeOver keep their values, and every fragment then receives
        // (mTypeBuy, mTypeOver, 2).
        switch (v.getId()) {
            case R.id.rbBuyAll:
                mTypeBuy = 0;
                break;
            case R.id.rbBuyFree:
                mTypeBuy = 1;
                break;
            case R.id.rbBuy:
                mTypeBuy = 2;
                break;
            case R.id.rbOverAll:
                mTypeOver = 0;
                break;
            case R.id.rbOverNo:
                mTypeOver = 1;
                break;
            case R.id.rbOverYes:
                mTypeOver = 2;
                break;
            case R.id.rbNewest:
                mTypeOrder = 1;
                break;
            case R.id.rbHottest:
                mTypeOrder = 2;
                break;
            default:
                break;
        }
        updateAllFragmentValue();
    }

    @OnClick(R.id.btnFilter)
    public void onClickFilter(View v) {
        // Only the price and completion groups fold away, and the sort group stays visible. The
        // state of mRgBuy alone decides the direction, so both groups are expected to share the
        // same visibility.
        if (mRgBuy.getVisibility() == View.VISIBLE) {
            mRgBuy.setVisibility(View.GONE);
            mRgOver.setVisibility(View.GONE);
            mBtnFilter.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_filter_down, 0, 0, 0);
        } else {
            mRgBuy.setVisibility(View.VISIBLE);
            mRgOver.setVisibility(View.VISIBLE);
            mBtnFilter.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_filter_up, 0, 0, 0);
        }
    }

    /**
     * 更新所有fragment参数值
     */
    private void updateAllFragmentValue() {
        // Every fragment stores the values, but only a visible one reloads at once through
        // onLazyLoad. Before categories arrive the list is empty and the loop does nothing.
        for (Fragment fragment : mCategoryFragments) {
            ((CategoryFragment) fragment).setType(mTypeBuy, mTypeOver, mTypeOrder);
            if (fragment.isVisible()) ((CategoryFragment) fragment).onLazyLoad();
        }
    }

    //更新Checked属性
    private void updateChecked(int position) {
        // Keeps a single selection: every flag is cleared, the one at position is set, all tabs
        // are redrawn, then the pager scrolls smoothly. position must be a valid index into the
        // tab data.
        for (CategoryEntity categoryEntity : mTabAdapter.getData()) {
            categoryEntity.setChecked(false);
        }
        mTabAdapter.getData().get(position).setChecked(true);
        mTabAdapter.notifyDataSetChanged();
        mViewPager.setCurrentItem(position, true);
    }


    public static class TabAdapter extends BaseQuickAdapter<CategoryEntity, BaseViewHolder> {
        /**
         * Both colors are resolved once per adapter from the application context.
         */
        @ColorInt
        private int mColorYellow = ContextCompat.getColor(App.getAppContext(), R.color.yellow);
        @ColorInt
        private int mColorBlack = ContextCompat.getColor(App.getAppContext(), R.color.black_text_color);

        public TabAdapter() {
            super(R.layout.item_category_tab);
        }

        @Override
        public void convert(BaseViewHolder helper, CategoryEntity item) {
            // A checked tab shows its bottom line and a yellow bold title. The others hide the
            // line and use black regular text.
            helper.setText(R.id.title, item.getName()).setVisible(R.id.bottomLine, item.isChecked());
            TextView textView = helper.getView(R.id.title);
            textSelected(textView, item.isChecked());
        }

        private void textSelected(TextView textView, boolean selected) {
            textView.setTextColor(selected ? mColorYellow : mColorBlack);
            textView.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
    }
}

/*
 * Shows the home tab: a pull-to-refresh, three-column grid of recommended comics, with a banner
 * carousel and a category row as adapter headers. onInitCircle builds the grid, headers and
 * adapter, and onListenerCircle, onStart and onStop use the mBanner and mAdapter it creates, so it
 * has to run before them. A pull gesture asks the presenter for banner and recommendation data.
 * Those come back through displayBanner and displayRecommend, and stopRefresh hides the spinner.
 * mBannerList keeps the list the banner is showing, so a banner click position maps back to its
 * entry.
 */
package com.user.quhua.fragment;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.user.quhua.R;
import com.user.quhua.activity.CategoryActivity;
import com.user.quhua.activity.ComicReadActivity;
import com.user.quhua.activity.ComicThemeActivity;
import com.user.quhua.activity.HtmlActivity;
import com.user.quhua.activity.RecommendActivity;
import com.user.quhua.adapter.HomeItemAdapter;
import com.user.quhua.adapter.HomeItemDecoration;
import com.user.quhua.base.App;
import com.user.quhua.base.BaseFragment;
import com.user.quhua.config.C;
import com.user.quhua.contract.HomeHomeContract;
import com.user.quhua.model.entity.BannerEntity;
import com.user.quhua.model.entity.HomeMultipleItem;
import com.user.quhua.model.entity.HomeRecommendEntity;
import com.user.quhua.presenter.HomeHomePresenter;
import com.user.quhua.util.BannerImageLoader;
import com.user.quhua.util.LayoutHelper;
import com.user.quhua.util.ScreenUtils;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class HomeHomeFragment extends BaseFragment<HomeHomePresenter> implements HomeHomeContract.View, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recycler)
    public RecyclerView mRecycler;
    @BindView(R.id.refresh)
    public SwipeRefreshLayout mRefresh;

    private HomeItemAdapter mAdapter;

    private Banner mBanner;
    private List<BannerEntity> mBannerList;

    /**
     * Sizes the banner to the 750:469 ratio of its images, scaled to the full screen width.
     */
    private void initBannerHeight() {
//        x 750 y 469
        ViewGroup.LayoutParams layoutParams = mBanner.getLayoutParams();
        // The int product is turned to float before dividing, so the fraction survives until the
        // final cast; a 1080 px wide screen gives 1080 * 469 / 750 = 675.36, so 675 px.
        layoutParams.height = (int) (ScreenUtils.getScreenWidth(getActivity()) * 469 * 1f / 750);
        mBanner.setLayoutParams(layoutParams);
    }

    @Override
    public void displayBanner(List<BannerEntity> bannerList) {
        // Kept so the banner click listener can look up the entry at the clicked position.
        this.mBannerList = bannerList;
        mBanner.setImages(bannerList);
        mBanner.start();
    }

    @Override
    public void displayRecommend(HomeRecommendEntity recommendEntity) {
        List<HomeMultipleItem> dataList = new ArrayList<>();
        if (recommendEntity.getMain() != null && recommendEntity.getMain().size() > 0) {
            // Title rows span all 3 grid columns, so each section header takes a full row; the
            // recommend constant tells the click handler which list to open.
            dataList.add(new HomeMultipleItem(HomeMultipleItem.TITLE, 3, getString(R.string.week_main_recommend), C.Recommend.MAIN));
            fillList(recommendEntity.getMain(), dataList);
        }
        if (recommendEntity.getOptimal() != null && recommendEntity.getOptimal().size() > 0) {
            dataList.add(new HomeMultipleItem(HomeMultipleItem.TITLE, 3, getString(R.string.recommend_optimal), C.Recommend.OPTIMAL));
            fillList(recommendEntity.getOptimal(), dataList);
        }
        if (recommendEntity.getFine() != null && recommendEntity.getFine().size() > 0) {
            dataList.add(new HomeMultipleItem(HomeMultipleItem.TITLE, 3, getString(R.string.recommend_fine), C.Recommend.FINE));
            fillList(recommendEntity.getFine(), dataList);
        }
        // The footer is added only once, so repeated refreshes do not stack extra end-of-list
        // images.
        if (mAdapter.getFooterLayoutCount() == 0) {
            addFootLayout();
        }
        // Replaces the whole list rather than appending, so a refresh never duplicates sections.
        mAdapter.setNewData(dataList);
    }

    private void addFootLayout() {
        ImageView footerView = new ImageView(getActivity());
        footerView.setScaleType(ImageView.ScaleType.CENTER);
        int padding = ScreenUtils.sp2px(App.getAppContext(), 4);
        footerView.setPadding(padding, padding, padding, padding);
        footerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.sp2px(App.getAppContext(), 66)));
        footerView.setImageResource(R.mipmap.ic_scroll_end);
        mAdapter.addFooterView(footerView);
    }

    /**
     * Marks each received entity as a content cell with span 1, so three of them fit in one row of
     * the 3-column grid and the click handler treats them as comics. The entities are changed in
     * place.
     */
    private void fillList(List<HomeMultipleItem> itemList, List<HomeMultipleItem> dataList) {
        if (itemList == null)
            return;
        for (HomeMultipleItem multipleItem : itemList) {
            multipleItem.setItemType(HomeMultipleItem.CONTENT);
            multipleItem.setSpanSize(1);
            dataList.add(multipleItem);
        }
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_home_home;
    }

    @Override
    public void onInitCircle() {
        super.onInitCircle();
        mRefresh.setOnRefreshListener(this);
        mRefresh.setColorSchemeResources(R.color.yellow);
        mRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        mRecycler.addItemDecoration(new HomeItemDecoration(getActivity()));
        mAdapter = new HomeItemAdapter();
        // Inflated against the recycler without attaching, so it gets suitable layout params but
        // the adapter, as a header, decides where it goes.
        mBanner = (Banner) LayoutInflater.from(getActivity()).inflate(R.layout.index_banner, mRecycler, false);
        // Posted so the height is set after the view hierarchy is ready, replacing the height from
        // the inflated layout.
        mBanner.post(this::initBannerHeight);
        View categoryLayout = LayoutInflater.from(getActivity()).inflate(R.layout.layout_index_category, mRecycler, false);
        categoryLayout.findViewById(R.id.btnNew).setOnClickListener(v -> RecommendActivity.start(getActivity(), C.Recommend.NEW));
        categoryLayout.findViewById(R.id.btnHot).setOnClickListener(v -> RecommendActivity.start(getActivity(), C.Recommend.HOT));
        categoryLayout.findViewById(R.id.btnCategory).setOnClickListener(v -> CategoryActivity.launch(getActivity()));
        mBanner.setImageLoader(new BannerImageLoader());
        mAdapter.addHeaderView(mBanner);
        mAdapter.addHeaderView(categoryLayout);
        // Each row's width comes from the item itself: 3 for titles, 1 for content.
        mAdapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
                return mAdapter.getData().get(position).getSpanSize();
            }
        });
        mRecycler.setAdapter(mAdapter);
        // The spinner shows from the start and stays until stopRefresh clears it.
        mRefresh.setRefreshing(true);
        LayoutHelper.makeEmptyView(mAdapter, R.mipmap.default_rectangle, 0);
        // Keeps the banner and category headers visible even when the empty view is showing.
        mAdapter.setHeaderAndEmpty(true);
    }

    @Override
    public void onListenerCircle() {
        super.onListenerCircle();
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            HomeMultipleItem itemEntity = mAdapter.getData().get(position);
            // A title row opens the full list for its section, and any other row opens that
            // comic's theme page by id.
            if (itemEntity.getItemType() == HomeMultipleItem.TITLE) {
                RecommendActivity.start(getActivity(), itemEntity.getRecommend());
            } else {
                ComicThemeActivity.start(getActivity(), mAdapter.getData().get(position).getId());
            }
        });
        mBanner.setOnBannerListener(position -> {
            BannerEntity entity = mBannerList.get(position);
            // Tags other than the three handled here do nothing. An HTML banner with an empty URL
            // is ignored rather than opening a blank page.
            switch (entity.getTag()) {
                case C.bannerTag.GO_HTML:
                    if (!TextUtils.isEmpty(entity.getUrl())) {
                        HtmlActivity.start(getActivity(), entity.getUrl());
                    }
                    break;
                case C.bannerTag.GO_THEME:
                    ComicThemeActivity.start(getActivity(), entity.getWork_id());
                    break;
                case C.bannerTag.GO_CONTENT:
                    ComicReadActivity.start(getActivity(), entity.getWork_id(), entity.getChapter_id());
                    break;
            }
        });
    }

    @Override
    public void onRefresh() {
        // Banner and recommendations are requested as two separate calls, each answered through
        // its own display method.
        presenter.requestBanner();
        presenter.requestRecommend();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Autoplay follows the fragment's visible lifecycle, so the carousel does not keep cycling
        // while stopped.
        mBanner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        mBanner.stopAutoPlay();
    }

    @Override
    public void stopRefresh() {
        // Only clears the spinner if it is showing.
        if (mRefresh.isRefreshing())
            mRefresh.setRefreshing(false);
    }
}

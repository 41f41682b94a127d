/*
 * Defines the category screen contract. The model loads the category list, then the paged works of
 * one category filtered by pay type, overType and sort order. The view shows both the tags and a
 * refreshable WorkEntity list, exposes getters matching the four filter arguments, and carries the
 * follow members.
 */
package com.user.quhua.contract;

import com.user.quhua.base.BaseRefreshContract;
import com.user.quhua.contract.extract.FollowExtractContract;
import com.user.quhua.model.entity.CategoryEntity;
import com.user.quhua.model.entity.Result;
import com.user.quhua.model.entity.WorkEntity;
import com.user.quhua.model.net.NetRequestListener;

import io.reactivex.disposables.CompositeDisposable;
import io.xujiaji.xmvp.contracts.XContract;

import java.util.List;

/**
 * 分类界面
 */
public interface CategoryContract {

    interface Model extends XContract.Model {
        // 1.获取分类列表
        void catCategories(CompositeDisposable compositeDisposable, NetRequestListener<Result<List<CategoryEntity>>> request);
        // 2.点击分类后，获取此分类下的作品
        void catThisCategoryWork(int categoryId, int buyType, int overType, int orderType, int page, CompositeDisposable compositeDisposable, NetRequestListener<Result<List<WorkEntity>>> request);
    }

    interface View extends BaseRefreshContract.View<WorkEntity>, FollowExtractContract.View {
        // 1.刷新分类标签
        void displayCategories(List<CategoryEntity> categories);
        // 2.获取分类标签类别
        int getCategoryId();
        // 3.获取分类性别
        int getOverType();
        // 获取排序类型
        int getOrderType();
        // 获取付费类型
        int getBuyType();
    }

    interface Presenter extends BaseRefreshContract.Presenter {
        // 1.请求分类标签
        void requestCategories();
    }
}

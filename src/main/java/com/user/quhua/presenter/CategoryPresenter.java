/*
 * Loads the category list and pages through the works of one category, reading the category, buy,
 * over and order filters from the view at request time. Each received page of works is passed to
 * updateData from FollowExtractPresenter; on a refresh, a false result from updateData leads to
 * requestFollowIds. The end of the list comes from the response's isEnd flag being 1. start
 * creates the mCompositeDisposable shared by all requests here.
 */
package com.user.quhua.presenter;

import com.user.quhua.contract.CategoryContract;
import com.user.quhua.model.CategoryModel;
import com.user.quhua.model.entity.CategoryEntity;
import com.user.quhua.model.entity.Result;
import com.user.quhua.model.entity.WorkEntity;
import com.user.quhua.model.net.NetRequestListenerImp;
import com.user.quhua.presenter.extract.FollowExtractPresenter;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

/**
 * desc: 分类作品列表显示管理
 */

public class CategoryPresenter extends FollowExtractPresenter<CategoryContract.View, CategoryModel> implements CategoryContract.Presenter {
    @Override
    public void requestCategories() {
        model.catCategories(mCompositeDisposable, new NetRequestListenerImp<Result<List<CategoryEntity>>>() {
            @Override
            public void success(Result<List<CategoryEntity>> result) {
                view.displayCategories(result.getData());
            }
        });
    }

    @Override
    public void requestLoadListData(final int page) {
        // Returns without a request when viewIsExist is false, since every filter value is read
        // from the view.
        if (!viewIsExist()){return;}
        model.catThisCategoryWork(view.getCategoryId(), view.getBuyType(), view.getOverType(), view.getOrderType(), page, mCompositeDisposable, new NetRequestListenerImp<Result<List<WorkEntity>>>() {
            @Override
            public void error(String message) {
                view.loadListDataFail(message);
            }

            @Override
            public void success(Result<List<WorkEntity>> result) {
                updateData(result.getData());
                // isEnd == 1 marks the last page; any other value, including 0, means more pages
                // may follow.
                view.loadListDataSuccess(result.getData(), page, result.getIsEnd() == 1);
            }
        });
    }

    @Override
    public void requestUpdateListData() {
        if (!viewIsExist()){return;}
        // The refresh also returns early when model is null, a check requestLoadListData does not
        // make.
        if(model == null){return;}
        model.catThisCategoryWork(view.getCategoryId(), view.getBuyType(), view.getOverType(), view.getOrderType(), 1, mCompositeDisposable, new NetRequestListenerImp<Result<List<WorkEntity>>>() {
            @Override
            public void error(String message) {
                view.updateListFail(message);
            }

            @Override
            public void success(Result<List<WorkEntity>> result) {
                // When updateData returns false for the first page, requestFollowIds is called
                // before the list is shown; the paging path above ignores that result.
                if(!updateData(result.getData())) requestFollowIds();
                view.updateListSuccess(result.getData(), result.getIsEnd() == 1);
            }
        });
    }

    /********生命周期***********/
    @Override
    public void start() {
        super.start();
        mCompositeDisposable = new CompositeDisposable();
    }
}

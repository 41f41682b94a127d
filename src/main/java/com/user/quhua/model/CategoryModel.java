/*
 * Loads the work categories and the works within one category, each by building a ModelHelper
 * observer with true and passing it to Http. The class extends FollowExtractModel. Both calls
 * report only through their listeners and share no state.
 */
package com.user.quhua.model;

import com.user.quhua.common.ModelHelper;
import com.user.quhua.contract.CategoryContract;
import com.user.quhua.model.entity.CategoryEntity;
import com.user.quhua.model.entity.Result;
import com.user.quhua.model.entity.WorkEntity;
import com.user.quhua.model.extract.FollowExtractModel;
import com.user.quhua.model.net.Http;
import com.user.quhua.model.net.NetRequestListener;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import io.reactivex.Observer;

/**
 * 作品分类页面Http层
 */
public class CategoryModel extends FollowExtractModel implements CategoryContract.Model {

    @Override
    public void catCategories(CompositeDisposable disposable, NetRequestListener<Result<List<CategoryEntity>>> netRequestListener) {
        Observer observer = ModelHelper.getObserver(disposable, netRequestListener,true);
        Http.getInstance().getCategories(observer);
    }

    /**
     * All five filter ints and page go to Http in the order received. No defaults or checks are
     * applied here, so the caller must supply a value for each.
     */
    @Override
    public void catThisCategoryWork(int categoryId, int buyType, int overType, int orderType, int page, CompositeDisposable disposable, NetRequestListener<Result<List<WorkEntity>>> netRequestListener) {
        Observer observer = ModelHelper.getObserver(disposable, netRequestListener,true);
        Http.getInstance().getThisCategoryWork(categoryId, buyType, overType, orderType, page, observer);
    }
}

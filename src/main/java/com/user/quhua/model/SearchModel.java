/*
 * Loads the hot search list and runs a search across all categories for a key. Each passes the
 * Http singleton an observer from ModelHelper.getObserver(d, l, true), and the rest of the class
 * comes from ArticleGoodExtractModel.
 */
package com.user.quhua.model;

import com.user.quhua.common.ModelHelper;
import com.user.quhua.contract.SearchContract;
import com.user.quhua.model.entity.Result;
import com.user.quhua.model.entity.ResultListBean;
import com.user.quhua.model.entity.SearchAllEntity;
import com.user.quhua.model.entity.WorkEntity;
import com.user.quhua.model.extract.ArticleGoodExtractModel;
import com.user.quhua.model.net.Http;
import com.user.quhua.model.net.NetRequestListener;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class SearchModel extends ArticleGoodExtractModel implements SearchContract.Model {
    @Override
    public void catHotSearch(CompositeDisposable d, NetRequestListener<Result<ResultListBean<List<WorkEntity>>>> l) {
        Http.getInstance().getHotSearch(ModelHelper.getObserver(d, l, true));
    }

    /**
     * key goes to Http as given; null or empty values are not filtered here.
     */
    @Override
    public void catSearchAll(String key, CompositeDisposable d, NetRequestListener<Result<SearchAllEntity>> l) {
        Http.getInstance().searchAll(key, ModelHelper.getObserver(d, l, true));
    }
}

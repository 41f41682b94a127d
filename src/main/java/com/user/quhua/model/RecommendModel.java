/*
 * Fetches the recommended work list by type and page and runs a comic keyword search. Both go
 * through the Http singleton with an observer from ModelHelper.getObserver(d, l, true), and the
 * class extends FollowedModel, so it also carries what that class provides.
 */
package com.user.quhua.model;

import com.user.quhua.common.ModelHelper;
import com.user.quhua.contract.RecommendContract;
import com.user.quhua.model.entity.Result;
import com.user.quhua.model.entity.ResultListBean;
import com.user.quhua.model.entity.WorkEntity;
import com.user.quhua.model.net.Http;
import com.user.quhua.model.net.NetRequestListener;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import io.reactivex.Observer;

public class RecommendModel extends FollowedModel implements RecommendContract.Model {

    @Override
    public void catRecommendList(int type, int page, CompositeDisposable d,
                                 NetRequestListener<Result<List<WorkEntity>>> l) {
        Observer observer = ModelHelper.getObserver(d, l, true);
        Http.getInstance().getWorkList(type, page, observer);
    }


    /**
     * Same pattern as catRecommendList but inlined; here the result list arrives wrapped in a
     * ResultListBean.
     */
    @Override
    public void catSearchComic(String keywords, int page, CompositeDisposable d, NetRequestListener<Result<ResultListBean<List<WorkEntity>>>> l) {
        Http.getInstance().searchComic(keywords, page, ModelHelper.getObserver(d, l, true));
    }
}

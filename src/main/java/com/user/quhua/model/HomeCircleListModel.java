/*
 * Serves the circle list screen and extends ArticleGoodExtractModel. It covers buying, pricing,
 * searching and deleting articles, as well as loading a circle's list and a topic's detail list.
 * Every method wraps the caller's disposable and listener in a ModelHelper observer and passes it
 * to Http. The reads use getObserver with true, and the buy and delete posts use the two-argument
 * form. No state is held, so each call stands alone.
 */
package com.user.quhua.model;

import com.user.quhua.common.ModelHelper;
import com.user.quhua.config.C;
import com.user.quhua.contract.HomeCircleListContract;
import com.user.quhua.model.entity.CircleMsgEntity;
import com.user.quhua.model.entity.ComicContentEntity;
import com.user.quhua.model.entity.Result;
import com.user.quhua.model.entity.ResultListBean;
import com.user.quhua.model.entity.TopicDetailEntity;
import com.user.quhua.model.extract.ArticleGoodExtractModel;
import com.user.quhua.model.net.Http;
import com.user.quhua.model.net.NetRequestListener;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import io.reactivex.Observer;

/**
 * 圈话列表Model
 */
public class HomeCircleListModel extends ArticleGoodExtractModel implements HomeCircleListContract.Model {


    @Override
    public void catBuyArticle(int articleId, CompositeDisposable disposable, NetRequestListener<Result> netRequestListener) {
        // The observer is built inline, and the post uses the two-argument form, like the delete
        // call below.
        Http.getInstance().postBuyArticle(articleId, ModelHelper.getObserver(disposable, netRequestListener));
    }

    @Override
    public void catArticlePrice(CompositeDisposable disposable, NetRequestListener<Result<ComicContentEntity.PriceBean>> netRequestListener) {
        Http.getInstance().getArticlePrice(ModelHelper.getObserver(disposable, netRequestListener, true));
    }

    @Override
    public void catSearchArticle(String keyWords, int page, CompositeDisposable disposable, NetRequestListener<Result<ResultListBean<List<CircleMsgEntity>>>> netRequestListener) {
        // keyWords is forwarded as given, with no local check for empty text, and page selects the
        // result page.
        Http.getInstance().searchArticle(keyWords, page, ModelHelper.getObserver(disposable, netRequestListener,true));
    }

    @Override
    public void catDeleteArticle(int articleId, CompositeDisposable disposable, NetRequestListener<Result> netRequestListener) {
        Observer observer = ModelHelper.getObserver(disposable, netRequestListener);
        Http.getInstance().postDelArticle(articleId, observer);
    }

    @Override
    public void catCircleList(int page, C.Circle circle, CompositeDisposable disposable, NetRequestListener<Result<ResultListBean<List<CircleMsgEntity>>>> netRequestListener) {
        Observer observer = ModelHelper.getObserver(disposable, netRequestListener, true);
        // Http takes circle before page, the reverse of this method's order. Because one is an int
        // and the other a C.Circle, a swapped pair would not compile.
        Http.getInstance().getCircleList(circle, page, observer);
    }

    @Override
    public void catTopicDetailList(int page,int topicId,C.Circle circle,CompositeDisposable disposable, NetRequestListener<Result<TopicDetailEntity>> netRequestListener) {
        Observer observer = ModelHelper.getObserver(disposable, netRequestListener, true);
        // Http's order is topicId, page, circle, while this method receives page first. Both page
        // and topicId are ints, so swapping them would still compile.
        Http.getInstance().getTopic(topicId,page,circle,observer);
    }
}

/*
 * Fetches three independent pieces of data for one comic, all keyed by the same comicId: its work
 * info, its chapter list and its purchase info. Each method creates a ModelHelper observer with
 * true from the caller's disposable and listener and passes it to Http. The class extends
 * FollowExtractModel. Nothing here orders or combines the three requests, and each reports to its
 * own listener.
 */
package com.user.quhua.model;

import com.user.quhua.common.ModelHelper;
import com.user.quhua.contract.ComicThemeContract;
import com.user.quhua.model.entity.BoughtEntity;
import com.user.quhua.model.entity.ComicChapterEntity;
import com.user.quhua.model.entity.ComicThemeEntity;
import com.user.quhua.model.entity.Result;
import com.user.quhua.model.extract.FollowExtractModel;
import com.user.quhua.model.net.Http;
import com.user.quhua.model.net.NetRequestListener;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import io.reactivex.Observer;

public class ComicThemeModel extends FollowExtractModel implements ComicThemeContract.Model {

    @Override
    public void catComicTheme(int comicId, CompositeDisposable disposable, NetRequestListener<Result<ComicThemeEntity>> netRequestListener) {
        Observer observer = ModelHelper.getObserver(disposable, netRequestListener, true);
        // The comic's theme data comes from Http's work-info request for the given comicId.
        Http.getInstance().getWorkInfo(comicId, observer);
    }

    @Override
    public void catComicChapterList(int comicId, CompositeDisposable disposable, NetRequestListener<Result<List<ComicChapterEntity>>> netRequestListener) {
        Observer observer = ModelHelper.getObserver(disposable, netRequestListener, true);
        Http.getInstance().getChapterList(comicId, observer);
    }

    @Override
    public void catBoughtId(int comicId, CompositeDisposable disposable, NetRequestListener<Result<BoughtEntity>> netRequestListener) {
        Observer observer = ModelHelper.getObserver(disposable, netRequestListener, true);
        // Purchase info for the comic is decoded as a BoughtEntity and delivered to the listener.
        Http.getInstance().getBoughtInfo(comicId, observer);
    }
}

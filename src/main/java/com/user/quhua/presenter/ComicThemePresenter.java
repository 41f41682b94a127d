/*
 * Backs a comic detail screen with three independent requests: purchase info for an id, the
 * chapter list of a theme, and the theme itself. Each passes mCompositeDisposable to the model and
 * forwards the response data to a matching view method. The chapter list and theme requests send
 * failures to displayErr, while the purchase request overrides only success. Follow handling comes
 * from FollowExtractPresenter; start here only calls the superclass start and creates no container
 * itself.
 */
package com.user.quhua.presenter;

import com.user.quhua.contract.ComicThemeContract;
import com.user.quhua.model.ComicThemeModel;
import com.user.quhua.model.entity.BoughtEntity;
import com.user.quhua.model.entity.ComicChapterEntity;
import com.user.quhua.model.entity.ComicThemeEntity;
import com.user.quhua.model.entity.Result;
import com.user.quhua.model.net.NetRequestListener;
import com.user.quhua.model.net.NetRequestListenerImp;
import com.user.quhua.presenter.extract.FollowExtractPresenter;

import java.util.List;

/**
 * desc: 详情V层管理
 */

public class ComicThemePresenter extends FollowExtractPresenter<ComicThemeContract.View, ComicThemeModel> implements ComicThemeContract.Presenter {
    @Override
    public void requestBoughtInfo(int id) {
        // id is forwarded unchanged to catBoughtId.
        model.catBoughtId(id, mCompositeDisposable, new NetRequestListenerImp<Result<BoughtEntity>>() {
            @Override
            public void success(Result<BoughtEntity> result) {
                view.displayBought(result.getData());
            }
        });
    }

    @Override
    public void requestComicChapterList(int themeId) {
        model.catComicChapterList(themeId, mCompositeDisposable, new NetRequestListener<Result<List<ComicChapterEntity>>>() {
            @Override
            public void error(String message) {
                view.displayErr(message);
            }

            @Override
            public void success(Result<List<ComicChapterEntity>> result) {
                // The chapter list is passed on as received, with no sorting or filtering here.
                view.displayComicChapterList(result.getData());
            }
        });
    }

    @Override
    public void requestComicTheme(int themeId) {
        model.catComicTheme(themeId, mCompositeDisposable, new NetRequestListener<Result<ComicThemeEntity>>() {
            @Override
            public void error(String message) {
                view.displayErr(message);
            }

            @Override
            public void success(Result<ComicThemeEntity> result) {
                view.displayTheme(result.getData());
            }
        });
    }

    /************生命周期***************/

    @Override
    public void start(){
        super.start();
    }
}

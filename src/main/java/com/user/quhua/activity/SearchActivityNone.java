/*
 * Base activity for the search screen, tied to SearchPresenter, that implements every
 * SearchContract.View callback as a no-op. SearchActivity overrides only the callbacks it uses,
 * such as hot search, combined results, price info, purchase and like. The list-loading, update,
 * topic and delete callbacks stay empty. The getters below return fixed defaults.
 */
package com.user.quhua.activity;

import com.user.quhua.base.BaseActivity;
import com.user.quhua.config.C;
import com.user.quhua.contract.SearchContract;
import com.user.quhua.model.entity.CircleMsgEntity;
import com.user.quhua.model.entity.ComicContentEntity;
import com.user.quhua.model.entity.SearchAllEntity;
import com.user.quhua.model.entity.WorkEntity;
import com.user.quhua.presenter.SearchPresenter;

import java.util.List;

/**
 * 搜索框界面
 */
public class SearchActivityNone extends BaseActivity<SearchPresenter> implements SearchContract.View {

    @Override
    public void displayHotSearch(List<WorkEntity> list) {

    }

    @Override
    public void displaySearchAll(SearchAllEntity searchAllEntity) {

    }

    @Override
    public void displayArticlePriceInfo(ComicContentEntity.PriceBean priceBean, int articleId, int position) {

    }

    @Override
    public void buyArticleSuccess(int articleId, int position) {

    }

    @Override
    public void loadListDataSuccess(List<CircleMsgEntity> list, int page, boolean isEnd) {

    }

    @Override
    public void loadListDataFail(String message) {

    }

    @Override
    public void loadListDateOver() {

    }

    @Override
    public void updateListSuccess(List<CircleMsgEntity> list, boolean success) {

    }

    @Override
    public void updateListFail(String message) {

    }

    @Override
    public void onTopInfo(String title, String thumb, int topicNum, int followed) {

    }

    @Override
    public void articleGoodSuccess(int status, int articleId, int position) {

    }

    @Override
    public void deleteArticleSuccess(int articleId, int position) {

    }

    /**
     * These fixed answers (0 for the topic id, null for the search value and type) are what the
     * presenter gets unless a subclass overrides them.
     */
    @Override
    public int getTopicId() {
        return 0;
    }

    @Override
    public String getSearchValue() {
        return null;
    }

    @Override
    public C.Circle getType() {
        return null;
    }
}

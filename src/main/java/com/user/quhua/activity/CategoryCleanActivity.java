/*
 * Gives the category screen an empty base that satisfies CategoryContract.View with no-op
 * callbacks and getters that return zero. Subclasses override only what they use; CategoryActivity
 * overrides displayCategories.
 */
package com.user.quhua.activity;

import com.user.quhua.base.BaseActivity;
import com.user.quhua.contract.CategoryContract;
import com.user.quhua.model.entity.CategoryEntity;
import com.user.quhua.model.entity.WorkEntity;
import com.user.quhua.presenter.CategoryPresenter;

import java.util.List;

public class CategoryCleanActivity extends BaseActivity<CategoryPresenter> implements CategoryContract.View {
    @Override
    public void displayCategories(List<CategoryEntity> categories) {

    }

    /**
     * Every getter returns 0 and every list callback does nothing unless a subclass overrides it.
     * CategoryActivity keeps its filter values in its own fields and does not override these.
     */
    @Override
    public int getCategoryId() {
        return 0;
    }

    @Override
    public int getBuyType() {
        return 0;
    }

    @Override
    public int getOverType() {
        return 0;
    }

    @Override
    public int getOrderType() {
        return 0;
    }

    @Override
    public void loadListDataSuccess(List<WorkEntity> dataList, int page, boolean isEnd) {

    }

    @Override
    public void loadListDateOver() {

    }

    @Override
    public void loadListDataFail(String msg) {

    }

    @Override
    public void updateListSuccess(List<WorkEntity> dataList, boolean over) {

    }

    @Override
    public void updateListFail(String message) {

    }

    @Override
    public void updateFollows(List<Integer> follows) {

    }

    @Override
    public void updateItem(int id, int position, int isFollow) {

    }
}

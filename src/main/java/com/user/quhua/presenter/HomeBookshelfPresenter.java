package com.user.quhua.presenter;

import com.user.quhua.base.BasePresenter;
import com.user.quhua.contract.HomeBookshelfContract;

/**
 * desc: 书架
 */
public class HomeBookshelfPresenter extends BasePresenter<HomeBookshelfContract.View, HomeBookshelfContract.Model> implements HomeBookshelfContract.Presenter {
}

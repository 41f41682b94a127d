/*
 * Stand-in for XMVP (io.xujiaji.xmvp): the presenter base holding its view and model.
 */
package io.xujiaji.xmvp.presenters;

import io.xujiaji.xmvp.contracts.XContract;

public class XBasePresenter<T extends XContract.View, E extends XContract.Model> implements XContract.Presenter {
    protected T view;
    protected E model;

    @SuppressWarnings("unchecked")
    public void init(Object view, Object model) {
        this.view = (T) view;
        this.model = (E) model;
    }

    public void start() {
    }

    public void end() {
        view = null;
        model = null;
    }

    public boolean viewIsExist() {
        return view != null;
    }
}

package com.user.quhua.model.entity;

/**
 * A page of a list: the list itself, the page number and the page count. The last page is the
 * one where page >= pagecount.
 */
public class ResultListBean<T> {

    private T list;
    private int page;
    private int pagecount;

    public T getList() {
        return list;
    }

    public int getPage() {
        return page;
    }

    public int getPagecount() {
        return pagecount;
    }
}

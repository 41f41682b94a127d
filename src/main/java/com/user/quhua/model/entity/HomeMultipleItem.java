/*
 * One row of a home list that mixes title rows and work cards. It extends WorkEntity for the card
 * data and implements MultiItemEntity, so an adapter from com.chad.library can pick a view by
 * getItemType. The constructor fills only the four row fields; every inherited WorkEntity field
 * keeps its default until it is set.
 */
package com.user.quhua.model.entity;

import com.user.quhua.config.C;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class HomeMultipleItem extends WorkEntity implements MultiItemEntity {
    /**
     * TITLE and CONTENT are the two type values. The constructor does not check that itemType is
     * one of them.
     */
    public static final int TITLE = 1;
    public static final int CONTENT = 2;

    private int itemType;
    private int spanSize;
    private String recommendTitle;
    private C.Recommend recommend;


    public HomeMultipleItem(int itemType, int spanSize, String recommendTitle, C.Recommend recommend) {
        this.itemType = itemType;
        this.spanSize = spanSize;
        this.recommendTitle = recommendTitle;
        this.recommend = recommend;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public C.Recommend getRecommend() {
        return recommend;
    }

    public String getRecommendTitle() {
        return recommendTitle;
    }

    public int getSpanSize() {
        return spanSize;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setRecommend(C.Recommend recommend) {
        this.recommend = recommend;
    }

    public void setRecommendTitle(String recommendTitle) {
        this.recommendTitle = recommendTitle;
    }

    public void setSpanSize(int spanSize) {
        this.spanSize = spanSize;
    }
}

/*
 * Carries one comic chapter decoded from JSON through Gson @SerializedName keys: chapter id and
 * title, the parent work's title and thumbnail, neighbouring chapter ids with their isPrev and
 * isNext markers, the page images, and a novel text. boughtEntity and priceBean have no key
 * annotation and are attached through their setters. PriceBean and ContentsBean are the nested
 * holders for the price pair and for each image. Nothing is checked, so any field can be zero or
 * null when its key is missing from the payload.
 */
package com.user.quhua.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ComicContentEntity {

    @SerializedName("chapter_id")
    private int chapterId;
    @SerializedName("comment_sum")
    private int commentSum;
    /**
     * isNext and nextChapterId come from separate keys and are not checked against each other
     * here; the same holds for isPrev and prevChapterId.
     */
    @SerializedName("is_next")
    private int isNext;
    @SerializedName("item_category")
    private int itemCategory;
    @SerializedName("next_chapter_id")
    private int nextChapterId;
    /**
     * The key is "content" while the field and its accessors are plural. Gson leaves the field
     * null rather than empty when the key is absent, so loop over it only after a null check.
     */
    @SerializedName("content")
    private List<ContentsBean> contents;
    @SerializedName("is_prev")
    private int isPrev;
    @SerializedName("title")
    private String title;
    @SerializedName("prev_chapter_id")
    private int prevChapterId;
    @SerializedName("status")
    private int status;
    @SerializedName("work_title")
    private String workTitle;
    @SerializedName("work_thumb")
    private String workThumb;

    @SerializedName("novel")
    private String novel;

    private BoughtEntity boughtEntity;
    private PriceBean priceBean;

    public BoughtEntity getBoughtEntity() {
        return boughtEntity;
    }

    /**
     * These accessors read and write itemCategory under the name category. The JSON key stays
     * item_category because Gson binds to the field, not to these methods.
     */
    public int getCategory() {
        return itemCategory;
    }

    public int getChapterId() {
        return chapterId;
    }

    public int getCommentSum() {
        return commentSum;
    }

    public List<ContentsBean> getContents() {
        return contents;
    }

    public int getIsNext() {
        return isNext;
    }

    public int getIsPrev() {
        return isPrev;
    }

    public int getNextChapterId() {
        return nextChapterId;
    }

    public String getNovel() {
        return novel;
    }

    public void setNovel(String novel) {
        this.novel = novel;
    }

    public int getPrevChapterId() {
        return prevChapterId;
    }

    public PriceBean getPriceBean() {
        return priceBean;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getWorkThumb() {
        return workThumb;
    }

    public String getWorkTitle() {
        return workTitle;
    }

    public void setBoughtEntity(BoughtEntity boughtEntity) {
        this.boughtEntity = boughtEntity;
    }

    public void setCategory(int itemCategory) {
        this.itemCategory = itemCategory;
    }

    public void setChapterId(int chapterId) {
        this.chapterId = chapterId;
    }

    public void setCommentSum(int commentSum) {
        this.commentSum = commentSum;
    }

    public void setContents(List<ContentsBean> contents) {
        this.contents = contents;
    }

    public void setIsNext(int isNext) {
        this.isNext = isNext;
    }

    public void setIsPrev(int isPrev) {
        this.isPrev = isPrev;
    }

    public void setNextChapterId(int nextChapterId) {
        this.nextChapterId = nextChapterId;
    }

    public void setPrevChapterId(int prevChapterId) {
        this.prevChapterId = prevChapterId;
    }

    public void setPriceBean(PriceBean priceBean) {
        this.priceBean = priceBean;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWorkThumb(String workThumb) {
        this.workThumb = workThumb;
    }

    public void setWorkTitle(String workTitle) {
        this.workTitle = workTitle;
    }

    /**
     * Holds my_xcoin and price as plain ints. Nothing here compares them, so deciding whether
     * my_xcoin covers price is up to callers.
     */
    public static class PriceBean {

        @SerializedName("my_xcoin")
        private int myXcoin;
        @SerializedName("price")
        private int price;

        public int getMyXcoin() {
            return myXcoin;
        }

        public int getPrice() {
            return price;
        }

        public void setMyXcoin(int myXcoin) {
            this.myXcoin = myXcoin;
        }

        public void setPrice(int price) {
            this.price = price;
        }
    }

    /**
     * One page image. width and height are zero when their keys are missing, so any scaling by
     * height over width needs a guard for a zero width.
     */
    public static class ContentsBean {

        @SerializedName("height")
        private int height;
        @SerializedName("url")
        private String url;
        @SerializedName("width")
        private int width;

        public int getHeight() {
            return height;
        }

        public String getUrl() {
            return url;
        }

        public int getWidth() {
            return width;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setWidth(int width) {
            this.width = width;
        }
    }
}

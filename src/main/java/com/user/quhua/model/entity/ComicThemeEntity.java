/*
 * Mutable carrier for a comic's summary data: title, author, description, two image strings,
 * counts held as strings, a content-thumb marker, and the category list it borrows from
 * WorkEntity.CategoriesBean. It has no annotations, so its snake_case field names are what any
 * name-based mapping would match.
 */
package com.user.quhua.model.entity;

import java.util.List;

public class ComicThemeEntity{

    private String sum;
    private String title;
    private String author;
    private String desc;
    private String image;
    private String thumb;
    /**
     * Unlike sum and follow_sum, which are strings, this marker is an int. The snake_case names
     * carry into the accessors, such as getHave_content_thumb and getFollow_sum.
     */
    private int have_content_thumb;
    private String follow_sum;
    private List<WorkEntity.CategoriesBean> categories;

    public String getAuthor() {
        return author;
    }

    public List<WorkEntity.CategoriesBean> getCategories() {
        return categories;
    }

    public String getDesc() {
        return desc;
    }

    public String getFollow_sum() {
        return follow_sum;
    }

    public int getHave_content_thumb() {
        return have_content_thumb;
    }

    public String getImage() {
        return image;
    }

    public String getSum() {
        return sum;
    }

    public String getThumb() {
        return thumb;
    }

    public String getTitle() {
        return title;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setCategories(List<WorkEntity.CategoriesBean> categories) {
        this.categories = categories;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setFollow_sum(String follow_sum) {
        this.follow_sum = follow_sum;
    }

    public void setHave_content_thumb(int have_content_thumb) {
        this.have_content_thumb = have_content_thumb;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setSum(String sum) {
        this.sum = sum;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

package com.user.quhua.model.entity;

import java.util.List;

/**
 * One search over both comics and posts.
 */
public class SearchAllEntity {

    private List<WorkEntity> comic;
    private List<CircleMsgEntity> article;

    public List<WorkEntity> getComic() {
        return comic;
    }

    public List<CircleMsgEntity> getArticle() {
        return article;
    }
}

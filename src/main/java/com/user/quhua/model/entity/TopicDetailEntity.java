/*
 * One page of a topic's message list together with the topic header, read through Gson keys. It
 * holds the title, thumb, topic id, topicNum and follow marker, plus the paging numbers page,
 * pagesize, pagecount and total that surround the CircleMsgEntity list. All fields are mutable and
 * unchecked, so a missing key leaves a null or 0.
 */
package com.user.quhua.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TopicDetailEntity {

    @SerializedName("title")
    private String title;
    @SerializedName("thumb")
    private String thumb;
    @SerializedName("topic_num")
    private int topicNum;
    /**
     * total and topicNum come from different keys and are not tied together here. Nothing checks
     * that the list size matches pagesize or that page stays within pagecount.
     */
    @SerializedName("total")
    private int total;
    /**
     * topic_id and is_follow keep snake_case field names, so their accessors are getTopic_id and
     * getIs_follow.
     */
    @SerializedName("topic_id")
    private int topic_id;
    @SerializedName("pagesize")
    private int pagesize;
    @SerializedName("pagecount")
    private int pagecount;
    @SerializedName("page")
    private int page;
    @SerializedName("is_follow")
    private int is_follow;
    @SerializedName("list")
    private List<CircleMsgEntity> list;

    public int getIs_follow() {
        return is_follow;
    }

    public List<CircleMsgEntity> getList() {
        return list;
    }

    public int getPage() {
        return page;
    }

    public int getPagecount() {
        return pagecount;
    }

    public int getPagesize() {
        return pagesize;
    }

    public String getThumb() {
        return thumb;
    }

    public String getTitle() {
        return title;
    }

    public int getTopicNum() {
        return topicNum;
    }

    public int getTopic_id() {
        return topic_id;
    }

    public int getTotal() {
        return total;
    }

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }

    public void setList(List<CircleMsgEntity> list) {
        this.list = list;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPagecount(int pagecount) {
        this.pagecount = pagecount;
    }

    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopicNum(int topicNum) {
        this.topicNum = topicNum;
    }

    public void setTopic_id(int topic_id) {
        this.topic_id = topic_id;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}

/*
 * Holds one comic chapter as read from JSON. Gson's SerializedName keys map snake_case names such
 * as chapter_id and create_date onto camelCase fields, and the getters and setters carry no logic.
 */
package com.user.quhua.model.entity;

import com.google.gson.annotations.SerializedName;

public class ComicChapterEntity {

    @SerializedName("chapter_id")
    private int chapterId;
    @SerializedName("work_id")
    private int workId;
    @SerializedName("title")
    private String title;
    @SerializedName("thumb")
    private String thumb;
    /**
     * status and sum are kept as the ints received, and a missing key leaves either one 0.
     */
    @SerializedName("status")
    private int status;
    @SerializedName("sum")
    private int sum;
    /**
     * create_date is read as a long, with no conversion in this class.
     */
    @SerializedName("create_date")
    private long createDate;

    public int getChapterId() {
        return chapterId;
    }

    public long getCreateDate() {
        return createDate;
    }

    public int getStatus() {
        return status;
    }

    public int getSum() {
        return sum;
    }

    public String getThumb() {
        return thumb;
    }

    public String getTitle() {
        return title;
    }

    public int getWorkId() {
        return workId;
    }

    public void setChapterId(int chapterId) {
        this.chapterId = chapterId;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSum(int sum) {
        this.sum = sum;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWorkId(int workId) {
        this.workId = workId;
    }
}

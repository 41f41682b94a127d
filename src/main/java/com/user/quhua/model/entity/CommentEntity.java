/*
 * Mutable carrier for one comment read from JSON through Gson keys: the author's nickname and
 * thumb, the text, the id, a create date, the isPraise marker and the count num. Gson sets the
 * fields directly, so absent keys leave null strings and zero numbers.
 */
package com.user.quhua.model.entity;

import com.google.gson.annotations.SerializedName;

public class CommentEntity {

    /**
     * createDate is a long read from create_date. Its unit is not fixed here, so any formatting
     * has to match what the payload sends.
     */
    @SerializedName("create_date")
    private long createDate;
    @SerializedName("content")
    private String content;
    @SerializedName("id")
    private int id;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("is_praise")
    private int isPraise;
    @SerializedName("thumb")
    private String thumb;
    @SerializedName("num")
    private int num;

    public String getContent() {
        return content;
    }

    public long getCreateDate() {
        return createDate;
    }

    public int getId() {
        return id;
    }

    public int getIsPraise() {
        return isPraise;
    }

    public String getNickname() {
        return nickname;
    }

    public int getNum() {
        return num;
    }

    public String getThumb() {
        return thumb;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsPraise(int isPraise) {
        this.isPraise = isPraise;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }
}

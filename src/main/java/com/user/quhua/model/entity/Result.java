package com.user.quhua.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * The envelope of every API reply: code (200 success, 401 token expired, 402 phone registered),
 * msg, the data, and on paged lists the page and the last-page flag (is_end 1).
 */
public class Result<T> {

    private int code;
    private String msg;
    private T data;
    private int page;
    @SerializedName("is_end")
    private int isEnd;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public int getPage() {
        return page;
    }

    public int getIsEnd() {
        return isEnd;
    }
}

/*
 * Holds one message parsed from a reply. The two picture URLs come from the head_thumb and
 * center_thumb keys.
 */
package com.user.quhua.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * A message. date is in seconds; content may hold HTML.
 */
public class MessageEntity {

    private String title;
    private String content;
    /**
     * Multiply by 1000 for milliseconds: 1,600 seconds is 1,600,000 ms.
     */
    private long date;
    @SerializedName("head_thumb")
    private String headThumb;
    @SerializedName("center_thumb")
    private String centerThumb;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public long getDate() {
        return date;
    }

    public String getHeadThumb() {
        return headThumb;
    }

    public String getCenterThumb() {
        return centerThumb;
    }
}

/*
 * Holds one followed work that Gson parses from a reply; the follow flag comes from the is_follow
 * key.
 */
package com.user.quhua.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * A followed work as FollowedAdapter shows it.
 */
public class AttentionCollectEntity {

    private String thumb;
    private String title;
    private String sum;
    /**
     * Maps the reply's snake_case key onto the camelCase field.
     */
    @SerializedName("is_follow")
    private int isFollow;

    public String getThumb() {
        return thumb;
    }

    public String getTitle() {
        return title;
    }

    public String getSum() {
        return sum;
    }

    public int getIsFollow() {
        return isFollow;
    }
}

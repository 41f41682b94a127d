package com.user.quhua.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The purchases of one work: a VIP (is_vip > 0) may read every chapter, otherwise the bought
 * chapter ids.
 */
public class BoughtEntity {

    @SerializedName("is_vip")
    private int isVip;
    private List<Integer> bought;

    public int getIsVip() {
        return isVip;
    }

    public List<Integer> getBought() {
        return bought;
    }
}

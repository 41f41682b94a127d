/*
 * Mutable carrier for a user's profile summary read through Gson keys: article and work counts,
 * the integral and xcoin amounts, and int markers for messages, author status and vip status. All
 * seven fields are ints, so a missing key reads as 0.
 */
package com.user.quhua.model.entity;

import com.google.gson.annotations.SerializedName;

public class SelfCenterEntity {

    @SerializedName("article_num")
    private int articleNum;
    /**
     * This key is camelCase "haveMsg" and the vip key is "isvip" with no underscore, unlike the
     * snake_case keys around them. Changing either string breaks the match with the payload.
     */
    @SerializedName("haveMsg")
    private int haveMsg;
    @SerializedName("integral")
    private int integral;
    @SerializedName("is_author")
    private int isAuthor;
    @SerializedName("isvip")
    private int isVip;
    @SerializedName("works")
    private int works;
    @SerializedName("xcoin")
    private int xcoin;

    public int getArticleNum() {
        return articleNum;
    }

    public int getHaveMsg() {
        return haveMsg;
    }

    public int getIntegral() {
        return integral;
    }

    public int getIsAuthor() {
        return isAuthor;
    }

    public int getIsVip() {
        return isVip;
    }

    public int getWorks() {
        return works;
    }

    public int getXcoin() {
        return xcoin;
    }

    public void setArticleNum(int articleNum) {
        this.articleNum = articleNum;
    }

    public void setHaveMsg(int haveMsg) {
        this.haveMsg = haveMsg;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public void setIsAuthor(int isAuthor) {
        this.isAuthor = isAuthor;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }

    public void setWorks(int works) {
        this.works = works;
    }

    public void setXcoin(int xcoin) {
        this.xcoin = xcoin;
    }
}

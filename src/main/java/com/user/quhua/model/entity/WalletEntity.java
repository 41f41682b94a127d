package com.user.quhua.model.entity;

import java.util.List;

/**
 * Gson model for the wallet screen: VIP info plus the list of recharge options.
 */
public class WalletEntity {

    /**
     * Kept as a long so a large date value fits. It is stored as received.
     */
    @com.google.gson.annotations.SerializedName("user_vip_date")
    private long userVipDate;
    @com.google.gson.annotations.SerializedName("user_vip_info")
    private String userVipInfo;
    /**
     * Null when "full_xcoins" is absent. The getter returns the same list, not a copy.
     */
    @com.google.gson.annotations.SerializedName("full_xcoins")
    private List<FullXcoinsBean> fullXcoins;

    public List<FullXcoinsBean> getFullXcoins() {
        return fullXcoins;
    }

    public long getUserVipDate() {
        return userVipDate;
    }

    public String getUserVipInfo() {
        return userVipInfo;
    }

    public void setFullXcoins(List<FullXcoinsBean> fullXcoins) {
        this.fullXcoins = fullXcoins;
    }

    public void setUserVipDate(long userVipDate) {
        this.userVipDate = userVipDate;
    }

    public void setUserVipInfo(String userVipInfo) {
        this.userVipInfo = userVipInfo;
    }

    /**
     * One recharge option. All fields except isSelected come from JSON.
     */
    public static class FullXcoinsBean {

        @com.google.gson.annotations.SerializedName("id")
        private int id;
        @com.google.gson.annotations.SerializedName("price")
        private int price;
        @com.google.gson.annotations.SerializedName("title")
        private String title;
        @com.google.gson.annotations.SerializedName("center_info")
        private String centerInfo;
        @com.google.gson.annotations.SerializedName("send_coin")
        private int sendCoin;
        @com.google.gson.annotations.SerializedName("is_first")
        private int isFirst;
        @com.google.gson.annotations.SerializedName("is_vip")
        private int isVip;
        private boolean isSelected;

        public String getCenterInfo() {
            return centerInfo;
        }

        public int getId() {
            return id;
        }

        public int getIsFirst() {
            return isFirst;
        }

        public int getIsVip() {
            return isVip;
        }

        public int getPrice() {
            return price;
        }

        public int getSendCoin() {
            return sendCoin;
        }

        public String getTitle() {
            return title;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setCenterInfo(String centerInfo) {
            this.centerInfo = centerInfo;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsFirst(int isFirst) {
            this.isFirst = isFirst;
        }

        public void setIsVip(int isVip) {
            this.isVip = isVip;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public void setSendCoin(int sendCoin) {
            this.sendCoin = sendCoin;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}

/*
 * Wallet data read through Gson keys: the user's vip date and info text, plus the coin packages
 * under full_xcoins. Each FullXcoinsBean holds one package's id, price, title, center text,
 * send_coin count, and its is_first and is_vip markers. Each bean also carries a selection flag
 * that is not part of the annotated keys.
 */
package com.user.quhua.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WalletEntity {

    /**
     * userVipDate is a long with no unit fixed here; 0 is what a missing key leaves.
     */
    @SerializedName("user_vip_date")
    private long userVipDate;
    @SerializedName("user_vip_info")
    private String userVipInfo;
    /**
     * This list is null when full_xcoins is absent, so iterate it only after a null check.
     */
    @SerializedName("full_xcoins")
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

    public static class FullXcoinsBean {

        @SerializedName("id")
        private int id;
        @SerializedName("price")
        private int price;
        @SerializedName("title")
        private String title;
        @SerializedName("center_info")
        private String centerInfo;
        @SerializedName("send_coin")
        private int sendCoin;
        @SerializedName("is_first")
        private int isFirst;
        @SerializedName("is_vip")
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

        /**
         * The assignment needs no this. prefix because the parameter is named selected, not
         * isSelected.
         */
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

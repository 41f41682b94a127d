package com.user.quhua.model.entity;

/**
 * What the account has bound: 1 bound (or a password set), 0 not.
 */
public class AccountSafeEntity {

    private int qq;
    private int weibo;
    private int wechat;
    private int mobile;
    private int password;

    public int getQq() {
        return qq;
    }

    public int getWeibo() {
        return weibo;
    }

    public int getWechat() {
        return wechat;
    }

    public int getMobile() {
        return mobile;
    }

    public int getPassword() {
        return password;
    }
}

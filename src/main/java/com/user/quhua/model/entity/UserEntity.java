package com.user.quhua.model.entity;

/**
 * The logged-in user, parsed from the login, register and profile replies and kept as JSON by
 * SPUtil. The token goes with every request that needs a login.
 */
public class UserEntity {

    private String token;
    /**
     * A String, as it is shown with TextView.setText and used as the push alias.
     */
    private String idnumber;
    private String nickname;
    private String thumb;
    /**
     * 0 man, 1 woman.
     */
    private int sex;
    private String mobile;
    /**
     * 1 marks a new third-party user, who is asked to complete the profile.
     */
    private int type;
    /**
     * 1 marks a user logged in by code who has no password yet.
     */
    private int ispassword;

    public String getToken() {
        return token;
    }

    public String getIdnumber() {
        return idnumber;
    }

    public String getNickname() {
        return nickname;
    }

    public String getThumb() {
        return thumb;
    }

    public int getSex() {
        return sex;
    }

    public String getMobile() {
        return mobile;
    }

    public int getType() {
        return type;
    }

    public int getIspassword() {
        return ispassword;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}

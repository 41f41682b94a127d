/*
 * Plain stand-in for the third-party sign-in (me.shaohui.shareutil.login): the outcome of a
 * sign-in.
 */
package me.shaohui.shareutil.login;

public interface OutsideLoginListener {
    void loginSuccess(OutsideLoginResult result);

    void loginFailure(Exception e);

    void loginCancel();
}

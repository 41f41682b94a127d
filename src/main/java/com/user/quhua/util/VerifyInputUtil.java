/*
 * Validates form input. Each static method returns a user-facing message when the value fails its
 * check, or null when it passes, so callers test the result for null. No method throws for an
 * empty or null value except verifyPwdAgain.
 */
package com.user.quhua.util;

import android.text.TextUtils;

public class VerifyInputUtil {
    public static String verifyName(String input) {
        if (TextUtils.isEmpty(input)) {
            return "请输入姓名!";
        }
        return null;
    }

    public static String verifyAccount(String input) {
        if (TextUtils.isEmpty(input)) {
            return "请输入您的账号名";
        }
        return null;
    }

    public static String verifySummary(String input) {
        if (TextUtils.isEmpty(input)) {
            return "请输入简介";
        }
        return null;
    }

    /**
     * pwd must not be null, because equals is called on it. Two empty strings count as equal and
     * pass.
     */
    public static String verifyPwdAgain(String pwd, String pwdAgain) {
        if (!pwd.equals(pwdAgain)) {
            return "两次密码不相同";
        }
        return null;
    }

    public static String verifyPwd(String input) {
        if (TextUtils.isEmpty(input)) {
            return "请输入密码！";
        }
        // Only lengths below four fail, so "abcd" passes and "abc" is rejected.
        if (input.length() < 4) {
            return "请输入大于四位的密码!";
        }

        return null;
    }

    public static String verifyIdCard(String input) {
        if (TextUtils.isEmpty(input)) {
            return "请输入身份证号!";
        }

        // The first pattern matches an 18-character number: a 6-digit prefix not starting with 0,
        // a 4-digit year beginning 18, 19, 2 or 3, then month, day, 3 digits and a final digit or
        // X/x. The second matches the 15-character form, with a 2-digit year and 2 digits before
        // the last character. The last character is checked only by its form.
        final String regex = "(^[1-9]\\d{5}(18|19|([23]\\d))\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}[0-9Xx]$)|" +
                "(^[1-9]\\d{5}\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{2}[0-9Xx]$)";
        if (!input.matches(regex)) {
            return "请输入正确的身份证号！";
        }
        return null;
    }

    public static String verifyPhone(String input) {
        if (TextUtils.isEmpty(input)) {
            return "请输入正确的手机号！";
        }
        // Requires 11 digits with a leading 1 and a second digit of 3, 4, 5, 7, 8 or 9. For
        // example, "13812345678" passes and "12812345678" fails.
        String regex = "^1[345789][\\d]{9}$";
        if (!input.matches(regex)) {
            return "请输入正确的手机号！";
        }
        return null;
    }

    public static String verifyCode(String input) {
        if (TextUtils.isEmpty(input)) {
            return "请输入验证码";
        }
        return null;
    }

    public static String verifyNickname(String input) {
        if (TextUtils.isEmpty(input)) {
            return "请输入一个喜欢的昵称";
        }
        // A single character is rejected and two characters pass.
        if (input.length() < 2) {
            return "昵称需要大于2哦";
        }
        return null;
    }
}

/*
 * Table-style checks of VerifyInputUtil's phone, password, repeated-password, nickname and code
 * verifiers. Each assertion pairs one input with either the exact message string or null.
 */
package com.user.quhua.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The input checks: null when the input passes, otherwise the message the screens show. */
@RunWith(RobolectricTestRunner.class)
public class VerifyInputUtilTest {
    /**
     * All four failing phone inputs give this same message.
     */
    private static final String BAD_PHONE = "请输入正确的手机号！";

    @Test
    public void phoneMustBeElevenDigitsWithAKnownSecondDigit() {
        assertEquals(BAD_PHONE, VerifyInputUtil.verifyPhone(null));
        // The second digit 2 fails while 3 and 9 pass. Ten digits and a trailing letter also fail.
        assertEquals(BAD_PHONE, VerifyInputUtil.verifyPhone("12800000001"));
        assertEquals(BAD_PHONE, VerifyInputUtil.verifyPhone("1380000000"));
        assertEquals(BAD_PHONE, VerifyInputUtil.verifyPhone("1380000000a"));
        assertNull(VerifyInputUtil.verifyPhone("13800000001"));
        assertNull(VerifyInputUtil.verifyPhone("19900000001"));
    }

    @Test
    public void passwordNeedsFourCharactersAndTheRepeatMustMatch() {
        assertEquals("请输入密码！", VerifyInputUtil.verifyPwd(""));
        // Three characters give the length message and four pass, so four is the shortest accepted
        // password.
        assertEquals("请输入大于四位的密码!", VerifyInputUtil.verifyPwd("123"));
        assertNull(VerifyInputUtil.verifyPwd("1234"));
        assertEquals("两次密码不相同", VerifyInputUtil.verifyPwdAgain("1234", "1235"));
        // A null repeat gives the mismatch message rather than throwing.
        assertEquals("两次密码不相同", VerifyInputUtil.verifyPwdAgain("1234", null));
        assertNull(VerifyInputUtil.verifyPwdAgain("1234", "1234"));
    }

    @Test
    public void nicknameNeedsTwoCharacters() {
        assertEquals("请输入一个喜欢的昵称", VerifyInputUtil.verifyNickname(null));
        // One character fails and two pass.
        assertEquals("昵称需要大于2哦", VerifyInputUtil.verifyNickname("A"));
        assertNull(VerifyInputUtil.verifyNickname("AB"));
    }

    @Test
    public void codeOnlyMustNotBeEmpty() {
        assertEquals("请输入验证码", VerifyInputUtil.verifyCode(""));
        assertNull(VerifyInputUtil.verifyCode("1"));
    }
}

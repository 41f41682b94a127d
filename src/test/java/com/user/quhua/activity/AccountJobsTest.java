package com.user.quhua.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.InputType;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanlazo.ConfirmDialog;
import com.user.quhua.R;
import com.user.quhua.TestSupport;
import com.user.quhua.model.entity.UserEntity;
import com.user.quhua.util.SPUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import stubserver.StubServer;

/** The account jobs (J6-J16) as a user runs them against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    /**
     * The server knows this phone after a reset, with password 123456 (j6 logs in with it). Tests
     * that need a new user use fresh 139 numbers instead.
     */
    private static final String DEMO = "13800000001";
    /**
     * Set in setUp by TestSupport.server(), which resets it, so codes and accounts from an earlier
     * test are gone.
     */
    private StubServer server;
    private Application app;

    @Before
    public void setUp() {
        server = TestSupport.server();
        app = RuntimeEnvironment.getApplication();
        // The server reset leaves the stored user alone, so it is cleared here; tests that need a
        // user log in through TestSupport.loginAs.
        SPUtil.clearUserInfo();
    }

    private static <A extends Activity> A open(Class<A> cls) {
        // setup() runs the activity through create, start, resume and visible with no intent, so
        // its views exist before the test types or taps.
        return Robolectric.buildActivity(cls).setup().get();
    }

    /** Opens the screen that `from` started last, with the intent it used. */
    @SuppressWarnings("unchecked")
    private static <A extends Activity> A next(Activity from, Class<A> cls) {
        // Consumes the started intent, so a second call sees the one started after it. A missing
        // intent or a different target class fails the test.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // The new screen gets the same intent, with any extras its starter put there.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * Sets the whole string as one change, not key by key; j14 uses append where a single typed
     * key matters.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static void click(Activity a, int id) {
        // TestSupport.click fails if nothing takes the tap, then runs one frame of the main
        // looper, so synchronous results such as toasts can be read right after.
        TestSupport.click(a.findViewById(id));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void waitToast(String text) {
        // Only the latest toast counts: an earlier toast with this text that was replaced does not
        // end the wait. The wait fails after ten seconds.
        TestSupport.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The latest confirm dialog once it shows (the wait dialog shown meanwhile is not one). */
    private static Dialog waitDialog() {
        // Both conditions are read again each frame, so a confirm dialog that was already
        // dismissed does not count.
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof ConfirmDialog
                && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    private void installApp(String pkg) {
        // Only the package name is registered, which is enough for the package manager to list it
        // as installed. j8 and j15 install QQ this way before tapping its buttons.
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    /** The login screen's verify page: a code for the phone, then log in with it. */
    private void codeLogin(LoginActivity login, String phone) {
        click(login, R.id.btnVerifyLogin);
        type(login, R.id.etVerifyAccount, phone);
        click(login, R.id.btnGetVerifyCode);
        // The success toast shows that the server has issued a code, so lastCode below has one to
        // read.
        waitToast("验证码发送成功");
        // The test uses the code the server generated for this phone rather than a fixed value.
        type(login, R.id.etVerifyCode, server.lastCode(phone));
        click(login, R.id.btnViewVerifyLogin);
    }

    /** The gallery the screen opened hands back a picture file; waits until it is the stored avatar. */
    private void pickPicture(Activity a) throws Exception {
        // Takes the pending startActivityForResult request; it must be the content picker
        // (GET_CONTENT).
        Intent album = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, album.getAction());
        // An 8x8 PNG written to the app cache gives the screen a file it can decode.
        File picked = new File(app.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Answers the same request intent with RESULT_OK and the file's Uri as data, as a gallery
        // does.
        shadowOf(a).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // The wait ends when the stored avatar holds a server upload path, so the upload has
        // finished and its URL has been stored.
        TestSupport.waitFor(() -> SPUtil.getUserInfo().getThumb().contains("/uploads/"));
    }

    @Test
    public void j6_passwordLoginStoresUserAndCloses() {
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.etAccount, DEMO);
        type(login, R.id.etPassword, "123456");
        click(login, R.id.btnLogin);
        // Login answers asynchronously, so the test waits until the screen closes itself; the
        // checks after it see the result.
        TestSupport.waitFor(login::isFinishing);
        assertEquals(app.getString(R.string.login_success), ShadowToast.getTextOfLatestToast());
        assertEquals(DEMO, SPUtil.getUserInfo().getMobile());
        assertNotNull(SPUtil.getToken());
    }

    @Test
    public void j7_codeLoginCountsDownAndOffersSetPasswordToUserWithoutOne() {
        LoginActivity login = open(LoginActivity.class);
        // A fresh number has no password, so after code login the app offers to set one.
        codeLogin(login, "13900000007");
        TextView getCode = login.findViewById(R.id.btnGetVerifyCode);
        // Right after the code request the button is disabled and shows a countdown in seconds.
        assertFalse(getCode.isEnabled());
        assertTrue(getCode.getText().toString().endsWith("s"));
        Dialog offer = waitDialog();
        assertEquals("13900000007", SPUtil.getUserInfo().getMobile());
        // Confirming the offer closes login and starts SetPasswordActivity; the user was already
        // stored before the tap.
        offer.findViewById(R.id.confirm_button).performClick();
        assertTrue(login.isFinishing());
        next(login, SetPasswordActivity.class);
    }

    @Test
    public void j8_firstThirdPartyLoginGoesOnToImproveUserInfo() {
        installApp("com.tencent.mobileqq");
        LoginActivity login = open(LoginActivity.class);
        click(login, R.id.btnQQLogin);
        TestSupport.waitFor(login::isFinishing);
        next(login, ImproveUserInfoActivity.class);
        // Right after a first QQ login the stored user has type 1 and a token, and the app moves
        // on to ImproveUserInfoActivity.
        assertEquals(1, SPUtil.getUserInfo().getType());
        assertNotNull(SPUtil.getToken());
    }

    @Test
    public void j9_registerWithCodeGoesOnToImproveUserInfoAndLinksProtocol() {
        LoginActivity login = open(LoginActivity.class);
        click(login, R.id.btnRegister);
        RegisterOrFindActivity reg = next(login, RegisterOrFindActivity.class);
        click(reg, R.id.btnUserProtocol);
        ProtocolActivity protocol = next(reg, ProtocolActivity.class);
        // The protocol page closes on back and leaves the registration screen open underneath.
        click(protocol, R.id.btnBack);
        assertTrue(protocol.isFinishing());
        type(reg, R.id.etTel, "13900000009");
        click(reg, R.id.btnGetCode);
        waitToast(app.getString(R.string.request_code_success));
        type(reg, R.id.etCode, server.lastCode("13900000009"));
        type(reg, R.id.etPassword, "abcdef");
        click(reg, R.id.btnNext);
        // Registration answers asynchronously, so the test waits for the started intent; next
        // would fail on an empty queue.
        TestSupport.waitFor(() -> shadowOf(reg).peekNextStartedActivity() != null);
        next(reg, ImproveUserInfoActivity.class);
        assertEquals("13900000009", SPUtil.getUserInfo().getMobile());
        // Logging in with the chosen password proves the server stored the account.
        assertNotNull(TestSupport.loginAs("13900000009", "abcdef"));
    }

    @Test
    public void j9_registeredPhoneOpensDialogThatHandsTheNumberToLogin() {
        LoginActivity login = open(LoginActivity.class);
        click(login, R.id.btnRegister);
        RegisterOrFindActivity reg = next(login, RegisterOrFindActivity.class);
        // The server already knows DEMO, so a code request opens a confirm dialog instead of
        // sending a code.
        type(reg, R.id.etTel, DEMO);
        click(reg, R.id.btnGetCode);
        Dialog registered = waitDialog();
        assertEquals(app.getString(R.string.this_account_already_is_boomak_account),
                ((TextView) registered.findViewById(R.id.content_text)).getText().toString());
        // The cancel button hands the number back to the login screen's account field and closes
        // registration.
        registered.findViewById(R.id.cancel_button).performClick();
        TestSupport.waitFor(() -> DEMO.equals(text(login, R.id.etAccount)));
        assertTrue(reg.isFinishing());
    }

    @Test
    public void j10_findPasswordSetsNewPasswordAndCloses() {
        LoginActivity login = open(LoginActivity.class);
        click(login, R.id.btnFindPwd);
        RegisterOrFindActivity find = next(login, RegisterOrFindActivity.class);
        // The find-password flow uses the same screen as registration; only its title tells them
        // apart.
        assertEquals(app.getString(R.string.find_pwd), text(find, R.id.tvTitle));
        type(find, R.id.etTel, DEMO);
        click(find, R.id.btnGetCode);
        waitToast(app.getString(R.string.request_code_success));
        type(find, R.id.etCode, server.lastCode(DEMO));
        type(find, R.id.etPassword, "newpass");
        click(find, R.id.btnNext);
        TestSupport.waitFor(find::isFinishing);
        assertEquals(app.getString(R.string.password_find_success), ShadowToast.getTextOfLatestToast());
        // Logging in with the new password proves the server changed it.
        assertNotNull(TestSupport.loginAs(DEMO, "newpass"));
    }

    @Test
    public void j11_setFirstPasswordAfterCodeLogin() {
        LoginActivity login = open(LoginActivity.class);
        codeLogin(login, "13900000011");
        waitDialog().findViewById(R.id.confirm_button).performClick();
        SetPasswordActivity set = next(login, SetPasswordActivity.class);
        // Tapping the eye checkbox switches the field to visible-password input.
        click(set, R.id.cbEye);
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD,
                ((EditText) set.findViewById(R.id.etPassword)).getInputType());
        // A two-character password is refused with a toast that can be read right after the tap,
        // with no wait.
        type(set, R.id.etPassword, "12");
        click(set, R.id.btFinish);
        assertEquals("请输入大于四位的密码!", ShadowToast.getTextOfLatestToast());
        type(set, R.id.etPassword, "first1");
        click(set, R.id.btFinish);
        TestSupport.waitFor(set::isFinishing);
        assertEquals(app.getString(R.string.login_success), ShadowToast.getTextOfLatestToast());
        // The first password set after code login must work for a password login on the server.
        assertNotNull(TestSupport.loginAs("13900000011", "first1"));
    }

    @Test
    public void j12_improveUserInfoUploadsAvatarAndSavesNicknameAndSex() throws Exception {
        TestSupport.loginAs(DEMO, "123456");
        ImproveUserInfoActivity improve = open(ImproveUserInfoActivity.class);
        click(improve, R.id.imgHead);
        pickPicture(improve);
        String avatar = SPUtil.getUserInfo().getThumb();
        // A single character fails the nickname length check.
        type(improve, R.id.etNickName, "A");
        click(improve, R.id.btFinish);
        assertEquals("昵称需要大于2哦", ShadowToast.getTextOfLatestToast());
        type(improve, R.id.etNickName, "漫画迷");
        click(improve, R.id.rbWoman);
        // After rbWoman is chosen and saved, the server's copy reads sex 1.
        click(improve, R.id.btFinish);
        TestSupport.waitFor(improve::isFinishing);
        // Logging in again returns the server's copy of the user, so the checks below prove
        // nickname, sex and avatar were saved there.
        UserEntity user = TestSupport.loginAs(DEMO, "123456");
        assertEquals("漫画迷", user.getNickname());
        assertEquals(1, user.getSex());
        assertEquals(avatar, user.getThumb());
    }

    @Test
    public void j13_expiredTokenOpensLoginExpiredDialogAndLeadsToLogin() {
        TestSupport.loginAs(DEMO, "123456");
        TestSupport.server(); // a reset: the stored token is no longer known
        ManagerSafeActivity safe = open(ManagerSafeActivity.class);
        // The screen's first request carries a token the reset server no longer knows. The app
        // then clears the stored user and shows this dialog, whose confirm starts login.
        Dialog expired = waitDialog();
        assertEquals("登录已失效，请重新登录!", ((TextView) expired.findViewById(R.id.content_text)).getText().toString());
        assertNull(SPUtil.getUserInfo());
        expired.findViewById(R.id.confirm_button).performClick();
        next(safe, LoginActivity.class);
    }

    @Test
    public void j14_editProfileUploadsPickedAvatar() throws Exception {
        TestSupport.loginAs(DEMO, "123456");
        // The permissions are granted before the screen opens; the avatar tap then leads straight
        // to the picker popup.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SetActivity settings = open(SetActivity.class);
        click(settings, R.id.btnEditPersonInfo);
        EditUserInfoActivity edit = next(settings, EditUserInfoActivity.class);
        assertEquals(SPUtil.getUserInfo().getIdnumber(), text(edit, R.id.tvID));
        click(edit, R.id.btnEditAvatar);
        // The picker is the latest PopupWindow shown; its album button starts the request that
        // pickPicture answers.
        PopupWindow picker = TestSupport.popup();
        picker.getContentView().findViewById(R.id.btnMyAlbum).performClick();
        pickPicture(edit);
        // The thumb stored on the device must match the one the server now returns.
        assertEquals(SPUtil.getUserInfo().getThumb(), TestSupport.loginAs(DEMO, "123456").getThumb());
    }

    @Test
    public void j14_editNicknameWithCounterAndSex() {
        TestSupport.loginAs(DEMO, "123456");
        EditUserInfoActivity edit = open(EditUserInfoActivity.class);
        click(edit, R.id.btnEditNickname);
        EditNicknameSexSummeryActivity nick = next(edit, EditNicknameSexSummeryActivity.class);
        type(nick, R.id.etNickName, "012345678");
        ((EditText) nick.findViewById(R.id.etNickName)).append("9");
        assertEquals("012345678", text(nick, R.id.etNickName));
        assertEquals("(9/9)", text(nick, R.id.tvEditNum));
        type(nick, R.id.etNickName, "新名字");
        // The counter follows the current length: three characters give (3/9).
        assertEquals("(3/9)", text(nick, R.id.tvEditNum));
        click(nick, R.id.btnEditSave);
        TestSupport.waitFor(nick::isFinishing);
        click(edit, R.id.btnEditSex);
        EditNicknameSexSummeryActivity sex = next(edit, EditNicknameSexSummeryActivity.class);
        // The sex page saves and closes on the radio tap alone, with no save button.
        click(sex, R.id.rbWoman);
        TestSupport.waitFor(sex::isFinishing);
        assertEquals("新名字", SPUtil.getUserInfo().getNickname());
        assertEquals(1, SPUtil.getUserInfo().getSex());
        // The nickname saved on the first page is stored locally and on the server.
        assertEquals("新名字", TestSupport.loginAs(DEMO, "123456").getNickname());
    }

    @Test
    public void j15_accountSecurityShowsBindStateAndBindsThenUnbindsPlatform() {
        installApp("com.tencent.mobileqq");
        TestSupport.loginAs(DEMO, "123456");
        SetActivity settings = open(SetActivity.class);
        click(settings, R.id.btnManageAndSafe);
        ManagerSafeActivity safe = next(settings, ManagerSafeActivity.class);
        // The phone appears in the status line once the account request is answered, so the screen
        // has loaded the bind state.
        TestSupport.waitFor(() -> DEMO.equals(text(safe, R.id.tvTelStatus)));
        String unbound = app.getString(R.string.no_bind);
        assertEquals(unbound, text(safe, R.id.tvQQStatus));
        // With nothing bound, a tap binds QQ; the second tap asks to confirm before unbinding.
        click(safe, R.id.btnQQ);
        TestSupport.waitFor(() -> app.getString(R.string.out_bind).equals(text(safe, R.id.tvQQStatus)));
        click(safe, R.id.btnQQ);
        waitDialog().findViewById(R.id.confirm_button).performClick();
        TestSupport.waitFor(() -> unbound.equals(text(safe, R.id.tvQQStatus)));
        assertEquals(app.getString(R.string.unbind_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void j15_changeBoundPhoneWithCode() {
        TestSupport.loginAs(DEMO, "123456");
        ManagerSafeActivity safe = open(ManagerSafeActivity.class);
        TestSupport.waitFor(() -> DEMO.equals(text(safe, R.id.tvTelStatus)));
        click(safe, R.id.btnPhoneTel);
        ChangeBindPhoneActivity change = next(safe, ChangeBindPhoneActivity.class);
        assertEquals(DEMO, text(change, R.id.tvTel));
        click(change, R.id.btnChangePhoneTel);
        BindPhoneActivity bind = next(change, BindPhoneActivity.class);
        type(bind, R.id.etTel, "13900000015");
        click(bind, R.id.btnGetCode);
        // No toast is awaited here; a code stored on the server shows the request arrived.
        TestSupport.waitFor(() -> server.lastCode("13900000015") != null);
        type(bind, R.id.etCode, server.lastCode("13900000015"));
        type(bind, R.id.etPassword, "123456");
        click(bind, R.id.btnBind);
        TestSupport.waitFor(bind::isFinishing);
        // A successful bind closes both the bind screen and the change screen that started it.
        assertTrue(change.isFinishing());
        assertEquals("13900000015", SPUtil.getUserInfo().getMobile());
        assertNotNull(TestSupport.loginAs("13900000015", "123456"));
    }

    @Test
    public void j15_changePasswordWithCode() {
        TestSupport.loginAs(DEMO, "123456");
        ManagerSafeActivity safe = open(ManagerSafeActivity.class);
        TestSupport.waitFor(() -> DEMO.equals(text(safe, R.id.tvTelStatus)));
        click(safe, R.id.btnChangePwd);
        ChangePwdActivity change = next(safe, ChangePwdActivity.class);
        click(change, R.id.btnGetCode);
        waitToast(app.getString(R.string.request_code_success));
        type(change, R.id.etCode, server.lastCode(DEMO));
        type(change, R.id.etPassword, "654321");
        // A confirmation that differs from the password is refused with a toast read right after
        // the tap.
        type(change, R.id.etAgainPassword, "654320");
        click(change, R.id.btnConfirmChange);
        assertEquals("两次密码不相同", ShadowToast.getTextOfLatestToast());
        type(change, R.id.etAgainPassword, "654321");
        click(change, R.id.btnConfirmChange);
        TestSupport.waitFor(change::isFinishing);
        assertEquals(app.getString(R.string.pwd_change_success), ShadowToast.getTextOfLatestToast());
        // Only the new password is checked, by a fresh server login.
        assertNotNull(TestSupport.loginAs(DEMO, "654321"));
    }

    @Test
    public void j16_logoutClearsUserAndCloses() {
        TestSupport.loginAs(DEMO, "123456");
        SetActivity settings = open(SetActivity.class);
        click(settings, R.id.btnLogout);
        // Finishing, the cleared user and the toast are all checked right after the one-frame tap,
        // with no wait.
        assertTrue(settings.isFinishing());
        assertNull(SPUtil.getUserInfo());
        assertEquals("已注销", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loginScreenChecksShortPasswordAndBadPhoneBeforeAnyRequest() {
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.etAccount, DEMO);
        type(login, R.id.etPassword, "12");
        click(login, R.id.btnLogin);
        assertEquals("请输入大于四位的密码!", ShadowToast.getTextOfLatestToast());
        type(login, R.id.etVerifyAccount, "12345");
        click(login, R.id.btnGetVerifyCode);
        // A bad phone is refused before the server issues anything, as the null lastCode below
        // shows.
        assertEquals("请输入正确的手机号！", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastCode("12345"));
        assertFalse(login.isFinishing());
    }

    @Test
    public void registerWithWrongCodeShowsServerMessageAndStaysOpen() {
        RegisterOrFindActivity reg = open(RegisterOrFindActivity.class);
        type(reg, R.id.etTel, "13900000019");
        click(reg, R.id.btnGetCode);
        waitToast(app.getString(R.string.request_code_success));
        // The code entered always differs from the one issued: 000000, or 111111 if the server
        // issued exactly 000000.
        type(reg, R.id.etCode, "000000".equals(server.lastCode("13900000019")) ? "111111" : "000000");
        type(reg, R.id.etPassword, "abcdef");
        click(reg, R.id.btnNext);
        waitToast("验证码错误");
        assertNull(SPUtil.getUserInfo());
        // No screen was started, so registration did not move on after the server's error.
        assertNull(shadowOf(reg).getNextStartedActivity());
    }
}

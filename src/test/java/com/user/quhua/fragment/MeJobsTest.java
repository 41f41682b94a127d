/*
 * Robolectric tests for the "me" tab and the screens it opens: centre data and each entry's
 * target, wallet recharge through in-app pay and web pay, the two message tabs, an author's works,
 * the settings actions, and the social-account shortcuts. Most tests log in against the test
 * server with TestSupport.loginAs. They then act through TestSupport.click and check views,
 * toasts, started intents, shared preferences, or the server itself through a direct call.
 * openPayPopup has package visibility so the wallet's pay popup can be reached from outside this
 * class.
 */
package com.user.quhua.fragment;

import static com.user.quhua.TestSupport.call;
import static com.user.quhua.TestSupport.click;
import static com.user.quhua.TestSupport.fragment;
import static com.user.quhua.TestSupport.popup;
import static com.user.quhua.TestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import com.lanlazo.ConfirmDialog;
import com.user.quhua.R;
import com.user.quhua.TestSupport;
import com.user.quhua.activity.AboutOurActivity;
import com.user.quhua.activity.EditUserInfoActivity;
import com.user.quhua.activity.FeedbackActivity;
import com.user.quhua.activity.FollowedActivity;
import com.user.quhua.activity.MainActivity;
import com.user.quhua.activity.MessageActivity;
import com.user.quhua.activity.MyArticleActivity;
import com.user.quhua.activity.MyCommentActivity;
import com.user.quhua.activity.OwnWorksActivity;
import com.user.quhua.activity.ProtocolActivity;
import com.user.quhua.activity.SetActivity;
import com.user.quhua.activity.WalletActivity;
import com.user.quhua.util.SPUtil;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * A fresh test server is set up before every test. The account matters: the second login is an
 * author, the first is not.
 */
@RunWith(RobolectricTestRunner.class)
public class MeJobsTest {

    @Before
    public void setUp() {
        TestSupport.server();
    }

    @Test
    public void j38_meTabShowsCentreDataAndEachEntryOpensItsScreen() {
        TestSupport.loginAs("13800000002", "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeMyselfFragment me = fragment(main, HomeMyselfFragment.class);
        // the answer to the tab's onStart request first, so that the one shown below is the last
        TestSupport.waitFor(() -> "5".equals(me.mTvCoinNum.getText().toString()));
        // Clearing the coin field means the wait below can only succeed once a new centre answer
        // arrives after the page switch.
        me.mTvCoinNum.setText("");
        // Switching the pager to page 3 is expected to request the centre data again; the
        // assertions that follow read that answer.
        main.mViewPagerHome.setCurrentItem(3);
        TestSupport.waitFor(() -> "5".equals(me.mTvCoinNum.getText().toString()));
        assertEquals("漫画作者", me.mTvNickname.getText().toString());
        assertEquals("ID：100002", me.mTvUserID.getText().toString());
        assertEquals("300", me.mTvIntegralNum.getText().toString());
        assertEquals("2", me.mTvWorksNum.getText().toString());
        assertEquals("3", me.mTvPost.getText().toString());
        // For this account the author badge, the works entry and the unread-message dot are
        // visible, and the login button shows the ordinary user-type image.
        assertEquals(View.VISIBLE, me.mImgAuthor.getVisibility());
        assertEquals(View.VISIBLE, me.mBtnWorks.getVisibility());
        assertEquals(View.VISIBLE, me.mViewHasMsg.getVisibility());
        assertEquals(R.mipmap.user_type_ordinary, shadowOf(me.mBtnGoLogin.getDrawable()).getCreatedFromResId());

        Object[][] entries = {{R.id.btnMyWallet, WalletActivity.class}, {R.id.btnCoin, WalletActivity.class},
                {R.id.imgHead, EditUserInfoActivity.class}, {R.id.btnPost, MyArticleActivity.class},
                {R.id.btnWorks, OwnWorksActivity.class}, {R.id.btnMyMsg, MessageActivity.class},
                {R.id.btnMyFollow, FollowedActivity.class}, {R.id.btnMyComments, MyCommentActivity.class},
                {R.id.btnSet, SetActivity.class}};
        // Earlier intents are discarded so that each getNextStartedActivity below matches the
        // click just before it.
        shadowOf(main).clearNextStartedActivities();
        // Each pair holds a view id and the screen it should open; both the wallet and coin
        // entries lead to WalletActivity.
        for (Object[] entry : entries) {
            click(me.getView().findViewById((Integer) entry[0]));
            assertEquals(((Class<?>) entry[1]).getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        // Visiting messages set not_read_msg to 0; the default of 1 makes a missing key fail this
        // check.
        assertEquals(0, (int) SPUtil.get(main, "not_read_msg", 1));
        click(me.getView().findViewById(R.id.btnShare));
        // Sharing is confirmed only by a toast with a fixed prefix, not by a started activity.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("已分享："));
    }

    @Test
    public void j39_walletRechargeRunsTheUnpaidPathAndWebPayOpensTheBrowser() {
        TestSupport.loginAs("13800000001", "123456");
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WalletActivity.class)).setup().get();
        RecyclerView recycler = wallet.mRecyclerView;
        // Four recharge options load. The total starts at 6, the first option, and tapping row 1
        // changes it to 30.
        TestSupport.waitFor(() -> recycler.getAdapter().getItemCount() == 4);
        assertEquals("普通用户 ", wallet.mTvXCoin.getText().toString());
        assertEquals("￥ 6", wallet.mTvTotalPrice.getText().toString());
        click(row(recycler, 1));
        assertEquals("￥ 30", wallet.mTvTotalPrice.getText().toString());

        PopupWindow popup = openPayPopup(wallet);
        // With the 30 option selected, the popup shows 3000 X coins.
        assertEquals("3000 X币", ((TextView) popup.getContentView().findViewById(R.id.tvXCoinNum)).getText().toString());
        click(popup.getContentView().findViewById(R.id.rbAli));
        // Counting toasts beforehand lets the wait detect a new toast even when its text matches
        // an earlier one.
        int toasts = ShadowToast.shownToastCount();
        click(popup.getContentView().findViewById(R.id.btnPay));
        TestSupport.waitFor(() -> ShadowToast.shownToastCount() > toasts);
        // The unpaid path ends in an empty toast and the wallet stays open; the server still
        // reports a balance of 100, so no coins were added.
        assertEquals("", ShadowToast.getTextOfLatestToast());
        assertFalse(wallet.isFinishing());
        assertEquals(100, call("dt/myCenter", "token", SPUtil.getToken()).getAsJsonObject("data").get("xcoin").getAsInt());

        // The popup is opened again for the web option, which starts an ACTION_VIEW intent whose
        // URL carries the user id and the selected price of 30.
        popup = openPayPopup(wallet);
        click(popup.getContentView().findViewById(R.id.rbAliH5));
        click(popup.getContentView().findViewById(R.id.btnPay));
        Intent browser = shadowOf(wallet).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertTrue(browser.getDataString().contains("uid=100001&price=30"));
    }

    @Test
    public void j40_messagesShowNoticesAndPrivateMessagesInTwoTabs() {
        TestSupport.loginAs("13800000001", "123456");
        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class).setup().get();
        // Index 0 holds notices and index 1 holds private messages; each tab has its own recycler,
        // and the test waits for both to fill.
        RecyclerView notices = activity.fragments[0].getView().findViewById(R.id.recycler);
        RecyclerView privates = activity.fragments[1].getView().findViewById(R.id.recycler);
        TestSupport.waitFor(() -> notices.getAdapter().getItemCount() == 1 && privates.getAdapter().getItemCount() == 1);
        assertEquals("欢迎", textIn(notices, R.id.tvTitle));
        assertEquals("谢谢你的评论", textIn(privates, R.id.tvContent));
    }

    @Test
    public void j41_ownWorksListsTheAuthorsWorks() {
        TestSupport.loginAs("13800000002", "123456");
        OwnWorksActivity activity = Robolectric.buildActivity(OwnWorksActivity.class).setup().get();
        TestSupport.waitFor(() -> activity.mRecycler.getAdapter().getItemCount() == 2);
        // textIn reads only row 0, so this checks the first of the two works.
        assertEquals("星河少年", textIn(activity.mRecycler, R.id.tvTitle));
    }

    @Test
    public void j42_settingsClearCacheOpenPagesSendFeedbackShareAndLogOut() {
        TestSupport.loginAs("13800000001", "123456");
        SetActivity set = Robolectric.buildActivity(SetActivity.class).setup().get();
        click(set.findViewById(R.id.btnClearCache));
        // Clearing the cache reports success at once, without waiting.
        assertEquals(set.getString(R.string.cache_clear_success), ShadowToast.getTextOfLatestToast());
        click(set.findViewById(R.id.btnShare));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("已分享："));
        click(set.findViewById(R.id.btnProtocol));
        assertEquals(ProtocolActivity.class.getName(), shadowOf(set).getNextStartedActivity().getComponent().getClassName());
        click(set.findViewById(R.id.btnAboutOur));
        Intent about = shadowOf(set).getNextStartedActivity();
        // The intent that was started is used to build the about page, which must show a non-empty
        // version.
        AboutOurActivity aboutPage = Robolectric.buildActivity(AboutOurActivity.class, about).setup().get();
        assertTrue(((TextView) aboutPage.findViewById(R.id.tvVersion)).getText().length() > 0);

        click(set.findViewById(R.id.btnFeedback));
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class,
                shadowOf(set).getNextStartedActivity()).setup().get();
        feedback.mEtContent.setText("画质很好");
        click(feedback.findViewById(R.id.btnSubmit));
        // The feedback screen closes only after the server accepts the text, and the success toast
        // follows.
        TestSupport.waitFor(feedback::isFinishing);
        assertEquals(set.getString(R.string.feedback_success), ShadowToast.getTextOfLatestToast());

        click(set.findViewById(R.id.btnLogout));
        // Logout removes the stored user info, shows a toast and closes settings.
        assertNull(SPUtil.getUserInfo());
        assertEquals("已注销", ShadowToast.getTextOfLatestToast());
        assertTrue(set.isFinishing());
    }

    @Test
    public void j43_weChatAccountCopiedWithConfirmAndWeiboPageOpened() {
        // No login here: these shortcuts work for a guest.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeMyselfFragment me = fragment(main, HomeMyselfFragment.class);
        click(me.mBtnMyWeiXin);
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        // The app name is copied to the clipboard and a ConfirmDialog asks to open WeChat; under
        // Robolectric WeChat is not installed, so confirm shows a toast and closes the dialog.
        assertEquals(main.getString(R.string.app_name), clipboard.getText().toString());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ConfirmDialog && dialog.isShowing());
        // The confirm button's id comes from the dialog library's own R class, not the app's.
        click(dialog.findViewById(com.lanlazo.R$id.confirm_button));
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());

        click(me.getView().findViewById(R.id.btnMySina));
        Intent weibo = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, weibo.getAction());
        // The Weibo entry opens a web profile page through ACTION_VIEW.
        assertTrue(weibo.getDataString().startsWith("https://m.weibo.cn/u/"));
    }

    static PopupWindow openPayPopup(Activity wallet) {
        // The pay button has no id used here; it is found as the second child of the parent of the
        // totalPrice view, so a change to that layout's child order breaks this helper.
        View total = wallet.findViewById(R.id.totalPrice);
        click(((ViewGroup) total.getParent()).getChildAt(1));
        // Returns whatever popup TestSupport reports as shown after the click.
        return popup();
    }

    private static String textIn(RecyclerView recycler, int id) {
        // Reads the text of a view in the first row only.
        return ((TextView) row(recycler, 0).findViewById(id)).getText().toString();
    }
}

/*
 * Robolectric tests that run the real circle screens against the test server started before each
 * test, checking the guard branches the circle flows depend on. They cover a guest being sent to
 * login when liking, publishing or buying, the order of the composer's checks for text and picture
 * posts, the discard prompt on back, and the refusal of a blank comment. Each test builds its
 * activity, acts through its views, and then uses TestSupport.waitFor until the asynchronous
 * answer arrives before it reads toasts, started intents or adapter data.
 */
package com.user.quhua.fragment;

import static com.user.quhua.TestSupport.fragment;
import static com.user.quhua.TestSupport.popup;
import static com.user.quhua.TestSupport.row;
import static com.user.quhua.fragment.CircleJobsTest.publish;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lanlazo.LoadingDialog;
import com.user.quhua.R;
import com.user.quhua.TestSupport;
import com.user.quhua.activity.ArticleDetailActivity;
import com.user.quhua.activity.LoginActivity;
import com.user.quhua.activity.MainActivity;
import com.user.quhua.activity.PushPostActivity;
import com.user.quhua.activity.TopicActivity;
import com.user.quhua.config.C;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The rules, branches and error paths the circle jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class CircleRulesTest {
    @Before
    public void setUp() {
        // Every request the screens make is answered by the test server, and the tests expect its
        // data: one BETTER post, two IMG posts including article 1004, and article 1001 with one
        // comment.
        TestSupport.server();
    }

    @Test
    public void aGuestWhoLikesOrPublishesIsSentToLoginAndNoWaitDialogStaysUp() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        CircleListFragment better = CircleJobsTest.feed(main, C.Circle.BETTER);
        // The feed loads asynchronously, so the test waits for its single row to be bound before
        // clicking that row's like count.
        TestSupport.waitFor(() -> better.getOriginAdapter().getData().size() == 1);
        row(better.mRecycler, 0).findViewById(R.id.goodNum).performClick();
        // The condition holds at once, so this only gives waitFor's single pass a chance to run
        // before the checks.
        TestSupport.waitFor(() -> true);
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // A LoadingDialog was created during the like attempt and must not stay up after the
        // redirect; the like count staying at 0 shows that nothing was applied locally.
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoadingDialog);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, better.getOriginAdapter().getData().get(0).getLikenum());

        // The publish button belongs to the parent HomeCircleFragment, not to the list fragment;
        // for a guest it shows a toast and also opens login.
        fragment(main, HomeCircleFragment.class).getView().findViewById(R.id.btnPushMsg).performClick();
        assertEquals("您当前还未登录哦！", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aGuestSeesThePriceOfAPaidPostAndIsSentToLoginToBuyIt() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        CircleListFragment img = CircleJobsTest.feed(main, C.Circle.IMG);
        TestSupport.waitFor(() -> img.getOriginAdapter().getData().size() == 2);
        // The two IMG posts can arrive in either order, so the paid post is found by its id rather
        // than assumed to be at index 0: if row 0 holds another article, pos becomes 1.
        int pos = img.getOriginAdapter().getData().get(0).getArticleId() == 1004 ? 0 : 1;
        row(img.mRecycler, pos).findViewById(R.id.needBuy).performClick();
        // The pay popup exists only after the needBuy click, so popup() can return null until
        // then.
        TestSupport.waitFor(() -> popup() != null && popup().isShowing());
        View pay = popup().getContentView();
        assertEquals("10", ((TextView) pay.findViewById(R.id.price)).getText().toString());
        // For a guest the popup still shows the price, but it swaps the coin balance for a login
        // prompt and the buy label for a go-to-login label; the click then opens LoginActivity.
        assertEquals("请登录后查看", ((TextView) pay.findViewById(R.id.tvMyCoin)).getText().toString());
        assertEquals("去登录", ((TextView) pay.findViewById(R.id.btnBuy)).getText().toString());
        pay.findViewById(R.id.btnBuy).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The post's status is still 1 after the redirect.
        assertEquals(1, img.getOriginAdapter().getData().get(pos).getStatus());
    }

    @Test
    public void aTextPostNeedsATopicAndTenCharacters() {
        TestSupport.loginAs("13800000001", "123456");
        PushPostActivity push = composer(PushPostActivity.TYPE_TEXT);
        assertEquals(View.GONE, push.mChooseList.getVisibility());
        // The checks run in a fixed order: topic, then empty content, then length. A missing topic
        // produces a toast and also starts TopicActivity.
        publish(push);
        assertEquals("请选择话题", ShadowToast.getTextOfLatestToast());
        Intent open = shadowOf(push).getNextStartedActivity();
        assertEquals(TopicActivity.class.getName(), open.getComponent().getClassName());
        topicChosen(push, open);

        publish(push);
        assertEquals("请输入帖子内容", ShadowToast.getTextOfLatestToast());
        // The content is trimmed before it is counted, so the surrounding spaces do not help: nine
        // characters remain, one under the minimum of ten.
        push.mPostContent.setText("  只有九个字的帖子啊  ");
        publish(push);
        assertEquals("帖子最少10个字哦", ShadowToast.getTextOfLatestToast());
        push.mPostContent.setText("这条帖子刚好有十个字");
        publish(push);
        // Exactly ten characters passes; the send finishes asynchronously and then closes the
        // composer.
        TestSupport.waitFor(push::isFinishing);
    }

    @Test
    public void aPicturePostNeedsThreeCharactersOfTextIfAnyAndAPicture() {
        TestSupport.loginAs("13800000001", "123456");
        PushPostActivity push = composer(PushPostActivity.TYPE_IMG);
        push.mBtnChooseTopic.performClick();
        topicChosen(push, shadowOf(push).getNextStartedActivity());
        // The text trims to one character, which is under the picture post's minimum of three.
        // Empty text is accepted, and the next check then asks for a picture.
        push.mPostContent.setText("好 ");
        publish(push);
        assertEquals("输入的文字最少3个字哦", ShadowToast.getTextOfLatestToast());
        push.mPostContent.setText("");
        publish(push);
        assertEquals("请选择图片", ShadowToast.getTextOfLatestToast());
        // No picture was chosen, so the composer stays open.
        assertFalse(push.isFinishing());
    }

    @Test
    public void leavingTheComposerAsksToDiscardOnlyWhenSomethingWasWritten() {
        TestSupport.loginAs("13800000001", "123456");
        PushPostActivity empty = composer(PushPostActivity.TYPE_TEXT);
        // When nothing has been written, back finishes the composer at once without a dialog.
        empty.onBackPressed();
        assertTrue(empty.isFinishing());

        PushPostActivity push = composer(PushPostActivity.TYPE_TEXT);
        push.mPostContent.setText("写了一半");
        push.onBackPressed();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确定放弃发表？", ((TextView) confirm.findViewById(R.id.content_text)).getText().toString());
        // Cancel keeps the composer open. The next back builds a new dialog, and its confirm
        // button finishes the composer.
        confirm.findViewById(R.id.cancel_button).performClick();
        assertFalse(push.isFinishing());
        push.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
        assertTrue(push.isFinishing());
    }

    @Test
    public void aBlankCommentIsRefused() {
        TestSupport.loginAs("13800000001", "123456");
        ArticleDetailActivity detail = Robolectric.buildActivity(ArticleDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ArticleDetailActivity.class).putExtra("article_id", 1001)).setup().get();
        // Waiting for both the comment rows and a count of 1 makes sure the detail has loaded
        // before anything is sent.
        TestSupport.waitFor(() -> detail.mRecycler.getAdapter().getItemCount() > 0 && "1".equals(detail.mMsgNum.getText().toString()));
        detail.mEditComment.setText("   ");
        detail.findViewById(R.id.btnSendComment).performClick();
        assertEquals(detail.getString(R.string.please_input_comment), ShadowToast.getTextOfLatestToast());
        // Whitespace-only input is rejected and the field is left as typed, not cleared.
        assertEquals("   ", detail.mEditComment.getText().toString());
    }

    // ---- helpers

    private static PushPostActivity composer(int type) {
        // The type extra chooses TYPE_TEXT or TYPE_IMG; setup() takes the activity through create,
        // start and resume.
        return Robolectric.buildActivity(PushPostActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PushPostActivity.class).putExtra("type", type)).setup().get();
    }

    /** TopicActivity's answer when the user taps a topic. */
    private static void topicChosen(PushPostActivity push, Intent open) {
        // Passes to the composer, as the answer to the intent it started, the topic id 201 and its
        // title.
        shadowOf(push).receiveResult(open, Activity.RESULT_OK,
                new Intent().putExtra(TopicFragment.TOPIC_ID, 201).putExtra(TopicFragment.TOPIC_TITLE, "今天吃什么"));
    }
}

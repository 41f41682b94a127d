/*
 * Robolectric tests run the circle (posts) screens as a user would: feeds and topics on the circle
 * tab, post detail with comments and likes, buying a paid post, the picture viewer and its
 * download, video plays, publishing picture and video posts, topic detail with follow and
 * unfollow, and deleting the user's own posts and comments. Each test seeds or checks data with
 * direct API calls through TestSupport.call, using tokens taken from login answers. It then drives
 * the app's activities and fragments, waiting on adapter data because loading is asynchronous. The
 * helpers below locate feeds, tabs and rows, pick topics and media, and press the composer's
 * publish button.
 */
package com.user.quhua.fragment;

import static com.user.quhua.TestSupport.call;
import static com.user.quhua.TestSupport.find;
import static com.user.quhua.TestSupport.fragment;
import static com.user.quhua.TestSupport.popup;
import static com.user.quhua.TestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ielse.imagewatcher.ImageWatcher;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.liulishuo.filedownloader.util.FileDownloadUtils;
import com.google.gson.JsonObject;
import com.user.quhua.R;
import com.user.quhua.TestSupport;
import com.user.quhua.activity.ArticleDetailActivity;
import com.user.quhua.activity.MainActivity;
import com.user.quhua.activity.MyArticleActivity;
import com.user.quhua.activity.MyCommentActivity;
import com.user.quhua.activity.PushPostActivity;
import com.user.quhua.activity.TopicActivity;
import com.user.quhua.activity.TopicDetailActivity;
import com.user.quhua.adapter.ArticleCommentAdapter;
import com.user.quhua.adapter.FragPagerAdapter;
import com.user.quhua.base.App;
import com.user.quhua.config.C;
import com.user.quhua.helper.DownloadHelper;
import com.user.quhua.model.entity.CircleMsgEntity;
import com.user.quhua.util.SPUtil;
import com.user.quhua.widget.CircleChildFrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** The circle (posts) jobs J28-J37, each run as a user runs it against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class CircleJobsTest {
    /**
     * DEMO reads, likes, buys and comments, while AUTHOR owns posts; both accounts log in with the
     * password 123456 that token uses.
     */
    private static final String DEMO = "13800000001", AUTHOR = "13800000002";
    /**
     * Kept so that tests can build expected upload URLs from server.url().
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = TestSupport.server();
    }

    @Test
    public void j28_circleTabShowsCachedTabsFirstThenPagesFeedsAndShowsTopics() {
        String author = token(AUTHOR);
        // Ten text posts by the author in topic 201. The feed shows 10 and then 11 after
        // scrolling, so the text feed's first page holds 10 posts and the server already has one
        // more text post.
        for (int i = 0; i < 10; i++) call("circle/Article/addArticle", "token", author, "topic_id", "201", "text", "文字帖子" + i);
        // A two-tab category list is cached before the main screen starts, so the circle tab is
        // first built from the cache with two pages. The wait at 422 then sees the list saved from
        // the server, which contains "精选".
        SPUtil.putAndApply(App.getAppContext(), "category", "[{\"type\":4,\"title\":\"文字\",\"display\":1},{\"type\":5,\"title\":\"话题\",\"display\":1}]");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeCircleFragment circle = fragment(main, HomeCircleFragment.class);
        assertEquals(2, circle.mViewPager.getAdapter().getCount());
        assertEquals("文字", ((TextView) circle.mTab.getTabAt(0)).getText().toString());
        TestSupport.waitFor(() -> ((String) SPUtil.get(main, "category", "")).contains("精选"));

        CircleListFragment text = feed(main, C.Circle.TEXT);
        TestSupport.waitFor(() -> text.getOriginAdapter().getData().size() == 10);
        // Reaching the last row loads the next page (10 becomes 11), and the refresh at 428
        // reloads only the first page (back to 10) and ends the refreshing state.
        scrollToEnd(text.mRecycler);
        TestSupport.waitFor(() -> text.getOriginAdapter().getData().size() == 11);
        text.onRefresh();
        TestSupport.waitFor(() -> text.getOriginAdapter().getData().size() == 10 && !text.mRefresh.isRefreshing());

        TopicFragment topics = topicTab(main);
        // Two categories on the left; the right list shows the first category's topics.
        TestSupport.waitFor(() -> topics.mTopicLeftAdapter.getData().size() == 2);
        assertEquals("今天吃什么", topics.mTopicRightAdapter.getData().get(0).getTopicTitle());
    }

    @Test
    public void j29_postDetailPagesCommentsAddsOneAndLikesACommentAndThePost() {
        String author = token(AUTHOR);
        // Ten comments on post 1001 from the author. The detail screen then shows 10 on its first
        // page and 11 after scrolling.
        for (int i = 0; i < 10; i++) call("circle/Article/addComment", "token", author, "article_id", "1001", "text", "评论" + i);
        TestSupport.loginAs(DEMO, "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        CircleListFragment text = feed(main, C.Circle.TEXT);
        TestSupport.waitFor(() -> text.getOriginAdapter().getData().size() == 1);
        // Tapping the comment count of the only text post opens its detail screen. That screen is
        // built from the intent the main screen started.
        row(text.mRecycler, 0).findViewById(R.id.msgNum).performClick();
        ArticleDetailActivity detail = Robolectric.buildActivity(ArticleDetailActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        ArticleCommentAdapter comments = (ArticleCommentAdapter) detail.mRecycler.getAdapter();
        TestSupport.waitFor(() -> comments.getData().size() == 10);
        assertEquals("今天在食堂吃到了很好吃的面条，推荐给大家。", detail.mTvContent.getText().toString());
        scrollToEnd(detail.mRecycler);
        TestSupport.waitFor(() -> comments.getData().size() == 11);

        detail.mEditComment.setText("我也想吃");
        detail.findViewById(R.id.btnSendComment).performClick();
        // After sending, the list is reloaded rather than appended: it is back to 10 rows, and the
        // new comment is first.
        TestSupport.waitFor(() -> comments.getData().size() == 10 && "我也想吃".equals(comments.getData().get(0).getTextX()));

        row(detail.mRecycler, 0).findViewById(R.id.imgGood).performClick();
        TestSupport.waitFor(() -> comments.getData().get(0).getLikenumX() == 1);
        detail.mGoodNum.performClick();
        TestSupport.waitFor(() -> "1".equals(detail.mGoodNum.getText().toString()));
        // The server is asked directly, so the likes are checked as stored and not only as shown.
        // The first comment listed is the one just liked.
        JsonObject post = call("circle/Article/articleDetails", "token", SPUtil.getToken(), "article_id", "1001")
                .getAsJsonObject("data");
        assertEquals(1, post.get("likenum").getAsInt());
        assertEquals(1, post.getAsJsonObject("comment_list").getAsJsonArray("list").get(0).getAsJsonObject()
                .get("likenum").getAsInt());
    }

    @Test
    public void j30_likeAndUnlikeFromTheListChangeTheCountAndTheServerCountsIt() {
        TestSupport.loginAs(DEMO, "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        CircleListFragment better = feed(main, C.Circle.BETTER);
        TestSupport.waitFor(() -> better.getOriginAdapter().getData().size() == 1);
        // Tapping the count likes the post; a second tap unlikes it. Each step is checked both in
        // the adapter and in the server's count.
        TextView good = row(better.mRecycler, 0).findViewById(R.id.goodNum);
        good.performClick();
        TestSupport.waitFor(() -> better.getOriginAdapter().getData().get(0).getLikenum() == 1);
        assertEquals(1, likes(1002));
        // The row is looked up again rather than reusing good, because the adapter may rebind or
        // replace row views after the count changes.
        row(better.mRecycler, 0).findViewById(R.id.goodNum).performClick();
        TestSupport.waitFor(() -> better.getOriginAdapter().getData().get(0).getLikenum() == 0);
        assertEquals(0, likes(1002));
        assertEquals("0", ((TextView) row(better.mRecycler, 0).findViewById(R.id.goodNum)).getText().toString());
    }

    @Test
    public void j31_buyingAPaidPostFromTheListUnlocksItForItsPrice() {
        TestSupport.loginAs(DEMO, "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        CircleListFragment img = feed(main, C.Circle.IMG);
        TestSupport.waitFor(() -> img.getOriginAdapter().getData().size() == 2);
        // Post 1004 is the paid one; its position is looked up because the feed holds two posts.
        int pos = position(img, 1004);
        row(img.mRecycler, pos).findViewById(R.id.needBuy).performClick();
        TestSupport.waitFor(() -> popup() != null && popup().isShowing());
        View pay = popup().getContentView();
        assertEquals("10", ((TextView) pay.findViewById(R.id.price)).getText().toString());
        // The buy popup shows a price of 10 against 100 coins, so after buying, the server balance
        // is 100 - 10 = 90 (checked at 501), and status 2 marks the post as bought.
        assertEquals("100", ((TextView) pay.findViewById(R.id.tvMyCoin)).getText().toString());
        TextView buy = pay.findViewById(R.id.btnBuy);
        assertEquals("立即解锁", buy.getText().toString());
        buy.performClick();
        TestSupport.waitFor(() -> img.getOriginAdapter().getData().get(pos).getStatus() == 2);
        assertFalse(popup().isShowing());
        assertEquals(90, call("circle/Article/buyInfo", "token", SPUtil.getToken()).getAsJsonObject("data")
                .get("my_xcoin").getAsInt());
    }

    @Test
    public void j32_pictureViewerDownloadsThePictureAndBackClosesIt() {
        TestSupport.loginAs(AUTHOR, "123456");
        Application app = RuntimeEnvironment.getApplication();
        // Saving the downloaded picture needs the storage permission.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The host binds the downloader's service as Android does (Robolectric binds none by itself).
        Class<FileDownloadService.SeparateProcessService> service = FileDownloadService.SeparateProcessService.class;
        // Binding the downloader's separate-process service to a real service instance lets
        // downloads run inside the test.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, service),
                Robolectric.setupService(service).onBind(new Intent(app, service)));
        MyArticleActivity mine = Robolectric.buildActivity(MyArticleActivity.class).setup().get();
        CircleListFragment list = (CircleListFragment) mine.getSupportFragmentManager().getFragments().get(0);
        TestSupport.waitFor(() -> list.getOriginAdapter().getData().size() == 3);
        ViewGroup pictures = row(list.mRecycler, position(list, 1002)).findViewById(R.id.messagePictures);
        // a square cell measured in a wrap-content row: its picture fills the square
        CircleChildFrameLayout cell = (CircleChildFrameLayout) pictures.getChildAt(0);
        // An exact width of 300 with an unspecified height; a measured picture height of 300 shows
        // the cell is square.
        cell.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        assertEquals(300, cell.getImageView().getMeasuredHeight());
        pictures.getChildAt(0).performClick();
        ViewGroup parent = mine.findViewById(R.id.parent_container);
        // The picture viewer is added as the last child of the parent container.
        ImageWatcher watcher = (ImageWatcher) parent.getChildAt(parent.getChildCount() - 1);
        ImageView button = null;
        // The loop keeps the last ImageView child of the viewer, which is taken as its download
        // button.
        for (int i = 0; i < watcher.getChildCount(); i++) {
            if (watcher.getChildAt(i) instanceof ImageView) button = (ImageView) watcher.getChildAt(i);
        }
        button.performClick();
        ImageView download = button;
        // The button stays visible but disabled when the download is done, and the saved file
        // a1002a.png is non-empty.
        TestSupport.waitFor(() -> download.getVisibility() == View.VISIBLE && !download.isEnabled());
        assertTrue(new File(FileDownloadUtils.getDefaultSaveFilePath("") + "/a1002a.png").length() > 0);
        // a picture the server lacks ends the download with an error
        List<String> ends = new ArrayList<>();
        // A file the server does not have produces exactly one callback, error, and never finish.
        DownloadHelper.download(server.url() + "uploads/none.png", new DownloadHelper.ProgressListener() {
            public void progress(int progress, int total) {}
            public void finish() { ends.add("finish"); }
            public void error() { ends.add("error"); }
        });
        TestSupport.waitFor(() -> !ends.isEmpty());
        assertEquals(List.of("error"), ends);
        // Back first removes the viewer from its parent and leaves the activity open.
        mine.onBackPressed();
        assertEquals(null, watcher.getParent());
        assertFalse(mine.isFinishing());
    }

    @Test
    public void j33_tappingAVideoThumbnailAddsAPlay() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        CircleListFragment video = feed(main, C.Circle.VIDEO);
        TestSupport.waitFor(() -> video.getOriginAdapter().getData().size() == 1);
        ViewGroup pictures = row(video.mRecycler, 0).findViewById(R.id.messagePictures);
        pictures.getChildAt(0).performClick();
        // No user is logged in here; the play count is read without a token until the server
        // reports 8 plays.
        TestSupport.waitFor(() -> call("circle/Article/articleDetails", "article_id", "1003")
                .getAsJsonObject("data").get("playnum").getAsInt() == 8);
    }

    @Test
    public void j34_publishingAPicturePostUploadsThePicturesAndTheFeedShowsIt() {
        TestSupport.loginAs(DEMO, "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeCircleFragment circle = fragment(main, HomeCircleFragment.class);
        // The publish button opens a popup; its picture-post entry starts the composer, which is
        // built from the intent the main screen started.
        circle.getView().findViewById(R.id.btnPushMsg).performClick();
        popup().getContentView().findViewById(R.id.btnPushTW).performClick();
        PushPostActivity push = Robolectric.buildActivity(PushPostActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        chooseTopic(push, 0);
        assertEquals("今天吃什么", push.mBtnChooseTopic.getText().toString());

        // The first cell of the chooser list opens the system picker with ACTION_GET_CONTENT.
        row(push.mChooseList, 0).findViewById(R.id.image).performClick();
        Intent pick = shadowOf(push).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        Intent picked = new Intent();
        // Two images are returned in ClipData: the first item comes from newRawUri with an empty
        // label, the second from addItem. The adapter then holds 2 entries.
        picked.setClipData(ClipData.newRawUri("", picked("a.png")));
        picked.getClipData().addItem(new ClipData.Item(picked("b.png")));
        shadowOf(push).receiveResult(pick, Activity.RESULT_OK, picked);
        assertEquals(2, push.mAdapter.getData().size());

        push.mPostContent.setText("新的图片帖子");
        publish(push);
        // The composer finishes itself once publishing succeeds, so finishing is the signal that
        // the upload is done.
        TestSupport.waitFor(push::isFinishing);
        CircleListFragment img = feed(main, C.Circle.IMG);
        // The image feed is refreshed by hand so the new post is loaded, then found by its text.
        img.onRefresh();
        TestSupport.waitFor(() -> position(img, "新的图片帖子") >= 0);
        CircleMsgEntity post = img.getOriginAdapter().getData().get(position(img, "新的图片帖子"));
        assertEquals(2, post.getImg().size());
        assertTrue(post.getImg().get(0).getImg().startsWith(server.url() + "uploads/"));
    }

    @Test
    public void j34_publishingAVideoPostUploadsTheVideoWithItsThumbnail() {
        TestSupport.loginAs(DEMO, "123456");
        PushPostActivity push = Robolectric.buildActivity(PushPostActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PushPostActivity.class).putExtra("type", 1)).setup().get();
        chooseTopic(push, 0);
        row(push.mChooseList, 0).findViewById(R.id.image).performClick();
        Intent pick = shadowOf(push).getNextStartedActivity();
        assertEquals("video/*", pick.getType());
        // A single picked video comes back through setData rather than ClipData.
        shadowOf(push).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked("clip.mp4")));
        publish(push);
        TestSupport.waitFor(push::isFinishing);
        JsonObject post = call("circle/Article/videoList", "page", "1").getAsJsonObject("data")
                .getAsJsonArray("list").get(0).getAsJsonObject();
        JsonObject video = post.getAsJsonArray("video").get(0).getAsJsonObject();
        assertTrue(video.get("video_url").getAsString().startsWith(server.url() + "uploads/"));
        assertTrue(video.get("video_thumb").getAsString().startsWith(server.url() + "uploads/"));
        // The server stored both the uploaded video and a separate thumbnail, each with its own
        // URL under uploads/.
        assertFalse(video.get("video_thumb").equals(video.get("video_url")));
    }

    @Test
    public void j35_topicDetailShowsItsPostsInNewAndHotTabsAndFollowsAndUnfollowsAfterAConfirm() {
        TestSupport.loginAs(DEMO, "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The topic tab is a child page of the circle tab's pager, so the pager's adapter must
        // exist before it can be found.
        TestSupport.waitFor(() -> fragment(main, HomeCircleFragment.class).mViewPager.getAdapter() != null);
        TopicFragment topics = topicTab(main);
        TestSupport.waitFor(() -> topics.mTopicLeftAdapter.getData().size() == 2);
        // Selects the second category, then opens its first topic.
        row(topics.mRecyclerLeft, 1).performClick();
        row(topics.mRecyclerRight, 0).performClick();
        TopicDetailActivity detail = Robolectric.buildActivity(TopicDetailActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        TestSupport.waitFor(() -> "2 个帖子".equals(detail.mNum.getText().toString()));
        assertEquals("追更讨论", detail.mToolbar.getTitle().toString());
        List<Fragment> tabs = detail.getSupportFragmentManager().getFragments();
        CircleListFragment newest = (CircleListFragment) tabs.get(0), hot = (CircleListFragment) tabs.get(1);
        // The newest tab lists post 1003 first; the hot tab loads its two posts only after its
        // page is selected.
        TestSupport.waitFor(() -> newest.getOriginAdapter().getData().size() == 2);
        assertEquals(1003, newest.getOriginAdapter().getData().get(0).getArticleId());
        detail.mViewPager.setCurrentItem(1);
        TestSupport.waitFor(() -> hot.getOriginAdapter().getData().size() == 2);

        // Following takes effect on one tap, while unfollowing needs the confirm dialog. The
        // server's followed count goes from 1 back to 0.
        detail.mBtnFollow.performClick();
        TestSupport.waitFor(() -> "已关注".equals(detail.mBtnFollow.getText().toString()));
        assertEquals(1, followedTopics());
        detail.mBtnFollow.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
        TestSupport.waitFor(() -> "关注".equals(detail.mBtnFollow.getText().toString()));
        assertEquals(0, followedTopics());
    }

    @Test
    public void j36_myPostsDeletesAnOwnPostAfterAConfirm() {
        TestSupport.loginAs(AUTHOR, "123456");
        MyArticleActivity mine = Robolectric.buildActivity(MyArticleActivity.class).setup().get();
        CircleListFragment list = (CircleListFragment) mine.getSupportFragmentManager().getFragments().get(0);
        TestSupport.waitFor(() -> list.getOriginAdapter().getData().size() == 3);
        // The id is read before deleting so that position can confirm it is gone (-1) and the
        // server total drops from 3 to 2.
        int id = list.getOriginAdapter().getData().get(0).getArticleId();
        row(list.mRecycler, 0).findViewById(R.id.btnDelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
        TestSupport.waitFor(() -> list.getOriginAdapter().getData().size() == 2);
        assertEquals(-1, position(list, id));
        assertEquals(2, call("circle/Article/myArticleList", "token", SPUtil.getToken(), "page", "1")
                .getAsJsonObject("data").get("total").getAsInt());
    }

    @Test
    public void j37_myCommentsShowsComicAndPostTabsOpensOneAndDeletesOneAfterAConfirm() {
        TestSupport.loginAs(DEMO, "123456");
        MyCommentActivity mine = Robolectric.buildActivity(MyCommentActivity.class).setup().get();
        // The comic and post comment tabs come from the activity's fragment array.
        CommentFragment comic = (CommentFragment) mine.fragments[0], posts = (CommentFragment) mine.fragments[1];
        ArticleCommentAdapter comicRows = (ArticleCommentAdapter) comic.recycler.getAdapter();
        TestSupport.waitFor(() -> comicRows.getData().size() == 1);
        assertEquals("期待更新", comicRows.getData().get(0).getTextX());
        mine.mViewPager.setCurrentItem(1);
        // The post tab's adapter may not exist until its page is shown, so the wait checks for it
        // before reading its data.
        TestSupport.waitFor(() -> posts.recycler.getAdapter() != null
                && ((ArticleCommentAdapter) posts.recycler.getAdapter()).getData().size() == 1);
        row(posts.recycler, 0).performClick();
        Intent open = shadowOf(mine).getNextStartedActivity();
        assertEquals(ArticleDetailActivity.class.getName(), open.getComponent().getClassName());
        // Tapping a post comment opens that post's detail screen, passing article_id 1002.
        assertEquals(1002, open.getIntExtra("article_id", 0));

        mine.mViewPager.setCurrentItem(0);
        row(comic.recycler, 0).findViewById(R.id.btnDelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
        TestSupport.waitFor(() -> comicRows.getData().isEmpty());
        // The comic comment is gone on the server as well, which reports a total of 0.
        assertEquals(0, call("myComments", "token", SPUtil.getToken(), "page", "1")
                .getAsJsonObject("data").get("total").getAsInt());
    }

    // ---- helpers

    /** Opens TopicActivity from the composer, taps the topic at pos and hands its answer back. */
    private static void chooseTopic(PushPostActivity push, int pos) {
        // The composer starts TopicActivity, and that very intent is used to build it.
        push.mBtnChooseTopic.performClick();
        Intent open = shadowOf(push).getNextStartedActivity();
        TopicActivity topics = Robolectric.buildActivity(TopicActivity.class, open).setup().get();
        TopicFragment fragment = (TopicFragment) topics.getSupportFragmentManager().getFragments().get(0);
        // Waits until the right list has a row at pos, since topics load asynchronously.
        TestSupport.waitFor(() -> fragment.mTopicRightAdapter.getData().size() > pos);
        row(fragment.mRecyclerRight, pos).performClick();
        assertTrue(topics.isFinishing());
        // The test passes the picker's result code and intent back to the composer by hand with
        // receiveResult, which is how the composer receives the chosen topic.
        shadowOf(push).receiveResult(open, shadowOf(topics).getResultCode(), shadowOf(topics).getResultIntent());
    }

    /** Taps the composer's publish button (it has no id; the layout names its click handler). */
    static void publish(PushPostActivity push) {
        // Searches the whole window for a TextView whose text equals the publish string and clicks
        // it.
        String publish = push.getString(R.string.publish);
        find(push.getWindow().getDecorView(),
                v -> v instanceof TextView && publish.contentEquals(((TextView) v).getText())).performClick();
    }

    /** A content Uri as the system picker answers, serving a small PNG. */
    private static Uri picked(String name) {
        // Each call registers a freshly encoded 8x8 PNG under the given content Uri, so the app's
        // content resolver can read it back when it opens that Uri.
        Uri uri = Uri.parse("content://media.picker/" + name);
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
        return uri;
    }

    private static TopicFragment topicTab(FragmentActivity main) {
        // Searches the circle tab's child fragments and fails the test if no topic tab is among
        // them.
        for (Fragment f : fragment(main, HomeCircleFragment.class).getChildFragmentManager().getFragments()) {
            if (f instanceof TopicFragment) return (TopicFragment) f;
        }
        throw new AssertionError("no topic tab");
    }

    /** The circle tab's feed of this type, its page selected as the user does. */
    static CircleListFragment feed(FragmentActivity main, C.Circle type) {
        HomeCircleFragment circle = fragment(main, HomeCircleFragment.class);
        // The pager's adapter is created asynchronously, so the search waits for it first.
        TestSupport.waitFor(() -> circle.mViewPager.getAdapter() != null);
        for (int i = 0; i < circle.mViewPager.getAdapter().getCount(); i++) {
            Fragment page = ((FragPagerAdapter) circle.mViewPager.getAdapter()).getItem(i);
            if (page instanceof CircleListFragment && ((CircleListFragment) page).mType == type) {
                // Selecting the page as the user would makes the fragment load its feed. The first
                // page of the requested type is returned; none found fails the test.
                circle.mViewPager.setCurrentItem(i);
                return (CircleListFragment) page;
            }
        }
        throw new AssertionError("no feed " + type);
    }

    private static int position(CircleListFragment list, Object idOrText) {
        List<CircleMsgEntity> data = list.getOriginAdapter().getData();
        for (int i = 0; i < data.size(); i++) {
            // Matches either the id or the post text. An int such as 1004 is boxed to Integer and
            // equals the boxed getArticleId(), while a String matches getText(); -1 means no
            // match.
            if (idOrText.equals(data.get(i).getArticleId()) || idOrText.equals(data.get(i).getText())) return i;
        }
        return -1;
    }

    private static void scrollToEnd(RecyclerView recycler) {
        // Reaching the last row is what the tests rely on to start loading the next page; they
        // then wait for one more item.
        row(recycler, recycler.getAdapter().getItemCount() - 1);
    }

    private int likes(int articleId) {
        // Read without a token, straight from the server's post detail.
        return call("circle/Article/articleDetails", "article_id", String.valueOf(articleId))
                .getAsJsonObject("data").get("likenum").getAsInt();
    }

    private int followedTopics() {
        // Uses the token of the user currently logged in to the app.
        return call("circle/Article/followedTopics", "token", SPUtil.getToken(), "page", "1")
                .getAsJsonObject("data").get("total").getAsInt();
    }

    private String token(String phone) {
        // Logs in through the API and passes the token explicitly to later calls, so data can be
        // seeded as a user other than the one using the app.
        return call("dt/login", "mobile", phone, "password", "123456").getAsJsonObject("data").get("token").getAsString();
    }
}

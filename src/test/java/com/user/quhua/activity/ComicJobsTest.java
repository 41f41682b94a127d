/*
 * End-to-end Robolectric tests that drive the comic screens: the home tab, recommend and category
 * lists, search, comic detail, reader, comments, followed list, bookshelf and share. Each test
 * builds its activities with Robolectric, waits through TestSupport.waitFor until the asynchronous
 * loads have filled the views, then clicks or taps and checks the started intents, list contents
 * and toasts. Server-side effects such as follows, purchases, coins and comments are read back
 * through TestSupport.call. Reading and post history go through SQLHelper, and search history goes
 * through SPUtil. The private helpers at the end read BaseQuickAdapter data, format work ids,
 * build reader intents, pick fragments and dispatch raw touches.
 */
package com.user.quhua.activity;

import static com.user.quhua.TestSupport.call;
import static com.user.quhua.TestSupport.click;
import static com.user.quhua.TestSupport.find;
import static com.user.quhua.TestSupport.fragment;
import static com.user.quhua.TestSupport.popup;
import static com.user.quhua.TestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.hubcloud.adhubsdk.AdView;
import com.user.quhua.R;
import com.user.quhua.adapter.ComicChapterAdapter;
import com.user.quhua.adapter.ComicReadAdapter;
import com.user.quhua.adapter.FollowedAdapter;
import com.user.quhua.TestSupport;
import com.user.quhua.config.C;
import com.user.quhua.fragment.CategoryFragment;
import com.user.quhua.fragment.CircleListFragment;
import com.user.quhua.fragment.ComicChapterListFragment;
import com.user.quhua.fragment.ComicIntroduceFragment;
import com.user.quhua.fragment.CommentsFragment;
import com.user.quhua.fragment.FollowedFragment;
import com.user.quhua.fragment.HomeBookshelfFragment;
import com.user.quhua.fragment.HomeHomeFragment;
import com.user.quhua.fragment.HomeMyselfFragment;
import com.user.quhua.fragment.RecommendFragment;
import com.user.quhua.helper.SQLHelper;
import com.user.quhua.model.entity.AttentionCollectEntity;
import com.user.quhua.model.entity.CircleMsgEntity;
import com.user.quhua.model.entity.ComicContentEntity;
import com.user.quhua.model.entity.CommentEntity;
import com.user.quhua.model.entity.HomeMultipleItem;
import com.user.quhua.model.entity.Result;
import com.user.quhua.model.entity.WorkEntity;
import com.user.quhua.model.net.Http;
import com.user.quhua.util.SPUtil;

import io.reactivex.observers.TestObserver;
import io.reactivex.plugins.RxJavaPlugins;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;


/**
 * Tests named j17 to j27 walk whole user paths. The tests after the rules marker pin single
 * branches those paths rely on. Each test logs in, or stays a guest, on its own.
 */
@RunWith(RobolectricTestRunner.class)
public class ComicJobsTest {
    /**
     * Account used by most tests together with PASSWORD. j22 relies on it holding 100 coins before
     * buying chapter 503 for 30, leaving 70.
     */
    private static final String DEMO = "13800000001";
    private static final String PASSWORD = "123456";
    /**
     * Runs TestSupport.server() before every test. j18 and j25 assert the exact follow list
     * afterwards ("[]" or a single id), so they need the state set up here to carry no earlier
     * follows.
     */
    @Before
    public void setUp() {
        TestSupport.server();
    }

    @Test
    public void j17_homeTabBannerSectionsAndButtonsOpenTheirScreens() {
        // setup() takes the activity through create, start, resume and visible, so its fragments
        // and views exist before the lookups below.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeHomeFragment home = fragment(main, HomeHomeFragment.class);
        // The banner pager sits inside the home list's view tree, so it is found by type among the
        // recycler's descendants rather than by id.
        ViewPager banner = (ViewPager) find(home.mRecycler, ViewPager.class::isInstance);
        // More than three adapter items plus a pager adapter means the header, the sections and
        // the banners have all arrived; clicking earlier would hit empty rows.
        TestSupport.waitFor(() -> home.mRecycler.getAdapter().getItemCount() > 3 && banner.getAdapter() != null);
        // Drops any intents started while the screen loaded, so each getNextStartedActivity below
        // returns exactly the one the preceding click started.
        shadowOf(main).clearNextStartedActivities();

        // banners: 0 opens a comic, 1 a chapter, 2 a web page
        Intent intent = clickBanner(main, banner, 0);
        assertEquals(ComicThemeActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(11, intent.getIntExtra("work_id", 0));
        intent = clickBanner(main, banner, 1);
        assertEquals(ComicReadActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(511, intent.getIntExtra("chapter_id", 0));
        intent = clickBanner(main, banner, 2);
        assertEquals(HtmlActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("https://comics.example/event", intent.getStringExtra("url"));

        // section title, then a comic cell (row 0 holds both headers)
        List<?> data = adapterData(home.mRecycler);
        // Row 1 is the section title; it opens the recommend list with the MAIN kind in the
        // "recommend" extra.
        click(row(home.mRecycler, 1));
        intent = shadowOf(main).getNextStartedActivity();
        assertEquals(C.Recommend.MAIN, intent.getSerializableExtra("recommend"));
        click(row(home.mRecycler, 2));
        intent = shadowOf(main).getNextStartedActivity();
        assertEquals(((HomeMultipleItem) data.get(1)).getId(), intent.getIntExtra("work_id", 0));

        // The New, Hot and Category buttons are looked up on the activity, so they must be in a
        // view attached to it, which is the home fragment's header.
        click(main.findViewById(R.id.btnNew));
        assertEquals(C.Recommend.NEW, shadowOf(main).getNextStartedActivity().getSerializableExtra("recommend"));
        click(main.findViewById(R.id.btnHot));
        assertEquals(C.Recommend.HOT, shadowOf(main).getNextStartedActivity().getSerializableExtra("recommend"));
        click(main.findViewById(R.id.btnCategory));
        assertEquals(CategoryActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void j18_recommendListRefreshesEndsAndFollowsARow() {
        // Logging in first gives the follow requests a token; the token is kept to read the
        // server's follow ids directly.
        String token = TestSupport.loginAs(DEMO, PASSWORD).getToken();
        // The "recommend" extra chooses both which list loads and the title checked below.
        RecommendActivity activity = Robolectric.buildActivity(RecommendActivity.class,
                new Intent().putExtra("recommend", C.Recommend.NEW)).setup().get();
        RecommendFragment list = fragment(activity, RecommendFragment.class);
        // Six rows of data is the full first page; the load-more footer sits after them at row 6.
        TestSupport.waitFor(() -> adapterData(list.mRecycler).size() == 6);
        assertEquals(activity.getString(R.string.new_work), activity.mTvTitle.getText().toString());
        // all six works fit the first page: the load-more row says the list has ended
        assertEquals("没有更多了", ((TextView) row(list.mRecycler, 6)).getText().toString());

        // The same WorkEntity object is kept, so the wait below shows the follow answer updates
        // the bound item in place.
        WorkEntity first = (WorkEntity) adapterData(list.mRecycler).get(0);
        click(row(list.mRecycler, 0).findViewById(R.id.btnFollow));
        TestSupport.waitFor(() -> first.getIsFollow() == 1);
        // The server's follow ids must now include this work, so the flag did not change only on
        // the client.
        assertTrue(call("dt/followIds", "token", token).get("data").getAsJsonArray().toString()
                .contains(String.valueOf(first.getId())));

        // After a refresh the first row must be a new object that still shows is_follow 1. That
        // proves the follow state comes back from the server and not from the old item.
        list.onRefresh();
        TestSupport.waitFor(() -> !list.mRefresh.isRefreshing());
        WorkEntity reloaded = (WorkEntity) adapterData(list.mRecycler).get(0);
        assertTrue(reloaded != first && reloaded.getIsFollow() == 1);
        // Tapping the follow button on a followed work unfollows it, after which the server
        // reports no follow ids at all.
        click(row(list.mRecycler, 0).findViewById(R.id.btnFollow));
        TestSupport.waitFor(() -> reloaded.getIsFollow() == 0);
        assertEquals("[]", call("dt/followIds", "token", token).get("data").toString());

        // a follow answered after the list was refreshed to fewer rows leaves the list as it is
        List<Throwable> crashes = new ArrayList<>();
        // Errors that RxJava cannot deliver are collected here instead of being thrown. The
        // handler is reset to null afterwards so later tests get the default handling again.
        RxJavaPlugins.setErrorHandler(crashes::add);
        // Starts a follow for row 5, then replaces the data with only rows 0 and 1 before the
        // answer comes back. The answer therefore targets a position the list no longer has.
        row(list.mRecycler, 5).findViewById(R.id.btnFollow).performClick();
        ((BaseQuickAdapter) list.mRecycler.getAdapter()).setNewData(new ArrayList<>(adapterData(list.mRecycler).subList(0, 2)));
        // The latest dialog closing is taken as the sign that the follow request has finished.
        TestSupport.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        RxJavaPlugins.setErrorHandler(null);
        // An empty list prints as "[]", so any undeliverable error raised by the late answer fails
        // here with its text.
        assertEquals("[]", crashes.toString());
        assertEquals(2, adapterData(list.mRecycler).size());
    }

    @Test
    public void j19_categoryTabsAndFiltersNarrowTheList() {
        CategoryActivity activity = Robolectric.buildActivity(CategoryActivity.class).setup().get();
        // Four category fragments with six works in the first ("all") tab means the tabs and the
        // unfiltered list have loaded.
        TestSupport.waitFor(() -> activity.mCategoryFragments.size() == 4
                && adapterData(((CategoryFragment) activity.mCategoryFragments.get(0)).mRecycler).size() == 6);
        CategoryFragment all = (CategoryFragment) activity.mCategoryFragments.get(0);

        // The first click hides the filter group and the second shows it again, so the group
        // starts visible.
        click(activity.findViewById(R.id.btnFilter));
        assertEquals(View.GONE, activity.mRgBuy.getVisibility());
        click(activity.findViewById(R.id.btnFilter));
        assertEquals(View.VISIBLE, activity.mRgBuy.getVisibility());

        // each filter's answer is awaited, so a late one cannot land after the next
        click(activity.findViewById(R.id.rbBuy));
        // Only the paid filter is set at this point and the order is not fixed yet, so the ids are
        // compared after sorting.
        TestSupport.waitFor(() -> sortedIds(all.mRecycler).equals("11,12,14"));
        click(activity.findViewById(R.id.rbOverYes));
        TestSupport.waitFor(() -> sortedIds(all.mRecycler).equals("12,14"));
        // Once hottest-first sorting is on, the exact order matters, so ids() is compared without
        // sorting.
        click(activity.findViewById(R.id.rbHottest));
        // paid, finished, hottest first: 剑与远方 (12000) then 樱花课堂 (8800)
        TestSupport.waitFor(() -> ids(all.mRecycler).equals("14,12"));

        // the 热血 tab keeps the filters
        click(row(activity.mTabRecycler, 1));
        CategoryFragment action = (CategoryFragment) activity.mCategoryFragments.get(1);
        // The same paid, finished, hottest filters applied to the second tab leave only work 14.
        TestSupport.waitFor(() -> action.mRecycler != null && ids(action.mRecycler).equals("14"));
        assertEquals(1, activity.mViewPager.getCurrentItem());

        // Logging in after the list has loaded; the follow tap must use this new login and still
        // flip the row to followed.
        TestSupport.loginAs(DEMO, PASSWORD);
        click(row(action.mRecycler, 0).findViewById(R.id.btnFollow));
        TestSupport.waitFor(() -> ((WorkEntity) adapterData(action.mRecycler).get(0)).getIsFollow() == 1);
    }

    @Test
    public void j20_searchHotChipsBothKindsHistoryAndMore() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class,
                new Intent().putExtra("type", SearchActivity.TYPE_COMIC)).setup().get();
        // Three hot-search chips have loaded; chip 0 opens work 14 directly rather than running a
        // search.
        TestSupport.waitFor(() -> search.mFlexboxLayout.getChildCount() == 3);
        click(search.mFlexboxLayout.getChildAt(0));
        assertEquals(14, shadowOf(search).getNextStartedActivity().getIntExtra("work_id", 0));

        // One search fills both the comic list and the article list; the result layout only
        // becomes visible once the answer is in.
        searchFor(search.mEtSearch, "猫");
        TestSupport.waitFor(() -> search.mLayoutSearchResultList.getVisibility() == View.VISIBLE);
        assertEquals("13", ids(search.mRecyclerComic));
        assertEquals("我家的猫", ((CircleMsgEntity) adapterData(search.mRecyclerArticle).get(0)).getText());
        searchFor(search.mEtSearch, "食堂");
        TestSupport.waitFor(() -> ids(search.mRecyclerComic).equals("16"));
        assertEquals(1, adapterData(search.mRecyclerArticle).size());
        // History is newest first and each entry ends with the separator, the last one included.
        // Searching 猫 and then 食堂 yields 食堂, separator, 猫, separator.
        assertEquals("食堂<!--分割-->猫<!--分割-->", SPUtil.get(search, "search_history", ""));

        // Child 1 of the comic title layout is the "more" entry. It starts Search2Activity with
        // the comic type, and since the new screen shows work 16 at once, the intent carries the
        // last keyword 食堂.
        click(((ViewGroup) search.mLayoutComicTitle).getChildAt(1));
        Intent more = shadowOf(search).getNextStartedActivity();
        assertEquals(Search2Activity.TYPE_COMIC, more.getIntExtra("type", 0));
        ActivityController<Search2Activity> controller = Robolectric.buildActivity(Search2Activity.class, more).setup();
        Search2Activity search2 = controller.get();
        RecommendFragment comics = fragment(search2, RecommendFragment.class);
        TestSupport.waitFor(() -> ids(comics.mRecycler).equals("16"));
        searchFor(search2.mEtSearch, "猫");
        TestSupport.waitFor(() -> ids(comics.mRecycler).equals("13"));
        // Searching 猫 again moves it to the front instead of adding a second 猫 entry, so there are
        // still two entries.
        assertEquals("猫<!--分割-->食堂<!--分割-->", SPUtil.get(search2, "search_history", ""));

        // recreated, it searches with the fragment it restored
        controller.recreate();
        RecommendFragment restored = fragment(controller.get(), RecommendFragment.class);
        searchFor(controller.get().mEtSearch, "食堂");
        TestSupport.waitFor(() -> ids(restored.mRecycler).equals("16"));

        // without a type it searches posts
        Search2Activity posts = Robolectric.buildActivity(Search2Activity.class, new Intent()).setup().get();
        searchFor(posts.mEtSearch, "猫");
        CircleListFragment found = fragment(posts, CircleListFragment.class);
        TestSupport.waitFor(() -> adapterData(found.mRecycler).size() == 1);
    }

    @Test
    public void j21_comicDetailShowsInfoChaptersMarksAndOpensReaderAndComments() {
        String token = TestSupport.loginAs(DEMO, PASSWORD).getToken();
        // Chapter 503 is bought on the server before the screen opens, so the chapter list loads
        // it as bought.
        call("dt/buyChapter", "token", token, "work_id", "11", "chapter_id", "503");
        ComicThemeActivity theme = Robolectric.buildActivity(ComicThemeActivity.class,
                new Intent().putExtra("work_id", 11)).setup().get();
        ComicChapterListFragment list = fragment(theme, ComicChapterListFragment.class);
        // Waits for all four rows, the title, the bought-chapter data on the adapter and the
        // follow button text, because each arrives through its own request.
        TestSupport.waitFor(() -> list.mRecycler.getAdapter().getItemCount() == 4 && theme.mTvTitle.length() > 0
                && ((ComicChapterAdapter) list.mRecycler.getAdapter()).boughtEntity != null
                && theme.mBtnFollow.length() > 0);
        assertEquals("星河少年", theme.mTvTitle.getText().toString());
        assertEquals("作者：漫画作者", fragment(theme, ComicIntroduceFragment.class).mTvAuthor.getText().toString());

        // paid chapter 503 is bought: the paid mark, not the need-buy one
        View last = row(list.mRecycler, 3);
        assertEquals(View.VISIBLE, last.findViewById(R.id.imgPaid).getVisibility());
        assertEquals(View.INVISIBLE, last.findViewById(R.id.imgNeedBuy).getVisibility());
        click(list.mBtnOrder);
        // A condition that is already true, used as a pause so the reorder posted by the click
        // settles before the row is read.
        TestSupport.waitFor(() -> true);
        assertEquals("第3话", ((TextView) row(list.mRecycler, 1).findViewById(R.id.tvChapterName)).getText().toString());
        click(row(list.mRecycler, 1));
        assertEquals(503, shadowOf(theme).getNextStartedActivity().getIntExtra("chapter_id", 0));

        click(theme.findViewById(R.id.btnFollow));
        // The follow button text becomes the "followed" string once the server answers; the next
        // line checks that the server agrees.
        TestSupport.waitFor(() -> theme.getString(R.string.followed).contentEquals(theme.mBtnFollow.getText()));
        assertTrue(call("dt/followIds", "token", token).toString().contains("11"));
        click(theme.findViewById(R.id.btnRead));
        Intent read = shadowOf(theme).getNextStartedActivity();
        assertEquals(ComicReadActivity.class.getName(), read.getComponent().getClassName());
        assertEquals(503, read.getIntExtra("chapter_id", 0));
        click(theme.findViewById(R.id.btnComment));
        Intent comments = shadowOf(theme).getNextStartedActivity();
        assertEquals(CommentsActivity.class.getName(), comments.getComponent().getClassName());
        assertEquals(11, comments.getIntExtra("work_id", 0));
    }

    @Test
    public void j22_readerTapsTurnsChaptersSavesHistoryAndBuysAPaidChapter() {
        String token = TestSupport.loginAs(DEMO, PASSWORD).getToken();
        // readIntent puts work 11 and chapter 502 into the extras the reader reads on start.
        ComicReadActivity read = Robolectric.buildActivity(ComicReadActivity.class, readIntent(11, 502)).setup().get();
        TestSupport.waitFor(() -> read.mRecycler.getAdapter().getItemCount() == 3);
        // Opening a chapter records it as the reading history for its work.
        assertEquals(502, SQLHelper.getInstance().getHistoryRead(11).getChapter_id());

        // a row reused while its page still loads keeps the page it now shows when the old one arrives
        ComicReadAdapter pages = (ComicReadAdapter) read.mRecycler.getAdapter();
        View second = row(read.mRecycler, 1);
        // Waiting for row 1's progress bar to go away means page 1's image has loaded. Rebinding a
        // row to page 1 therefore shows a drawable at once.
        TestSupport.waitFor(() -> second.findViewById(R.id.progress).getVisibility() == View.GONE);
        // The holder at position 0 is bound first to a page whose image will come late, then
        // rebound to page 1, as a recycled row would be.
        BaseViewHolder reused = (BaseViewHolder) read.mRecycler.findViewHolderForAdapterPosition(0);
        ComicContentEntity.ContentsBean late = new ComicContentEntity.ContentsBean();
        late.setUrl(pages.getData().get(0).getUrl().replace(".png", "_late.png"));
        late.setWidth(400);
        late.setHeight(600);
        pages.convert(reused, late);
        pages.convert(reused, pages.getData().get(1));
        ImageView img = reused.getView(R.id.img);
        // The drawable page 1 shows before the late image arrives; it must still be shown
        // afterwards.
        Drawable shown = img.getDrawable();
        boolean[] arrived = {false};
        // A separate Glide request for the late URL. Its arrival marks the point by which the
        // row's own late request has had its image available too.
        Glide.with(read).load(late.getUrl()).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                arrived[0] = true;
            }
        });
        TestSupport.waitFor(() -> arrived[0]);
        assertTrue(shown != null && shown == img.getDrawable());
        assertTrue(read.adView instanceof AdView);
        assertEquals(View.VISIBLE, read.adView.getVisibility());

        // A tap in the middle of the pages toggles the top bar: the first tap hides it and the
        // second shows it again.
        tap(read.mRecycler, read.mRecycler.getWidth() / 2f, read.mRecycler.getHeight() / 2);
        assertEquals(View.GONE, read.mLayoutTop.getVisibility());
        tap(read.mRecycler, read.mRecycler.getWidth() / 2f, read.mRecycler.getHeight() / 2);
        assertEquals(View.VISIBLE, read.mLayoutTop.getVisibility());

        // Previous and next move between chapters and rewrite the history entry for work 11 each
        // time, from 502 to 501 and back to 502.
        click(read.findViewById(R.id.btnPre));
        TestSupport.waitFor(() -> SQLHelper.getInstance().getHistoryRead(11).getChapter_id() == 501);
        click(read.findViewById(R.id.btnNext));
        TestSupport.waitFor(() -> SQLHelper.getInstance().getHistoryRead(11).getChapter_id() == 502);
        click(read.findViewById(R.id.btnNext));
        // chapter 503 costs 30 of the user's 100 coins: a 4-page preview and the buy popup
        TestSupport.waitFor(() -> popup() != null
                && popup().isShowing());
        assertEquals(4, read.mRecycler.getAdapter().getItemCount());
        // Checked while the buy popup is open, so the preview load and its stream have already run
        // once.
        chapterArrivesOnceThenCompletes(11, 503);
        View popup = popup().getContentView();
        assertEquals("立即解锁", ((TextView) popup.findViewById(R.id.btnBuy)).getText().toString());
        click(popup.findViewById(R.id.btnBuy));
        TestSupport.waitFor(() -> !popup().isShowing());
        assertFalse(read.isFinishing());
        // The buy costs 30 of the account's 100 coins: 100 − 30 = 70.
        assertEquals(70, call("dt/myCenter", "token", token).getAsJsonObject("data").get("xcoin").getAsInt());
        assertTrue(call("dt/boughtIds", "token", token, "work_id", "11").toString().contains("503"));

        // Clears the stored login, so the next reader opens as a guest.
        SPUtil.clearUserInfo();
        chapterArrivesOnceThenCompletes(11, 503);
        // a guest gets the preview; back from logging in as the buyer, the popup closes and all 6 pages show
        ActivityController<ComicReadActivity> guest = Robolectric.buildActivity(ComicReadActivity.class, readIntent(11, 503)).setup();
        TestSupport.waitFor(() -> popup().isShowing() && guest.get().mRecycler.getAdapter().getItemCount() == 4);
        TestSupport.loginAs(DEMO, PASSWORD);
        // Pausing through to resuming stands for leaving to log in and coming back; the resume is
        // what reloads the chapter as the buyer.
        guest.pause().stop().restart().start().resume();
        TestSupport.waitFor(() -> !popup().isShowing());
        assertEquals(6, guest.get().mRecycler.getAdapter().getItemCount());
    }

    /** A paid chapter's stages reach their observer as one stream: a subscription, the chapter, completion. */
    private static void chapterArrivesOnceThenCompletes(int workId, int chapterId) {
        TestObserver<Result<ComicContentEntity>> stream = new TestObserver<>();
        // The TestObserver is handed to Http as the request's observer, so it sees exactly what a
        // screen would receive.
        Http.getInstance().getChapterDetail(workId, chapterId, stream);
        TestSupport.waitFor(stream::isTerminated);
        // One value and completion with no error; a second emission or a missing completion fails
        // here.
        stream.assertNoErrors().assertValueCount(1).assertComplete();
    }

    @Test
    public void j23_commentOnAChapterIsSentAndCounted() {
        String token = TestSupport.loginAs(DEMO, PASSWORD).getToken();
        ComicReadActivity read = Robolectric.buildActivity(ComicReadActivity.class, readIntent(11, 501)).setup().get();
        // Chapter 501 starts with two comments; the count label shows them once the chapter has
        // loaded.
        TestSupport.waitFor(() -> "2".contentEquals(read.mTvCommentNum.getText()));
        click(read.findViewById(R.id.btnWritComment));
        View popup = popup().getContentView();
        // Submitting an empty box only shows the prompt toast and sends nothing.
        click(popup.findViewById(R.id.btnSubmit));
        assertEquals(read.getString(R.string.please_input_comment), ShadowToast.getTextOfLatestToast());
        ((EditText) popup.findViewById(R.id.editComment)).setText("画得真好");
        // The counter shows typed characters against a limit of 50: 画得真好 is four characters, hence
        // 4/50.
        assertEquals("4/50", ((TextView) popup.findViewById(R.id.textNum)).getText().toString());
        click(popup.findViewById(R.id.btnSubmit));
        // A sent comment raises the chapter's count from 2 to 3 without a reload of the screen.
        TestSupport.waitFor(() -> "3".contentEquals(read.mTvCommentNum.getText()));
        // a second comment counts on from the first
        click(read.findViewById(R.id.btnWritComment));
        ((EditText) popup.findViewById(R.id.editComment)).setText("再来一条");
        click(popup.findViewById(R.id.btnSubmit));
        TestSupport.waitFor(() -> "4".contentEquals(read.mTvCommentNum.getText()));
        // The type 1 comment listing on the server holds the first comment's text.
        assertTrue(call("dt/comments", "token", token, "work_id", "11", "chapter_id", "501", "type", "1")
                .toString().contains("画得真好"));
    }

    @Test
    public void j24_comicCommentsTabsLikeAndSend() {
        String token = TestSupport.loginAs(DEMO, PASSWORD).getToken();
        CommentsActivity activity = Robolectric.buildActivity(CommentsActivity.class,
                new Intent().putExtra("work_id", 11).putExtra("chapter_id", 501)).setup().get();
        // Fragments come in fragment-manager order: the first CommentsFragment is the newest tab
        // and the second is the hottest.
        CommentsFragment newest = (CommentsFragment) fragments(activity, CommentsFragment.class).get(0);
        CommentsFragment hottest = (CommentsFragment) fragments(activity, CommentsFragment.class).get(1);
        TestSupport.waitFor(() -> adapterData(newest.mRecycler).size() == 2 && adapterData(hottest.mRecycler).size() == 2);
        // comment 4002 has a like, so it heads the hottest tab
        assertEquals(4002, ((CommentEntity) adapterData(hottest.mRecycler).get(0)).getId());

        // The newest tab's order is not assumed, so the row holding comment 4001 is looked up by
        // id.
        int at = adapterData(newest.mRecycler).indexOf(adapterData(newest.mRecycler).stream()
                .filter(c -> ((CommentEntity) c).getId() == 4001).findFirst().get());
        click(row(newest.mRecycler, at).findViewById(R.id.imgGood));
        // Liking flips is_praise on the bound item at that position.
        TestSupport.waitFor(() -> ((CommentEntity) adapterData(newest.mRecycler).get(at)).getIsPraise() == 1);

        // Sending from an empty box shows the prompt toast and sends nothing.
        click(activity.findViewById(R.id.btnSendComment));
        assertEquals(activity.getString(R.string.please_input_comment), ShadowToast.getTextOfLatestToast());
        activity.mEditComment.setText("第一话就很精彩");
        click(activity.findViewById(R.id.btnSendComment));
        // The sent comment goes to the top of the newest tab, raising it from 2 to 3 rows, and the
        // box is cleared.
        TestSupport.waitFor(() -> adapterData(newest.mRecycler).size() == 3);
        assertEquals("第一话就很精彩", ((CommentEntity) adapterData(newest.mRecycler).get(0)).getContent());
        assertEquals("", activity.mEditComment.getText().toString());
        // The server listing now shows a like from this account, namely the one given to 4001
        // above.
        assertTrue(call("dt/comments", "token", token, "work_id", "11", "chapter_id", "501", "type", "1")
                .toString().contains("\"is_praise\":1"));
    }

    @Test
    public void j25_followedComicsUnfollowAfterConfirm() {
        String token = TestSupport.loginAs(DEMO, PASSWORD).getToken();
        // Two follows are made straight on the server so the followed list opens with exactly two
        // works.
        call("dt/follow", "token", token, "work_id", "11");
        call("dt/follow", "token", token, "work_id", "13");
        FollowedActivity activity = Robolectric.buildActivity(FollowedActivity.class).setup().get();
        FollowedFragment followed = fragment(activity, FollowedFragment.class);
        TestSupport.waitFor(() -> adapterData(followed.mRecycler).size() == 2);
        int first = ((WorkEntity) adapterData(followed.mRecycler).get(0)).getId();

        // Unfollowing from this list asks first; only the dialog's confirm button sends the
        // request.
        click(row(followed.mRecycler, 0).findViewById(R.id.btnFollow));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button));
        TestSupport.waitFor(() -> adapterData(followed.mRecycler).size() == 1);
        // The remaining follow is whichever work was not in row 0: if row 0 held 11, the server
        // reports [13], and otherwise [11].
        assertEquals("[" + (first == 11 ? 13 : 11) + "]", call("dt/followIds", "token", token).get("data").toString());

        // a followed work's row shows its read count under its title
        FollowedAdapter works = new FollowedAdapter();
        works.setNewData(Collections.singletonList(new Gson().fromJson("{\"title\":\"星河少年\",\"sum\":\"1200\"}",
                AttentionCollectEntity.class)));
        // The followed list is passed only as the parent to inflate the row into.
        BaseViewHolder work = works.onCreateViewHolder(followed.mRecycler, works.getItemViewType(0));
        works.onBindViewHolder(work, 0);
        assertEquals("阅读量：1200", ((TextView) work.getView(R.id.tvReadNum)).getText().toString());
    }

    @Test
    public void j26_bookshelfHistoryResumesAndEditModeDeletesAll() {
        // Two reading-history entries, for work 11 and then work 13; the later save is listed
        // first on the bookshelf.
        SQLHelper.getInstance().saveRead(null, 11, "星河少年", null, "第2话", 502);
        SQLHelper.getInstance().saveRead(null, 13, "猫咪日常", null, "第1话", 521);
        CircleMsgEntity post = new CircleMsgEntity();
        post.setArticleId(1002);
        post.setText("我家的猫");
        SQLHelper.getInstance().saveCircleMsg(post);
        // A post id that was never saved gives null.
        assertEquals(null, SQLHelper.getInstance().getHistoryCircleMsg(1003));

        // the bookshelf tab tapped while the home screen still starts: shown before its views exist
        ActivityController<MainActivity> starting = Robolectric.buildActivity(MainActivity.class).create();
        click(starting.get().findViewById(R.id.rbBookshelf));
        starting.start().resume().visible();
        assertEquals(View.VISIBLE, fragment(starting.get(), HomeBookshelfFragment.class).mBtnEdit.getVisibility());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.rbBookshelf));
        HomeBookshelfFragment shelf = fragment(main, HomeBookshelfFragment.class);
        RecyclerView history = shelf.mHistoryFragment.mRecycler;
        TestSupport.waitFor(() -> adapterData(history).size() == 2);
        shadowOf(main).clearNextStartedActivities();

        // Row 1 is work 11, saved before work 13, and tapping it resumes that work at its saved
        // chapter 502.
        click(row(history, 1));
        Intent resume = shadowOf(main).getNextStartedActivity();
        assertEquals(ComicReadActivity.class.getName(), resume.getComponent().getClassName());
        assertEquals(502, resume.getIntExtra("chapter_id", 0));

        // edit mode left by back: the tabs slide back over the edit bar and take the taps again
        editModeSlides(main, shelf.mBtnEdit);
        // Back leaves edit mode; the tabs slide back to 0 and the edit bar moves down by its own
        // height.
        main.onBackPressed();
        TestSupport.waitFor(() -> main.mRadioGroup.getTranslationY() == 0
                && main.mLayoutEditControl.getTranslationY() == main.mLayoutEditControl.getHeight());
        // tapBar sends the touch through the shared bar rather than clicking the button. This
        // proves the tabs, not the hidden edit bar, now take the taps, and the pager moves to
        // pages 1 and 2.
        tapBar(main, main.findViewById(R.id.rbCircle));
        assertEquals(1, main.mViewPagerHome.getCurrentItem());
        tapBar(main, main.findViewById(R.id.rbBookshelf));
        assertEquals(2, main.mViewPagerHome.getCurrentItem());

        editModeSlides(main, shelf.mBtnEdit);
        assertEquals(View.VISIBLE, main.mLayoutEditControl.getVisibility());
        // In edit mode tapping a row toggles its check instead of opening the reader.
        click(row(history, 0));
        assertTrue(((WorkEntity) adapterData(history).get(0)).isChecked());
        tapBar(main, main.mBtnChoose);
        assertEquals(main.getString(R.string.cancel_choose_all), main.mBtnChoose.getText().toString());
        // Choose-all followed by delete empties both the list and the stored history.
        tapBar(main, main.mBtnDelete);
        assertEquals(0, adapterData(history).size());
        assertEquals(0, SQLHelper.getInstance().historySize());
        assertEquals(View.VISIBLE, main.mLine.getVisibility());

        // the post history page: a long press opens edit mode there and chooses the post
        shelf.mViewPager.setCurrentItem(1);
        RecyclerView posts = shelf.mCircleListFragment.mRecycler;
        TestSupport.waitFor(() -> adapterData(posts).size() == 1);
        // A long press both enters edit mode and chooses the pressed post, so delete removes it
        // with no further tap.
        assertTrue(row(posts, 0).performLongClick());
        click(main.mBtnDelete);
        assertEquals(0, SQLHelper.getInstance().historyCicleSize());
        assertEquals(0, adapterData(posts).size());

        // after the delete the edit bar lies beneath the tabs again and takes no tap
        TestSupport.waitFor(() -> main.mRadioGroup.getTranslationY() == 0);
        tapBar(main, main.findViewById(R.id.rbHome));
        assertEquals(0, main.mViewPagerHome.getCurrentItem());
        assertEquals(main.getString(R.string.choose_all), main.mBtnChoose.getText().toString());
    }

    /** Enters edit mode and waits until the tabs have slid down and the edit bar has come up. */
    private static void editModeSlides(MainActivity main, View edit) {
        click(edit);
        // The tabs are moved down by exactly their height, and the edit bar has no offset, so it
        // sits where the tabs were.
        TestSupport.waitFor(() -> main.mRadioGroup.getTranslationY() == main.mRadioGroup.getHeight()
                && main.mLayoutEditControl.getTranslationY() == 0);
    }

    /** A finger on the bottom bar where the button shows: whichever view lies on top there takes it. */
    private static void tapBar(MainActivity main, View button) {
        // The touch goes to the bottom bar, the parent of the tab group, so whichever child lies
        // on top at that point receives it.
        View bar = (View) main.mRadioGroup.getParent();
        int[] at = new int[2];
        int[] barAt = new int[2];
        button.getLocationInWindow(at);
        bar.getLocationInWindow(barAt);
        // Window positions are made relative to the bar and then aimed at the button's centre. A
        // button at window x 300, width 100, in a bar at x 0 gives x 350.
        tap(bar, at[0] - barAt[0] + button.getWidth() / 2f, at[1] - barAt[1] + button.getHeight() / 2f);
    }

    @Test
    public void j27_shareFromTheReaderAndFromTheMeTab() {
        ComicReadActivity read = Robolectric.buildActivity(ComicReadActivity.class, readIntent(11, 501)).setup().get();
        TestSupport.waitFor(() -> read.mRecycler.getAdapter().getItemCount() == 3);
        // Sharing from the reader names the comic's title in the toast.
        click(read.findViewById(R.id.btnShare));
        assertEquals("已分享：星河少年", ShadowToast.getTextOfLatestToast());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.rbMyself));
        // Lets the tab switch settle before the "me" fragment's view is looked up.
        TestSupport.waitFor(() -> true);
        click(fragment(main, HomeMyselfFragment.class).getView().findViewById(R.id.btnShare));
        // Sharing from the "me" tab names the app's own label instead of a comic.
        assertEquals("已分享：" + main.getApplicationInfo().loadLabel(main.getPackageManager()),
                ShadowToast.getTextOfLatestToast());
    }

    // ---- rules and branches the jobs rest on ----

    @Test
    public void readerLeftBeforeItsChapterArrivesAsksForItOnlyOnce() throws InterruptedException {
        // The work's popularity is the "sum" field of its info; opening a chapter is expected to
        // add 1 to it.
        int before = popularity(11);
        // Only created, never started, then left through back; the second reader leaves through
        // the list button. Each leaves before its chapter arrives.
        ComicReadActivity back = Robolectric.buildActivity(ComicReadActivity.class, readIntent(11, 501)).create().get();
        click(back.findViewById(R.id.btnBack));
        ComicReadActivity list = Robolectric.buildActivity(ComicReadActivity.class, readIntent(11, 501)).create().get();
        click(list.findViewById(R.id.btnLookList));
        assertTrue(back.isFinishing() && list.isFinishing());
        // Both readers must have added their one count: from a popularity of 10, the count reaches
        // 12.
        TestSupport.waitFor(() -> popularity(11) >= before + 2);
        // The pause gives any repeated request time to land; the count must still be exactly
        // before + 2.
        Thread.sleep(300);
        assertEquals(before + 2, popularity(11));
    }

    @Test
    public void paidChapterWithTooFewCoinsLeadsToTopUpAndForAGuestToLogin() {
        TestSupport.loginAs("13800000002", PASSWORD);  // the author has 5 coins
        // Chapter 512 of work 12 is paid and costs more than the 5 coins this account holds.
        ComicReadActivity read = Robolectric.buildActivity(ComicReadActivity.class, readIntent(12, 512)).setup().get();
        TestSupport.waitFor(() -> popup() != null && popup().isShowing());
        View buy = popup().getContentView().findViewById(R.id.btnBuy);
        // With too few coins the popup offers top-up instead of unlock, and tapping it opens the
        // wallet with "close_page" true.
        assertEquals("去充值", ((TextView) buy).getText().toString());
        click(buy);
        Intent wallet = shadowOf(read).getNextStartedActivity();
        assertEquals(WalletActivity.class.getName(), wallet.getComponent().getClassName());
        assertTrue(wallet.getBooleanExtra("close_page", false));
        // closing the popup without buying leaves the chapter
        popup().dismiss();
        assertTrue(read.isFinishing());

        SPUtil.clearUserInfo();
        ComicReadActivity guest = Robolectric.buildActivity(ComicReadActivity.class, readIntent(11, 503)).setup().get();
        // A guest gets the four-page preview and the popup; its button leads to login.
        TestSupport.waitFor(() -> popup() != null && popup().isShowing() && guest.mRecycler.getAdapter().getItemCount() == 4);
        click(popup().getContentView().findViewById(R.id.btnBuy));
        assertEquals(LoginActivity.class.getName(), shadowOf(guest).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void readerSaysSoAtTheFirstAndTheLastChapter() {
        // Both toasts come from the same chapter, so chapter 541 is both the first and the last of
        // work 15.
        ComicReadActivity read = Robolectric.buildActivity(ComicReadActivity.class, readIntent(15, 541)).setup().get();
        TestSupport.waitFor(() -> read.mRecycler.getAdapter().getItemCount() == 3);
        click(read.findViewById(R.id.btnPre));
        assertEquals(read.getString(R.string.already_start_page), ShadowToast.getTextOfLatestToast());
        click(read.findViewById(R.id.btnNext));
        assertEquals(read.getString(R.string.already_end_page), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void readingHistorySortsNewestFirstAcrossMonths() {
        long now = System.currentTimeMillis();
        List<WorkEntity> history = new ArrayList<>();
        // Ages of 40 days, now and 1 day, in milliseconds. 40 days is 3,456,000,000 ms, which is
        // more than an int holds, so the long literals keep the product in long arithmetic.
        for (long age : new long[]{40L * 24 * 3600 * 1000, 0, 24L * 3600 * 1000}) {
            WorkEntity work = new WorkEntity();
            work.setHistoryDate(now - age);
            history.add(work);
        }
        List<WorkEntity> sorted = new ArrayList<>(history);
        Collections.sort(sorted);
        // Newest first: the entry from now (index 1), then one day ago (index 2), then forty days
        // ago (index 0).
        assertEquals(Arrays.asList(history.get(1), history.get(2), history.get(0)), sorted);
    }

    @Test
    public void commentsAreFetchedAndLikedAsTheUserLoggedInNow() {
        // The reader is opened under the author's login and the account is then switched, so the
        // comments screen must fetch and like with the login current at that time.
        TestSupport.loginAs("13800000002", PASSWORD);
        ComicReadActivity read = Robolectric.buildActivity(ComicReadActivity.class, readIntent(11, 501)).setup().get();
        TestSupport.waitFor(() -> read.mRecycler.getAdapter().getItemCount() == 3);
        String token = TestSupport.loginAs(DEMO, PASSWORD).getToken();
        CommentsActivity activity = Robolectric.buildActivity(CommentsActivity.class,
                new Intent().putExtra("work_id", 11).putExtra("chapter_id", 501)).setup().get();
        CommentsFragment newest = (CommentsFragment) fragments(activity, CommentsFragment.class).get(0);
        TestSupport.waitFor(() -> adapterData(newest.mRecycler).size() == 2);
        // 4002 is liked by the author only
        for (Object comment : adapterData(newest.mRecycler)) assertEquals(0, ((CommentEntity) comment).getIsPraise());
        // Finds the row holding 4002 without assuming the order.
        int at = ((CommentEntity) adapterData(newest.mRecycler).get(0)).getId() == 4002 ? 0 : 1;
        click(row(newest.mRecycler, at).findViewById(R.id.imgGood));
        TestSupport.waitFor(() -> ((CommentEntity) adapterData(newest.mRecycler).get(at)).getIsPraise() == 1);
        // After this account's like, the first entry of the type 2 listing carries is_praise 1.
        assertTrue(call("dt/comments", "token", token, "work_id", "11", "chapter_id", "501", "type", "2")
                .get("data").getAsJsonArray().get(0).toString().contains("\"is_praise\":1"));
    }

    @Test
    public void searchHistoryDeletesWholeEntriesAndIgnoresABlankSearch() {
        // Three stored entries, one of which (大猫) contains another (猫).
        SPUtil.putAndApply(RuntimeEnvironment.getApplication(), "search_history", "大猫<!--分割-->猫<!--分割-->食堂<!--分割-->");
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class,
                new Intent().putExtra("type", SearchActivity.TYPE_ARTICLE)).setup().get();
        assertEquals(Arrays.asList("大猫", "猫", "食堂"), adapterData(search.mRecyclerHistory));
        // Deleting row 1 removes only the whole 猫 entry; 大猫, which contains 猫, stays.
        click(row(search.mRecyclerHistory, 1).findViewById(R.id.del));
        assertEquals("大猫<!--分割-->食堂<!--分割-->", SPUtil.get(search, "search_history", ""));
        // A search of only spaces leaves the history unchanged.
        searchFor(search.mEtSearch, "  ");
        assertEquals("大猫<!--分割-->食堂<!--分割-->", SPUtil.get(search, "search_history", ""));
        // Delete-all empties both the stored string and the list.
        click(search.mBtnDelAll);
        assertEquals("", SPUtil.get(search, "search_history", ""));
        assertEquals(0, adapterData(search.mRecyclerHistory).size());

        // searching again on the "more" page keeps an entry that ends with the new keyword
        SPUtil.putAndApply(search, "search_history", "大猫<!--分割-->");
        Search2Activity search2 = Robolectric.buildActivity(Search2Activity.class, new Intent()
                .putExtra("type", Search2Activity.TYPE_ARTICLE).putExtra("search", "大猫")).setup().get();
        // Searching 猫 after 大猫 adds 猫 in front and keeps 大猫, since only an equal entry is moved.
        // The result is 猫, separator, 大猫, separator.
        searchFor(search2.mEtSearch, "猫");
        assertEquals("猫<!--分割-->大猫<!--分割-->", SPUtil.get(search2, "search_history", ""));
    }

    @Test
    public void guestsAreLedToLoginFromFollowAndFromTheFollowedList() {
        ComicThemeActivity theme = Robolectric.buildActivity(ComicThemeActivity.class,
                new Intent().putExtra("work_id", 11)).setup().get();
        // Following as a guest opens login instead of sending a request.
        click(theme.findViewById(R.id.btnFollow));
        assertEquals(LoginActivity.class.getName(), shadowOf(theme).getNextStartedActivity().getComponent().getClassName());

        FollowedActivity followed = Robolectric.buildActivity(FollowedActivity.class).setup().get();
        // the empty list's picture is the way to login
        click(((ViewGroup) row(fragment(followed, FollowedFragment.class).mRecycler, 0)).getChildAt(0));
        assertEquals(LoginActivity.class.getName(), shadowOf(followed).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void bookshelfDeletesNothingUnchosenAndBackLeavesEditMode() {
        SQLHelper.getInstance().saveRead(null, 11, "星河少年", null, "第2话", 502);
        SQLHelper.getInstance().saveRead(null, 13, "猫咪日常", null, "第1话", 521);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.rbBookshelf));
        HomeBookshelfFragment shelf = fragment(main, HomeBookshelfFragment.class);
        TestSupport.waitFor(() -> adapterData(shelf.mHistoryFragment.mRecycler).size() == 2);
        // The long press enters edit mode and chooses row 0; the click on row 0 then unchooses it,
        // so delete finds nothing chosen.
        assertTrue(row(shelf.mHistoryFragment.mRecycler, 0).performLongClick());
        click(row(shelf.mHistoryFragment.mRecycler, 0));
        click(main.mBtnDelete);
        assertEquals(2, SQLHelper.getInstance().historySize());

        // Back leaves edit mode without deleting. The line comes back, the adapter leaves edit
        // mode and both entries stay.
        main.onBackPressed();
        TestSupport.waitFor(() -> true);
        assertEquals(View.VISIBLE, main.mLine.getVisibility());
        assertFalse(shelf.mHistoryFragment.mAdapter.isEdit);
        assertEquals(2, SQLHelper.getInstance().historySize());
    }

    // ---- helpers ----

    /** Types the keyword and presses the keyboard's search key. */
    private static void searchFor(EditText box, String keyword) {
        box.setText(keyword);
        // Sends the search action the keyboard's search key would send; the pause after it lets
        // the request start.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestSupport.waitFor(() -> true);
    }

    /** The work ids a list shows, comma-separated. */
    private static String ids(RecyclerView recycler) {
        StringBuilder ids = new StringBuilder();
        for (Object work : adapterData(recycler)) {
            // A comma goes before every id but the first. An empty list gives "", and a cast fails
            // if a row holds anything but a WorkEntity.
            ids.append(ids.length() == 0 ? "" : ",").append(((WorkEntity) work).getId());
        }
        return ids.toString();
    }

    private static String sortedIds(RecyclerView recycler) {
        // Ids are sorted as strings, which orders two-digit ids like numbers: "14,11,12" becomes
        // "11,12,14".
        List<String> ids = new ArrayList<>(Arrays.asList(ids(recycler).split(",")));
        Collections.sort(ids);
        return String.join(",", ids);
    }

    private static int popularity(int workId) {
        // Reads the work's "sum" field straight from the server's comic info, without the app.
        return call("ht/comicInfo", "work_id", String.valueOf(workId)).getAsJsonObject("data").get("sum").getAsInt();
    }

    private static Intent readIntent(int workId, int chapterId) {
        // The work and chapter extras every reader test opens with.
        return new Intent().putExtra("work_id", workId).putExtra("chapter_id", chapterId);
    }

    private static List<Fragment> fragments(FragmentActivity activity, Class<?> type) {
        List<Fragment> list = new ArrayList<>();
        // Keeps fragment-manager order, which the comments tests use to tell the newest tab (0)
        // from the hottest tab (1).
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) list.add(f);
        }
        return list;
    }

    private static List<?> adapterData(RecyclerView recycler) {
        // Every list checked here uses a BaseQuickAdapter; getData is the live data list, not the
        // shown rows, so footers and headers do not count.
        return ((BaseQuickAdapter<?, ?>) recycler.getAdapter()).getData();
    }

    private static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point 50 ms apart, in the view's own coordinates, which
        // reads as a tap and not a long press.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        TestSupport.waitFor(() -> true);
    }

    private static Intent clickBanner(Activity activity, ViewPager pager, int position) {
        // Jumps to the page without smooth scrolling; the pause after it lets the pager lay its
        // pages out.
        pager.setCurrentItem(position, false);
        TestSupport.waitFor(() -> true);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            // Pages lie side by side, so the wanted page starts at position × width. With width
            // 1080, position 2 starts at 2160.
            if (page.getLeft() == position * pager.getWidth()) page.performClick();
        }
        // The intent the page click started, or null if no page matched.
        return shadowOf(activity).getNextStartedActivity();
    }
}

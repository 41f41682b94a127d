/*
 * Robolectric tests drive the app's start-up path: the welcome and splash screens routing to the
 * guide and then the main screen, the main screen's four tabs, the press-back-twice exit, the
 * start-up permission request and the update check. Every test first calls TestSupport.server(),
 * and the screens then reach it through the app. Each update test points the system property
 * quhua.update.url at a loopback HttpServer built by versionAnswer. It must end with stop in a
 * finally block, because stop both restores that property from savedUpdateUrl and shuts the server
 * down.
 */
package com.user.quhua.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.widget.TextView;

import com.lanlazo.R$id;
import com.sun.net.httpserver.HttpServer;
import com.user.quhua.R;
import com.user.quhua.TestSupport;
import com.user.quhua.ad.SplashActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import okhttp3.Dispatcher;

@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {
    /**
     * The order matters twice: assertArrayEquals compares element by element, and deny answers
     * these permissions by position, denying the first and granting the second.
     */
    private static final String[] START_PERMISSIONS =
            {Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * The value quhua.update.url held before versionAnswer replaced it, so that stop can write it
     * back after each update test.
     */
    private String savedUpdateUrl;

    @Before
    public void setUp() {
        // The returned server is not kept, since these tests reach it only through the app's own
        // requests.
        TestSupport.server();
    }

    @Test
    public void j1_welcomeTimerOpensGuideAfterVersionChangeThenMain() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Nothing has started right after setup, because the welcome screen leaves on a timer; the
        // test waits until the screen finishes itself before it reads the intent it sent.
        assertNull(shadowOf(welcome).getNextStartedActivity());
        TestSupport.waitFor(welcome::isFinishing);
        Intent guide = shadowOf(welcome).getNextStartedActivity();
        assertEquals(GuideActivity.class.getName(), guide.getComponent().getClassName());

        // The guide is built from the very intent the welcome screen sent, so whatever that intent
        // carries reaches the guide as it would on a device.
        GuideActivity guideActivity = Robolectric.buildActivity(GuideActivity.class, guide).setup().get();
        guideActivity.findViewById(R.id.btnStart).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(guideActivity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void j1_splashRoutesGuideOnlyOnceAVersionChanged() {
        // The first launch goes to the guide and the second, in the same test, goes to main, so
        // the first launch must leave stored state marking the current version as seen.
        SplashActivity first = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(GuideActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
        SplashActivity second = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), shadowOf(second).getNextStartedActivity().getComponent().getClassName());
        assertTrue(second.isFinishing());
    }

    @Test
    public void j2_fourTabsByBarAndSwipeAndMeTabRefreshesWhenShown() {
        TestSupport.loginAs("13800000001", "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tapping a bar button moves the pager, and at 83 swiping the pager checks the matching
        // button, so the bar and the pager are bound in both directions.
        main.findViewById(R.id.rbCircle).performClick();
        assertEquals(1, main.mViewPagerHome.getCurrentItem());
        main.mViewPagerHome.setCurrentItem(2, true);
        assertEquals(R.id.rbBookshelf, main.mRadioGroup.getCheckedRadioButtonId());

        TextView coins = main.findViewById(R.id.tvCoinNum);
        // The logged-in user's coin count comes from the server as "100". Clearing it at 88 means
        // the wait at 91 can pass only if showing the Me tab (page 3) loads the count again.
        TestSupport.waitFor(() -> "100".contentEquals(coins.getText()));
        coins.setText("");
        main.mViewPagerHome.setCurrentItem(3, true);
        assertEquals(R.id.rbMyself, main.mRadioGroup.getCheckedRadioButtonId());
        TestSupport.waitFor(() -> "100".contentEquals(coins.getText()));
        main.findViewById(R.id.rbHome).performClick();
        assertEquals(0, main.mViewPagerHome.getCurrentItem());
    }

    @Test
    public void j3_backTwiceLeavesAfterTheClickAgainToast() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first back press only shows the click-again toast and keeps the screen open; the
        // second press, made at once, finishes it.
        main.onBackPressed();
        assertEquals(main.getString(R.string.click_again_exit), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void j4_startAsksPermissionsAndDenialLeadsToAppSettings() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertArrayEquals(START_PERMISSIONS, request.requestedPermissions);
        // A single denied permission is enough to show the no-permission toast followed by a
        // dialog.
        deny(main, request);
        assertEquals("没有权限，无法打开！", ShadowToast.getTextOfLatestToast());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Confirming opens the system app-details settings for this package through a package:
        // URI, and the dialog is dismissed as well (checked at 118).
        dialog.findViewById(R$id.confirm_button).performClick();
        Intent settings = shadowOf(main).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:com.user.quhua", settings.getDataString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void j4_grantedAsksNothingAndCancelOnDenialClosesScreen() {
        // With both permissions granted before the screen is built, no request is made at all.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(START_PERMISSIONS);
        MainActivity granted = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(shadowOf(granted).getLastRequestedPermission());

        // After the permissions are revoked, a second main screen asks again, and cancelling the
        // dialog that follows a denial closes that screen.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(START_PERMISSIONS);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        deny(main, shadowOf(main).getLastRequestedPermission());
        ShadowDialog.getLatestDialog().findViewById(R$id.cancel_button).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void j5_newerVersionCodeShowsUpdateDialogWithLog() throws Exception {
        StringBuilder seen = new StringBuilder();
        // The server answers version code 2, which the app treats as newer, so the update dialog
        // shows. The log "fix<br>speed" appears as "fix\nspeed\n", so each <br> becomes a line
        // break and the log ends with a newline.
        HttpServer update = versionAnswer(2, seen);
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            TestSupport.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(dialog.isShowing());
            assertTrue(shadowOf(dialog).getMessage().toString().endsWith("fix\nspeed\n"));
            // Exactly one POST with the form body type=android reached the server; a second
            // request would have added " | POST ..." and failed the equality.
            assertEquals("POST type=android", seen.toString());
            assertFalse(main.isFinishing());
        } finally {
            stop(update);
        }
    }

    @Test
    public void j5_sameVersionCodeShowsNothingAndIsNotAskedAgainOnRestart() throws Exception {
        StringBuilder seen = new StringBuilder();
        // Version code 1 counts as no newer version here, so no dialog appears.
        HttpServer update = versionAnswer(1, seen);
        try {
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            waitForUpdateAnswers();
            assertNull(ShadowAlertDialog.getLatestAlertDialog());
            // A full stop-and-restart cycle of the same screen. The unchanged single entry in seen
            // afterwards shows the check is not repeated on restart.
            controller.pause().stop().restart().start().resume();
            waitForUpdateAnswers();
            assertEquals("POST type=android", seen.toString());
        } finally {
            stop(update);
        }
    }

    /**
     * The results are matched to the requested permissions by position, so READ_PHONE_STATE is
     * denied and WRITE_EXTERNAL_STORAGE is granted.
     */
    private static void deny(MainActivity main, ShadowActivity.PermissionsRequest request) {
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});
    }

    /**
     * Waits until no update check is in flight (a check enqueues its request as it starts), then
     * runs the answer that the finished request posted to the main thread.
     */
    private static void waitForUpdateAnswers() {
        Dispatcher calls = OkHttpUtils.getOkHttpClient().dispatcher();
        TestSupport.waitFor(() -> calls.runningCallsCount() == 0);
        TestSupport.waitFor(() -> true);
    }

    /** A loopback version host answering the given versioncode; records each request's method and body. */
    private HttpServer versionAnswer(int versionCode, StringBuilder seen) throws Exception {
        // The answer varies only in versioncode; apkurl is empty, and the update log separates its
        // lines with <br>.
        String body = "{\"code\":200,\"data\":{\"versioncode\":" + versionCode + ",\"version\":\"1.1.0\","
                + "\"apkurl\":\"\",\"updatelog\":\"fix<br>speed\",\"filesize\":\"5M\",\"constraint\":1}}";
        // Port 0 lets the system choose a free port, which 199 reads back through
        // getAddress().getPort().
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/Version", exchange -> {
            String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            // The handler runs on the server's own thread, so appends are synchronized on the
            // builder. Entries read like "POST type=android", and later ones are joined with " |
            // ".
            synchronized (seen) {
                seen.append(seen.length() > 0 ? " | " : "").append(exchange.getRequestMethod()).append(' ').append(form);
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // The content length is the UTF-8 byte count, which is what the client reads, and not
            // the length of the string.
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        // Saved before the property is overwritten so that stop can restore it.
        savedUpdateUrl = System.getProperty("quhua.update.url");
        System.setProperty("quhua.update.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/Version");
        return server;
    }

    private void stop(HttpServer update) {
        System.setProperty("quhua.update.url", savedUpdateUrl);
        // A delay of 0 stops the server without waiting for open exchanges to finish.
        update.stop(0);
    }
}

/*
 * Robolectric tests of the SDK's core helpers: device info collection and its stored uid, macro
 * filling in templates, MD5, JSON accessors, typed SharedPrefs reads, and ImageLoader2's download,
 * memory cache and disk cache. The @Before step gives the SDK singleton the test application and
 * clears the DeviceInfo and ImageLoader2 singletons, so each test builds its own. The image tests
 * serve bytes from a JDK HttpServer on a loopback port. They count or hold requests there, then
 * drain the loader's executor and the main looper before asserting.
 */
package drabenix.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import com.hubcloud.adhubsdk.internal.DrabeNixImpl;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.HashSet;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * J46: the SDK's device info, macros, hashing, JSON, preferences and image loading.
 */
@RunWith(RobolectricTestRunner.class)
public class CoreUtilitiesTest {
    /**
     * The Robolectric application, set anew before each test.
     */
    private Application app;

    @Before
    public void startSdk() {
        app = RuntimeEnvironment.getApplication();
        DrabeNixImpl.getInstance().context = app;
        // Static fields can outlive a single test, so both singletons are cleared and the next
        // getInstance or initialize builds a fresh object.
        DeviceInfo.instance = null;
        ImageLoader2.instance = null;
    }

    @Test
    public void j46_deviceInfoIsCollectedKeptAndFilledIntoTemplates() {
        // The permission and the line number together let the collector read exactly one phone
        // number, which the set below expects.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf(app.getSystemService(TelephonyManager.class)).setLine1Number("13800000000");
        DeviceInfoCollector.initDeviceInfo(app);
        DeviceInfo info = DeviceInfo.getInstance();
        assertEquals(new HashSet<>(Arrays.asList("13800000000")), info.phoneNumbers);
        String uid = info.uid;
        assertFalse(uid.isEmpty());
        // The generated uid is also written to prefs under DeviceInfo.uidKey; the restart below
        // depends on that stored copy.
        assertEquals(uid, SharedPrefs.getString(app, DeviceInfo.uidKey));
        DisplayMetrics metrics = app.getResources().getDisplayMetrics();
        // screenSize is width, underscore, height in pixels; a 320 by 470 screen would give
        // "320_470".
        assertEquals(metrics.widthPixels + "_" + metrics.heightPixels, info.screenSize);

        // A later start reuses the stored uid.
        DeviceInfo.instance = null;
        DeviceInfoCollector.initDeviceInfo(app);
        info = DeviceInfo.getInstance();
        assertEquals(uid, info.uid);

        // __UA__ expands to the SDK singleton's userAgent, so setting it fixes the expected
        // "ua=agent".
        DrabeNixImpl.getInstance().userAgent = "agent";
        // The time is taken in seconds before filling. __TS__ must then fall between this and the
        // time after, which also shows it is in seconds, not milliseconds.
        long before = System.currentTimeMillis() / 1000L;
        String filled = TemplateUtils.fillMacros(
                "u=__UID__&i=__IMEI__&a=__ANDROIDID__&p=__PLATFORM__&d=__DEVICE__&ip=__IP__&ua=__UA__&m=__MAC__&ts=__TS__");
        // __PLATFORM__ and __DEVICE__ give the fixed "android" and "phone". The other macros come
        // from the DeviceInfo and DeviceInfo2 singletons.
        String expected = "u=" + uid + "&i=" + info.imei + "&a=" + DeviceInfo.androidId + "&p=android&d=phone&ip="
                + DeviceInfo2.getInstance().ipAddress + "&ua=agent&m=" + info.macAddress + "&ts=";
        assertTrue(filled, filled.startsWith(expected));
        // All that follows the prefix must be the timestamp alone. Any other text makes parseLong
        // throw and fails the test.
        long ts = Long.parseLong(filled.substring(expected.length()));
        assertTrue(ts >= before && ts <= System.currentTimeMillis() / 1000L);
    }

    @Test
    public void md5IsLowercaseHex() {
        // This is the standard MD5 digest of "abc", written as 32 lowercase hex digits.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", Md5Util.md5("abc"));
    }

    @Test
    public void jsonHelpersAnswerMissesWithTheirDefaults() throws Exception {
        // The sample holds a string, a number, an empty array, an all-string array and a mixed
        // array, one for each miss or hit case below.
        JSONObject json = new JSONObject("{\"s\":\"x\",\"n\":2.5,\"empty\":[],\"list\":[\"a\",\"b\"],\"mixed\":[\"a\",1]}");
        assertEquals("x", JsonUtils.optString(json, "s"));
        assertEquals("", JsonUtils.optString(json, "missing"));
        assertEquals(2.5, JsonUtils.optDouble(json, "n"), 0);
        // A value that is not numeric gives -1, just as a missing key would.
        assertEquals(-1, JsonUtils.optDouble(json, "s"), 0);
        // An empty array counts as a miss and gives null, not an empty array.
        assertNull(JsonUtils.optJsonArray(json, "empty"));
        assertEquals(Arrays.asList("a", "b"), JsonUtils.toStringList(JsonUtils.optJsonArray(json, "list")));
        // A single non-string element makes the whole list null.
        assertNull(JsonUtils.toStringList(new JSONArray("[\"a\",1]")));
        assertNull(JsonUtils.optJsonObject(json, "s"));
        // toMap turns every value into a string, so the number 2.5 comes back as "2.5".
        assertEquals("2.5", JsonUtils.toMap(json).get("n"));
    }

    @Test
    public void sharedPrefsReadTheTypeOfTheDefault() {
        SharedPrefs.putValue(app, "count", 3);
        SharedPrefs.putValue(app, "on", true);
        SharedPrefs.putValue(app, "set", new HashSet<>(Arrays.asList("a", "b")));
        assertEquals(3, SharedPrefs.getValue(app, "count", 0));
        assertEquals(true, SharedPrefs.getValue(app, "on", false));
        assertEquals(new HashSet<>(Arrays.asList("a", "b")), SharedPrefs.getValue(app, "set", new HashSet<String>()));
        assertEquals(7L, SharedPrefs.getValue(app, "absent", 7L));
        // The type of the default picks the getter. "count" was stored as an int, so asking with a
        // double default gives null, not 3 or 1.0.
        assertNull(SharedPrefs.getValue(app, "count", 1.0));
        assertNull(SharedPrefs.getString(app, "absent"));
    }

    @Test
    public void imageLoaderShowsADownloadedImageAndThenServesItFromItsCaches() throws Exception {
        // A 3 by 2 transparent PNG; its width of 3 identifies the downloaded bitmap below.
        BufferedImage image = new BufferedImage(3, 2, BufferedImage.TYPE_INT_ARGB);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        // This counts requests to the image path, so the end of the test can prove the image was
        // downloaded once.
        AtomicInteger hits = new AtomicInteger();
        // Port 0 lets the system pick a free port on loopback. The URL reads the chosen port back
        // from the server.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/img/a.png", exchange -> {
            hits.incrementAndGet();
            exchange.sendResponseHeaders(200, png.size());
            try (OutputStream out = exchange.getResponseBody()) {
                png.writeTo(out);
            }
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/img/a.png";
            ImageLoader2 loader = ImageLoader2.initialize(app);

            ImageView first = new ImageView(app);
            // display hands the download to loader.executor and returns before the image is set.
            loader.createLoadTask(url).display(first);
            // Let the download finish, then run what it posted to the main thread.
            loader.executor.shutdown();
            assertTrue(loader.executor.awaitTermination(10, TimeUnit.SECONDS));
            shadowOf(Looper.getMainLooper()).idle();
            // After the looper runs, the view holds a BitmapDrawable whose bitmap has the served
            // width of 3.
            Bitmap shown = ((BitmapDrawable) first.getDrawable()).getBitmap();
            assertEquals(3, shown.getWidth());

            ImageView second = new ImageView(app);
            loader.createLoadTask(url).display(second);
            // The second display sets the very same Bitmap object straight away, with no executor
            // or looper step, so it came from the memory cache.
            assertSame(shown, ((BitmapDrawable) second.getDrawable()).getBitmap());

            // Without the memory copy the disk copy is used; the pool is shut, so nothing is fetched.
            loader.bitmapCache.evictAll();
            ImageView third = new ImageView(app);
            loader.createLoadTask(url).display(third);
            assertNotNull(((BitmapDrawable) third.getDrawable()).getBitmap());
            // Three displays caused only one request: the second was served from memory and the
            // third from disk.
            assertEquals(1, hits.get());
        } finally {
            // The server is stopped in finally, so its port and thread are freed even when an
            // assertion fails.
            server.stop(0);
        }
    }

    @Test
    public void imageLoaderGivesUpOnABodyThatStalls() throws Exception {
        // The latch holds the handler open, so the promised body never arrives until finally
        // releases it.
        CountDownLatch release = new CountDownLatch(1);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/img/slow.png", exchange -> {
            // The handler announces a 100-byte body but writes none of it, so the client's reads
            // stall.
            exchange.sendResponseHeaders(200, 100);
            try {
                release.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            exchange.close();
        });
        server.start();
        try {
            ImageLoader2 loader = ImageLoader2.initialize(app);
            ImageView view = new ImageView(app);
            loader.createLoadTask("http://127.0.0.1:" + server.getAddress().getPort() + "/img/slow.png").display(view);
            loader.executor.shutdown();
            // Each image decoder that probes the body waits out one read limit.
            assertTrue(loader.executor.awaitTermination(60, TimeUnit.SECONDS));
            // No drawable means the loader gave up without showing anything. This can happen only
            // after its reads time out, within the 60 seconds allowed above.
            assertNull(view.getDrawable());
        } finally {
            // The latch is released before the server stops, so the blocked handler thread can
            // finish.
            release.countDown();
            server.stop(0);
        }
    }
}

package com.user.quhua;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.user.quhua.model.entity.UserEntity;
import com.user.quhua.util.SPUtil;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stubserver.StubServer;

/**
 * One stand-in API server per test JVM, the app pointed at it, and a wait that lets the main
 * looper run while background requests finish.
 */
public final class TestSupport {
    private static StubServer server;

    private TestSupport() {
    }

    /**
     * Starts the server once, points the app's settings at it, and resets its state. Also lifts
     * ButterKnife's click debounce: it is one static flag re-enabled by a posted task, which a test
     * that ends right after a click leaves unrun.
     */
    public static synchronized StubServer server() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        if (server == null) {
            server = StubServer.start(0);
            System.setProperty("quhua.api.url", server.url());
            System.setProperty("quhua.update.url", server.url() + "Version");
        }
        server.reset();
        return server;
    }

    /** Logs in on the server and stores the user as the app does after its own login. */
    public static UserEntity loginAs(String phone, String password) {
        Request request = new Request.Builder().url(server.url() + "dt/login")
                .post(new FormBody.Builder().add("mobile", phone).add("password", password).build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            Gson gson = new Gson();
            JsonObject body = gson.fromJson(response.body().string(), JsonObject.class);
            UserEntity user = gson.fromJson(body.get("data"), UserEntity.class);
            SPUtil.putUserInfo(user);
            return user;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Runs the main looper until the condition holds, letting its clock move on a frame at a time
     * as a device's would (layout passes and short delays run); fails after ten seconds.
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not reached");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}

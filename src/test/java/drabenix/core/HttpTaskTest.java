/*
 * Tests HttpTask against a JDK HttpServer on loopback. The server has three routes, for text, raw
 * bytes and a 201 reply, and each records the request's User-Agent and echoes its path in a
 * "Served" header. fetch subclasses HttpTask inline to supply the URL and waits for the
 * HttpResult. The single test checks the success flag, body, bytes, headers and errorCode for good
 * replies, a non-200 reply, a malformed URL and a refused connection.
 */
package drabenix.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.hubcloud.adhubsdk.internal.DrabeNixImpl;
import com.hubcloud.adhubsdk.internal.utilities.HttpErrorCode;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * J45: HttpTask fetches a URL as text or bytes and reports failures as error codes.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpTaskTest {
    private HttpServer server;
    /**
     * This is written on the server's handler thread and read on the test thread; volatile makes
     * the write visible to the test.
     */
    private volatile String userAgent;

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // The body has a newline and a UTF-8 "é", to check how lines are joined and how the text
        // is decoded.
        route("/text", 200, "line1\nline2\u00e9".getBytes(StandardCharsets.UTF_8));
        // These are byte values that text reading would change: zero, -1, line feed and carriage
        // return.
        route("/bytes", 200, new byte[] {0, -1, 10, 13, 127});
        // A 201 reply checks that only some statuses count as success, even though the body is
        // still read.
        route("/created", 201, "made".getBytes(StandardCharsets.UTF_8));
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private void route(String path, int status, byte[] body) {
        server.createContext(path, exchange -> {
            userAgent = exchange.getRequestHeaders().getFirst("User-Agent");
            // Echoing the path in a header lets the test check that response headers reach the
            // HttpResult.
            exchange.getResponseHeaders().add("Served", path);
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
    }

    private String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    private static HttpResult fetch(String url, boolean readAsBytes) throws Exception {
        // The anonymous subclass supplies only getUrl. The constructor flag picks byte reading
        // over text reading.
        HttpTask task = new HttpTask(readAsBytes) {
            @Override
            public String getUrl() {
                return url;
            }
        };
        // This blocks the test thread for at most 10 seconds while the task fetches.
        return task.execute().get(10, TimeUnit.SECONDS);
    }

    @Test
    public void j45_fetchesTextAndBytesAndReportsFailuresAsErrorCodes() throws Exception {
        DrabeNixImpl.getInstance().userAgent = "drabenix-test";

        HttpResult text = fetch(url("/text"), false);
        assertTrue(text.isSuccess());
        // The lines are joined with no separator: "line1\nline2é" comes back as "line1line2é".
        assertEquals("line1line2\u00e9", text.getBody());
        assertEquals("/text", text.getHeaders().get("Served").get(0));
        assertEquals("drabenix-test", userAgent);
        assertNull(text.errorCode);

        HttpResult bytes = fetch(url("/bytes"), true);
        assertTrue(bytes.isSuccess());
        assertArrayEquals(new byte[] {0, -1, 10, 13, 127}, bytes.getBytes().toByteArray());

        HttpResult created = fetch(url("/created"), false);
        assertFalse(created.isSuccess());
        // A 201 reply counts as no success, yet its body "made" is still read.
        assertEquals("made", created.getBody());

        // An unknown scheme fails before any connection is made and gives URL_FORMAT_ERROR.
        HttpResult malformed = fetch("nota://url", false);
        assertFalse(malformed.isSuccess());
        assertEquals(HttpErrorCode.URL_FORMAT_ERROR, malformed.errorCode);

        int closedPort;
        // Binding a free port and then closing the socket leaves a port with no listener. A
        // request to it is refused, which gives TRANSPORT_ERROR.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closedPort = socket.getLocalPort();
        }
        HttpResult refused = fetch("http://127.0.0.1:" + closedPort + "/", false);
        assertFalse(refused.isSuccess());
        assertEquals(HttpErrorCode.TRANSPORT_ERROR, refused.errorCode);
    }
}

/*
 * Stand-in for the app's API server (Http's base URL, https://comics.example/) and for the update-check
 * host (MainPresenter's https://api.update.example/Version): the JDK's HTTP server on 127.0.0.1 answering
 * every route of com.user.quhua.model.net.Api from its own state (Store), with placeholder PNG images.
 * Test scope; started by the tests in-process or standalone (see README, "Stand-in API server").
 */
package stubserver;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public class StubServer {

    interface Route {
        Object handle(Req r);
    }

    /** An answer with a code other than 200 (the message is toasted by the app). */
    static final class Fail extends RuntimeException {
        final int code;
        final Object data;

        Fail(int code, String msg) {
            this(code, msg, null);
        }

        Fail(int code, String msg, Object data) {
            super(msg);
            this.code = code;
            this.data = data;
        }
    }

    /** A file part of a multipart body. */
    static final class Part {
        String filename;
        byte[] data;
    }

    /** One request: its query, form or multipart fields, and the envelope's msg, page and is_end. */
    static final class Req {
        final Map<String, String> params = new HashMap<>();
        final Map<String, Part> files = new HashMap<>();
        String msg = "";
        int page = 1, isEnd;

        String param(String key) {
            return params.get(key);
        }

        int intParam(String key) {
            try {
                return Integer.parseInt(params.get(key).trim());
            } catch (RuntimeException e) {
                return 0;
            }
        }

        /** The requested page of a list; sets the envelope's page and is_end. */
        <T> List<T> slice(List<T> all) {
            page = Math.max(1, intParam("page"));
            int from = Math.min((page - 1) * Store.PAGE_SIZE, all.size());
            int to = Math.min(from + Store.PAGE_SIZE, all.size());
            isEnd = to >= all.size() ? 1 : 0;
            return new ArrayList<>(all.subList(from, to));
        }

        /** ResultListBean: {list, page, pagecount, pagesize, total}. */
        Map<String, Object> pageOf(List<?> all) {
            List<?> list = slice(all);
            int count = Math.max(1, (all.size() + Store.PAGE_SIZE - 1) / Store.PAGE_SIZE);
            return Store.obj("list", list, "page", page, "pagecount", count, "pagesize", Store.PAGE_SIZE,
                    "total", all.size());
        }
    }

    private static final Gson GSON = new Gson();
    private final HttpServer http;
    private final Map<String, Route> routes = new HashMap<>();
    private Store store;

    private StubServer(HttpServer http) {
        this.http = http;
        reset();
    }

    /** Starts a server on 127.0.0.1 at the port given (0 = a free port). */
    public static StubServer start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
            StubServer server = new StubServer(http);
            http.createContext("/", server::serve);
            http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** The last verification code sent to this phone (any type), or null. */
    public synchronized String lastCode(String phone) {
        return store.lastCodes.get(phone);
    }

    /** Reloads the starting content and drops all state. */
    public synchronized void reset() {
        store = Store.load();
        routes.clear();
        Accounts.routes(store, routes);
        Comics.routes(store, routes);
        Circle.routes(store, routes);
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Stand-in API server at " + server.url());
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            String path = ex.getRequestURI().getPath().substring(1);
            String host = ex.getRequestHeaders().getFirst("Host");
            int status = 200;
            String type = "application/json; charset=utf-8";
            byte[] out;
            synchronized (this) {
                store.base = host == null ? url() : "http://" + host + "/";
                if (path.startsWith("uploads/")) {
                    Store.Upload upload = store.uploads.get(path);
                    status = upload == null ? 404 : 200;
                    type = upload == null ? "text/plain" : upload.type;
                    out = upload == null ? new byte[0] : upload.data;
                } else if (path.startsWith("static/")) {
                    type = path.endsWith(".png") ? "image/png" : "video/mp4";
                    out = path.endsWith(".png") ? png(path) : new byte[0];
                } else {
                    Req r = parse(ex, body);
                    Route route = routes.get(path);
                    Map<String, Object> env;
                    if (route == null) {
                        status = 404;
                        env = envelope(404, "no route " + path, null, r);
                    } else {
                        try {
                            Object data = route.handle(r);
                            env = envelope(200, r.msg, data, r);
                        } catch (Fail f) {
                            env = envelope(f.code, f.getMessage(), f.data, r);
                        } catch (RuntimeException e) {
                            e.printStackTrace();
                            env = envelope(500, e.toString(), null, r);
                        }
                    }
                    out = GSON.toJson(env).getBytes(StandardCharsets.UTF_8);
                }
            }
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
            if (out.length > 0) ex.getResponseBody().write(out);
        } finally {
            ex.close();
        }
    }

    private static Map<String, Object> envelope(int code, String msg, Object data, Req r) {
        return Store.obj("code", code, "msg", msg, "data", data, "page", r.page, "is_end", r.isEnd);
    }

    private static Req parse(HttpExchange ex, byte[] body) {
        Req r = new Req();
        form(r.params, ex.getRequestURI().getRawQuery());
        String contentType = ex.getRequestHeaders().getFirst("Content-Type");
        if (contentType != null && contentType.startsWith("multipart/form-data")) {
            multipart(body, contentType, r);
        } else {
            form(r.params, new String(body, StandardCharsets.UTF_8));
        }
        return r;
    }

    private static void form(Map<String, String> p, String raw) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) continue;
            p.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    /** Splits a multipart/form-data body at its boundary: text parts become fields, file parts files. */
    private static void multipart(byte[] body, String contentType, Req r) {
        String boundary = contentType.substring(contentType.indexOf("boundary=") + 9).split(";")[0].replace("\"", "");
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0 && pos + delim.length + 1 < body.length && body[pos + delim.length] != '-') {
            int head = pos + delim.length + 2;
            int headEnd = indexOf(body, blank, head);
            int next = headEnd < 0 ? -1 : indexOf(body, delim, headEnd + 4);
            if (next < 0) break;
            String headers = new String(body, head, headEnd - head, StandardCharsets.UTF_8);
            byte[] data = Arrays.copyOfRange(body, headEnd + 4, next - 2);
            String name = attr(headers, "[; ]name=\"([^\"]*)\"");
            String filename = attr(headers, "filename=\"([^\"]*)\"");
            if (filename == null) {
                r.params.put(name, new String(data, StandardCharsets.UTF_8));
            } else {
                Part part = new Part();
                part.filename = filename;
                part.data = data;
                r.files.put(name, part);
            }
            pos = next;
        }
    }

    private static String attr(String headers, String regex) {
        Matcher m = Pattern.compile(regex).matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) if (data[i + j] != what[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** A plain one-colour PNG; the size comes from a "WxH" folder in the path (64x64 without one). */
    private static byte[] png(String path) {
        Matcher m = Pattern.compile("/(\\d{1,4})x(\\d{1,4})/").matcher(path);
        boolean sized = m.find();
        int w = sized ? Math.max(1, Integer.parseInt(m.group(1))) : 64;
        int h = sized ? Math.max(1, Integer.parseInt(m.group(2))) : 64;
        int[] pixels = new int[w * h];
        Arrays.fill(pixels, Color.HSBtoRGB((path.hashCode() & 0xff) / 255f, 0.35f, 0.9f));
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        image.setRGB(0, 0, w, h, pixels, 0, w);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}

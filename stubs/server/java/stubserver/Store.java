/*
 * Stand-in API server (test scope): its whole state. Starting content comes from stubserver/data.json,
 * everything else (tokens, codes, purchases, follows, likes, uploads, orders) is kept here in memory.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

class Store {
    static final int PAGE_SIZE = 10;

    static class User {
        int id, sex, xcoin, integral;
        String idnumber, mobile, password, nickname, thumb, qq_id, weixin_id, weibo_id;
        long vipUntil;
        boolean recharged;
    }

    static class Category {
        int id;
        String name, desc;
    }

    static class Chapter {
        int id, price, pages, sum, work;
        String title;
        long created;
    }

    static class Work {
        int id, owner, finished, sum;
        String title, author, desc, sub_title, slot;
        List<Integer> categories = new ArrayList<>();
        List<Chapter> chapters = new ArrayList<>();
        long created;
    }

    static class Banner {
        int tag, work_id, chapter_id;
        String title, sub_title, url;
    }

    static class TopicGroup {
        String title;
        List<Topic> topics = new ArrayList<>();
    }

    static class Topic {
        int id;
        String title;
    }

    /** A post or comment; NEWEST lists them newest first, the higher id first at the same time. */
    static class Dated {
        int id;
        long created;
    }

    static final Comparator<Dated> NEWEST =
            Comparator.comparingLong((Dated d) -> d.created).thenComparingInt(d -> d.id).reversed();

    static class Article extends Dated {
        int user, topic, playnum;
        boolean better, paid, deleted;
        String text;
        List<String> img, video, video_thumb;
        Set<Integer> likers = new HashSet<>(), buyers = new HashSet<>();
    }

    static class ArticleComment extends Dated {
        int article, user;
        String text;
        Set<Integer> likers = new HashSet<>();
    }

    static class ComicComment extends Dated {
        int work, chapter, user;
        String content;
        Set<Integer> likers = new HashSet<>();
    }

    static class Message {
        int id, type;
        Integer user;
        String title, content;
        Set<Integer> readBy = new HashSet<>();
        long date;
    }

    static class Recharge {
        int id, price, send_coin, is_first, is_vip;
        String title, center_info;
    }

    static class Order {
        int id, user, type, money, payType;
        String status = "unpaid";
    }

    static class Upload {
        byte[] data;
        String type;
    }

    // starting content (data.json)
    List<Category> categories = new ArrayList<>();
    List<User> users = new ArrayList<>();
    List<Work> works = new ArrayList<>();
    List<Banner> banners = new ArrayList<>();
    List<Integer> hot = new ArrayList<>();
    List<JsonObject> tabs = new ArrayList<>();
    List<TopicGroup> topics = new ArrayList<>();
    int article_price;
    List<Article> articles = new ArrayList<>();
    List<ArticleComment> article_comments = new ArrayList<>();
    List<ComicComment> comic_comments = new ArrayList<>();
    List<Message> messages = new ArrayList<>();
    List<Recharge> recharge = new ArrayList<>();
    JsonObject version = new JsonObject();

    // state (transient: not read from the data file)
    final transient Map<String, Integer> tokens = new HashMap<>();
    final transient Map<String, String> codes = new HashMap<>();
    final transient Map<String, String> lastCodes = new HashMap<>();
    final transient Map<Integer, Set<Integer>> follows = new HashMap<>();
    final transient Map<Integer, Set<Integer>> topicFollows = new HashMap<>();
    final transient Map<Integer, Set<Integer>> bought = new HashMap<>();
    final transient List<Order> orders = new ArrayList<>();
    final transient List<Map<String, Object>> feedback = new ArrayList<>();
    final transient Map<String, Upload> uploads = new HashMap<>();
    final transient Random random = new Random();
    transient int nextId = 5000;
    /** "http://host:port/" of the request being served; every image and file URL starts with it. */
    transient String base = "";

    static Store load() {
        Store s;
        try (InputStreamReader in = new InputStreamReader(
                Store.class.getResourceAsStream("/stubserver/data.json"), StandardCharsets.UTF_8)) {
            s = new Gson().fromJson(in, Store.class);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        // dates: the first work, article, comment and message in the file is the newest
        long now = System.currentTimeMillis() / 1000;
        for (int i = 0; i < s.works.size(); i++) {
            Work w = s.works.get(i);
            w.created = now - (i + 30) * 86400L;
            for (int j = 0; j < w.chapters.size(); j++) {
                Chapter c = w.chapters.get(j);
                c.work = w.id;
                c.created = now - (i * 24 + w.chapters.size() - j) * 3600L;
            }
        }
        for (int i = 0; i < s.articles.size(); i++) s.articles.get(i).created = now - (i + 1) * 1800L;
        for (int i = 0; i < s.article_comments.size(); i++) s.article_comments.get(i).created = now - (i + 1) * 600L;
        for (int i = 0; i < s.comic_comments.size(); i++) s.comic_comments.get(i).created = now - (i + 1) * 600L;
        for (int i = 0; i < s.messages.size(); i++) s.messages.get(i).date = now - (i + 1) * 3600L;
        return s;
    }

    int newId() {
        return nextId++;
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    // ---- look-ups

    User user(int id) {
        return users.stream().filter(u -> u.id == id).findFirst().orElse(null);
    }

    User userBy(java.util.function.Function<User, String> field, String value) {
        if (value == null || value.isEmpty()) return null;
        return users.stream().filter(u -> value.equals(field.apply(u))).findFirst().orElse(null);
    }

    /** The user of the token sent, null when none is sent; an unknown token answers 401. */
    User viewer(StubServer.Req r) {
        String token = r.param("token");
        if (token == null || token.isEmpty()) return null;
        Integer id = tokens.get(token);
        if (id == null || user(id) == null) throw new StubServer.Fail(401, "登录已失效，请重新登录");
        return user(id);
    }

    /** The user of the token sent; no token or an unknown one answers 401. */
    User need(StubServer.Req r) {
        User u = viewer(r);
        if (u == null) throw new StubServer.Fail(401, "请先登录");
        return u;
    }

    String issueToken(User u) {
        String token = Long.toHexString(random.nextLong()) + Integer.toHexString(u.id);
        tokens.put(token, u.id);
        return token;
    }

    Work work(int id) {
        return works.stream().filter(w -> w.id == id).findFirst().orElse(null);
    }

    Chapter chapter(int id) {
        for (Work w : works) for (Chapter c : w.chapters) if (c.id == id) return c;
        return null;
    }

    Article article(int id) {
        return articles.stream().filter(a -> a.id == id && !a.deleted).findFirst().orElse(null);
    }

    Topic topic(int id) {
        for (TopicGroup g : topics) for (Topic t : g.topics) if (t.id == id) return t;
        return null;
    }

    static <T> Set<T> of(Map<Integer, Set<T>> map, User u) {
        return u == null ? new HashSet<>() : map.computeIfAbsent(u.id, k -> new HashSet<>());
    }

    boolean isVip(User u) {
        return u != null && u.vipUntil > now();
    }

    List<Article> liveArticles(Predicate<Article> filter) {
        return articles.stream().filter(a -> !a.deleted && filter.test(a))
                .sorted(NEWEST)
                .collect(Collectors.toList());
    }

    /** Stores an uploaded file under uploads/, keeping its extension; answers its absolute URL. */
    String save(StubServer.Part part) {
        String name = part.filename == null ? "" : part.filename;
        String dotExt = name.contains(".") ? name.substring(name.lastIndexOf('.')) : "";
        String path = "uploads/" + newId() + dotExt;
        Upload upload = new Upload();
        upload.data = part.data;
        String ext = dotExt.isEmpty() ? "" : dotExt.substring(1).toLowerCase();
        upload.type = ext.equals("mp4") ? "video/mp4" : ext.matches("png|gif|webp") ? "image/" + ext
                : ext.matches("jpe?g") ? "image/jpeg" : "application/octet-stream";
        uploads.put(path, upload);
        return base + path;
    }

    // ---- JSON shapes (the keys the app's entities read)

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    String abs(String path) {
        return path == null || path.startsWith("http") ? path : base + path;
    }

    String img(String name, int w, int h) {
        return base + "static/" + w + "x" + h + "/" + name + ".png";
    }

    String avatar(User u) {
        return u == null ? img("u0", 96, 96) : u.thumb != null ? abs(u.thumb) : img("u" + u.id, 96, 96);
    }

    Map<String, Object> userJson(User u, String token, int type) {
        return obj("idnumber", u.idnumber, "nickname", u.nickname, "sex", u.sex,
                "thumb", avatar(u), "mobile", u.mobile, "type", type,
                "ispassword", u.password == null ? 1 : 0, "token", token);
    }

    Map<String, Object> categoryJson(Category c) {
        return obj("id", c.id, "name", c.name, "desc", c.desc, "keywords", c.name, "orders", c.id,
                "parentid", 0, "status", 1);
    }

    List<Map<String, Object>> categoriesOf(Work w) {
        return categories.stream().filter(c -> w.categories.contains(c.id)).map(this::categoryJson)
                .collect(Collectors.toList());
    }

    long updated(Work w) {
        return w.chapters.isEmpty() ? w.created : w.chapters.get(w.chapters.size() - 1).created;
    }

    Map<String, Object> workJson(Work w, User viewer) {
        Chapter last = w.chapters.isEmpty() ? null : w.chapters.get(w.chapters.size() - 1);
        return obj("id", w.id, "title", w.title, "thumb", img("w" + w.id, 300, 400), "author", w.author,
                "sum", String.valueOf(w.sum), "sub_title", w.sub_title,
                "now_chapter", last == null ? "" : last.title, "is_follow", of(follows, viewer).contains(w.id) ? 1 : 0,
                "book_chaptertime", updated(w), "create_date", w.created, "categories", categoriesOf(w));
    }

    List<Map<String, Object>> worksJson(List<Work> list, User viewer) {
        return list.stream().map(w -> workJson(w, viewer)).collect(Collectors.toList());
    }

    Map<String, Object> chapterJson(Chapter c) {
        return obj("chapter_id", c.id, "work_id", c.work, "title", c.title, "thumb", img("c" + c.id, 160, 120),
                "status", c.price > 0 ? 1 : 0, "sum", c.sum, "create_date", c.created);
    }

    int followers(Work w) {
        return (int) follows.values().stream().filter(s -> s.contains(w.id)).count();
    }

    Map<String, Object> articleJson(Article a, User viewer) {
        User author = user(a.user);
        Topic t = topic(a.topic);
        int status = !a.paid ? 0 : viewer != null && (a.user == viewer.id || a.buyers.contains(viewer.id)) ? 2 : 1;
        Map<String, Object> m = obj("article_id", a.id, "topic_id", a.topic, "topic", t == null ? "" : t.title,
                "userface", avatar(author), "nickname", author == null ? "" : author.nickname, "text", a.text,
                "status", status, "like_status", viewer != null && a.likers.contains(viewer.id) ? 1 : 0,
                "likenum", a.likers.size(), "commemt_num", commentsOf(a).size(), "playnum", a.playnum,
                "buy_sum", a.buyers.size());
        if (a.img != null && !a.img.isEmpty()) {
            m.put("img", a.img.stream().map(u -> obj("img", abs(u), "thumb", abs(u))).collect(Collectors.toList()));
        } else if (a.video != null && !a.video.isEmpty()) {
            List<Map<String, Object>> videos = new ArrayList<>();
            for (int i = 0; i < a.video.size(); i++) {
                String thumb = a.video_thumb != null && i < a.video_thumb.size() ? a.video_thumb.get(i) : null;
                videos.add(obj("video_url", abs(a.video.get(i)), "video_thumb", abs(thumb)));
            }
            m.put("video", videos);
        }
        return m;
    }

    List<Map<String, Object>> articlesJson(List<Article> list, User viewer) {
        return list.stream().map(a -> articleJson(a, viewer)).collect(Collectors.toList());
    }

    List<ArticleComment> commentsOf(Article a) {
        return article_comments.stream().filter(c -> c.article == a.id)
                .sorted(NEWEST)
                .collect(Collectors.toList());
    }

    Map<String, Object> commentBean(ArticleComment c, User viewer) {
        User u = user(c.user);
        Article a = articles.stream().filter(x -> x.id == c.article).findFirst().orElse(null);
        return obj("id", c.id, "commet_id", c.id, "article_id", c.article, "work_id", 0, "chapter_id", 0,
                "userface", avatar(u), "nickname", u == null ? "" : u.nickname, "text", c.text,
                "topic_id", a == null ? "0" : String.valueOf(a.topic), "likenum", c.likers.size(),
                "like_status", viewer != null && c.likers.contains(viewer.id) ? 1 : 0, "creattime", c.created);
    }

    Map<String, Object> comicCommentBean(ComicComment c, User viewer) {
        User u = user(c.user);
        return obj("id", c.id, "commet_id", c.id, "article_id", 0, "work_id", c.work, "chapter_id", c.chapter,
                "userface", avatar(u), "nickname", u == null ? "" : u.nickname, "text", c.content, "topic_id", "0",
                "likenum", c.likers.size(), "like_status", viewer != null && c.likers.contains(viewer.id) ? 1 : 0,
                "creattime", c.created);
    }

    Map<String, Object> commentJson(ComicComment c, User viewer) {
        User u = user(c.user);
        return obj("id", c.id, "content", c.content, "nickname", u == null ? "" : u.nickname, "thumb", avatar(u),
                "create_date", c.created, "is_praise", viewer != null && c.likers.contains(viewer.id) ? 1 : 0,
                "num", c.likers.size());
    }

    Map<String, Object> topicHeader(Topic t, User viewer) {
        return obj("topic_id", t.id, "title", t.title, "thumb", img("t" + t.id, 200, 200),
                "topic_num", liveArticles(a -> a.topic == t.id).size(),
                "is_follow", of(topicFollows, viewer).contains(t.id) ? 1 : 0);
    }

    /** TopicDetailEntity: the topic with one page of its posts, newest first or most liked/commented first. */
    Map<String, Object> topicDetail(Topic t, User viewer, StubServer.Req r, boolean hot) {
        List<Article> list = liveArticles(a -> a.topic == t.id);
        if (hot) list.sort(Comparator.comparingInt((Article a) -> a.likers.size() + commentsOf(a).size()).reversed());
        Map<String, Object> m = topicHeader(t, viewer);
        m.putAll(r.pageOf(articlesJson(list, viewer)));
        return m;
    }
}

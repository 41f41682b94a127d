/*
 * Stand-in API server (test scope): circle routes of com.user.quhua.model.net.Api (circle tabs, posts by
 * kind, post detail and comments, likes, play counts, paid posts, topics and topic follows, publishing and
 * file uploads).
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import stubserver.StubServer.Fail;
import stubserver.StubServer.Route;
import stubserver.Store.Article;
import stubserver.Store.ArticleComment;
import stubserver.Store.Topic;
import stubserver.Store.User;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Registers the circle routes in the shared route map, reading and changing the posts, comments,
 * topics and follows held in Store s. The public lists are built by list() from a predicate on the
 * post, filtered to live posts by s.liveArticles, shaped for the viewer, and cut to the requested
 * page with r.pageOf. Routes that change data require a signed-in user through s.need, while the
 * read routes take an optional viewer through s.viewer. Missing posts, comments and topics fail
 * with 404 through the lookup helpers, and bad input fails with 400.
 */
final class Circle {
    private Circle() {}

    /**
     * A null list and an empty list both mean that the post has no such media.
     */
    static boolean has(List<String> media) {
        return media != null && !media.isEmpty();
    }

    static Article article(Store s, int id) {
        Article a = s.article(id);
        if (a == null) throw new Fail(404, "帖子不存在");
        return a;
    }

    static ArticleComment comment(Store s, int id) {
        return s.article_comments.stream().filter(c -> c.id == id).findFirst()
                .orElseThrow(() -> new Fail(404, "评论不存在"));
    }

    static Topic topic(Store s, int id) {
        Topic t = s.topic(id);
        if (t == null) throw new Fail(404, "话题不存在");
        return t;
    }

    /** A JSON array of URLs sent by addArticle (entries of video_thumb may be null). */
    static List<String> urls(String json) {
        // A missing or blank parameter gives null instead of an empty list, and JSON that does not
        // parse as a string list fails with 400; '["a.jpg",null]' gives a list of two entries.
        if (Accounts.empty(json)) return null;
        try {
            return new Gson().fromJson(json, new TypeToken<List<String>>() {}.getType());
        } catch (RuntimeException e) {
            throw new Fail(400, "参数错误");
        }
    }

    static Route list(Store s, Predicate<Article> kind) {
        return r -> {
            // The viewer may be absent, and it is passed on so that articlesJson can shape each
            // entry for whoever is asking.
            User u = s.viewer(r);
            return r.pageOf(s.articlesJson(s.liveArticles(kind), u));
        };
    }

    static void routes(Store s, Map<String, Route> m) {
        m.put("circle/Article/category", r -> s.tabs);
        // The kinds overlap in one way only: a post with images is listed under imgList even if it
        // also has a video, videoList takes video posts without images, and betterList ignores
        // media.
        m.put("circle/Article/textList", list(s, a -> !has(a.img) && !has(a.video)));
        m.put("circle/Article/imgList", list(s, a -> has(a.img)));
        m.put("circle/Article/videoList", list(s, a -> !has(a.img) && has(a.video)));
        m.put("circle/Article/betterList", list(s, a -> a.better));
        m.put("circle/Article/myArticleList", r -> {
            User u = s.need(r);
            return r.pageOf(s.articlesJson(s.liveArticles(a -> a.user == u.id), u));
        });
        m.put("circle/Article/myCommentList", r -> {
            User u = s.need(r);
            // Comments whose post can no longer be found through s.article are dropped, and the
            // rest are sorted newest first before paging.
            return r.pageOf(s.article_comments.stream().filter(c -> c.user == u.id && s.article(c.article) != null)
                    .sorted(Store.NEWEST)
                    .map(c -> s.commentBean(c, u)).collect(Collectors.toList()));
        });
        m.put("circle/Article/articleDetails", r -> {
            User u = s.viewer(r);
            Article a = article(s, r.intParam("article_id"));
            Map<String, Object> json = s.articleJson(a, u);
            // The comment list is paged with the same page parameters as the request itself.
            json.put("comment_list", r.pageOf(s.commentsOf(a).stream().map(c -> s.commentBean(c, u))
                    .collect(Collectors.toList())));
            return json;
        });
        m.put("circle/Article/addComment", r -> {
            User u = s.need(r);
            Article a = article(s, r.intParam("article_id"));
            if (Accounts.empty(r.param("text"))) throw new Fail(400, "请输入评论内容");
            ArticleComment c = new ArticleComment();
            c.id = s.newId();
            c.article = a.id;
            c.user = u.id;
            c.text = r.param("text");
            c.created = Store.now();
            s.article_comments.add(c);
            r.msg = "评论成功";
            return null;
        });
        m.put("circle/Article/delComment", r -> {
            User u = s.need(r);
            ArticleComment c = comment(s, r.intParam("commet_id"));
            // Only the author of a comment may delete it; the check runs after the comment is
            // found, so an unknown id answers 404 before 403.
            if (c.user != u.id) throw new Fail(403, "只能删除自己的评论");
            s.article_comments.remove(c);
            return null;
        });
        // type is the like state before the tap: 1 unlikes, anything else likes.
        m.put("circle/Article/likeArticle", r -> {
            User u = s.need(r);
            Article a = article(s, r.intParam("article_id"));
            if (r.intParam("type") == 1) a.likers.remove(u.id); else a.likers.add(u.id);
            return null;
        });
        m.put("circle/Article/likeComment", r -> {
            User u = s.need(r);
            ArticleComment c = comment(s, r.intParam("commet_id"));
            if (r.intParam("type") == 1) c.likers.remove(u.id); else c.likers.add(u.id);
            return null;
        });
        m.put("circle/Article/addPlayNum", r -> {
            // Counting a play needs no sign-in; any caller increments the counter of an existing
            // post.
            article(s, r.intParam("article_id")).playnum++;
            return null;
        });
        m.put("circle/Article/buyInfo", r -> {
            User u = s.viewer(r);
            // A caller who is not signed in sees the price with a balance of 0.
            return Store.obj("price", s.article_price, "my_xcoin", u == null ? 0 : u.xcoin);
        });
        m.put("circle/Article/buyArticle", r -> {
            User u = s.need(r);
            Article a = article(s, r.intParam("article_id"));
            // A free post, the user's own post or a post already bought returns at once with no
            // charge, so repeating the call never charges twice.
            if (!a.paid || a.user == u.id || a.buyers.contains(u.id)) return null;
            if (u.xcoin < s.article_price) throw new Fail(400, "X币不足");
            // With a price of 10 and a balance of 25, the user is left with 15 and is added to the
            // buyers.
            u.xcoin -= s.article_price;
            a.buyers.add(u.id);
            r.msg = "购买成功";
            return null;
        });
        m.put("circle/Article/delArticle", r -> {
            User u = s.need(r);
            Article a = article(s, r.intParam("article_id"));
            if (a.user != u.id) throw new Fail(403, "只能删除自己的帖子");
            // The post stays in s.articles and is only flagged as deleted.
            a.deleted = true;
            return null;
        });
        m.put("circle/Article/uploadFile", r -> {
            s.need(r);
            StubServer.Part file = r.files.get("file");
            if (file == null || file.data.length == 0) throw new Fail(400, "请选择文件");
            return s.save(file);
        });
        m.put("circle/Article/addArticle", r -> {
            User u = s.need(r);
            Topic t = s.topic(r.intParam("topic_id"));
            // An unknown topic here answers 400 rather than the 404 given by the topic() helper.
            if (t == null) throw new Fail(400, "请选择话题");
            Article a = new Article();
            a.img = urls(r.param("img"));
            a.video = urls(r.param("video"));
            a.video_thumb = urls(r.param("video_thumb"));
            a.text = r.param("text") == null ? "" : r.param("text");
            // A post needs text, an image or a video; a video_thumb alone does not count, and
            // missing text is stored as "".
            if (a.text.trim().isEmpty() && !has(a.img) && !has(a.video)) throw new Fail(400, "请输入内容");
            // The id is taken only after validation, so rejected posts do not use up ids.
            a.id = s.newId();
            a.user = u.id;
            a.topic = t.id;
            a.created = Store.now();
            s.articles.add(a);
            r.msg = "发布成功";
            return null;
        });
        // One entry per topic group, each holding its topics with the count and thumbnail taken
        // from topicHeader, which is built here without a viewer.
        m.put("circle/Article/topicList", r -> s.topics.stream().map(g -> Store.obj("category_title", g.title,
                "list", g.topics.stream().map(t -> {
                    Map<String, Object> h = s.topicHeader(t, null);
                    return Store.obj("topic_id", t.id, "topic_title", t.title, "topic_num", h.get("topic_num"),
                            "topic_thumb", h.get("thumb"));
                }).collect(Collectors.toList()))).collect(Collectors.toList()));
        // The two routes differ only in the last argument to topicDetail: false for newTopicList,
        // true for hotTopicList.
        m.put("circle/Article/newTopicList", r -> s.topicDetail(topic(s, r.intParam("topic_id")), s.viewer(r), r, false));
        m.put("circle/Article/hotTopicList", r -> s.topicDetail(topic(s, r.intParam("topic_id")), s.viewer(r), r, true));
        m.put("circle/Article/likeTopic", r -> {
            User u = s.need(r);
            // The topic is looked up first, so following an unknown topic fails with 404 and
            // changes nothing.
            Store.of(s.topicFollows, u).add(topic(s, r.intParam("topic_id")).id);
            return null;
        });
        m.put("circle/Article/cancelTopic", r -> {
            User u = s.need(r);
            Store.of(s.topicFollows, u).remove(topic(s, r.intParam("topic_id")).id);
            return null;
        });
        m.put("circle/Article/followedTopics", r -> {
            User u = s.need(r);
            List<Map<String, Object>> list = new ArrayList<>();
            // The headers come in the iteration order of the user's follow collection and are
            // built for this user, then paged like the other lists.
            for (int id : Store.of(s.topicFollows, u)) list.add(s.topicHeader(s.topic(id), u));
            return r.pageOf(list);
        });
    }
}

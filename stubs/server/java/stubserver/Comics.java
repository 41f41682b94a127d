/*
 * Stand-in API server (test scope): comic routes of com.user.quhua.model.net.Api (banners, home
 * recommendations, lists, categories, works, chapters, prices and buying, follows, comic comments, search).
 */
package stubserver;

import stubserver.StubServer.Fail;
import stubserver.StubServer.Route;
import stubserver.Store.Chapter;
import stubserver.Store.ComicComment;
import stubserver.Store.User;
import stubserver.Store.Work;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class Comics {
    private Comics() {}

    static List<Work> works(Store s, Predicate<Work> filter, boolean hottest) {
        Comparator<Work> order = hottest ? Comparator.comparingInt((Work w) -> w.sum)
                : Comparator.comparingLong(s::updated);
        return s.works.stream().filter(filter).sorted(order.reversed()).collect(Collectors.toList());
    }

    static boolean hasPaid(Work w) {
        return w.chapters.stream().anyMatch(c -> c.price > 0);
    }

    static Work work(Store s, StubServer.Req r) {
        Work w = s.work(r.intParam("work_id"));
        if (w == null) throw new Fail(404, "作品不存在");
        return w;
    }

    static List<Work> findWorks(Store s, String value) {
        if (Accounts.empty(value)) return new ArrayList<>();
        return works(s, w -> w.title.contains(value) || w.author.contains(value), false);
    }

    static List<Store.Article> findArticles(Store s, String value) {
        if (Accounts.empty(value)) return new ArrayList<>();
        return s.liveArticles(a -> a.text != null && a.text.contains(value)
                || s.topic(a.topic) != null && s.topic(a.topic).title.contains(value));
    }

    static void routes(Store s, Map<String, Route> m) {
        m.put("ht/indexBanner", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = 0; i < s.banners.size(); i++) {
                Store.Banner b = s.banners.get(i);
                String thumb = s.img("b" + i, 750, 300);
                list.add(Store.obj("listorder", String.valueOf(i + 1), "title", b.title, "sub_title", b.sub_title,
                        "img_url", thumb, "thumb", thumb, "contentid", String.valueOf(b.work_id), "tag", b.tag,
                        "work_id", b.work_id, "chapter_id", b.chapter_id, "url", b.url));
            }
            return list;
        });
        m.put("ht/homeRecommend", r -> Store.obj(
                "main", s.worksJson(works(s, w -> "main".equals(w.slot), true), null),
                "optimal", s.worksJson(works(s, w -> "optimal".equals(w.slot), true), null),
                "fine", s.worksJson(works(s, w -> "fine".equals(w.slot), true), null)));
        m.put("ht/indexList", r -> {
            int type = r.intParam("type");
            String slot = type == 3 ? "main" : type == 4 ? "optimal" : type == 5 ? "fine" : null;
            List<Work> list = works(s, w -> slot == null || slot.equals(w.slot), type != 1);
            return s.worksJson(r.slice(list), null);
        });
        m.put("ht/categories", r -> s.categories.stream().map(s::categoryJson).collect(Collectors.toList()));
        m.put("ht/categoryDetails", r -> {
            int id = r.intParam("id"), buy = r.intParam("type_buy"), over = r.intParam("type_over");
            List<Work> list = works(s, w -> (id <= 0 || w.categories.contains(id))
                    && (buy == 0 || hasPaid(w) == (buy == 2))
                    && (over == 0 || (w.finished == 1) == (over == 2)), r.intParam("type_order") == 2);
            return s.worksJson(r.slice(list), null);
        });
        m.put("ht/comicInfo", r -> {
            Work w = work(s, r);
            return Store.obj("title", w.title, "author", w.author, "desc", w.desc, "image", s.img("wi" + w.id, 750, 420),
                    "thumb", s.img("w" + w.id, 300, 400), "sum", String.valueOf(w.sum),
                    "follow_sum", String.valueOf(s.followers(w)), "have_content_thumb", 1, "categories", s.categoriesOf(w));
        });
        m.put("ht/chapterList", r -> work(s, r).chapters.stream().map(s::chapterJson).collect(Collectors.toList()));
        m.put("ht/chapterDetail", r -> {
            Work w = s.work(r.intParam("work_id"));
            if (w == null || w.chapters.isEmpty()) throw new Fail(404, "作品不存在", Store.obj());
            Chapter c = w.chapters.stream().filter(x -> x.id == r.intParam("chapter_id")).findFirst().orElse(w.chapters.get(0));
            int at = w.chapters.indexOf(c);
            Chapter prev = at > 0 ? w.chapters.get(at - 1) : null;
            Chapter next = at + 1 < w.chapters.size() ? w.chapters.get(at + 1) : null;
            c.sum++;
            w.sum++;
            List<Map<String, Object>> pages = new ArrayList<>();
            for (int i = 1; i <= c.pages; i++) {
                pages.add(Store.obj("url", s.img("p" + c.id + "_" + i, 400, 600), "width", 400, "height", 600));
            }
            return Store.obj("chapter_id", c.id, "title", c.title, "work_title", w.title,
                    "work_thumb", s.img("w" + w.id, 300, 400), "status", c.price > 0 ? 1 : 0, "item_category", 2,
                    "comment_sum", s.comic_comments.stream().filter(x -> x.chapter == c.id).count(),
                    "is_prev", prev == null ? 0 : 1, "prev_chapter_id", prev == null ? 0 : prev.id,
                    "is_next", next == null ? 0 : 1, "next_chapter_id", next == null ? 0 : next.id, "content", pages);
        });
        // the reader's paid-chapter chain reads data without looking at the code, so data is never null
        m.put("dt/chapterPrice", r -> {
            Chapter c = s.chapter(r.intParam("chapter_id"));
            Map<String, Object> price = Store.obj("price", c == null ? 0 : c.price, "my_xcoin", 0);
            User u;
            try {
                u = s.viewer(r);
            } catch (Fail f) {
                throw new Fail(f.code, f.getMessage(), price);
            }
            if (u != null) price.put("my_xcoin", u.xcoin);
            if (c == null) throw new Fail(404, "章节不存在", price);
            return price;
        });
        m.put("dt/boughtIds", r -> {
            User u;
            try {
                u = s.need(r);
            } catch (Fail f) {
                throw new Fail(f.code, f.getMessage(), Store.obj("bought", new ArrayList<>(), "is_vip", 0));
            }
            List<Integer> bought = Store.of(s.bought, u).stream()
                    .filter(id -> s.chapter(id) != null && s.chapter(id).work == r.intParam("work_id")).sorted()
                    .collect(Collectors.toList());
            return Store.obj("bought", bought, "is_vip", s.isVip(u) ? 1 : 0);
        });
        m.put("dt/buyChapter", r -> {
            User u = s.need(r);
            Chapter c = s.chapter(r.intParam("chapter_id"));
            if (c == null) throw new Fail(404, "章节不存在");
            Set<Integer> mine = Store.of(s.bought, u);
            if (c.price == 0 || mine.contains(c.id) || s.isVip(u)) return null;
            if (u.xcoin < c.price) throw new Fail(400, "X币不足");
            u.xcoin -= c.price;
            mine.add(c.id);
            r.msg = "购买成功";
            return null;
        });
        m.put("dt/followIds", r -> new ArrayList<>(Store.of(s.follows, s.viewer(r))));
        m.put("dt/follow", r -> {
            User u = s.need(r);
            Store.of(s.follows, u).add(work(s, r).id);
            r.msg = "关注成功";
            return "";
        });
        m.put("dt/unfollow", r -> {
            User u = s.need(r);
            Store.of(s.follows, u).remove(work(s, r).id);
            r.msg = "已取消关注";
            return "";
        });
        m.put("dt/myFollows", r -> {
            User u = s.need(r);
            Set<Integer> ids = Store.of(s.follows, u);
            return s.worksJson(works(s, w -> ids.contains(w.id), false), u);
        });
        m.put("dt/myWorks", r -> {
            User u = s.need(r);
            return s.worksJson(works(s, w -> w.owner == u.id, false), u);
        });
        m.put("dt/comments", r -> {
            User u = s.viewer(r);
            int chapter = r.intParam("chapter_id");
            Comparator<? super ComicComment> order = r.intParam("type") == 2
                    ? Comparator.comparingInt((ComicComment c) -> c.likers.size()).reversed() : Store.NEWEST;
            return s.comic_comments.stream().filter(c -> c.work == r.intParam("work_id") && (chapter == 0 || c.chapter == chapter))
                    .sorted(order).map(c -> s.commentJson(c, u)).collect(Collectors.toList());
        });
        m.put("dt/commentAdd", r -> {
            User u = s.need(r);
            Work w = work(s, r);
            if (Accounts.empty(r.param("content"))) throw new Fail(400, "请输入评论内容");
            ComicComment c = new ComicComment();
            c.id = s.newId();
            c.work = w.id;
            c.chapter = r.intParam("chapter_id");
            c.user = u.id;
            c.content = r.param("content");
            c.created = Store.now();
            s.comic_comments.add(c);
            r.msg = "评论成功";
            return null;
        });
        m.put("ht/commentGood", r -> {
            User u = s.need(r);
            comicComment(s, r.intParam("comment_id")).likers.add(u.id);
            return null;
        });
        m.put("myComments", r -> {
            User u = s.need(r);
            return r.pageOf(s.comic_comments.stream().filter(c -> c.user == u.id)
                    .sorted(Store.NEWEST)
                    .map(c -> s.comicCommentBean(c, u)).collect(Collectors.toList()));
        });
        m.put("delComicComment", r -> {
            User u = s.need(r);
            ComicComment c = comicComment(s, r.intParam("commet_id"));
            if (c.user != u.id) throw new Fail(403, "只能删除自己的评论");
            s.comic_comments.remove(c);
            return null;
        });
        m.put("dt/hotSearch", r -> r.pageOf(s.worksJson(s.hot.stream().map(s::work).collect(Collectors.toList()), null)));
        m.put("dt/searchAll", r -> {
            User u = s.viewer(r);
            List<Work> works = findWorks(s, r.param("value"));
            List<Store.Article> articles = findArticles(s, r.param("value"));
            return Store.obj("comic", s.worksJson(works.subList(0, Math.min(3, works.size())), u),
                    "article", s.articlesJson(articles.subList(0, Math.min(3, articles.size())), u));
        });
        m.put("dt/search", r -> {
            User u = s.viewer(r);
            return r.intParam("type") == 2 ? r.pageOf(s.articlesJson(findArticles(s, r.param("value")), u))
                    : r.pageOf(s.worksJson(findWorks(s, r.param("value")), u));
        });
    }

    static ComicComment comicComment(Store s, int id) {
        return s.comic_comments.stream().filter(c -> c.id == id).findFirst()
                .orElseThrow(() -> new Fail(404, "评论不存在"));
    }
}

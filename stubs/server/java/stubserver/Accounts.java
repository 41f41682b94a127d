/*
 * Stand-in API server (test scope): account routes of com.user.quhua.model.net.Api (dt/verify, register,
 * logins, passwords, phone and third-party bindings, profile, avatar, "me" counters, wallet, pay orders,
 * messages, feedback, the version answer).
 */
package stubserver;

import stubserver.StubServer.Fail;
import stubserver.StubServer.Route;
import stubserver.Store.User;

import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

/**
 * Registers the account routes in the shared route map, with each path name mapped to a lambda
 * that reads request r and changes the in-memory Store s. A route rejects bad input by throwing
 * Fail with a status and a Chinese message, and otherwise returns the data part of the answer, or
 * null when only r.msg matters. Verification codes link the routes together: dt/verify stores a
 * code under "phone#type", and the register, login, password and bind routes each consume the code
 * of their own type through checkCode. Every login route issues a token and answers through
 * s.userJson, and the last argument of userJson flags an account created by that call.
 */
final class Accounts {
    private Accounts() {}

    /**
     * Null and whitespace-only both count as missing, so "  " fails the required-parameter checks
     * just as an absent parameter does.
     */
    static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** Checks a verification code of this phone and type, and uses it up. */
    static void checkCode(Store s, String mobile, int type, String verify) {
        // The key pairs the phone with the type, so a code sent for registration (type 1) cannot
        // be used for a code login (type 4) on the same phone.
        String key = mobile + "#" + type;
        if (empty(verify) || !verify.equals(s.codes.get(key))) throw new Fail(400, "验证码错误");
        // A code is removed on first successful use, so sending the same code a second time fails
        // with 400 until dt/verify issues a new one.
        s.codes.remove(key);
    }

    static User newUser(Store s) {
        User u = new User();
        u.id = s.newId();
        // The public account number is the id offset by 100000, so id 7 gives idnumber "100007"
        // and the nickname "用户100007"; a new user has no phone or password until the caller sets
        // them.
        u.idnumber = String.valueOf(100000 + u.id);
        u.nickname = "用户" + u.idnumber;
        s.users.add(u);
        return u;
    }

    /**
     * Any field name other than qq_id or weibo_id falls through to weixin_id, and setSocial below
     * does the same.
     */
    static Function<User, String> social(String field) {
        switch (field) {
            case "qq_id": return u -> u.qq_id;
            case "weibo_id": return u -> u.weibo_id;
            default: return u -> u.weixin_id;
        }
    }

    static void setSocial(User u, String field, String id) {
        switch (field) {
            case "qq_id": u.qq_id = id; break;
            case "weibo_id": u.weibo_id = id; break;
            default: u.weixin_id = id;
        }
    }

    /** The one third-party id field that is sent. */
    static String socialField(StubServer.Req r) {
        // If several ids are sent, the first non-empty one in the order qq, weibo, weixin is used;
        // if none is sent, the request fails with 400.
        for (String f : new String[]{"qq_id", "weibo_id", "weixin_id"}) if (!empty(r.param(f))) return f;
        throw new Fail(400, "缺少第三方账号");
    }

    static void routes(Store s, Map<String, Route> m) {
        m.put("dt/verify", r -> {
            String mobile = r.param("mobile");
            int type = r.intParam("type");
            if (empty(mobile)) throw new Fail(400, "请输入手机号");
            // The routes below use type 1 for register, 2 for find password, 3 for bind phone and
            // 4 for code login and modifyPwd; type 4 has no owner check because a code login also
            // creates accounts.
            if (type < 1 || type > 4) throw new Fail(400, "验证码类型错误");
            User owner = s.userBy(u -> u.mobile, mobile);
            // Only the "already registered" case answers 402; the other phone checks answer 400.
            if (type == 1 && owner != null) throw new Fail(402, "该手机号已被注册");
            if (type == 2 && owner == null) throw new Fail(400, "该手机号未注册");
            if (type == 3 && owner != null) throw new Fail(400, "该手机号已被绑定");
            // The code is a random number padded to six digits, so 42 becomes "000042"; a new code
            // replaces any earlier one for the same phone and type, and lastCodes keeps only the
            // latest code of any type for each phone.
            String code = String.format("%06d", s.random.nextInt(1000000));
            s.codes.put(mobile + "#" + type, code);
            s.lastCodes.put(mobile, code);
            System.out.println("stubserver: verification code " + code + " for " + mobile + " (type " + type + ")");
            r.msg = "验证码已发送";
            return null;
        });
        m.put("dt/register", r -> {
            String mobile = r.param("mobile");
            if (empty(mobile) || empty(r.param("password"))) throw new Fail(400, "请输入手机号和密码");
            // The duplicate check runs before checkCode, so a failed registration of a taken phone
            // leaves the code unused.
            if (s.userBy(u -> u.mobile, mobile) != null) throw new Fail(400, "该手机号已被注册");
            checkCode(s, mobile, 1, r.param("verify"));
            User u = newUser(s);
            u.mobile = mobile;
            u.password = r.param("password");
            return s.userJson(u, s.issueToken(u), 0);
        });
        m.put("dt/login", r -> {
            User u = s.userBy(x -> x.mobile, r.param("mobile"));
            // The "mobile" parameter may also hold the account number, so "100007" signs in user
            // 7; an account without a password, made by code or third-party login, cannot sign in
            // here.
            if (u == null) u = s.userBy(x -> x.idnumber, r.param("mobile"));
            if (u == null) throw new Fail(400, "账号不存在");
            if (u.password == null || !u.password.equals(r.param("password"))) throw new Fail(400, "密码错误");
            return s.userJson(u, s.issueToken(u), 0);
        });
        m.put("dt/verifylogin", r -> {
            String mobile = r.param("mobile");
            if (empty(mobile)) throw new Fail(400, "请输入手机号");
            checkCode(s, mobile, 4, r.param("verify"));
            User u = s.userBy(x -> x.mobile, mobile);
            // A code login for an unknown phone creates the account on the spot.
            if (u == null) {
                u = newUser(s);
                u.mobile = mobile;
            }
            return s.userJson(u, s.issueToken(u), 0);
        });
        m.put("dt/ssologin", r -> {
            String field = socialField(r);
            User u = s.userBy(social(field), r.param(field));
            int type = 0;
            if (u == null) {
                u = newUser(s);
                setSocial(u, field, r.param(field));
                // Type 1 tells the client that this third-party sign-in has just created the
                // account, and 0 that it found an existing one.
                type = 1;
            }
            return s.userJson(u, s.issueToken(u), type);
        });
        m.put("dt/setpassword", r -> {
            User u = s.need(r);
            if (empty(r.param("password"))) throw new Fail(400, "请输入密码");
            u.password = r.param("password");
            return null;
        });
        m.put("dt/modifyPwd", r -> {
            User u = s.need(r);
            // The code checked is the type 4 code for the user's own bound phone, not for a phone
            // sent in the request.
            if (empty(u.mobile)) throw new Fail(400, "请先绑定手机号");
            if (empty(r.param("password"))) throw new Fail(400, "请输入密码");
            checkCode(s, u.mobile, 4, r.param("verify"));
            u.password = r.param("password");
            return null;
        });
        m.put("dt/findpassword", r -> {
            User u = s.userBy(x -> x.mobile, r.param("mobile"));
            if (u == null) throw new Fail(400, "该手机号未注册");
            if (empty(r.param("password"))) throw new Fail(400, "请输入密码");
            // u.mobile equals the phone that was looked up, so the type 2 code must have been sent
            // to that same phone.
            checkCode(s, u.mobile, 2, r.param("verify"));
            u.password = r.param("password");
            return null;
        });
        m.put("dt/bindPhone", r -> {
            User u = s.need(r);
            String mobile = r.param("mobile");
            if (empty(mobile) || empty(r.param("password"))) throw new Fail(400, "请输入手机号和密码");
            User owner = s.userBy(x -> x.mobile, mobile);
            // Binding the phone the user already holds is allowed; binding a phone held by another
            // user fails, and a successful bind also replaces the password.
            if (owner != null && owner != u) throw new Fail(400, "该手机号已被绑定");
            checkCode(s, mobile, 3, r.param("verify"));
            u.mobile = mobile;
            u.password = r.param("password");
            r.msg = "绑定成功";
            return mobile;
        });
        m.put("dt/bindingLogin", r -> {
            User u = s.need(r);
            String field = socialField(r);
            User owner = s.userBy(social(field), r.param(field));
            if (owner != null && owner != u) throw new Fail(400, "该账号已绑定其他用户");
            setSocial(u, field, r.param(field));
            return null;
        });
        m.put("dt/unbundling", r -> {
            User u = s.need(r);
            String type = String.valueOf(r.param("type"));
            // String.valueOf turns a missing type into "null", which fails the match and gives
            // 400; "wechat" maps to weixin_id, and qq and weibo map to qq_id and weibo_id.
            if (!type.matches("qq|weibo|wechat")) throw new Fail(400, "解绑类型错误");
            setSocial(u, type.equals("wechat") ? "weixin_id" : type + "_id", null);
            return null;
        });
        m.put("dt/accountSafe", r -> {
            User u = s.need(r);
            // Each flag is 1 when the item is set; password only tests for null, so an empty
            // password still counts as set.
            return Store.obj("qq", empty(u.qq_id) ? 0 : 1, "weibo", empty(u.weibo_id) ? 0 : 1,
                    "wechat", empty(u.weixin_id) ? 0 : 1, "mobile", empty(u.mobile) ? 0 : 1,
                    "password", u.password == null ? 0 : 1);
        });
        m.put("dt/modifydata", r -> {
            User u = s.need(r);
            // Only parameters that are sent and non-empty change the profile; the answer reuses
            // the caller's token instead of issuing a new one.
            if (!empty(r.param("nickname"))) u.nickname = r.param("nickname");
            if (!empty(r.param("sex"))) u.sex = r.intParam("sex");
            return s.userJson(u, r.param("token"), 0);
        });
        m.put("dt/uploadThumb", r -> {
            User u = s.need(r);
            StubServer.Part thumb = r.files.get("thumb");
            if (thumb == null || thumb.data.length == 0) throw new Fail(400, "请选择图片");
            // The stored thumb is whatever s.save returns for the upload, and the route answers
            // with that same value.
            u.thumb = s.save(thumb);
            return u.thumb;
        });
        m.put("dt/myCenter", r -> {
            User u = s.need(r);
            // The user counts as an author once they own at least one work; haveMsg is 1 while any
            // message addressed to them or to everyone is still unread.
            long works = s.works.stream().filter(w -> w.owner == u.id).count();
            boolean unread = s.messages.stream().anyMatch(msg -> mine(msg, u) && !msg.readBy.contains(u.id));
            return Store.obj("article_num", s.liveArticles(a -> a.user == u.id).size(), "haveMsg", unread ? 1 : 0,
                    "integral", u.integral, "is_author", works > 0 ? 1 : 0, "isvip", s.isVip(u) ? 1 : 0,
                    "works", works, "xcoin", u.xcoin);
        });
        m.put("dt/myMsgs", r -> {
            User u = s.need(r);
            return s.messages.stream().filter(msg -> msg.type == r.intParam("type") && mine(msg, u)).map(msg -> {
                // Listing a message marks it as read by this user inside the map step, so calling
                // dt/myMsgs clears the haveMsg flag of dt/myCenter for that type.
                msg.readBy.add(u.id);
                String thumb = s.img("m" + msg.id, 96, 96);
                return Store.obj("title", msg.title, "content", msg.content, "date", msg.date,
                        "head_thumb", thumb, "center_thumb", thumb);
            }).collect(Collectors.toList());
        });
        m.put("dt/feedback", r -> {
            // Feedback is accepted without signing in, and the stored user is then null.
            User u = s.viewer(r);
            if (empty(r.param("content"))) throw new Fail(400, "请输入反馈内容");
            s.feedback.add(Store.obj("user", u == null ? null : u.id, "content", r.param("content"),
                    "email", r.param("email"), "time", Store.now()));
            r.msg = "反馈成功";
            return null;
        });
        m.put("dt/fullXCoin", r -> {
            User u = s.need(r);
            boolean vip = s.isVip(u);
            // A first-recharge option (is_first 1) is shown only until the user has recharged;
            // user_vip_date is 0 for non-VIP users.
            return Store.obj("user_vip_date", vip ? u.vipUntil : 0, "user_vip_info", vip ? "VIP会员 到期:" : "普通用户",
                    "full_xcoins", s.recharge.stream().filter(o -> o.is_first == 0 || !u.recharged)
                            .collect(Collectors.toList()));
        });
        m.put("index/dt/pay", r -> {
            User u = s.need(r);
            boolean vip = r.intParam("type") == 2;
            // The option must match the VIP flag (type 2 means VIP), the exact price sent as
            // money, and the first-recharge rule; for example, type 1 with money 30 picks the
            // first non-VIP option priced 30.
            Store.Recharge option = s.recharge.stream()
                    .filter(o -> (o.is_vip == 1) == vip && o.price == r.intParam("money") && (o.is_first == 0 || !u.recharged))
                    .findFirst().orElseThrow(() -> new Fail(400, "充值选项不存在"));
            Store.Order order = new Store.Order();
            order.id = s.newId();
            order.user = u.id;
            order.type = r.intParam("type");
            order.money = option.price;
            order.payType = r.intParam("pay_type");
            s.orders.add(order);
            // The order is only recorded and nothing is credited here; the answer is query-string
            // text such as "order_id=12&money=30&pay_type=1".
            return "order_id=" + order.id + "&money=" + order.money + "&pay_type=" + order.payType;
        });
        m.put("Version", r -> s.version);
    }

    static boolean mine(Store.Message msg, User u) {
        // A message whose user is null goes to every user.
        return msg.user == null || msg.user == u.id;
    }
}

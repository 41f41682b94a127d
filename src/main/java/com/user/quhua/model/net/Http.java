/*
 * Wraps a single Retrofit service in one shared client and exposes one method per backend call,
 * each subscribing a caller-supplied RxJava Observer. Most methods hand the service Observable to
 * sub, which runs the request on the io scheduler and delivers results on the Android main thread.
 * Calls that need a signed-in user first run isGoLogin. It reads the stored token into the token
 * field and, when none is stored, dismisses the wait dialog and opens the login reminder instead
 * of sending anything. getChapterDetail alone chains several requests, deciding from each response
 * whether the next one is needed.
 */
package com.user.quhua.model.net;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import com.user.quhua.activity.LoginActivity;
import com.user.quhua.activity.PushPostActivity;
import com.user.quhua.config.C;
import com.user.quhua.exception.NetworkException;
import com.user.quhua.helper.WaitHelper;
import com.user.quhua.model.entity.AccountSafeEntity;
import com.user.quhua.model.entity.BannerEntity;
import com.user.quhua.model.entity.BoughtEntity;
import com.user.quhua.model.entity.CategoryEntity;
import com.user.quhua.model.entity.CircleCategoryEntity;
import com.user.quhua.model.entity.CircleMsgEntity;
import com.user.quhua.model.entity.ComicChapterEntity;
import com.user.quhua.model.entity.ComicContentEntity;
import com.user.quhua.model.entity.ComicThemeEntity;
import com.user.quhua.model.entity.CommentEntity;
import com.user.quhua.model.entity.HomeRecommendEntity;
import com.user.quhua.model.entity.MessageEntity;
import com.user.quhua.model.entity.Result;
import com.user.quhua.model.entity.ResultListBean;
import com.user.quhua.model.entity.SearchAllEntity;
import com.user.quhua.model.entity.SelfCenterEntity;
import com.user.quhua.model.entity.TopicDetailEntity;
import com.user.quhua.model.entity.TopicEntity;
import com.user.quhua.model.entity.UserEntity;
import com.user.quhua.model.entity.VersionEntity;
import com.user.quhua.model.entity.WalletEntity;
import com.user.quhua.model.entity.WorkEntity;
import com.user.quhua.util.BooActivityManager;
import com.user.quhua.util.FileIOUtils;
import com.user.quhua.util.GsonDConverterFactory;
import com.user.quhua.util.LogUtil;
import com.user.quhua.util.MaxLog;
import com.user.quhua.util.NetworkUtils;
import com.user.quhua.util.SPUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class Http {
    /**
     * Retrofit-generated implementation of Api, created once in the constructor; every request
     * method goes through it.
     */
    private Api service;
    /**
     * Token cached by the last isLogin or isGoLogin call; the methods that read this field call one
     * of them first.
     */
    private String token;

    /**
     * Holder idiom: the JVM initialises INSTANCE when getInstance first touches this class, so the
     * client is built lazily and exactly once, even with concurrent first calls.
     */
    public static class SingletonHolder {
        private static final Http INSTANCE = new Http();

        private SingletonHolder() {}
    }

    public static Http getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Private so the holder's instance is the only one; it assembles the OkHttp client, the
     * Gson-based converter and the RxJava2 call adapter, so each Api method returns an Observable
     * of a parsed entity.
     */
    private Http() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Connect and read are capped at 30 seconds; writes get 120 seconds, which bounds how long
        // a large multipart body from the upload methods may take to send.
        builder.connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS);
        builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                // Checked before every request: with no connection the call fails with
                // NetworkException before any socket is opened, and the failure reaches the
                // subscriber's onError like any other request error.
                if (!NetworkUtils.isConnected()) {
                    throw new NetworkException("网络无法连接");
                }
                return chain.proceed(chain.request());
            }
        });
        Retrofit retrofit = new Retrofit.Builder()
                .client(builder.build())
                .addConverterFactory(GsonDConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(System.getProperty("quhua.api.url", "https://comics.example/"))
                .build();
        service = retrofit.create(Api.class);
    }

    private static void logMessage(String s) {
        MaxLog.loger("OkHttp====Message:",s);
        // for long bodies, additionally log just the matched info block
        if (s.length() > 1024) {
            Pattern pattern = Pattern.compile(INFO_PATTERN);
            Matcher matcher = pattern.matcher(s);
            if (matcher.find()) {
                LogUtil.e2("OkHttp====Message:" + matcher.group());
            }
        }
    }

    /**
     * Matches a div with class info wrapping a div whose h2 ends with a closing link tag, then any
     * text up to a closing h1 and two closing divs; [\\s\\S] spans line breaks and both runs are
     * greedy, so the match stretches to the last such ending in the input.
     */
    public static final String INFO_PATTERN = "<div class=\"info\">"
            + "\\s*<div>\\s*<h2>\\s*[\\s\\S]+</a></h2>[\\s\\S]*</h1></div>\\s*</div>";

    /**
     * 异步请求的线程绑定,配置,取消绑定
     */
    private <T> void sub(Observable<T> observable, Observer<T> observer) {
        // unsubscribeOn(io) moves disposal, which cancels the underlying HTTP call, off the main
        // thread. Only exceptions thrown synchronously while subscribing are caught and printed
        // here; request and parse failures reach observer.onError on the main thread.
        try {
            observable.subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

/*
 * 接口定义----------------------------------------------------------------------------------------------------------------------------
 * */

    /**
     * 获取验证码
     *
     * @param telephone telephone
     */
    public void getVerify(String telephone, C.verify verify, Observer<Result> observer) {
        // The enum's id() supplies the purpose value sent alongside the phone number.
        sub(service.getVerify(telephone, verify.id()), observer);
    }

    /**
     * 弹窗广播
     *
     * @param observer observer
     */
    public void getIndexBanner(Observer<Result<List<BannerEntity>>> observer) {
        sub(service.getIndexBanner(), observer);
    }

    /**
     * 验证码登录/注册
     *
     * @param telephone telephone
     */
    public void postVerifyLogin(String telephone, String verifyCode, Observer<Result<UserEntity>> observer) {
        sub(service.postVerifyLogin(telephone, verifyCode), observer);
    }

    /**
     * 手机/账号密码登录
     *
     * @param username username
     */
    public void postTelLogin(String username, String pwd, Observer<Result<UserEntity>> observer) {
        sub(service.postTelLogin(username, pwd), observer);
    }

    /**
     * 第三方登录/注册
     */
    public void postThirdLogin(String qqId, String weiboId, String weixinId, Observer<Result<UserEntity>> observer) {
        sub(service.postThirdLogin(qqId, weiboId, weixinId), observer);
    }

    /**
     * 第三方绑定登录
     */
    public void postBindingThirdLogin(String token, String weixinId, String qqId, String weiboId, Observer<Result> observer) {
        // Arguments are forwarded in the order received, weixinId before qqId, which differs from
        // postThirdLogin's qq, weibo, weixin order; call sites must match this signature. The
        // token comes from the caller, so no login check runs.
        sub(service.postBindingLogin(token, weixinId, qqId, weiboId), observer);
    }

    /**
     * 绑定手机
     */
    public void postBindingPhone(String token, String phone, String password, String verifyCode, Observer<Result<String>> observer) {
        // The token is supplied by the caller rather than read from SPUtil, so no login check runs
        // here.
        sub(service.postBindingPhone(token, phone, password, verifyCode), observer);
    }

    /**
     * 第三方解绑
     */
    public void postUnbundling(String type, String openid, Observer<Result> observer) {
        sub(service.postUnbundling(type, openid), observer);
    }

    /**
     * 注册
     */
    public void postRegister(String phone, String password, String verifyCode, Observer<Result<UserEntity>> observer) {
        sub(service.postRegister(phone, password, verifyCode), observer);
    }

    /**
     * 找回密码
     */
    public void postFindPassword(String phone, String password, String verifyCode, Observer<Result> observer) {
        sub(service.postFindPassword(phone, password, verifyCode), observer);
    }

    /**
     * 修改性别、昵称、个签
     */
    public void postUserModifyInfo(String token, String nickname, String sex,
                                   Observer<Result<UserEntity>> observer) {
        // Token comes from the caller; nickname and sex are forwarded unchanged, with no login
        // check.
        sub(service.postUserModifyInfo(token, nickname, sex), observer);
    }

    /**
     * 设置初始密码/重置密码
     */
    public void postSetPassword(String password, String password2, Observer<Result> observer) {
        // No token or equality check is added here; both password fields are forwarded as given.
        sub(service.postSetFirstPassword(password, password2), observer);
    }

    /**
     * 修改密码
     */
    public void postChangePwd(String old_password, String new_password, String new_password2, Observer<Result> observer) {
        sub(service.postChangePwd(old_password, new_password, new_password2), observer);
    }

    /**
     * 获取个人中心信息
     */
    public void postSelfCenter(Observer<Result<SelfCenterEntity>> observer) {
        // Reads the token straight from SPUtil without isGoLogin, so a missing token is sent as is
        // and no login screen opens.
        sub(service.postSelfCenter(SPUtil.getToken()), observer);
    }

    public void getArticlePrice(Observer<Result<ComicContentEntity.PriceBean>> observer) {
        sub(service.getArticlePrice(SPUtil.getToken()), observer);
    }

    /**
     * 查看圈子帖子列表
     *
     * @param type 帖子列表类型
     */
    public void getCircleList(C.Circle type, int page, Observer<Result<ResultListBean<List<CircleMsgEntity>>>> observer) {
        // The raw type lets each branch's differently typed service call be assigned; sub then
        // subscribes it to the observer without a compile-time type check.
        Observable observable;
        switch (type) {
            case TEXT:
                observable = service.getTextList(SPUtil.getToken(), page);
                break;
            case VIDEO:
                observable = service.getVideoList(SPUtil.getToken(), page);
                break;
            case IMG:
                observable = service.getImgList(SPUtil.getToken(), page);
                break;
            case BETTER:
                observable = service.getBetterList(SPUtil.getToken(), page);
                break;
            case MY:
                // Only the MY list requires sign-in; if isGoLogin opens the login screen the
                // method returns and the observer is never subscribed. The other lists send
                // whatever token is stored, possibly null.
                if (isGoLogin()) return;
                observable = service.getMyArticleList(token, page);
                break;
            default:
                // Any other Circle value, such as the topic types, returns without subscribing the
                // observer.
                return;
        }
        sub(observable, observer);
    }

    /**
     * 查看圈子话题列表
     *
     * @param observer observer
     */
    public void getTopicList(Observer<Result<List<TopicEntity>>> observer) {
        sub(service.getTopicList(), observer);
    }

    /**
     * 查看话题详情
     *
     * @param type hot new
     */
    public void getTopic(int id, int page, C.Circle type, Observer<Result<TopicDetailEntity>> observer) {
        Observable observable;
        switch (type) {
            // Only TOPIC_NEW and TOPIC_HOT are handled; any other Circle value returns without
            // calling the observer.
            case TOPIC_NEW:
                observable = service.getNewTopicList(SPUtil.getToken(), id, page);
                break;
            case TOPIC_HOT:
                observable = service.getHotTopicList(SPUtil.getToken(), id, page);
                break;
            default:
                return;
        }
        sub(observable, observer);
    }

    /**
     * 查看圈子发表详情
     */
    public void getArticleDetails(int article_id, int page, Observer<Result<CircleMsgEntity>> observer) {
        sub(service.getArticleDetails(SPUtil.getToken(), article_id, page), observer);
    }

    /**
     * 发布动态
     */
    public void postCirclePushPost(int topic_id, @Nullable String content, @Nullable String videoUrl,
                                   @Nullable String videoThumb, @Nullable String imgUrl, Observer<Result> observer) {
        // When this passes, isGoLogin has just stored the token in the field read on the next
        // line; the nullable content, video and image arguments are forwarded unchanged.
        if (isGoLogin()) return;
        sub(service.postCirclePushPost(token, topic_id, content, videoUrl, videoThumb, imgUrl), observer);
    }

    /**
     * 添加播放量（+1）
     */
    public void postAddPlayNum(int article_id, Observer<Result> observer) {
        // No token is attached to this request.
        sub(service.postAddPlayNum(article_id), observer);
    }


    /**
     * 评论点赞
     */
    public void postCommentGood(int commentId, Observer<Result> observer) {
        sub(service.postCommentGood(SPUtil.getToken(), commentId), observer);
    }

    /**
     * 查看真正评论
     */
    public void getComments(int workId, int chapterId, int type, Observer<Result<List<CommentEntity>>> observer) {
        sub(service.getComments(SPUtil.getToken(), workId, chapterId, type), observer);
    }

    /**
     * 查看用户消息
     */
    public void httpMessages(int category, Observer<Result<List<MessageEntity>>> observer) {
        // category is forwarded without range checks; a signed-out user is sent to login and the
        // observer is not called.
        if (isGoLogin()) return;
        sub(service.apiMessages(token, category), observer);
    }

    /**
     * 我的漫画
     *
     * @param observer observer
     */
    public void getOwnWorks(Observer<Result<List<WorkEntity>>> observer) {
        if (isGoLogin()) return;
        sub(service.getOwnWorks(token), observer);
    }

    /**
     * 我的收藏
     *
     * @param observer observer
     */
    public void getMyFollows(Observer<Result<List<WorkEntity>>> observer) {
        if (isGoLogin()) return;
        sub(service.getMyFollows(token), observer);
    }

    public void getFollowIds(Observer<Result<List<Integer>>> observer) {
        // No login guard: with no stored token the request still goes out, and the login screen is
        // not shown.
        sub(service.getFollowIds(SPUtil.getToken()), observer);
    }

    public void postFollow(int workId, Observer<Result<String>> observer) {
        // Follow and unfollow share the guard: a signed-out user is sent to login and the observer
        // is not called.
        if (isGoLogin()) return;
        sub(service.postFollow(token, workId), observer);
    }

    public void postUnFollow(int workId, Observer<Result<String>> observer) {
        if (isGoLogin()) return;
        sub(service.postUnFollow(token, workId), observer);
    }

    public void getChapterList(int comicId, Observer<Result<List<ComicChapterEntity>>> observer) {
        sub(service.getChapterList(comicId), observer);
    }

    public void getBoughtInfo(int comicId, Observer<Result<BoughtEntity>> observer) {
        // Uses isLogin rather than isGoLogin: when signed out it returns without showing the login
        // screen and without calling the observer.
        if (!isLogin()) {
            return;
        }
        sub(service.getBoughtInfo(token, comicId), observer);
    }

    /**
     * Refreshes the token field from storage and reports whether one exists, with no UI side
     * effects; only null counts as signed out, so an empty stored string passes.
     */
    private boolean isLogin() {
        token = SPUtil.getToken();
        if (token == null) {
            return false;
        } else return true;
    }

    /**
     * Returns true when the caller must stop, and refreshes token so callers can read the field
     * right after. The wait dialog is dismissed first so it does not stay over the login reminder,
     * which is shown on the activity BooActivityManager reports as current.
     */
    private boolean isGoLogin() {
        token = SPUtil.getToken();
        if (token == null) {
            WaitHelper.dismiss();
            LoginActivity.reminderLogin(BooActivityManager.getInstance().getCurrentActivity());
            return true;
        } else {
            return false;
        }
    }

    /**
     * Chains up to three requests: chapter content, then (logged in only) bought info, then price.
     * The chapter result is delivered as soon as a stage shows no price is needed. Otherwise the
     * price is attached to the same entity before delivery. The observer sees one subscription,
     * the result, then completion from the stage that delivered it.
     */
    public void getChapterDetail(int comicId, int chapterId, Observer<Result<ComicContentEntity>> observer) {
        // Retrofit Observables are cold: building ob1 and ob3 here sends nothing until each is
        // subscribed, so the price request only goes out when a stage needs it.
        Observable<Result<ComicContentEntity>> ob1 = service.getChapterDetail(comicId, chapterId);
        // The price call takes the token straight from storage, so in the signed-out branch it is
        // sent with whatever SPUtil returns.
        final Observable<Result<ComicContentEntity.PriceBean>> ob3 = service.getChapterPrice(SPUtil.getToken(), comicId, chapterId);
        // Shared by all stages; CompositeDisposable disposes anything added after it was itself
        // disposed, so cancelling early also stops a stage that subscribes later.
        final CompositeDisposable stages = new CompositeDisposable();
        // isLogin also refreshes the token field that the else branch reads for ob2.
        if (!isLogin()) {
            ob1.subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Result<ComicContentEntity>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // The observer gets stages once; each later stage adds its own
                            // disposable to it, so disposing it stops whichever stage runs.
                            stages.add(d);
                            observer.onSubscribe(stages);
                        }

                        @Override
                        public void onNext(Result<ComicContentEntity> result) {
                            ComicContentEntity comicContentEntity = result.getData();
                            // Status 0 delivers the chapter as is with no price attached; any
                            // other status triggers the price request.
                            if (comicContentEntity.getStatus() == 0) {
                                observer.onNext(result);
                                observer.onComplete();
                                return;
                            }
                            ob3.subscribeOn(Schedulers.io())
                                    .unsubscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Observer<Result<ComicContentEntity.PriceBean>>() {
                                        @Override
                                        public void onSubscribe(Disposable d) {
                                            stages.add(d);
                                        }

                                        @Override
                                        public void onNext(Result<ComicContentEntity.PriceBean> priceBean) {
                                            // The price is set on the entity already inside
                                            // result, so the observer receives the original Result
                                            // object now carrying the price.
                                            comicContentEntity.setPriceBean(priceBean.getData());
                                            observer.onNext(result);
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            observer.onError(e);
                                        }

                                        @Override
                                        public void onComplete() {
                                            // Completion comes from the price request, after its
                                            // onNext.
                                            observer.onComplete();
                                        }
                                    });


                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failure of the content request ends the chain; later stages are
                            // never subscribed.
                            observer.onError(e);
                        }

                        @Override
                        public void onComplete() {
                            // The stage that delivers the result completes the observer.
                        }
                    });
        } else {
            // Created only in this branch because it needs the token isLogin just stored.
            final Observable<Result<BoughtEntity>> ob2 = service.getBoughtInfo(token, comicId);
            ob1.subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Result<ComicContentEntity>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            stages.add(d);
                            observer.onSubscribe(stages);
                        }

                        @Override
                        public void onNext(Result<ComicContentEntity> result) {
                            ComicContentEntity comicContentEntity = result.getData();
                            if (comicContentEntity.getStatus() == 0) {
                                observer.onNext(result);
                                observer.onComplete();
                                return;
                            }
                            ob2.subscribeOn(Schedulers.io())
                                    .unsubscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Observer<Result<BoughtEntity>>() {
                                        @Override
                                        public void onSubscribe(Disposable d) {
                                            stages.add(d);
                                        }

                                        @Override
                                        public void onNext(Result<BoughtEntity> boughtEntityResult) {
                                            BoughtEntity boughtEntity = boughtEntityResult.getData();
                                            // The bought info is attached before any decision, so
                                            // it is present on every result this branch delivers.
                                            comicContentEntity.setBoughtEntity(boughtEntity);
                                            // A positive VIP flag delivers the chapter without
                                            // checking purchases or price.
                                            if (boughtEntity.getIsVip() > 0) {
                                                observer.onNext(result);
                                                observer.onComplete();
                                                return;
                                            }
                                            // Looks for chapterId among the purchased chapter ids:
                                            // with chapterId 12, bought [3, 12] delivers on the
                                            // second element, while [3, 5] falls through to the
                                            // price request.
                                            for (Integer bought : boughtEntity.getBought()) {
                                                // Subtracting unboxes the Integer, so this compares
                                                // values rather than Integer identity.
                                                if (bought-chapterId == 0) {
                                                    observer.onNext(result);
                                                    observer.onComplete();
                                                    return;
                                                }
                                            }
                                            // Neither VIP nor purchased: fetch the price and
                                            // attach it the same way as the signed-out branch.
                                            ob3.subscribeOn(Schedulers.io())
                                                    .unsubscribeOn(Schedulers.io())
                                                    .observeOn(AndroidSchedulers.mainThread())
                                                    .subscribe(new Observer<Result<ComicContentEntity.PriceBean>>() {
                                                        @Override
                                                        public void onSubscribe(Disposable d) {
                                                            stages.add(d);
                                                        }

                                                        @Override
                                                        public void onNext(Result<ComicContentEntity.PriceBean> priceBean) {
                                                            comicContentEntity.setPriceBean(priceBean.getData());
                                                            observer.onNext(result);
                                                        }

                                                        @Override
                                                        public void onError(Throwable e) {
                                                            observer.onError(e);
                                                        }

                                                        @Override
                                                        public void onComplete() {
                                                            observer.onComplete();
                                                        }
                                                    });

                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            // A bought-info failure is passed on and the price is
                                            // never requested.
                                            observer.onError(e);
                                        }

                                        @Override
                                        public void onComplete() {
                                            // The stage that delivers the result completes the observer.
                                        }
                                    });
                        }

                        @Override
                        public void onError(Throwable e) {
                            observer.onError(e);
                        }

                        @Override
                        public void onComplete() {
                            // The stage that delivers the result completes the observer.
                        }
                    });
        }

    }

    public void postCommentAdd(int articleId, String text, Observer<Result> observer) {
        if (isGoLogin()) return;
        sub(service.postCommentAdd(token, articleId, text), observer);
    }

    public void getThisCategoryWork(int categoryId, int buyType, int overType, int orderType, int page, Observer<Result<List<WorkEntity>>> observer) {
        // No token is sent; the four filters and page go to the service unchanged.
        sub(service.getThisCategoryWork(categoryId, buyType, overType, orderType, page), observer);
    }

    public void getMyComments(int page, Observer<Result<ResultListBean<List<CircleMsgEntity.CommentBean>>>> observer) {
        // This and getMyCommentsComic differ only in which service method they call; both need
        // sign-in.
        if (isGoLogin()) return;
        sub(service.getMyComments(token, page), observer);
    }

    public void getMyCommentsComic(int page, Observer<Result<ResultListBean<List<CircleMsgEntity.CommentBean>>>> observer) {
        if (isGoLogin()) return;
        sub(service.getMyCommentsComic(token, page), observer);
    }

    public void getMyFollowedTopic(int page, Observer<Result<ResultListBean<List<TopicDetailEntity>>>> observer) {
        if (isGoLogin()) return;
        sub(service.getMyFollowedTopic(token, page), observer);
    }

    public void postCancelTopic(int topicId, Observer<Result> observer) {
        if (isGoLogin()) return;
        sub(service.postCancelTopic(token, topicId), observer);
    }

    public void searchComic(String name, int page, Observer<Result<ResultListBean<List<WorkEntity>>>> observer) {
        // The constant 1 is sent as the search type where searchArticle sends 2; the stored token
        // may be null when signed out.
        sub(service.searchComic(SPUtil.getToken(), name, 1, page), observer);
    }

    public void searchArticle(String name, int page, Observer<Result<ResultListBean<List<CircleMsgEntity>>>> observer) {
        sub(service.searchArticle(SPUtil.getToken(), name, 2, page), observer);
    }

    public void searchAll(String name, Observer<Result<SearchAllEntity>> observer) {
        sub(service.searchAll(SPUtil.getToken(), name), observer);
    }

    public void getHotSearch(Observer<Result<ResultListBean<List<WorkEntity>>>> observer) {
        sub(service.getHotSearch(), observer);
    }

    public void getCategories(Observer<Result<List<CategoryEntity>>> observer) {
        sub(service.getCategories(), observer);
    }

    public void getHomeRecommend(Observer<Result<HomeRecommendEntity>> observer) {
        sub(service.getHomeRecommend(), observer);
    }

    public void getCircleCategory(Observer<Result<List<CircleCategoryEntity>>> observer) {
        sub(service.getCircleCategory(), observer);
    }

    /**
     * 获取提现/充值页面信息
     */
    public void getWallet(Observer<Result<WalletEntity>> observer) {
        if (isGoLogin()) return;
        sub(service.getFullXCoin(token), observer);
    }

    public void postBuyChapter(int chapterId, int wea, Observer<Result> observer) {
        // wea is forwarded unchanged with the chapter id; a signed-out user is sent to login
        // instead.
        if (isGoLogin()) return;
        sub(service.postBuyChapter(token, chapterId, wea), observer);
    }

    public void postArticleCommentGood(int commentId, int type, Observer<Result> observer) {
        if (isGoLogin()) return;
        sub(service.postArticleCommentGood(token, commentId, type), observer);
    }

    public void postArticleGood(int articleId, int good, Observer<Result> observer) {
        if (isGoLogin()) return;
        sub(service.postArticleGood(token, articleId, good), observer);
    }

    public void postComment(int comicId, int chapterId, String content, Observer<Result> observer) {
        if (isGoLogin()) return;
        sub(service.postComment(token, comicId, chapterId, content), observer);
    }

    public void getWorkList(int type, int page, Observer<Result<List<WorkEntity>>> observer) {
        sub(service.getRecommendList(type, page), observer);
    }

    public void postFeedback(String infoId, String info, String phone, Observer<Result> observer) {
        sub(service.postFeedback(infoId, info, phone), observer);
    }

    public void httpCheckVersion(Observer<Result<VersionEntity>> observer) {
        // Sends the fixed platform value android with the version request.
        sub(service.apiCheckVersion("android"), observer);
    }

    public void postFollowTopic(int topicId, Observer<Result> observer) {
        if (isGoLogin()) return;
        sub(service.postLikeTopic(token, topicId), observer);
    }

    public void getWorkInfo(int comicId, Observer<Result<ComicThemeEntity>> observer) {
        sub(service.getWorkInfo(comicId), observer);
    }

    public void postAccountSafe(String phone, Observer<Result<AccountSafeEntity>> observer) {
        sub(service.postAccountSafe(phone), observer);
    }

    public void postModifyAvatar(File file, Observer<Result<String>> observer) {
        // Builds the multipart body by hand: the file streams from disk as part thumb under a
        // fixed file name, and the token is read straight from storage with no login check.
        MultipartBody requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("thumb", "avatar.png",
                        RequestBody.create(MediaType.parse("image/*"), file))
                .addFormDataPart("token", SPUtil.getToken())
                .build();
        sub(service.postModifyAvatar(requestBody), observer);
    }

    public void postDelComment(int id, Observer<Result> observer) {
        if (isGoLogin()) return;
        sub(service.postDelComment(token, id), observer);
    }

    public void postDelCommentComic(int id, Observer<Result> observer) {
        if (isGoLogin()) return;
        sub(service.postDelCommentComic(token, id), observer);
    }

    public void postDelArticle(int id, Observer<Result> observer) {
        if (isGoLogin()) return;
        sub(service.postDelArticle(token, id), observer);
    }

    public void postCircleBitmap(Bitmap bitmap, Observer<Result<String>> observer) {
        if (isGoLogin()) return;
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // PNG is lossless, so Android ignores the quality argument 0; the whole image is encoded
        // into memory before the request is built.
        bitmap.compress(Bitmap.CompressFormat.PNG, 0, stream);
        byte[] bytes = stream.toByteArray();
        MultipartBody requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("token", token)
                .addFormDataPart("file", "video_thumb.png",
                        RequestBody.create(MediaType.parse("image/*"), bytes))
                .build();
        sub(service.postCircleFile(requestBody), observer);
    }

    public void postCircleFile(File file, int fileType, Observer<Result<String>> observer) {
        if (isGoLogin()) return;
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("token", token);
        String fileName = file.getName();
        RequestBody fileBody;
        // Images stream from the file when the body is written; every other type is first read
        // fully into memory and sent as generic binary.
        if (fileType == PushPostActivity.TYPE_IMG) {//添加图
            fileBody = RequestBody.create(MediaType.parse("image/*"), file);
        } else {
            // requireNonNull throws NullPointerException on the calling thread if the read yields
            // null, before any request exists.
            fileBody = RequestBody.create(MediaType.parse("application/octet-stream"),
                    Objects.requireNonNull(FileIOUtils.readFile2BytesByStream(file)));
        }
        // The upload keeps the file's own name, unlike postCircleBitmap's fixed name.
        MultipartBody requestBody = builder.addFormDataPart("file", fileName, fileBody).build();
        sub(service.postCircleFile(requestBody), observer);
    }

    public void postPay(int type, int indentId, int goodsId, Observer<Result<String>> observer) {
        if (isGoLogin()) return;
        // type, indentId and goodsId are forwarded unchanged; the result carries a string.
        sub(service.postPay(token, type, indentId, goodsId), observer);
    }

    public void postBuyArticle(int moenyId, Observer<Result> observer) {
        // No login guard here, unlike postBuyChapter; the stored token, possibly null, is sent.
        sub(service.postBuyArticle(SPUtil.getToken(), moenyId), observer);
    }
}

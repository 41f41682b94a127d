/*
 * Declares the app's server endpoints for Retrofit, with each method mapping to one HTTP call. The
 * relative path is resolved against the client's base URL, and the response is converted into a
 * Result wrapper that an RxJava Observable emits. Form methods send their @Field arguments as a
 * url-encoded POST body, and @GET methods put their @Query arguments in the query string. The two
 * upload methods send a RequestBody built by the caller, unchanged. Paths group by prefix: dt and
 * ht cover account, home and comic calls, and circle/Article covers posts, topics and comments.
 * Many of these endpoints carry a login token as a field or query.
 */
package com.user.quhua.model.net;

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

import java.util.List;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface Api {
    //账号相关
    //登陆
    @FormUrlEncoded
    @POST("dt/login")
    Observable<Result<UserEntity>> postTelLogin(@Field("mobile") String phone, @Field("password") String password);

    //账号安全
    @FormUrlEncoded
    @POST("dt/accountSafe")
    Observable<Result<AccountSafeEntity>> postAccountSafe(@Field("token") String token);

    //个人中心
    @FormUrlEncoded
    @POST("dt/myCenter")
    Observable<Result<SelfCenterEntity>> postSelfCenter(@Field("token") String token);

    //修改密码
    @FormUrlEncoded
    @POST("dt/modifyPwd")
    Observable<Result> postChangePwd(@Field("token") String token, @Field("verify") String verify, @Field("password") String password);

    //设置第一次的密码
    @FormUrlEncoded
    @POST("dt/setpassword")
    Observable<Result> postSetFirstPassword(@Field("token") String token, @Field("password") String password);

    //第三方登陆
    @FormUrlEncoded
    @POST("dt/ssologin")
    Observable<Result<UserEntity>> postThirdLogin(@Field("qq_id") String qq_id, @Field("weibo_id") String weibo_id,
                                                  @Field("weixin_id") String weixin_id);

    //手机验证码登陆
    @FormUrlEncoded
    @POST("dt/verifylogin")
    Observable<Result<UserEntity>> postVerifyLogin(@Field("mobile") String phone, @Field("verify") String verify);

    //修改用户信息
    @FormUrlEncoded
    @POST("dt/modifydata")
    Observable<Result<UserEntity>> postUserModifyInfo(@Field("token") String token, @Field("nickname") String nickname,
                                                      @Field("sex") String sex);

    //修改头像
    @POST("dt/uploadThumb")
    Observable<Result<String>> postModifyAvatar(@Body RequestBody body);

    //找回密码
    @FormUrlEncoded
    @POST("dt/findpassword")
    Observable<Result> postFindPassword(@Field("mobile") String phone,
                                        @Field("password") String password, @Field("verify") String verify);

    //注册
    @FormUrlEncoded
    @POST("dt/register")
    Observable<Result<UserEntity>> postRegister(@Field("mobile") String phone,
                                                @Field("password") String password, @Field("verify") String verify);

    //获取验证码
    @FormUrlEncoded
    @POST("dt/verify")
    Observable<Result> getVerify(@Field("mobile") String phone, @Field("type") int type);

    //绑定手机
    @FormUrlEncoded
    @POST("dt/bindPhone")
    Observable<Result<String>> postBindingPhone(@Field("token") String token, @Field("mobile") String phone,
                                                @Field("password") String password, @Field("verify") String verify);

    //绑定第三方
    @FormUrlEncoded
    @POST("dt/bindingLogin")
    Observable<Result> postBindingLogin(@Field("token") String token, @Field("weixin_id") String weixin_id,
                                        @Field("qq_id") String qq_id,
                                        @Field("weibo_id") String weibo_id);

    //解绑操作
    @FormUrlEncoded
    @POST("dt/unbundling")
    Observable<Result> postUnbundling(@Field("token") String token, @Field("type") String type);

    //主页相关
    //首页推荐banner
    @GET("ht/indexBanner")
    Observable<Result<List<BannerEntity>>> getIndexBanner();

    //首页的专题精选
    @GET("ht/homeRecommend")
    Observable<Result<HomeRecommendEntity>> getHomeRecommend();

    //获取推荐作品列表
    @GET("ht/indexList")
    Observable<Result<List<WorkEntity>>> getRecommendList(@Query("type") int type, @Query("page") int page);

    //获取作品基本信息
    @GET("ht/comicInfo")
    Observable<Result<ComicThemeEntity>> getWorkInfo(@Query("work_id") int work_id);

    //评论列表
    @FormUrlEncoded
    @POST("dt/comments")
    Observable<Result<List<CommentEntity>>> getComments(@Field("token") String token, @Field("work_id") int work_id,
                                                        @Field("chapter_id") int chapter_id, @Field("type") int type);

    //获取作品章节
    @GET("ht/chapterList")
    Observable<Result<List<ComicChapterEntity>>> getChapterList(@Query("work_id") int work_id);

    //获取章节详情
    @GET("ht/chapterDetail")
    Observable<Result<ComicContentEntity>> getChapterDetail(@Query("work_id") int work_id, @Query("chapter_id") int chapter_id);

    //获取章节价格
    @FormUrlEncoded
    @POST("dt/chapterPrice")
    Observable<Result<ComicContentEntity.PriceBean>> getChapterPrice(@Field("token") String token, @Field("work_id") int work_id, @Field("chapter_id") int chapter_id);

    //获取文章价格
    @FormUrlEncoded
    @POST("circle/Article/buyInfo")
    Observable<Result<ComicContentEntity.PriceBean>> getArticlePrice(@Field("token") String token);

    //购买章节
    @FormUrlEncoded
    @POST("dt/buyChapter")
    Observable<Result> postBuyChapter(@Field("token") String token, @Field("work_id") int work_id, @Field("chapter_id") int chapter_id);

    //获取购买列表
    @FormUrlEncoded
    @POST("dt/boughtIds")
    Observable<Result<BoughtEntity>> getBoughtInfo(@Field("token") String token, @Field("work_id") int work_id);

    //我的关注ids
    @FormUrlEncoded
    @POST("dt/followIds")
    Observable<Result<List<Integer>>> getFollowIds(@Field("token") String token);

    //关注
    @FormUrlEncoded
    @POST("dt/follow")
    Observable<Result<String>> postFollow(@Field("token") String token, @Field("work_id") int work_id);

    //取消关注
    @FormUrlEncoded
    @POST("dt/unfollow")
    Observable<Result<String>> postUnFollow(@Field("token") String token, @Field("work_id") int work_id);

    //发布评论
    @FormUrlEncoded
    @POST("dt/commentAdd")
    Observable<Result> postComment(@Field("token") String token, @Field("work_id") int work_id,
                                   @Field("chapter_id") int chapter_id, @Field("content") String content);

    //漫画评论点赞
    @FormUrlEncoded
    @POST("ht/commentGood")
    Observable<Result> postCommentGood(@Field("token") String token, @Field("comment_id") int comment_id);


    //获取分类
    @GET("ht/categories")
    Observable<Result<List<CategoryEntity>>> getCategories();

    //漫画分类详情
    @GET("ht/categoryDetails")
    Observable<Result<List<WorkEntity>>> getThisCategoryWork(@Query("id") int id, @Query("type_buy") int type_buy,
                                                             @Query("type_over") int type_over, @Query("type_order") int type_order, @Query("page") int page);


    //获取作品列表
    @FormUrlEncoded
    @POST("dt/myWorks")
    Observable<Result<List<WorkEntity>>> getOwnWorks(@Field("token") String token);

    //获取我的关注
    @FormUrlEncoded
    @POST("dt/myFollows")
    Observable<Result<List<WorkEntity>>> getMyFollows(@Field("token") String token);

    //兑换x币
    @FormUrlEncoded
    @POST("dt/fullXCoin")
    Observable<Result<WalletEntity>> getFullXCoin(@Field("token") String token);

    //充值
    @FormUrlEncoded
    @POST("index/dt/pay")
    Observable<Result<String>> postPay(@Field("token") String token, @Field("type") int type,
                                       @Field("money") int money, @Field("pay_type") int pay_type);

    //获取消息列表
    @FormUrlEncoded
    @POST("dt/myMsgs")
    Observable<Result<List<MessageEntity>>> apiMessages(@Field("token") String token, @Field("type") int type);

    //获取评论 我的评论列表
    @FormUrlEncoded
    @POST("myComments")
    Observable<Result<ResultListBean<List<CircleMsgEntity.CommentBean>>>> getMyCommentsComic(@Field("token") String token, @Field("page") int page);

    //意见反馈
    @FormUrlEncoded
    @POST("dt/feedback")
    Observable<Result> postFeedback(@Field("token") String token, @Field("content") String content, @Field("email") String email);

    //删除漫画评论
    @FormUrlEncoded
    @POST("delComicComment")
    Observable<Result> postDelCommentComic(@Field("token") String token, @Field("commet_id") int commet_id);


    //热搜
    @GET("dt/hotSearch")
    Observable<Result<ResultListBean<List<WorkEntity>>>> getHotSearch();

    //全部搜索接口
    @GET("dt/searchAll")
    Observable<Result<SearchAllEntity>> searchAll(@Query("token") String token, @Query("value") String value);

    //搜索接口
    @GET("dt/search")
    Observable<Result<ResultListBean<List<CircleMsgEntity>>>> searchArticle(@Query("token") String token, @Query("value") String value, @Query("type") int type, @Query("page") int page);

    /**
     * Shares its path, parameters and annotations with searchArticle; only the declared result
     * type differs, so the body is converted into WorkEntity rows instead of CircleMsgEntity. The
     * converter picks that element type from this signature alone and never looks at the type
     * value sent. A call through this method therefore parses the reply as works, whatever type is
     * passed.
     */
    @GET("dt/search")
    Observable<Result<ResultListBean<List<WorkEntity>>>> searchComic(@Query("token") String token, @Query("value") String value, @Query("type") int type, @Query("page") int page);

    //圈子相关
    //文章列表
    @FormUrlEncoded
    @POST("circle/Article/textList")
    Observable<Result<ResultListBean<List<CircleMsgEntity>>>> getTextList(@Field("token") String token, @Field("page") int page);

    //文章列表(精选)
    @FormUrlEncoded
    @POST("circle/Article/betterList")
    Observable<Result<ResultListBean<List<CircleMsgEntity>>>> getBetterList(@Field("token") String token, @Field("page") int page);

    //视频列表
    @FormUrlEncoded
    @POST("circle/Article/videoList")
    Observable<Result<ResultListBean<List<CircleMsgEntity>>>> getVideoList(@Field("token") String token, @Field("page") int page);

    //图集
    @FormUrlEncoded
    @POST("circle/Article/imgList")
    Observable<Result<ResultListBean<List<CircleMsgEntity>>>> getImgList(@Field("token") String token, @Field("page") int page);

    //我发布的文章
    @FormUrlEncoded
    @POST("circle/Article/myArticleList")
    Observable<Result<ResultListBean<List<CircleMsgEntity>>>> getMyArticleList(@Field("token") String token, @Field("page") int page);

    //我评论的文章列表
    @FormUrlEncoded
    @POST("circle/Article/myCommentList")
    Observable<Result<ResultListBean<List<CircleMsgEntity.CommentBean>>>> getMyComments(@Field("token") String token, @Field("page") int page);

    //版本更新
    @FormUrlEncoded
    @POST("Version")
    Observable<Result<VersionEntity>> apiCheckVersion(@Field("type") String type);

    //最新话题列表
    @FormUrlEncoded
    @POST("circle/Article/newTopicList")
    Observable<Result<TopicDetailEntity>> getNewTopicList(@Field("token") String token,
                                                          @Field("topic_id") int topic_id, @Field("page") int page);

    //最热话题列表
    @FormUrlEncoded
    @POST("circle/Article/hotTopicList")
    Observable<Result<TopicDetailEntity>> getHotTopicList(@Field("token") String token,
                                                          @Field("topic_id") int topic_id, @Field("page") int page);

    //我关注(喜欢)的话题
    @FormUrlEncoded
    @POST("circle/Article/followedTopics")
    Observable<Result<ResultListBean<List<TopicDetailEntity>>>> getMyFollowedTopic(@Field("token") String token,
                                                                                   @Field("page") int page);

    //文章详情
    @FormUrlEncoded
    @POST("circle/Article/articleDetails")
    Observable<Result<CircleMsgEntity>> getArticleDetails(@Field("token") String token,
                                                          @Field("article_id") int article_id, @Field("page") int page);

    //话题列表
    @GET("circle/Article/topicList")
    Observable<Result<List<TopicEntity>>> getTopicList();

    //文章评论点赞
    @FormUrlEncoded
    @POST("circle/Article/likeComment")
    Observable<Result> postArticleCommentGood(@Field("token") String token,
                                              @Field("commet_id") int commet_id, @Field("type") int type);

    //文章点赞
    @FormUrlEncoded
    @POST("circle/Article/likeArticle")
    Observable<Result> postArticleGood(@Field("token") String token,
                                       @Field("article_id") int article_id, @Field("type") int type);


    //播放次数
    @FormUrlEncoded
    @POST("circle/Article/addPlayNum")
    Observable<Result> postAddPlayNum(@Field("article_id") int article_id);

    //文章购买
    @FormUrlEncoded
    @POST("circle/Article/buyArticle")
    Observable<Result> postBuyArticle(@Field("token") String token,
                                      @Field("article_id") int article_id);

    //删除文章
    @FormUrlEncoded
    @POST("circle/Article/delArticle")
    Observable<Result> postDelArticle(@Field("token") String token,
                                      @Field("article_id") int article_id);

    //文章评论
    @FormUrlEncoded
    @POST("circle/Article/addComment")
    Observable<Result> postCommentAdd(@Field("token") String token,
                                      @Field("article_id") int article_id,
                                      @Field("text") String text);

    //话题-点赞
    @FormUrlEncoded
    @POST("circle/Article/likeTopic")
    Observable<Result> postLikeTopic(@Field("token") String token,
                                     @Field("topic_id") int topic_id);

    //话题-取消点赞
    @FormUrlEncoded
    @POST("circle/Article/cancelTopic")
    Observable<Result> postCancelTopic(@Field("token") String token,
                                       @Field("topic_id") int topic_id);

    //删除评论
    @FormUrlEncoded
    @POST("circle/Article/delComment")
    Observable<Result> postDelComment(@Field("token") String token,
                                      @Field("commet_id") int commet_id);

    //圈子发布文章
    @FormUrlEncoded
    @POST("circle/Article/addArticle")
    Observable<Result> postCirclePushPost(@Field("token") String token,
                                          @Field("topic_id") int topic_id, @Field("text") String text,
                                          @Field("video") String video, @Field("video_thumb") String video_thumb,
                                          @Field("img") String img);

    //上传文件的接口
    @POST("circle/Article/uploadFile")
    Observable<Result<String>> postCircleFile(@Body RequestBody body);

    //获取圈子分类
    @GET("circle/Article/category")
    Observable<Result<List<CircleCategoryEntity>>> getCircleCategory();

}

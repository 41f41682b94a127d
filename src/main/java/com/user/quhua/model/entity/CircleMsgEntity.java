/*
 * Describes one circle post that Gson reads from JSON through its SerializedName keys and LiteOrm
 * stores in the circle_msg_history table. Fields marked @Ignore live only in memory, and fields
 * with a @Column but no SerializedName are matched by Gson only through their Java names. The
 * nested ImgBean, VideoBean and CommentBean types hold the image, video and comment entries that
 * arrive inside a post.
 */
package com.user.quhua.model.entity;

import com.google.gson.annotations.SerializedName;
import com.litesuits.orm.db.annotation.Column;
import com.litesuits.orm.db.annotation.Ignore;
import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.AssignType;

import java.util.ArrayList;
import java.util.List;

/**
 * Every getter and setter is a plain field access; the annotations, not the methods, decide which
 * data reaches the table and which JSON keys Gson reads.
 */
@Table("circle_msg_history")
public class CircleMsgEntity {

    /**
     * With BY_MYSELF, LiteOrm does not generate the key, so articleId must be set before saving,
     * normally from the JSON article_id; it is the row's identity, so each id maps to at most one
     * row.
     */
    @PrimaryKey(AssignType.BY_MYSELF)
    @Column("article_id")
    @SerializedName("article_id")
    private int articleId;
    /**
     * topic_id is an int here, while CommentBean holds its topic_id as a String.
     */
    @Column("topic_id")
    @SerializedName("topic_id")
    private int topic_id;
    @Column("topic")
    @SerializedName("topic")
    private String topic;
    @Column("userface")
    @SerializedName("userface")
    private String userface;
    @Column("nickname")
    @SerializedName("nickname")
    private String nickname;
    @Column("text")
    @SerializedName("text")
    private String text;


    /**
     * status, like_status, likenum and playnum are kept as the ints received; nothing here checks
     * their range.
     */
    @Column("status")
    @SerializedName("status")
    private int status;
    @Ignore
    @SerializedName("img")
    private ArrayList<ImgBean> img;
    /**
     * The video list is not stored either; videoJson is the column that can carry it.
     */
    @Ignore
    @SerializedName("video")
    private ArrayList<VideoBean> video;
    @Column("like_status")
    @SerializedName("like_status")
    private int likeStatus;
    @Column("likenum")
    @SerializedName("likenum")
    private int likenum;
    /**
     * The column and the JSON key are both spelled commemt_num, so changing either spelling breaks
     * that link.
     */
    @Column("commemt_num")
    @SerializedName("commemt_num")
    private int commemtNum;
    @Column("playnum")
    @SerializedName("playnum")
    private int playnum;
    /**
     * The comment list lives in memory only, so a post read back from the table has commentList
     * null.
     */
    @Ignore
    @SerializedName("comment_list")
    private ResultListBean<List<CommentBean>> commentList;
    /**
     * isChecked is neither stored nor given a SerializedName, so it starts false for each object
     * read from the table and changes only through setChecked.
     */
    @Ignore
    private boolean isChecked;
    /**
     * historyDate, imgJson and videoJson are table columns without SerializedName, so Gson fills
     * them only from keys spelled like these Java names.
     */
    @Column("history_date")
    private long historyDate;
    @Column("img_json")
    private String imgJson;
    @Column("video_json")
    private String videoJson;
    /**
     * buy_sum is both stored and read from JSON, and a missing key leaves it 0.
     */
    @Column("buy_sum")
    @SerializedName("buy_sum")
    private int buySum;

    public int getArticleId() {
        return articleId;
    }

    public int getBuySum() {
        return buySum;
    }

    public int getCommemtNum() {
        return commemtNum;
    }

    public ResultListBean<List<CommentBean>> getCommentList() {
        return commentList;
    }

    public long getHistoryDate() {
        return historyDate;
    }

    public ArrayList<ImgBean> getImg() {
        return img;
    }

    public String getImgJson() {
        return imgJson;
    }

    public int getLikeStatus() {
        return likeStatus;
    }

    public int getLikenum() {
        return likenum;
    }

    public String getNickname() {
        return nickname;
    }

    public int getPlaynum() {
        return playnum;
    }

    public int getStatus() {
        return status;
    }

    public String getText() {
        return text;
    }

    public String getTopic() {
        return topic;
    }

    public int getTopic_id() {
        return topic_id;
    }

    public String getUserface() {
        return userface;
    }

    public ArrayList<VideoBean> getVideo() {
        return video;
    }

    public String getVideoJson() {
        return videoJson;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setArticleId(int articleId) {
        this.articleId = articleId;
    }

    public void setBuySum(int buySum) {
        this.buySum = buySum;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setCommemtNum(int commemtNum) {
        this.commemtNum = commemtNum;
    }

    public void setCommentList(ResultListBean<List<CommentBean>> commentList) {
        this.commentList = commentList;
    }

    public void setHistoryDate(long historyDate) {
        this.historyDate = historyDate;
    }

    public void setImg(ArrayList<ImgBean> img) {
        this.img = img;
    }

    public void setImgJson(String imgJson) {
        this.imgJson = imgJson;
    }

    public void setLikeStatus(int likeStatus) {
        this.likeStatus = likeStatus;
    }

    public void setLikenum(int likenum) {
        this.likenum = likenum;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPlaynum(int playnum) {
        this.playnum = playnum;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public void setTopic_id(int topic_id) {
        this.topic_id = topic_id;
    }

    public void setUserface(String userface) {
        this.userface = userface;
    }

    public void setVideo(ArrayList<VideoBean> video) {
        this.video = video;
    }

    public void setVideoJson(String videoJson) {
        this.videoJson = videoJson;
    }

    /**
     * One image entry of a post, with the img and thumb keys mapped to fields of the same names.
     */
    public static class ImgBean {

        @SerializedName("img")
        private String img;
        @SerializedName("thumb")
        private String thumb;

        public String getImg() {
            return img;
        }

        public String getThumb() {
            return thumb;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }
    }

    /**
     * One video entry, with the video_url and video_thumb keys mapped onto camelCase fields.
     */
    public static class VideoBean {

        @SerializedName("video_url")
        private String videoUrl;
        @SerializedName("video_thumb")
        private String videoThumb;

        public String getVideoThumb() {
            return videoThumb;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoThumb(String videoThumb) {
            this.videoThumb = videoThumb;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }
    }

    /**
     * One comment from the post's comment_list; it has no table annotations of its own and is
     * filled only through its SerializedName keys.
     */
    public static class CommentBean {

        @SerializedName("id")
        private int id;
        @SerializedName("article_id")
        private int articleId;
        @SerializedName("chapter_id")
        private int chapter_id;
        @SerializedName("work_id")
        private int work_id;
        /**
         * The JSON key is commet_id, and the field keeps that spelling in camelCase.
         */
        @SerializedName("commet_id")
        private int commetId;
        @SerializedName("userface")
        private String userface;
        @SerializedName("nickname")
        private String nickname;
        /**
         * textX and likenumX read the plain text and likenum keys; the X suffix exists only in the
         * Java names.
         */
        @SerializedName("text")
        private String textX;
        /**
         * topicId is a String here, unlike the outer post's int topic_id, so it must be compared
         * as text.
         */
        @SerializedName("topic_id")
        private String topicId;
        @SerializedName("likenum")
        private int likenumX;
        @SerializedName("like_status")
        private int likeStatus;
        /**
         * creattime is read straight from JSON as a long; this class does no conversion on it.
         */
        @SerializedName("creattime")
        private long creattime;

        public int getArticleId() {
            return articleId;
        }

        public int getChapter_id() {
            return chapter_id;
        }

        public int getCommetId() {
            return commetId;
        }

        public long getCreattime() {
            return creattime;
        }

        public int getId() {
            return id;
        }

        public int getLikeStatus() {
            return likeStatus;
        }

        public int getLikenumX() {
            return likenumX;
        }

        public String getNickname() {
            return nickname;
        }

        public String getTextX() {
            return textX;
        }

        public String getTopicId() {
            return topicId;
        }

        public String getUserface() {
            return userface;
        }

        public int getWork_id() {
            return work_id;
        }

        public void setArticleId(int articleId) {
            this.articleId = articleId;
        }

        public void setChapter_id(int chapter_id) {
            this.chapter_id = chapter_id;
        }

        public void setCommetId(int commetId) {
            this.commetId = commetId;
        }

        public void setCreattime(long creattime) {
            this.creattime = creattime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLikeStatus(int likeStatus) {
            this.likeStatus = likeStatus;
        }

        public void setLikenumX(int likenumX) {
            this.likenumX = likenumX;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setTextX(String textX) {
            this.textX = textX;
        }

        public void setTopicId(String topicId) {
            this.topicId = topicId;
        }

        public void setUserface(String userface) {
            this.userface = userface;
        }

        public void setWork_id(int work_id) {
            this.work_id = work_id;
        }
    }
}

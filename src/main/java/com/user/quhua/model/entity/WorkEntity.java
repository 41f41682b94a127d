/*
 * A work record that serves both as a Gson target and as a LiteOrm row in read_history.
 * @SerializedName fields come from JSON, @Column fields are stored, and fields with both pass from
 * payload to table unchanged. historyDate, chapter_id and category are stored but have no JSON
 * key, while categories and isChecked are @Ignore and never stored. setCategories copies the first
 * category's name into category, which is how that list survives in the table. compareTo sorts
 * records with the newest historyDate first.
 */
package com.user.quhua.model.entity;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.litesuits.orm.db.annotation.Column;
import com.litesuits.orm.db.annotation.Ignore;
import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.AssignType;

import java.util.List;

@Table("read_history")
public class WorkEntity implements Comparable<WorkEntity> {
    /**
     * BY_MYSELF means LiteOrm does not generate the key. The work id from JSON is the row key, so
     * it must be set before saving, and one work maps to one history row.
     */
    @PrimaryKey(AssignType.BY_MYSELF)
    @SerializedName("id")
    private int id;
    /**
     * historyDate and chapter_id have no JSON key; they are filled through setHistoryDate and
     * setChapter_id. compareTo relies on historyDate.
     */
    @Column("history_date")
    private long historyDate;
    @Column("chapter_id")
    private int chapter_id;
    @Column("now_chapter")
    @SerializedName("now_chapter")
    private String nowChapter;
    @Column("sub_title")
    @SerializedName("sub_title")
    private String subTitle;
    @Column("category")
    private String category;
    @Column("is_follow")
    @SerializedName("is_follow")
    private int isFollow;

    @SerializedName("title")
    @Column("title")
    private String title;
    /**
     * The JSON key book_chaptertime lands in updateDate and is stored as column update_date, so
     * one value goes by three names.
     */
    @SerializedName("book_chaptertime")
    @Column("update_date")
    private long updateDate;
    @SerializedName("sum")
    @Column("sum")
    private String sum;
    @SerializedName("author")
    @Column("author")
    private String author;
    @SerializedName("thumb")
    @Column("thumb")
    private String thumb;
    @SerializedName("create_date")
    @Column("create_date")
    private long createDate;

    @SerializedName("categories")
    @Ignore
    private List<CategoriesBean> categories;
    @Ignore
    private boolean isChecked;


    /**
     * Orders by historyDate, newest first. For example, if this has 100 and the other has 200, the
     * result is positive, so this one sorts after the other.
     */
    @Override
    public int compareTo(@NonNull WorkEntity workEntity) {
        // Long.compare avoids the overflow that subtracting two longs could cause. Equal
        // historyDate values give 0, and Collections.sort, being stable, keeps such records in
        // their prior order.
        return Long.compare(workEntity.historyDate, this.historyDate);//降序排列
    }

    public String getAuthor() {
        return author;
    }

    public List<CategoriesBean> getCategories() {
        return categories;
    }

    public String getCategory() {
        return category;
    }

    public int getChapter_id() {
        return chapter_id;
    }

    public long getCreateDate() {
        return createDate;
    }

    public long getHistoryDate() {
        return historyDate;
    }

    public int getId() {
        return id;
    }

    public int getIsFollow() {
        return isFollow;
    }

    public String getNowChapter() {
        return nowChapter;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getSum() {
        return sum;
    }

    public String getThumb() {
        return thumb;
    }

    public String getTitle() {
        return title;
    }

    public long getUpdateDate() {
        return updateDate;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setCategories(List<CategoriesBean> categories) {
        this.categories = categories;

        // Gson writes the categories field directly and never calls this setter, so category is
        // filled only when code calls setCategories. A null or empty list leaves category as it
        // was. Example: names ["A", "B"] set category to "A".
        if (categories != null && categories.size() != 0) {
            this.category = categories.get(0).getName();
        }
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setChapter_id(int chapter_id) {
        this.chapter_id = chapter_id;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public void setHistoryDate(long historyDate) {
        this.historyDate = historyDate;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    public void setNowChapter(String nowChapter) {
        this.nowChapter = nowChapter;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setSum(String sum) {
        this.sum = sum;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdateDate(long updateDate) {
        this.updateDate = updateDate;
    }

    public static class CategoriesBean {

        @SerializedName("desc")
        private String desc;
        @SerializedName("id")
        private int categoryId;
        @SerializedName("keywords")
        private String keywords;
        @SerializedName("name")
        private String name;
        @SerializedName("orders")
        private int orders;
        @SerializedName("parentid")
        private int parentid;
        @SerializedName("status")
        private int status;

        public String getDesc() {
            return desc;
        }

        /**
         * The JSON key "id" maps to categoryId, which is exposed as getIdX and setIdX rather than
         * getId.
         */
        public int getIdX() {
            return categoryId;
        }

        public String getKeywords() {
            return keywords;
        }

        public String getName() {
            return name;
        }

        public int getOrders() {
            return orders;
        }

        public int getParentid() {
            return parentid;
        }

        public int getStatus() {
            return status;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setIdX(int categoryId) {
            this.categoryId = categoryId;
        }

        public void setKeywords(String keywords) {
            this.keywords = keywords;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOrders(int orders) {
            this.orders = orders;
        }

        public void setParentid(int parentid) {
            this.parentid = parentid;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}

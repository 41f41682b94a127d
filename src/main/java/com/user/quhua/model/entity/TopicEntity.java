/*
 * Holds a topic category with the topics listed under it, as Gson parses them from a reply. Each
 * ListBean carries one topic's id, title, count and picture, read from its topic_ keys. selected
 * is the only field with a setter, so the screen can change which category is marked while the
 * parsed values stay as received.
 */
package com.user.quhua.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A topic category (left column) with its topics (right column). selected is the column's
 * selection on screen, not part of the reply.
 */
public class TopicEntity {

    @SerializedName("category_title")
    private String categoryTitle;
    /**
     * Null when the reply has no list key, so callers iterating it must check.
     */
    private List<ListBean> list;
    /**
     * A primitive, so every category starts unselected until setSelected marks one.
     */
    private boolean selected;

    public String getCategoryTitle() {
        return categoryTitle;
    }

    public List<ListBean> getList() {
        return list;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Static, so Gson can build a topic without an enclosing category.
     */
    public static class ListBean {
        @SerializedName("topic_id")
        private int topicId;
        @SerializedName("topic_title")
        private String topicTitle;
        @SerializedName("topic_num")
        private int topicNum;
        @SerializedName("topic_thumb")
        private String topicThumb;

        public int getTopicId() {
            return topicId;
        }

        public String getTopicTitle() {
            return topicTitle;
        }

        public int getTopicNum() {
            return topicNum;
        }

        public String getTopicThumb() {
            return topicThumb;
        }
    }
}

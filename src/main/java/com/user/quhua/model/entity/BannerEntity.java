/*
 * Holds one banner's data as plain fields with matching getters and setters and no logic.
 */
package com.user.quhua.model.entity;

/**
 * The fields carry no serialization annotations, so any reflection-based mapping uses the field
 * names exactly as written, underscores included; renaming a field breaks that match.
 */
public class BannerEntity {

    private String listorder;
    private String title;
    private String sub_title;
    private String img_url;
    private String thumb;
    private String contentid;
    /**
     * tag, chapter_id and work_id are ints and read 0 when never set, while the String fields read
     * null.
     */
    private int tag;
    private int chapter_id;
    private int work_id;
    private String url;

    public int getChapter_id() {
        return chapter_id;
    }

    public String getContentid() {
        return contentid;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getListorder() {
        return listorder;
    }

    public String getSub_title() {
        return sub_title;
    }

    public int getTag() {
        return tag;
    }

    public String getThumb() {
        return thumb;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public int getWork_id() {
        return work_id;
    }

    public void setChapter_id(int chapter_id) {
        this.chapter_id = chapter_id;
    }

    public void setContentid(String contentid) {
        this.contentid = contentid;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public void setListorder(String listorder) {
        this.listorder = listorder;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWork_id(int work_id) {
        this.work_id = work_id;
    }
}

package com.user.quhua.model.entity;

/**
 * A tab of the circle: its type (C.Circle), title and whether it is shown (display 1). Cached as
 * JSON under the "category" key.
 */
public class CircleCategoryEntity {

    private int type;
    private String title;
    private int display;

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public int getDisplay() {
        return display;
    }
}

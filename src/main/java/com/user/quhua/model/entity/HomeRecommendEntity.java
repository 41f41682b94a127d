/*
 * Three lists of home items read from the reply's main, optimal and fine keys. A key missing from
 * the reply leaves its list null.
 */
package com.user.quhua.model.entity;

import java.util.List;

/**
 * The three recommended sections of the home page.
 */
public class HomeRecommendEntity {

    private List<HomeMultipleItem> main;
    private List<HomeMultipleItem> optimal;
    private List<HomeMultipleItem> fine;

    public List<HomeMultipleItem> getMain() {
        return main;
    }

    public List<HomeMultipleItem> getOptimal() {
        return optimal;
    }

    public List<HomeMultipleItem> getFine() {
        return fine;
    }
}

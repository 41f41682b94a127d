/*
 * Shows a work's category in a TextView from a single name, a list of names, or a list of category
 * beans. The bean variant maps each bean to its name, and the list variant reduces the list to its
 * first entry. All three end in the single-string method, which makes the view visible and sets
 * its text.
 */
package com.user.quhua.helper;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.user.quhua.model.entity.WorkEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CategoryHelper {
    private static Map<String, String> map = new HashMap<>();
    
    static {
        map.put("", "");
        map.put("", "");
        map.put("", "");
        map.put("", "");
        map.put("", "");
        map.put("", "");
        map.put("", "");
        map.put("", "");
    }

    public static void coloring(TextView textView, String category) {
        // A null or empty category returns early and leaves visibility as it was, so a view hidden
        // earlier stays hidden.
        if(TextUtils.isEmpty(category)) return;
        textView.setVisibility(View.VISIBLE);
        textView.setText(category);
    }

    public static void coloring(TextView textView, List<String> categories) {
        //默认隐藏
        if(categories==null || categories.size()==0) {
            textView.setVisibility(View.INVISIBLE);
            return;
        }
            coloring(textView, categories.get(0));
    }

    public static void coloringBean(TextView textView, List<WorkEntity.CategoriesBean> categories) {
        List<String> strings = new ArrayList<>();
        for (WorkEntity.CategoriesBean category : categories) {
            strings.add(category.getName());
        }
        coloring(textView, strings);
    }
}

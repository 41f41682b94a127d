/*
 * Binds TopicFragment's two lists to the views with ids recyclerLeft and recyclerRight under the
 * inflated root, and fails if either is missing or is not a RecyclerView. unbind nulls target
 * before clearing both fields, so calling it twice throws IllegalStateException.
 */
package com.user.quhua.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.quhua.R;

public class TopicFragment_ViewBinding implements Unbinder {
    private TopicFragment target;

    @UiThread
    public TopicFragment_ViewBinding(TopicFragment target, View source) {
        this.target = target;

        target.mRecyclerLeft = Utils.findRequiredViewAsType(source, R.id.recyclerLeft, "field 'mRecyclerLeft'", RecyclerView.class);
        target.mRecyclerRight = Utils.findRequiredViewAsType(source, R.id.recyclerRight, "field 'mRecyclerRight'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TopicFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRecyclerLeft = null;
        target.mRecyclerRight = null;
    }
}

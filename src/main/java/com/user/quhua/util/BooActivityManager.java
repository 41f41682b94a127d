/*
 * Records each activity when it is created and drops it when it is destroyed, keeping them in one
 * list, oldest first, through the application's lifecycle callbacks. The class has one shared
 * instance and a private constructor. Lookups walk that list: from the newest end to find the
 * foreground activity, or by class simple name to test for or finish activities.
 */
package com.user.quhua.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the activities that are alive, oldest first, through the application's lifecycle
 * callbacks (App registers it). The current activity is the newest one that is not finishing.
 */
public class BooActivityManager implements Application.ActivityLifecycleCallbacks {
    private static final BooActivityManager INSTANCE = new BooActivityManager();
    /**
     * Creation order is kept, so the end of the list holds the newest activity.
     */
    private final List<Activity> mActivities = new ArrayList<>();

    private BooActivityManager() {
    }

    public static BooActivityManager getInstance() {
        return INSTANCE;
    }

    public Activity getCurrentActivity() {
        // Walks from the newest end. With A, B and C where C is finishing, the result is B. The
        // result is null when every activity is finishing or none is alive.
        for (int i = mActivities.size() - 1; i >= 0; i--) {
            if (!mActivities.get(i).isFinishing()) return mActivities.get(i);
        }
        return null;
    }

    /**
     * Counts finishing activities too, since they stay listed until destroyed.
     */
    public boolean isActive(String simpleName) {
        for (Activity activity : mActivities) {
            if (activity.getClass().getSimpleName().equals(simpleName)) return true;
        }
        return false;
    }

    public void finishActivityByName(String simpleName) {
        // Iterates over a copy, so changes to the list cannot break the loop. Every activity whose
        // class has this simple name is finished, not just the first.
        for (Activity activity : new ArrayList<>(mActivities)) {
            if (activity.getClass().getSimpleName().equals(simpleName)) activity.finish();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        mActivities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Removes by identity, because Activity does not override equals.
        mActivities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}

/*
 * Stand-in for update-app (com.vector.update_app): what the app does with the update check's
 * answer.
 */
package com.vector.update_app;

public interface UpdateCallback {
    /** Turns the server's answer into the update description. */
    UpdateAppBean parseJson(String json);

    void hasNewApp(UpdateAppBean updateApp, UpdateAppManager updateAppManager);

    void noNewApp(String error);

    void onBefore();

    void onAfter();
}

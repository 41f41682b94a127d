/*
 * Checks once for a newer app build with the UpdateAppManager library. It POSTs type=android to
 * the URL in the system property quhua.update.url, or to a default URL. It turns the JSON reply
 * into an UpdateAppBean, and the library shows its update dialog through hasNewApp when one is
 * offered. isChecked makes later checkUpdate calls return at once after the first reply has been
 * parsed. start creates a new disposable container, which checkUpdate does not use.
 */
package com.user.quhua.presenter;

import android.app.Activity;

import com.user.quhua.R;
import com.user.quhua.base.BasePresenter;
import com.user.quhua.contract.MainContract;
import com.user.quhua.model.MainModel;
import com.user.quhua.util.VersionUtil;
import com.vector.update_app.UpdateAppBean;
import com.vector.update_app.UpdateAppManager;
import com.vector.update_app.utils.UpdateAppHttpUtil;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.CompositeDisposable;

import org.json.JSONException;
import org.json.JSONObject;

import com.vector.update_app.UpdateCallback;

public class MainPresenter extends BasePresenter<MainContract.View, MainModel> implements MainContract.Presenter {

    // Set once a version response has been parsed, so the check runs only once
    private boolean isChecked = false;

    @Override
    public void checkUpdate(final Activity context) {

        // The flag is only set inside parseJson, so a second call made while the first reply is
        // still pending starts another check.
        if (isChecked) {
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("type", "android");

        // setPost(true) sends params as a POST body. The theme color and top image only style the
        // library's update dialog.
        new UpdateAppManager.Builder()
                .setActivity(context)
                .setUpdateUrl(System.getProperty("quhua.update.url", "https://api.update.example/Version"))
                .setHttpManager(new UpdateAppHttpUtil())
                .setPost(true)
                .setParams(params)
                .setThemeColor(0xff191919)
                .setTopPic(R.mipmap.lib_update_app_top_bg)
                .build()
                .checkNewApp(new UpdateCallback() {
                    @Override
                    public UpdateAppBean parseJson(String json) {
                        // The flag is set before parsing, so a malformed reply also counts as
                        // checked.
                        isChecked = true;
                        UpdateAppBean updateAppBean = new UpdateAppBean();
                        try {
                            // All version fields are read from the nested data object. A reply
                            // without it throws and goes to the catch.
                            JSONObject jsonObject = new JSONObject(json).getJSONObject("data");
                            // Turns each <br> tag in the update log into a newline. The angle
                            // brackets are escaped in the regex.
                            String updatelog = jsonObject.optString("updatelog").replaceAll("\\<br\\>", "\n");
                            // Update is Yes only when the server versioncode is higher than the
                            // installed one: 12 against 11 gives Yes, 11 against 11 gives No, and
                            // a missing versioncode counts as 0. A constraint of 0 gives true and
                            // 1 gives false. Because optInt defaults to 0, a missing constraint
                            // also gives true.
                            updateAppBean
                                    .setUpdate(jsonObject.optInt("versioncode", 0) > VersionUtil.getVersionCode(context) ? "Yes" : "No")
                                    .setNewVersion(jsonObject.optString("version"))
                                    .setApkFileUrl(jsonObject.optString("apkurl"))
                                    .setUpdateLog(updatelog + "\n")
                                    .setTargetSize(jsonObject.optString("filesize"))
                                    .setConstraint(jsonObject.optInt("constraint") == 0 ? true : false);
                        } catch (JSONException ignored) {
                            // Malformed JSON, or a reply without a data object, returns a bean
                            // with no fields set.
                            ignored.printStackTrace();
                        }
                        return updateAppBean;
                    }

                    @Override
                    public void hasNewApp(UpdateAppBean updateApp, UpdateAppManager updateAppManager) {
                        // The library's own dialog shows the version, log and size from the parsed
                        // bean.
                        updateAppManager.showDialogFragment();
                    }

                    // The no-update case and the before and after hooks do nothing, so the user
                    // sees nothing unless an update is offered.
                    @Override
                    public void noNewApp(String error) {
                    }

                    @Override
                    public void onBefore() {

                    }

                    @Override
                    public void onAfter() {

                    }
                });
    }

    @Override
    public void start() {
        super.start();
        mCompositeDisposable = new CompositeDisposable();
    }
}

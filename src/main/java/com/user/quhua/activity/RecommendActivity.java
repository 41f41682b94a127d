/*
 * Shows a recommendation list of the kind given by the "recommend" extra. initTitle picks the
 * title from that value, and a RecommendFragment built from it fills R.id.container.
 * onIntentHandle reads the extra. On recreation, RecommendActivityAutoSaveState restores the value
 * from the saved Bundle before super.onCreate.
 */
package com.user.quhua.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.user.quhua.R;
import com.user.quhua.base.BaseActivity;
import com.user.quhua.config.C;
import com.user.quhua.fragment.RecommendFragment;

import io.github.prototypez.savestate.core.annotation.AutoRestore;

public class RecommendActivity extends BaseActivity {
    private static boolean enableSaveState=true;
    @BindView(R.id.tvTitle) public TextView mTvTitle;

    @AutoRestore public C.Recommend recommend;

    private void initTitle() {
        // Each listed value maps to its own title string resource.
        switch (recommend) {
            case MAIN:
                mTvTitle.setText(R.string.week_main_recommend);
                break;
            case OPTIMAL:
                mTvTitle.setText(R.string.recommend_optimal);
                break;
            case FINE:
                mTvTitle.setText(R.string.recommend_fine);
                break;
            case HOT:
                mTvTitle.setText(R.string.hot_work);
                break;
            case NEW:
                mTvTitle.setText(R.string.new_work);
                break;
        }
    }

    public static void start(@NonNull Context context, C.Recommend type) {
        Intent intent = new Intent(context, RecommendActivity.class);
        // Passed as a Serializable extra and read back with getSerializableExtra in
        // onIntentHandle.
        intent.putExtra("recommend", type);
        context.startActivity(intent);
    }

    @Override public int layoutId() {
        return R.layout.activity_recommend;
    }

    public void onClickRecommendBack(View view) {
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (enableSaveState && savedInstanceState != null) {
            RecommendActivityAutoSaveState.onRestoreInstanceState(this, savedInstanceState);
        }
        super.onCreate(savedInstanceState);
        // Added only on a first start. After recreation the fragment manager restores the earlier
        // fragment itself, so adding one here again would put a second copy in the container.
        if (savedInstanceState==null){
            getSupportFragmentManager().beginTransaction().add(R.id.container, RecommendFragment.newInstance(recommend)).commit();
        }
    }
    @Override public void onInitCircle() {
        super.onInitCircle();
        initTitle();
    }

    @Override public void onIntentHandle(@NonNull Intent intent) {
        recommend = (C.Recommend) intent.getSerializableExtra("recommend");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saved before super.onSaveInstanceState, to match the restore before super.onCreate.
        RecommendActivityAutoSaveState.onSaveInstanceState(this, outState);
        super.onSaveInstanceState(outState);
    }
}

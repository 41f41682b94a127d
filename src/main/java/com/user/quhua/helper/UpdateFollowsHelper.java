/*
 * Marks each work in the adapter whose id appears in follows as followed, then refreshes the whole
 * list. Works not in follows keep their current flag.
 */
package com.user.quhua.helper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.user.quhua.model.entity.WorkEntity;

import java.util.List;

public class UpdateFollowsHelper {
    public static void update(BaseQuickAdapter<WorkEntity, BaseViewHolder> adapter, List<Integer> follows) {
        for (WorkEntity workEntity : adapter.getData()) {
            for (Integer id : follows) {
                if (id-workEntity.getId()==0 ) {
                    workEntity.setIsFollow(1);
                }
            }
        }
        adapter.notifyDataSetChanged();
    }
}

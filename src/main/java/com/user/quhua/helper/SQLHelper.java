package com.user.quhua.helper;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.user.quhua.model.entity.CircleMsgEntity;
import com.user.quhua.model.entity.WorkEntity;

import java.util.ArrayList;
import java.util.List;

import u5.a_2;

import v5.b_2;

import w5.c_2;

public class SQLHelper {
    private a_2 liteOrm;
    private Gson gson = new Gson();
    private static SQLHelper mInstance;

    private SQLHelper() {
    }

    private void exchangeJson(CircleMsgEntity... msgEntities) {
        for (CircleMsgEntity msgEntity : msgEntities) {
            if (!TextUtils.isEmpty(msgEntity.getImgJson())) {
                msgEntity.setImg(gson.fromJson(msgEntity.getImgJson(),
                        new TypeToken<ArrayList<CircleMsgEntity.ImgBean>>() {
                        }.getType()));
            } else if (!TextUtils.isEmpty(msgEntity.getVideoJson())) {
                msgEntity.setVideo(gson.fromJson(msgEntity.getVideoJson(),
                        new TypeToken<ArrayList<CircleMsgEntity.VideoBean>>() {
                        }.getType()));
            }
        }
    }

    public static SQLHelper getInstance() {
        return mInstance;
    }

    public static void init(Context context) {
        mInstance = new SQLHelper();
        b_2 dbConfig = new b_2(context, "");
        dbConfig.d = 1;
        dbConfig.b = false;
        mInstance.liteOrm = a_2.Q(dbConfig);
    }

    public List<CircleMsgEntity> getHistoryCicleReads() {
        List<CircleMsgEntity> msgEntities = liteOrm.D(new c_2<>(CircleMsgEntity.class).c("history_date"));
        exchangeJson(msgEntities.toArray(new CircleMsgEntity[msgEntities.size()]));
        return msgEntities;
    }

    public CircleMsgEntity getHistoryCircleMsg(int id) {
        CircleMsgEntity msgEntity = liteOrm.n(id, CircleMsgEntity.class);
        exchangeJson(msgEntity);
        return msgEntity;
    }

    public WorkEntity getHistoryRead(long id) {
        return liteOrm.n(id, WorkEntity.class);
    }

    public List<WorkEntity> getHistoryReads() {
        return liteOrm.D(new c_2<>(WorkEntity.class).c("history_date"));
    }

    public long historyCicleSize() {
        return liteOrm.S(CircleMsgEntity.class);
    }

    public long historySize() {
        return liteOrm.S(WorkEntity.class);
    }

    public void removeAllCicleRead() {
        liteOrm.C(CircleMsgEntity.class);
    }

    public void removeAllRead() {
        liteOrm.C(WorkEntity.class);
    }

    public void removeCircleRead(CircleMsgEntity msgEntity) {
        liteOrm.E(msgEntity);
    }

    public void removeRead(WorkEntity workEntity) {
        liteOrm.E(workEntity);
    }

    public void saveCircleMsg(CircleMsgEntity msgEntity) {
        if (msgEntity.getImg() != null && msgEntity.getImg().size() > 0)
            msgEntity.setImgJson(gson.toJson(msgEntity.getImg(), new TypeToken<ArrayList<CircleMsgEntity.ImgBean>>() {
            }.getType()));

        if (msgEntity.getVideo() != null && msgEntity.getVideo().size() > 0)
            msgEntity.setVideoJson(gson.toJson(msgEntity.getVideo(), new TypeToken<ArrayList<CircleMsgEntity.VideoBean>>() {
            }.getType()));

        msgEntity.setHistoryDate(System.currentTimeMillis());

        liteOrm.l(msgEntity);
    }

    public void saveRead(WorkEntity workEntity, int workId, String workName, String thumb, String chapterName, int chapterId) {
        if (workEntity != null) {
            workEntity.setSubTitle(chapterName);
            workEntity.setChapter_id(chapterId);
        } else {
            workEntity = new WorkEntity();
            workEntity.setSubTitle(chapterName);
            workEntity.setId(workId);
            workEntity.setChapter_id(chapterId);
            workEntity.setTitle(workName);
            workEntity.setThumb(thumb);
        }
        workEntity.setHistoryDate(System.currentTimeMillis());
        liteOrm.l(workEntity);
    }
}

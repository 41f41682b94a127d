/*
 * Local reading-history store on LiteOrm, with WorkEntity rows for works and CircleMsgEntity rows
 * for circle messages. init must run first; until then getInstance returns null. Circle messages
 * keep their image or video lists as JSON strings: saveCircleMsg serialises the lists with Gson,
 * and the read methods parse them back through exchangeJson. Each save stamps a history date, and
 * the list queries sort by it, newest first.
 */
package com.user.quhua.helper;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.user.quhua.model.entity.CircleMsgEntity;
import com.user.quhua.model.entity.WorkEntity;

import java.util.ArrayList;
import java.util.List;

import com.litesuits.orm.LiteOrm;

import com.litesuits.orm.db.DataBaseConfig;

import com.litesuits.orm.db.assit.QueryBuilder;

public class SQLHelper {
    private LiteOrm liteOrm;
    private Gson gson = new Gson();
    private static SQLHelper mInstance;

    private SQLHelper() {
    }

    /**
     * Image JSON takes priority: when a row has both strings set, only the image list is restored.
     */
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
        // Calling init again replaces the shared instance with a new one.
        mInstance = new SQLHelper();
        DataBaseConfig dbConfig = new DataBaseConfig(context, "");
        dbConfig.dbVersion = 1;
        dbConfig.debugged = false;
        mInstance.liteOrm = LiteOrm.newSingleInstance(dbConfig);
    }

    public List<CircleMsgEntity> getHistoryCicleReads() {
        // Descending history_date puts the most recently saved message first.
        List<CircleMsgEntity> msgEntities = liteOrm.query(new QueryBuilder<>(CircleMsgEntity.class).appendOrderDescBy("history_date"));
        // Passed as an array to fit exchangeJson's varargs. The entities are filled in place, and
        // the same list is returned.
        exchangeJson(msgEntities.toArray(new CircleMsgEntity[msgEntities.size()]));
        return msgEntities;
    }

    public CircleMsgEntity getHistoryCircleMsg(int id) {
        CircleMsgEntity msgEntity = liteOrm.queryById(id, CircleMsgEntity.class);
        // A missing id returns null without parsing anything.
        if (msgEntity != null) exchangeJson(msgEntity);
        return msgEntity;
    }

    public WorkEntity getHistoryRead(long id) {
        return liteOrm.queryById(id, WorkEntity.class);
    }

    public List<WorkEntity> getHistoryReads() {
        return liteOrm.query(new QueryBuilder<>(WorkEntity.class).appendOrderDescBy("history_date"));
    }

    public long historyCicleSize() {
        return liteOrm.queryCount(CircleMsgEntity.class);
    }

    public long historySize() {
        return liteOrm.queryCount(WorkEntity.class);
    }

    public void removeAllCicleRead() {
        liteOrm.deleteAll(CircleMsgEntity.class);
    }

    public void removeAllRead() {
        liteOrm.deleteAll(WorkEntity.class);
    }

    public void removeCircleRead(CircleMsgEntity msgEntity) {
        liteOrm.delete(msgEntity);
    }

    public void removeRead(WorkEntity workEntity) {
        liteOrm.delete(workEntity);
    }

    public void saveCircleMsg(CircleMsgEntity msgEntity) {
        // A null or empty list leaves the existing JSON field untouched, so a string stored
        // earlier is kept.
        if (msgEntity.getImg() != null && msgEntity.getImg().size() > 0)
            msgEntity.setImgJson(gson.toJson(msgEntity.getImg(), new TypeToken<ArrayList<CircleMsgEntity.ImgBean>>() {
            }.getType()));

        if (msgEntity.getVideo() != null && msgEntity.getVideo().size() > 0)
            msgEntity.setVideoJson(gson.toJson(msgEntity.getVideo(), new TypeToken<ArrayList<CircleMsgEntity.VideoBean>>() {
            }.getType()));

        // The timestamp is in milliseconds and drives the newest-first order of the history
        // queries.
        msgEntity.setHistoryDate(System.currentTimeMillis());

        liteOrm.save(msgEntity);
    }

    /**
     * With an existing entity only the chapter fields change; otherwise a new one is built from
     * workId, workName and thumb. In both cases the history date is refreshed before saving, which
     * puts the work at the front of getHistoryReads.
     */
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
        liteOrm.save(workEntity);
    }
}

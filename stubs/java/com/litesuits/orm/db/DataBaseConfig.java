/*
 * Stand-in for lite-orm (com.litesuits.orm): where the database lives. An empty name stores it in
 * the file DEFAULT_DB_NAME.
 */
package com.litesuits.orm.db;

import android.content.Context;

public class DataBaseConfig {
    public static final String DEFAULT_DB_NAME = "liteorm.db";

    public Context context;
    public String dbName;
    public int dbVersion = 1;
    /** Logs the SQL that creates tables. */
    public boolean debugged;

    public DataBaseConfig(Context context, String dbName) {
        this.context = context.getApplicationContext();
        this.dbName = dbName;
    }
}

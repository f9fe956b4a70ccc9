/*
 * Base for data-access classes: each instance owns one DBOpenHelper built from the given context,
 * hands out its readable or writable database, and closes it.
 */
package com.qq.e.o.dl.dl.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public abstract class AbstractDao<T> {

  private DBOpenHelper dbHelper;

  public AbstractDao(Context ctx) {
    dbHelper = new DBOpenHelper(ctx);
  }

  public void close() {
    dbHelper.close();
  }

  public SQLiteDatabase getReadableDatabase() {
    return dbHelper.getReadableDatabase();
  }

  public SQLiteDatabase getWritableDatabase() {
    return dbHelper.getWritableDatabase();
  }
}

package app.apps.dao;

import android.util.JsonWriter;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.lifecycle.LiveData;

import adapter.AppLockInsertAdapter;
import adapter.SharedStatement;

import encoding.ByteEncoder;

import json.JsonWritable;
import json.JsonWriters;

import java.io.IOException;
import java.util.Map;

/**
 * Holds the database in uri for queries. The same four fields are also written out as a JSON
 * request by writeJson.
 */
public final class NotificationDao implements JsonWritable {
   public Object uri;
   public Object verb;
   public Object headers;
   public Object body;
   /**
    * Kind 2 sets up one set of adapters and statements. Every other kind sets up a different set.
    * uri always holds the RoomDatabase passed in.
    */
   public NotificationDao(RoomDatabase database, int kind) {
      this.uri = database;
      // the kind decides which adapters are set up for the database
      switch (kind) {
         case 2:
            this.verb = new AppLockInsertAdapter(database, 4);
            this.headers = new SharedStatement(database, 1);
            this.body = new SharedStatement(database, 2);
            return;
         default:
            this.verb = new AppLockInsertAdapter(database, 11);
            new SharedStatement(database, 19);
            this.headers = new SharedStatement(database, 20);
            this.body = new SharedStatement(database, 21);
            return;
      }
   }
   /**
    * Returns rows for one package, newest time first. The NotificationModel table name is passed
    * with the query.
    */
   public LiveData<java.util.List<app.model.NotificationModel>> queryByPackage(String packageName) {
      RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM NotificationModel WHERE packageName=? ORDER BY time DESC", 1);
      // A null packageName is bound through bindNull instead of bindString.
      if(packageName==null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, packageName);
      }
      return ((RoomDatabase) this.uri).getInvalidationTracker().createLiveData(new String[]{
            "NotificationModel"
         }, new NotificationQuery(this, statement, 2));
   }
   /**
    * Each field is cast here: uri and verb to String, headers to Map, body to byte[]. A DAO built
    * from a RoomDatabase database throws ClassCastException here.
    */
   @Override
	public void writeJson(JsonWriter j) throws IOException {
		j.name("params").beginObject();
		{
			j.name("firstline").beginObject();
			{
				j.name("uri").value((String) uri);
				j.name("verb").value((String) verb);
			}
			j.endObject();
			JsonWriters.writeMap(j, (Map) headers);
			// A null body leaves the "body" name out of the output entirely.
			byte[] body = (byte[]) this.body;
			if (body != null)
				j.name("body").value(ByteEncoder.encode(body));
		}
		j.endObject();
	}
   public NotificationDao(Object uri, Object verb, Object headers, Object body) {
      this.uri = uri;
      this.verb = verb;
      this.headers = headers;
      this.body = body;
   }
   public NotificationDao() {}

   /**
    * The highest notificationId stored, 0 when the table is empty.
    */
   public int getMaxNotificationID() {
      RoomDatabase database = (RoomDatabase) this.uri;
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT MAX(notificationId) FROM NotificationModel", 0);
      database.assertNotMainThread();
      android.database.Cursor cursor = androidx.room.util.DBUtil.query(database, query, false, null);
      try {
         return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getInt(0) : 0;
      } finally {
         cursor.close();
         query.release();
      }
   }

   /**
    * Stores one notification; a row with the same title and text (the primary key) is replaced.
    */
   public void addNotification(app.model.NotificationModel model) {
      RoomDatabase database = (RoomDatabase) this.uri;
      database.assertNotMainThread();
      android.content.ContentValues values = new android.content.ContentValues();
      values.put("notificationId", model.getNotificationId());
      values.put("appName", model.getAppName());
      values.put("packageName", model.getPackageName());
      values.put("notificationKey", model.getNotificationKey());
      values.put("customKey", model.getCustomKey());
      values.put("time", model.getTime());
      values.put("isRead", model.isRead());
      values.put("title", model.getTitle());
      values.put("text", model.getText());
      values.put("subText", model.getSubText());
      values.put("groupKey", model.getGroupKey());
      values.put("key", model.getKey());
      values.put("id", model.getId());
      values.put("uid", model.getUid());
      values.put("tag", model.getTag());
      values.put("user", model.getUser());
      values.put("extras", model.getExtras());
      values.put("isClearable", model.isClearable());
      values.put("isAppGroup", model.isAppGroup());
      values.put("isGroup", model.isGroup());
      values.put("shortcutId", model.getShortcutId());
      values.put("conversationTitle", model.getConversationTitle());
      values.put("iconPath", model.getIconPath());
      values.put("isConversation", model.isConversation());
      database.beginTransaction();
      try {
         database.getOpenHelper().getWritableDatabase().insert("NotificationModel", android.database.sqlite.SQLiteDatabase.CONFLICT_REPLACE, values);
         database.setTransactionSuccessful();
      } finally {
         database.endTransaction();
      }
   }

   /**
    * Live rows of one conversation of a package (same packageName and shortcutId), oldest first.
    */
   public LiveData<java.util.List<app.model.NotificationModel>> queryByChat(String packageName, String shortcutId) {
      RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM NotificationModel WHERE packageName=? AND shortcutId=? ORDER BY time ASC", 2);
      if (packageName == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, packageName);
      }
      if (shortcutId == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, shortcutId);
      }
      return liveNotifications(statement);
   }
   /** Live rows of every stored notification, newest first. */
   public LiveData<java.util.List<app.model.NotificationModel>> gotNotification() {
      return liveNotifications(RoomSQLiteQuery.acquire("SELECT * FROM NotificationModel ORDER BY time DESC", 0));
   }
   /** Live rows whose app name matches the LIKE pattern, newest first. */
   public LiveData<java.util.List<app.model.NotificationModel>> gotNotification(String appNamePattern) {
      RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM NotificationModel WHERE appName LIKE ? ORDER BY time DESC", 1);
      if (appNamePattern == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, appNamePattern);
      }
      return liveNotifications(statement);
   }
   /** Live rows of one package, newest first. */
   public LiveData<java.util.List<app.model.NotificationModel>> gotNotificationByPackage(String packageName) {
      return queryByPackage(packageName);
   }
   /**
    * Sets the read flag of every stored notification. Rows that already have it are left alone:
    * an update of no row leaves the live queries be (the messages screen marks read on each list).
    */
   public void markAllRead(boolean isRead) {
      androidx.sqlite.db.SupportSQLiteStatement statement = ((RoomDatabase) this.uri).compileStatement("UPDATE NotificationModel SET isRead = ? WHERE isRead != ?");
      statement.bindLong(1, isRead ? 1 : 0);
      statement.bindLong(2, isRead ? 1 : 0);
      runUpdate(statement);
   }
   /** Deletes every stored notification. */
   public void deleteAll() {
      runUpdate(((RoomDatabase) this.uri).compileStatement("DELETE FROM NotificationModel"));
   }
   /** Runs one write in a Room transaction, so live queries on the table refresh. */
   private void runUpdate(androidx.sqlite.db.SupportSQLiteStatement statement) {
      RoomDatabase db = (RoomDatabase) this.uri;
      db.assertNotSuspendingTransaction();
      db.beginTransaction();
      try {
         statement.executeUpdateDelete();
         db.setTransactionSuccessful();
      } finally {
         db.endTransaction();
      }
   }
   private LiveData<java.util.List<app.model.NotificationModel>> liveNotifications(RoomSQLiteQuery statement) {
      return ((RoomDatabase) this.uri).getInvalidationTracker().createLiveData(new String[]{
            "NotificationModel"
         }, new NotificationQuery(this, statement, 2));
   }

   /**
    * Notifications received since the start of today (local time).
    */
   public int getTodayNotificationsCount() {
      java.util.Calendar start = java.util.Calendar.getInstance();
      start.set(java.util.Calendar.HOUR_OF_DAY, 0);
      start.set(java.util.Calendar.MINUTE, 0);
      start.set(java.util.Calendar.SECOND, 0);
      start.set(java.util.Calendar.MILLISECOND, 0);
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM NotificationModel WHERE time >= ?", 1);
      query.bindLong(1, start.getTimeInMillis());
      return countOf(query);
   }

   /**
    * Notifications not read yet.
    */
   public int getUnreadNotificationsCount() {
      return countOf(RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM NotificationModel WHERE isRead = 0", 0));
   }

   private int countOf(RoomSQLiteQuery query) {
      RoomDatabase database = (RoomDatabase) this.uri;
      database.assertNotMainThread();
      android.database.Cursor cursor = androidx.room.util.DBUtil.query(database, query, false, null);
      try {
         return cursor.moveToFirst() ? cursor.getInt(0) : 0;
      } finally {
         cursor.close();
         query.release();
      }
   }
}

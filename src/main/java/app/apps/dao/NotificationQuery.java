/*
 * Turns a bound Room query on the NotificationModel table into a list of NotificationModel
 * objects, one per row, for the live queries of NotificationDao. The DAO builds one instance per
 * live query and hands it to the invalidation tracker's createLiveData, which runs call() to load
 * the rows and runs it again after writes to the table. Each call opens a fresh cursor on the
 * database held in the DAO's uri field, reads all twenty-four columns by name and closes the
 * cursor. The bound statement is kept for the next call and is released only in finalize. The row
 * mapping exists twice, in readNotifications and inline in call() for kind 1, with the same
 * columns and the same argument order.
 */
package app.apps.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.model.NotificationModel;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * A Callable loader over one bound statement. It keeps no state between calls apart from that
 * statement, so every call re-runs the same query with the same bound arguments and sees the
 * current table contents.
 */
public final class NotificationQuery implements Callable {
   /**
    * Picks the branch in call(): 1 selects the inline mapping, and every other value selects
    * readNotifications, including the 2 that the DAO's shown queries pass. finalize does the same
    * release for every value.
    */
   public final int kind;
   /**
    * Supplies the database through its uri field, which has to hold a RoomDatabase when call()
    * runs.
    */
   public final NotificationDao dao;
   /**
    * Owned by this loader once it is constructed. call() never releases it, so the arguments bound
    * by the DAO apply to every reload.
    */
   public final RoomSQLiteQuery statement;
   public NotificationQuery(NotificationDao dao, RoomSQLiteQuery statement, int kind) {
      this.kind = kind;
      this.dao = dao;
      this.statement = statement;
   }
   /**
    * Returns the statement to Room's query pool only when the garbage collector finalizes this
    * loader, because the live data may run call() any number of times before that.
    */
   @Override
   public final void finalize() {
      // All four branches perform the same release, so kind makes no difference here.
      switch(this.kind) {
         case 0:
            this.statement.release();
            return;
         case 1:
            this.statement.release();
            return;
         case 2:
            this.statement.release();
            return;
         default:
            this.statement.release();
      }
   }
   /**
    * Runs the statement once and maps every row to a NotificationModel. An empty result gives an
    * empty list, not null.
    */
   private Object readNotifications() {
      // dao.uri is cast to RoomDatabase here. A NotificationDao built with the four-argument constructor
      // and a non-RoomDatabase uri makes this throw ClassCastException before any cursor exists.
      Cursor cursor$runtime = DBUtil.query((RoomDatabase) this.dao.uri, this.statement, false, null);
      // Column indexes are looked up by name on each call, so the physical column order of the
      // table does not matter. If a column is missing, getColumnIndexOrThrow throws and the
      // finally block still closes the cursor.
      try {
         int cursorNotificationIdCol = CursorUtil.getColumnIndexOrThrow(cursor$runtime, "notificationId");
         int cursorAppNameCol = CursorUtil.getColumnIndexOrThrow(cursor$runtime, "appName");
         int cursorPackageCol = CursorUtil.getColumnIndexOrThrow(cursor$runtime, "packageName");
         int cursorNotificationKeyCol = CursorUtil.getColumnIndexOrThrow(cursor$runtime, "notificationKey");
         int cursorCustomKeyCol = CursorUtil.getColumnIndexOrThrow(cursor$runtime, "customKey");
         int cursorTimeStampCol = CursorUtil.getColumnIndexOrThrow(cursor$runtime, "time");
         int cursorIsReadCol = CursorUtil.getColumnIndexOrThrow(cursor$runtime, "isRead");
         int cursorNotificationTitleCol = CursorUtil.getColumnIndexOrThrow(cursor$runtime, "title");
         int cursorNotificationTextCol = CursorUtil.getColumnIndexOrThrow(cursor$runtime, "text");
         int cursorNotificationSubTextCol = CursorUtil.getColumnIndexOrThrow(cursor$runtime, "subText");
         int cursorGroupKeyCol = CursorUtil.getColumnIndexOrThrow(cursor$runtime, "groupKey");
         int cursorNotificationKeyNameCol = CursorUtil.getColumnIndexOrThrow(cursor$runtime, "key");
         int cursorNotificationIdTagCol = CursorUtil.getColumnIndexOrThrow(cursor$runtime, "id");
         int cursorNotificationUserIdCol = CursorUtil.getColumnIndexOrThrow(cursor$runtime, "uid");
         int cursorNotificationTagCol = CursorUtil.getColumnIndexOrThrow(cursor$runtime, "tag");
         int cursorUserCol = CursorUtil.getColumnIndexOrThrow(cursor$runtime, "user");
         int cursorExtrasJsonCol = CursorUtil.getColumnIndexOrThrow(cursor$runtime, "extras");
         int cursorIsClearCol = CursorUtil.getColumnIndexOrThrow(cursor$runtime, "isClearable");
         // cursorIsGroup holds the index of the isAppGroup column, and cursorIsAppGroup holds the
         // index of isGroup. Their values are passed on below in the isClearable, isAppGroup,
         // isGroup order that NotificationDao.addNotification writes.
         int cursorIsGroup = CursorUtil.getColumnIndexOrThrow(cursor$runtime, "isAppGroup");
         int cursorIsAppGroup = CursorUtil.getColumnIndexOrThrow(cursor$runtime, "isGroup");
         int cursorShortcutIdCol = CursorUtil.getColumnIndexOrThrow(cursor$runtime, "shortcutId");
         int cursorConversationCol = CursorUtil.getColumnIndexOrThrow(cursor$runtime, "conversationTitle");
         int cursorIconPathCol = CursorUtil.getColumnIndexOrThrow(cursor$runtime, "iconPath");
         int cursorIsConversationCol = CursorUtil.getColumnIndexOrThrow(cursor$runtime, "isConversation");
         // Sized from the row count, so the list does not have to grow while it fills.
         List<NotificationModel> notificationTmpList = new ArrayList<>(cursor$runtime.getCount());
         // A new cursor starts before the first row, so moveToNext reads each row once, the first
         // row included, and stops after the last.
         while (cursor$runtime.moveToNext()) {
            // notificationId, time and the boolean flags are read without a null check. Each text
            // column is checked with isNull first, so a SQL NULL reaches the model as a Java null.
            int id = cursor$runtime.getInt(cursorNotificationIdCol);
            String appName;
            if (cursor$runtime.isNull(cursorAppNameCol)) {
               appName = null;
            }
            else {
               appName = cursor$runtime.getString(cursorAppNameCol);
            }
            String pkg;
            if (cursor$runtime.isNull(cursorPackageCol)) {
               pkg = null;
            }
            else {
               pkg = cursor$runtime.getString(cursorPackageCol);
            }
            String notifKey;
            if (cursor$runtime.isNull(cursorNotificationKeyCol)) {
               notifKey = null;
            }
            else {
               notifKey = cursor$runtime.getString(cursorNotificationKeyCol);
            }
            String customKey;
            if (cursor$runtime.isNull(cursorCustomKeyCol)) {
               customKey = null;
            }
            else {
               customKey = cursor$runtime.getString(cursorCustomKeyCol);
            }
            // time is read as a long, the same width in which addNotification stores it, so
            // timestamps in milliseconds are not truncated.
            long time = cursor$runtime.getLong(cursorTimeStampCol);
            // isClear holds the isRead column. Any non-zero integer becomes true, so the 1 or 0
            // that a Boolean ContentValues entry stores maps back to true or false.
            boolean isClear = cursor$runtime.getInt(cursorIsReadCol) != 0;
            String title;
            if (cursor$runtime.isNull(cursorNotificationTitleCol)) {
               title = null;
            }
            else {
               title = cursor$runtime.getString(cursorNotificationTitleCol);
            }
            String content;
            if (cursor$runtime.isNull(cursorNotificationTextCol)) {
               content = null;
            }
            else {
               content = cursor$runtime.getString(cursorNotificationTextCol);
            }
            String summary;
            if (cursor$runtime.isNull(cursorNotificationSubTextCol)) {
               summary = null;
            }
            else {
               summary = cursor$runtime.getString(cursorNotificationSubTextCol);
            }
            String keyInfo;
            if (cursor$runtime.isNull(cursorGroupKeyCol)) {
               keyInfo = null;
            }
            else {
               keyInfo = cursor$runtime.getString(cursorGroupKeyCol);
            }
            String groupKey;
            if (cursor$runtime.isNull(cursorNotificationKeyNameCol)) {
               groupKey = null;
            }
            else {
               groupKey = cursor$runtime.getString(cursorNotificationKeyNameCol);
            }
            String tag;
            if (cursor$runtime.isNull(cursorNotificationIdTagCol)) {
               tag = null;
            }
            else {
               tag = cursor$runtime.getString(cursorNotificationIdTagCol);
            }
            String globalTag;
            if (cursor$runtime.isNull(cursorNotificationUserIdCol)) {
               globalTag = null;
            }
            else {
               globalTag = cursor$runtime.getString(cursorNotificationUserIdCol);
            }
            String userTag;
            if (cursor$runtime.isNull(cursorNotificationTagCol)) {
               userTag = null;
            }
            else {
               userTag = cursor$runtime.getString(cursorNotificationTagCol);
            }
            String userId;
            if (cursor$runtime.isNull(cursorUserCol)) {
               userId = null;
            }
            else {
               userId = cursor$runtime.getString(cursorUserCol);
            }
            String json;
            if (cursor$runtime.isNull(cursorExtrasJsonCol)) {
               json = null;
            }
            else {
               json = cursor$runtime.getString(cursorExtrasJsonCol);
            }
            // isSelectable carries isClearable. Through the swapped indexes above, isUpdate
            // carries isAppGroup and isShow carries isGroup.
            boolean isSelectable = cursor$runtime.getInt(cursorIsClearCol) != 0;
            boolean isUpdate = cursor$runtime.getInt(cursorIsGroup) != 0;
            boolean isShow = cursor$runtime.getInt(cursorIsAppGroup) != 0;
            String shortId;
            if (cursor$runtime.isNull(cursorShortcutIdCol)) {
               shortId = null;
            }
            else {
               shortId = cursor$runtime.getString(cursorShortcutIdCol);
            }
            String convTitle;
            if (cursor$runtime.isNull(cursorConversationCol)) {
               convTitle = null;
            }
            else {
               convTitle = cursor$runtime.getString(cursorConversationCol);
            }
            String iconPath;
            if (cursor$runtime.isNull(cursorIconPathCol)) {
               iconPath = null;
            }
            else {
               iconPath = cursor$runtime.getString(cursorIconPathCol);
            }
            // isConversation is the only nullable flag. It is read into an Integer first so that a
            // NULL column stays null, then turned into a Boolean. For example, a stored 1 gives
            // TRUE, 0 gives FALSE and NULL gives null, while the other flags always come out true
            // or false.
            Integer isConv;
            if (cursor$runtime.isNull(cursorIsConversationCol)) {
               isConv = null;
            }
            else {
               isConv = cursor$runtime.getInt(cursorIsConversationCol);
            }
            Boolean isConvBed;
            if (isConv == null) {
               isConvBed = null;
            }
            else {
               isConvBed = isConv != 0;
            }
            // Arguments follow the column order that addNotification writes. Most of them are
            // Strings, so swapping two would still compile but would put values in the wrong model
            // fields.
            NotificationModel item = new NotificationModel(
                  id,
                  appName,
                  pkg,
                  notifKey,
                  customKey,
                  time,
                  isClear,
                  title,
                  content,
                  summary,
                  keyInfo,
                  groupKey,
                  tag,
                  globalTag,
                  userTag,
                  userId,
                  json,
                  isSelectable,
                  isUpdate,
                  isShow,
                  shortId,
                  convTitle,
                  iconPath,
                  isConvBed
               );
            // Rows are added in cursor order, so the list keeps the ORDER BY of the statement
            // (newest first or oldest first, depending on the query).
            notificationTmpList.add(item);
         }
         // The list is returned from inside the try. The finally block closes the cursor after the
         // list is complete and leaves the statement unreleased for the next call.
         return notificationTmpList;
      }
      finally {
         cursor$runtime.close();
      }
   }
   /**
    * Run by the live data built in NotificationDao each time it needs fresh rows. The returned
    * Object is the List of NotificationModel rows, and exceptions from the query or the column
    * lookup pass straight out.
    */
   @Override
   public final Object call() {
      switch(this.kind) {
         // Kinds 0 and 2 and any unknown kind all delegate to readNotifications, so they produce
         // identical lists.
         case 0:
            return readNotifications();
         // Kind 1 repeats the mapping of readNotifications inline, reading the same columns into
         // the same constructor positions. Any change to the table's columns has to be made in
         // both places.
         case 1:
            // The false argument asks DBUtil not to copy the cursor into memory, and the null
            // passes no cancellation signal, so a running load cannot be cancelled from here.
            Cursor cursor$runtime = DBUtil.query((RoomDatabase) this.dao.uri, this.statement, false, null);
            try {
               // As in readNotifications, each index is resolved by name on every call, and a
               // missing column throws before any row is read, with the cursor still closed by the
               // finally block.
               int cursorIdCol = CursorUtil.getColumnIndexOrThrow(cursor$runtime, "notificationId");
               int cursorAppNameCol = CursorUtil.getColumnIndexOrThrow(cursor$runtime, "appName");
               int cursorPackageCol = CursorUtil.getColumnIndexOrThrow(cursor$runtime, "packageName");
               int cursorNotificationKeyCol = CursorUtil.getColumnIndexOrThrow(cursor$runtime, "notificationKey");
               int cursorCustomKeyCol = CursorUtil.getColumnIndexOrThrow(cursor$runtime, "customKey");
               int cursorTimeStampCol = CursorUtil.getColumnIndexOrThrow(cursor$runtime, "time");
               int cursorIsReadCol = CursorUtil.getColumnIndexOrThrow(cursor$runtime, "isRead");
               int cursorNotificationTitleCol = CursorUtil.getColumnIndexOrThrow(cursor$runtime, "title");
               int cursorNotificationTextCol = CursorUtil.getColumnIndexOrThrow(cursor$runtime, "text");
               int cursorNotificationSubTextCol = CursorUtil.getColumnIndexOrThrow(cursor$runtime, "subText");
               int cursorGroupKeyCol = CursorUtil.getColumnIndexOrThrow(cursor$runtime, "groupKey");
               int cursorNotificationKeyNameCol = CursorUtil.getColumnIndexOrThrow(cursor$runtime, "key");
               int cursorNotificationIdTagCol = CursorUtil.getColumnIndexOrThrow(cursor$runtime, "id");
               int cursorNotificationUserIdCol = CursorUtil.getColumnIndexOrThrow(cursor$runtime, "uid");
               int cursorNotificationTagCol = CursorUtil.getColumnIndexOrThrow(cursor$runtime, "tag");
               int cursorUserCol = CursorUtil.getColumnIndexOrThrow(cursor$runtime, "user");
               int cursorExtrasJsonCol = CursorUtil.getColumnIndexOrThrow(cursor$runtime, "extras");
               int cursorIsClearCol = CursorUtil.getColumnIndexOrThrow(cursor$runtime, "isClearable");
               // The same crossing as in readNotifications applies here: cursorIsGroup is the
               // isAppGroup column and cursorIsAppGroup is the isGroup column.
               int cursorIsGroup = CursorUtil.getColumnIndexOrThrow(cursor$runtime, "isAppGroup");
               int cursorIsAppGroup = CursorUtil.getColumnIndexOrThrow(cursor$runtime, "isGroup");
               int cursorShortcutIdCol = CursorUtil.getColumnIndexOrThrow(cursor$runtime, "shortcutId");
               int cursorConversationCol = CursorUtil.getColumnIndexOrThrow(cursor$runtime, "conversationTitle");
               int cursorIconPathCol = CursorUtil.getColumnIndexOrThrow(cursor$runtime, "iconPath");
               int cursorIsConversationCol = CursorUtil.getColumnIndexOrThrow(cursor$runtime, "isConversation");
               List<NotificationModel> notificationTmpList = new ArrayList<>(cursor$runtime.getCount());
               // Each pass of the loop builds one model from the current row, so the list size
               // equals the row count reported by the cursor.
               while (cursor$runtime.moveToNext()) {
                  int id = cursor$runtime.getInt(cursorIdCol);
                  String appName;
                  if (cursor$runtime.isNull(cursorAppNameCol)) {
                     appName = null;
                  }
                  else {
                     appName = cursor$runtime.getString(cursorAppNameCol);
                  }
                  String pkg;
                  if (cursor$runtime.isNull(cursorPackageCol)) {
                     pkg = null;
                  }
                  else {
                     pkg = cursor$runtime.getString(cursorPackageCol);
                  }
                  String notifKey;
                  if (cursor$runtime.isNull(cursorNotificationKeyCol)) {
                     notifKey = null;
                  }
                  else {
                     notifKey = cursor$runtime.getString(cursorNotificationKeyCol);
                  }
                  String customKey;
                  if (cursor$runtime.isNull(cursorCustomKeyCol)) {
                     customKey = null;
                  }
                  else {
                     customKey = cursor$runtime.getString(cursorCustomKeyCol);
                  }
                  long time = cursor$runtime.getLong(cursorTimeStampCol);
                  // Read from the isRead column; any non-zero value counts as read.
                  boolean isClear = cursor$runtime.getInt(cursorIsReadCol) != 0;
                  String title;
                  if (cursor$runtime.isNull(cursorNotificationTitleCol)) {
                     title = null;
                  }
                  else {
                     title = cursor$runtime.getString(cursorNotificationTitleCol);
                  }
                  String content;
                  if (cursor$runtime.isNull(cursorNotificationTextCol)) {
                     content = null;
                  }
                  else {
                     content = cursor$runtime.getString(cursorNotificationTextCol);
                  }
                  String summary;
                  if (cursor$runtime.isNull(cursorNotificationSubTextCol)) {
                     summary = null;
                  }
                  else {
                     summary = cursor$runtime.getString(cursorNotificationSubTextCol);
                  }
                  String keyInfo;
                  if (cursor$runtime.isNull(cursorGroupKeyCol)) {
                     keyInfo = null;
                  }
                  else {
                     keyInfo = cursor$runtime.getString(cursorGroupKeyCol);
                  }
                  String groupKey;
                  if (cursor$runtime.isNull(cursorNotificationKeyNameCol)) {
                     groupKey = null;
                  }
                  else {
                     groupKey = cursor$runtime.getString(cursorNotificationKeyNameCol);
                  }
                  String tag;
                  if (cursor$runtime.isNull(cursorNotificationIdTagCol)) {
                     tag = null;
                  }
                  else {
                     tag = cursor$runtime.getString(cursorNotificationIdTagCol);
                  }
                  String globalTag;
                  if (cursor$runtime.isNull(cursorNotificationUserIdCol)) {
                     globalTag = null;
                  }
                  else {
                     globalTag = cursor$runtime.getString(cursorNotificationUserIdCol);
                  }
                  String userTag;
                  if (cursor$runtime.isNull(cursorNotificationTagCol)) {
                     userTag = null;
                  }
                  else {
                     userTag = cursor$runtime.getString(cursorNotificationTagCol);
                  }
                  String userId;
                  if (cursor$runtime.isNull(cursorUserCol)) {
                     userId = null;
                  }
                  else {
                     userId = cursor$runtime.getString(cursorUserCol);
                  }
                  String extrasJson;
                  if (cursor$runtime.isNull(cursorExtrasJsonCol)) {
                     extrasJson = null;
                  }
                  else {
                     extrasJson = cursor$runtime.getString(cursorExtrasJsonCol);
                  }
                  // isClearable, isGroup and isAppGroup are never null. A non-zero integer gives
                  // true and zero gives false.
                  boolean isClearable = cursor$runtime.getInt(cursorIsClearCol) != 0;
                  boolean isGroup = cursor$runtime.getInt(cursorIsGroup) != 0;
                  boolean isAppGroup = cursor$runtime.getInt(cursorIsAppGroup) != 0;
                  String shortcutId;
                  if (cursor$runtime.isNull(cursorShortcutIdCol)) {
                     shortcutId = null;
                  }
                  else {
                     shortcutId = cursor$runtime.getString(cursorShortcutIdCol);
                  }
                  String convTitle;
                  if (cursor$runtime.isNull(cursorConversationCol)) {
                     convTitle = null;
                  }
                  else {
                     convTitle = cursor$runtime.getString(cursorConversationCol);
                  }
                  String iconPath;
                  if (cursor$runtime.isNull(cursorIconPathCol)) {
                     iconPath = null;
                  }
                  else {
                     iconPath = cursor$runtime.getString(cursorIconPathCol);
                  }
                  // Nullable like in readNotifications: a NULL column yields a null Boolean, 0
                  // yields false and any other integer yields true.
                  Integer isConversation;
                  if (cursor$runtime.isNull(cursorIsConversationCol)) {
                     isConversation = null;
                  }
                  else {
                     isConversation = cursor$runtime.getInt(cursorIsConversationCol);
                  }
                  Boolean isConv;
                  if (isConversation == null) {
                     isConv = null;
                  }
                  else {
                     isConv = isConversation != 0;
                  }
                  // Same argument order as in readNotifications. Keep the two constructor calls in
                  // step when the model changes.
                  NotificationModel item = new NotificationModel(
                        id,
                        appName,
                        pkg,
                        notifKey,
                        customKey,
                        time,
                        isClear,
                        title,
                        content,
                        summary,
                        keyInfo,
                        groupKey,
                        tag,
                        globalTag,
                        userTag,
                        userId,
                        extrasJson,
                        isClearable,
                        isGroup,
                        isAppGroup,
                        shortcutId,
                        convTitle,
                        iconPath,
                        isConv
                     );
                  notificationTmpList.add(item);
               }
               // The cursor is closed in the finally block below, and the statement stays bound
               // for the next reload, as in readNotifications.
               return notificationTmpList;
            }
            finally {
               cursor$runtime.close();
            }
         // The shown DAO queries all pass kind 2, so this branch serves queryByPackage,
         // queryByChat and both gotNotification overloads.
         case 2:
            return readNotifications();
         default:
            // An unknown kind falls back to the same mapping instead of failing, so any kind value
            // yields a list of rows.
            return readNotifications();
      }
   }
}

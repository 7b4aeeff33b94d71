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
   public LiveData queryByPackage(String packageName) {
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
}

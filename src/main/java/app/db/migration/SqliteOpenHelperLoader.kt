/*
 * Builds SQLite open helpers and opens raw resources as InputStreams, using one stored Context for
 * both. b checks a configuration and turns it into a FrameworkSQLiteOpenHelper bound to
 * appContext, d and c open and close a raw-resource stream by id, and e passes appContext and this
 * loader to m1.b_2.
 */
package app.db.migration

import R3.p_2
import android.content.Context
import android.content.res.Resources
import androidx.room.v_2
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper
import m1.f_2
import m1.r_2
import m1.s_2
import m1.x_2
import u0.c_2
import java.io.IOException
import java.io.InputStream

class SqliteOpenHelperLoader :
    u0.b_2, s_2<Int, InputStream>, f_2<InputStream> {
    val appContext: Context

    constructor(context : Context) {
        // Storing the application context keeps a stored loader from holding an Activity alive.
        appContext = context.applicationContext
    }

    // Keeps the given context as it is instead of its application context
    constructor(context : Context, useGivenContext: Boolean) {
        appContext = context
    }

    override fun b(config: p_2): c_2 {
        val callback = config.e as v_2
        // isNullOrEmpty rejects an empty name as well as a null one.
        val name = config.d as String?
        if (name.isNullOrEmpty()) {
            throw IllegalArgumentException(
                "Must set a non-null database name to a configuration that uses the no backup directory."
            )
        }
        // Same configuration, but placed in the no-backup directory
        val noBackupConfig = p_2(appContext, name, callback, true)
        // The new configuration takes appContext, the checked name, the same callback and true,
        // and its fields are passed to the helper.
        return FrameworkSQLiteOpenHelper(
            noBackupConfig.c as Context,
            noBackupConfig.d as String,
            noBackupConfig.e as v_2,
            noBackupConfig.b,
        )
    }

    override fun a(): Class<InputStream> {
        return InputStream::class.java
    }

    @Throws(IOException::class)
    override fun c(data: InputStream) {
        // Any IOException from close propagates to the caller.
        data.close()
    }

    override fun d(
        resources: Resources,
        index: Int,
        theme: Resources.Theme?,
    ): InputStream {
        // theme is not used; an id with no matching raw resource throws
        // Resources.NotFoundException.
        return resources.openRawResource(index)
    }

    override fun e(
        multiFactory: x_2,
    ): r_2<Int, InputStream> {
        return m1.b_2(appContext, this)
    }
}

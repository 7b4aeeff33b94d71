package androidx.sqlite.db.framework

import android.content.Context
import androidx.room.v_2
import u0.a_2
import u0.c_2

/**
 * Delegates all calls to an implementation of [SQLiteOpenHelper].
 */
internal class FrameworkSQLiteOpenHelper(
    private val context: Context,
    private val name: String?,
    private val callback: v_2,
    private val useNoBackup: Boolean
) : c_2 {
    // The open helper is only created on first use; it picks up the last requested WAL setting.
    private val lazyDelegate: Lazy<f_2> = lazy {
        f_2(context, name, callback, useNoBackup).also {
            it.setWriteAheadLoggingEnabled(writeAheadLoggingEnabled)
        }
    }

    /**
     * The delegate is built on the first call here, not in the constructor.
     */
    override fun T(): a_2 =
        lazyDelegate.value.a(true)

    /**
     * Closing before first use does nothing, so no helper is created only to be closed.
     */
    override fun close() =
        if (lazyDelegate.isInitialized()) lazyDelegate.value.close() else {}

    /**
     * The flag is stored as well, so a helper created later still starts with the last requested
     * value.
     */
    override fun setWriteAheadLoggingEnabled(enabled: Boolean) {
        if (lazyDelegate.isInitialized()) {
            lazyDelegate.value.setWriteAheadLoggingEnabled(enabled)
        }
        writeAheadLoggingEnabled = enabled
    }

    var writeAheadLoggingEnabled = false
}

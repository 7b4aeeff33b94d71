package app.components

import androidx.room.RoomDatabase
import app.apps.dao.AppsDao

/**
 * One database write run as a Room transaction block. Kind 1 stores the notification-lock flag of
 * packageName in AppsModel.
 */
class DaoTask(
    private val kind: Int,
    private val dao: AppsDao,
    private val packageName: String,
    private val flag: Boolean,
) : suspend () -> Unit {
    override suspend fun invoke() {
        when (kind) {
            1 -> (dao.database as RoomDatabase).openHelper.writableDatabase.execSQL(
                "UPDATE AppsModel SET isNotificationLocked = ? WHERE packageName = ?",
                arrayOf<Any?>(if (flag) 1 else 0, packageName),
            )
        }
    }
}

/*
 * Adapts a framework SQLiteProgram to the d_2 interface. Each bind and close call goes straight
 * through to the wrapped program.
 */
package androidx.sqlite.db.framework

import android.database.sqlite.SQLiteProgram
import u0.d_2

@Suppress("PARAMETER_NAME_CHANGED_ON_OVERRIDE")
internal open class FrameworkSQLiteProgram(private val delegate: SQLiteProgram) : d_2 {
    /**
     * Indexes pass to the framework unchanged, so they use its one-based parameter numbering.
     */
    override fun j0(index: Int) = delegate.bindNull(index)
    override fun v(index: Int, value: Double) = delegate.bindDouble(index, value)
    override fun G(index: Int, value: Long) = delegate.bindLong(index, value)
    override fun o(index: Int, value: String) = delegate.bindString(index, value)
    override fun P(index: Int, value: ByteArray) = delegate.bindBlob(index, value)
    override fun close() = delegate.close()
}

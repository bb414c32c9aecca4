/*
 * Wraps an Android Cursor as a RowCursor and turns SQL NULL columns into Kotlin null instead of
 * reading them.
 */
package unnamed

import android.database.Cursor

internal class sj(private val cursor: Cursor) : RowCursor {
    override fun close() {
        cursor.close()
    }

    override fun getLong(index: Int): Long? {
        return if (cursor.isNull(index)) null else cursor.getLong(index)
    }

    override fun getString(index: Int): String? {
        return if (cursor.isNull(index)) null else cursor.getString(index)
    }

    override fun next(): Boolean {
        return cursor.moveToNext()
    }
}

/*
 * Keeps string values by key in a single two-column SQLite table through SQLiteOpenHelper, opened
 * on first use. During an upgrade, the open database is lent to getValue and setValue, so a
 * subclass's onUpgrade can read and rewrite values.
 */
package unnamed

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * A string key-value store in its own SQLite file, named "<prefix>-<name>". Subclasses migrate
 * their stored values in onUpgrade; getValue and setValue may be called from there.
 */
open class DatabaseHelper(context: Context, prefix: String, name: String, version: Int) {

    /**
     * Set only while onUpgrade runs, because reaching writableDatabase from inside it would be a
     * recursive open, which SQLiteOpenHelper rejects.
     */
    private var upgradingDatabase: SQLiteDatabase? = null

    private val openHelper = object : SQLiteOpenHelper(context, "$prefix-$name", null, version) {
        override fun onCreate(db: SQLiteDatabase) {
            db.execSQL("CREATE TABLE IF NOT EXISTS `$TABLE` (`$KEY` TEXT PRIMARY KEY NOT NULL, `$VALUE` TEXT)")
        }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
            // IF NOT EXISTS lets this run on an existing file, so the table exists before the
            // subclass migrates.
            onCreate(db)
            upgradingDatabase = db
            try {
                this@DatabaseHelper.onUpgrade(oldVersion, newVersion)
            } finally {
                // Cleared even if the subclass throws, so later calls open the helper normally.
                upgradingDatabase = null
            }
        }
    }

    private val database: SQLiteDatabase
        get() = upgradingDatabase ?: openHelper.writableDatabase

    /**
     * Null when nothing is stored under the key.
     */
    @Synchronized
    fun getValue(key: String): String? {
        // A stored null value reads as null, the same as a missing key.
        database.query(TABLE, arrayOf(VALUE), "$KEY = ?", arrayOf(key), null, null, null).use { cursor ->
            return if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getString(0) else null
        }
    }

    @Synchronized
    fun setValue(key: String, value: String?) {
        val values = ContentValues()
        values.put(KEY, key)
        values.put(VALUE, value)
        database.insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }

    /**
     * Called once when the file was written by an older version; stored values are kept.
     */
    open fun onUpgrade(oldVersion: Int, newVersion: Int) {}

    companion object {
        private const val TABLE = "store"
        private const val KEY = "key"
        private const val VALUE = "value"
    }
}

/*
 * Wraps one SharedPreferences file behind typed get and put calls, each going through the
 * preferences getter. That getter opens the file once under a lock, runs the create or upgrade
 * callback, and records the version under its own key, which clearAll keeps. Writes use apply, so
 * reads see them at once and the disk later.
 */
package to.talk.kvstore

import android.content.Context
import android.content.SharedPreferences

/**
 * A key-value store kept in the SharedPreferences file named [user] + [storeName], so a store with
 * a session's prefix is that session's own. [user] is null for a store the whole app shares.
 *
 * The file is opened on first use. A store never opened before gets [onCreate]; one last opened
 * with another [version] gets [onVersionUpdate]. Either runs before anything else reads the store.
 */
open class BasicKVStore @JvmOverloads constructor(
    private val context: Context,
    user: String?,
    storeName: String,
    private val version: Int = DEFAULT_VERSION
) {
    /**
     * No separator is added: user "a" with store "bc" gives the same file as user "ab" with store
     * "c".
     */
    private val name = (user ?: "") + storeName

    private var openedPreferences: SharedPreferences? = null

    /**
     * The lock makes two threads' first access open the file and run the callbacks only once.
     */
    private val preferences: SharedPreferences
        get() = synchronized(this) { openedPreferences ?: open() }

    private fun open(): SharedPreferences {
        val preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)
        // Kept before the callbacks run, so they can read and write this store.
        openedPreferences = preferences
        // NO_VERSION marks a file with no stored version, so a store must never use -1 as its
        // version.
        val storedVersion = preferences.getInt(VERSION_KEY, NO_VERSION)
        if (storedVersion == NO_VERSION) {
            onCreate()
        } else if (storedVersion != version) {
            onVersionUpdate(storedVersion, version)
        }
        // Stored after the callbacks have run; a downgrade works the same way, so stored 3 with
        // version 2 calls onVersionUpdate(3, 2) and then stores 2.
        if (storedVersion != version) {
            preferences.edit().putInt(VERSION_KEY, version).apply()
        }
        return preferences
    }

    protected open fun onCreate() {
    }

    protected open fun onVersionUpdate(oldVersion: Int, newVersion: Int) {
    }

    fun getString(key: String): String? = preferences.getString(key, null)

    fun getString(key: String, defaultValue: String): String =
        preferences.getString(key, defaultValue) ?: defaultValue

    /**
     * A null value removes the key.
     */
    fun putString(key: String, value: String?) {
        preferences.edit().putString(key, value).apply()
    }

    fun putAllStrings(values: Map<String, String>) {
        // One editor, so all the values are applied together.
        val editor = preferences.edit()
        for ((key, value) in values) {
            editor.putString(key, value)
        }
        editor.apply()
    }

    fun getInt(key: String, defaultValue: Int): Int = preferences.getInt(key, defaultValue)

    fun putInt(key: String, value: Int) {
        preferences.edit().putInt(key, value).apply()
    }

    fun getLong(key: String, defaultValue: Long): Long = preferences.getLong(key, defaultValue)

    fun putLong(key: String, value: Long) {
        preferences.edit().putLong(key, value).apply()
    }

    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean =
        preferences.getBoolean(key, defaultValue)

    fun putBoolean(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    /**
     * Removes every value. The store keeps its version, so this is no version change.
     */
    fun clearAll() {
        // The editor runs clear before the puts, whatever their order, so the version written here
        // survives.
        preferences.edit().clear().putInt(VERSION_KEY, version).apply()
    }

    companion object {
        private const val VERSION_KEY = "kv-store-version"
        private const val NO_VERSION = -1
        private const val DEFAULT_VERSION = 1
    }
}

/*
 * Backs a List<String> property with one string entry, stored as JSON by the shared gson instance
 * and parsed again on every read.
 */
package to.go.zentarel

import com.google.gson.reflect.TypeToken
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import to.go.talrolor.utils.network.gson
import to.talk.kvstore.BasicKVStore

class InvitedEmailsDelegate(private val database: BasicKVStore, private val key: String, private val defaultValue: List<String>) : ReadWriteProperty<Any, List<String>> {
  override fun getValue(thisRef: Any, property: KProperty<*>): List<String> {
    // A null from getString yields defaultValue; otherwise the TypeToken lets Gson parse the
    // string as a list of strings.
    return database.getString(key)?. let { json: String ->gson.fromJson<List<String>>(json, object : TypeToken<List<String>>(){}.type) } ?: defaultValue
  }

  override fun setValue(thisRef: Any, property: KProperty<*>, value: List<String>) {
    val json = gson.toJson(value)
    database.putString(key, json)
  }
}

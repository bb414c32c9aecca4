/*
 * Backs a List<ContactSuggestion> property with one string entry. setValue writes the list as JSON
 * with the shared gson instance, and getValue parses that string again on every read.
 */
package to.go.zentarel

import com.google.gson.reflect.TypeToken
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import to.go.talrolor.utils.network.gson
import to.talk.kvstore.BasicKVStore
import unnamed.ContactSuggestion

class ContactSuggestionsDelegate(private val database: BasicKVStore, private val key: String, private val defaultValue: List<ContactSuggestion>) : ReadWriteProperty<Any, List<ContactSuggestion>> {
  override fun getValue(thisRef: Any, property: KProperty<*>): List<ContactSuggestion> {
    // The anonymous TypeToken keeps the element type, so Gson builds ContactSuggestion objects; a
    // null string yields defaultValue.
    return database.getString(key)?. let { json: String ->gson.fromJson<List<ContactSuggestion>>(json, object : TypeToken<List<ContactSuggestion>>(){}.type) } ?: defaultValue
  }

  override fun setValue(thisRef: Any, property: KProperty<*>, value: List<ContactSuggestion>) {
    val json = gson.toJson(value)
    database.putString(key, json)
  }
}

/*
 * Room type converters that store a contact's email list as a single JSON text column using one
 * shared Gson instance.
 */
package to.go.cydanix.poko

import androidx.room.TypeConverter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * A contact's email list is kept as one JSON column; a null column reads back as an empty list.
 */
object ContactConverters {
    private val gson = Gson()

    @TypeConverter
    @JvmStatic
    fun fromEmailList(emailList: List<EmailAddress>?): String? {
        // A null list is stored as a null column, while an empty list is stored as "[]".
        return emailList?.let { gson.toJson(it) }
    }

    @TypeConverter
    @JvmStatic
    fun toEmailList(data: String?): List<EmailAddress> {
        // The TypeToken keeps the element type that erasure drops, so Gson builds EmailAddress
        // objects rather than generic maps.
        return data
                ?.let { gson.fromJson<List<EmailAddress>>(it, object : TypeToken<List<EmailAddress>>() {}.type) } ?: emptyList()
    }
}

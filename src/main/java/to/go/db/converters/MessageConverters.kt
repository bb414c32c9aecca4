/*
 * Converts message fields to and from single column values for Room, with each writer paired to a
 * reader that reverses it. A null field is always written as NULL. On reading, the lists, the
 * disposition and the upload status fall back to an empty or default value instead of null.
 */
package to.go.db.converters

import android.net.Uri

import androidx.room.TypeConverter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import to.go.Disposition
import to.go.ixvatra.poko.Address
import to.go.ixvatra.poko.FileInfo
import to.go.ixvatra.poko.MessageAdditionalInfo
import to.go.ixvatra.poko.UploadStatus

/**
 * Message and LocalFile columns: lists and additional info are kept as JSON, enums by name,
 * except the upload status, which is kept as its ordinal.
 */
object MessageConverters {

    private val gson = Gson()

    @TypeConverter
    @JvmStatic
    fun addressListToString(addresses: List<Address>?): String? {
        return addresses?.let { gson.toJson(it) }
    }

    /**
     * A NULL column reads back as an empty list.
     */
    @TypeConverter
    @JvmStatic
    fun stringToAddressList(value: String?): MutableList<Address> {
        // The TypeToken keeps Address as the element type at runtime, so Gson builds Address
        // objects rather than plain maps; the list is mutable so callers can add to it.
        return value?.let { gson.fromJson<MutableList<Address>>(it, object : TypeToken<MutableList<Address>>() {}.type) }
                ?: mutableListOf()
    }

    @TypeConverter
    @JvmStatic
    fun fileInfoListToString(files: List<FileInfo>?): String? {
        return files?.let { gson.toJson(it) }
    }

    @TypeConverter
    @JvmStatic
    fun stringToFileInfoList(value: String?): MutableList<FileInfo> {
        // A NULL column gives a new empty mutable list, never null.
        return value?.let { gson.fromJson<MutableList<FileInfo>>(it, object : TypeToken<MutableList<FileInfo>>() {}.type) }
                ?: mutableListOf()
    }

    @TypeConverter
    @JvmStatic
    fun additionalInfoToString(additionalInfo: MessageAdditionalInfo?): String? {
        return additionalInfo?.let { gson.toJson(it) }
    }

    @TypeConverter
    @JvmStatic
    fun stringToAdditionalInfo(value: String?): MessageAdditionalInfo? {
        return value?.let { gson.fromJson(it, MessageAdditionalInfo::class.java) }
    }

    @TypeConverter
    @JvmStatic
    fun uriToString(uri: Uri?): String? {
        return uri?.toString()
    }

    @TypeConverter
    @JvmStatic
    fun stringToUri(value: String?): Uri? {
        return value?.let { Uri.parse(it) }
    }

    @TypeConverter
    @JvmStatic
    fun dispositionToString(disposition: Disposition?): String? {
        return disposition?.let { Disposition.toString(it) }
    }

    @TypeConverter
    @JvmStatic
    fun stringToDisposition(value: String?): Disposition {
        // A NULL column reads as Disposition.UNKNOWN rather than null; any other text is left to
        // Disposition.fromString.
        return value?.let { Disposition.fromString(it) } ?: Disposition.UNKNOWN
    }

    @TypeConverter
    @JvmStatic
    fun uploadStatusToInt(uploadStatus: UploadStatus?): Int? {
        // The ordinal ties stored rows to declaration order, so reordering or inserting
        // UploadStatus constants changes what existing rows mean.
        return uploadStatus?.ordinal
    }

    @TypeConverter
    @JvmStatic
    fun intToUploadStatus(value: Int?): UploadStatus {
        // NULL, or an ordinal outside the enum such as -1, falls back to UploadStatus.NONE instead
        // of throwing.
        return value?.let { UploadStatus.values().getOrNull(it) } ?: UploadStatus.NONE
    }
}

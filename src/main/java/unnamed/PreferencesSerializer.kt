/*
 * Parses a DataStore preferences protobuf from a stream, turning malformed input into
 * CorruptionException so DataStore can treat the stored file as corrupt.
 */
package unnamed

import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.PreferencesProto
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException
import java.io.InputStream

class PreferencesSerializer {
    companion object {
        @Throws(CorruptionException::class)
        fun parseFrom(input: InputStream): PreferencesProto.PreferenceMap {
            try {
                return PreferencesProto.PreferenceMap.parseFrom(input)
            } catch (exception: InvalidProtocolBufferException) {
                // The original parse error is kept as the cause; other I/O errors pass through
                // unwrapped.
                throw CorruptionException("Unable to parse preferences proto.", exception)
            }
        }
    }
}

package to.go.dalvetec.service.delta

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

/**
 * Writes a DeltaObjectType as a single JSON string via toString and reads it back with fromString.
 */
class DeltaObjectTypeAdapter : TypeAdapter<DeltaObjectType>() {
    override fun write(out: JsonWriter, value: DeltaObjectType?) {
        out.value(DeltaObjectType.toString(value))
    }

    override fun read(input: JsonReader) = DeltaObjectType.fromString(input.nextString())
}

package to.go.dalvetec.service.delta

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

/**
 * Writes a DeltaObject as a single JSON string via format and reads it back with parse.
 */
class DeltaObjectTypeAdapter : TypeAdapter<DeltaObject>() {
    override fun write(out: JsonWriter, value: DeltaObject?) {
        out.value(DeltaObject.format(value))
    }

    override fun read(input: JsonReader) = DeltaObject.parse(input.nextString())
}

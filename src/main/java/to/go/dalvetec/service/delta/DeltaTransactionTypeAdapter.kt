package to.go.dalvetec.service.delta

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

/**
 * Writes a DeltaTransactionType as a single JSON string via toString. read expects a string token.
 */
class DeltaTransactionTypeAdapter : TypeAdapter<DeltaTransactionType>() {
    override fun write(out: JsonWriter, value: DeltaTransactionType?) {
        out.value(DeltaTransactionType.toString(value))
    }

    override fun read(input: JsonReader) = DeltaTransactionType.fromString(input.nextString())
}

package to.go.dalvetec.service.delta

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

/**
 * Writes a DeltaTransaction as a single JSON string via format. read expects a string token.
 */
class DeltaTransactionTypeAdapter : TypeAdapter<DeltaTransaction>() {
    override fun write(out: JsonWriter, value: DeltaTransaction?) {
        out.value(DeltaTransaction.format(value))
    }

    override fun read(input: JsonReader) = DeltaTransaction.parse(input.nextString())
}

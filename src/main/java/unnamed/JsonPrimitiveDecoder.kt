/*
 * Tree decoder for a lone JSON primitive with no surrounding object or array.
 */
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonElement

class JsonPrimitiveDecoder(json: Json, override val value: JsonElement) : AbstractJsonTreeDecoder(json, value, null) {

    /**
     * Pushes the only tag, so tagged reads resolve to value; decodeElementIndex returning 0 points
     * at that single slot.
     */
    init {
        pushTag("primitive")
    }

    override fun decodeElementIndex(descriptor: SerialDescriptor): Int = 0
    override fun decodeTaggedElement(tag: String): JsonElement {
        require(tag === "primitive") { "This input can only handle primitives with 'primitive' tag" }
        return value
    }
}

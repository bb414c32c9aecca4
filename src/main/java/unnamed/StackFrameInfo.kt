/*
 * Produces one StackFrame per call from a list of source locations, using -1 for any missing line,
 * column or instruction number. Once the list is used up, a non-negative repeatOffset restarts at
 * that index; a negative one returns null from then on.
 */
package unnamed

internal class StackFrameInfo(
    val name: String,
    val sourceFile: String,
    val packageHash: Int,
    private val locations: List<SourceLocation>,
    private val repeatOffset: Int,
    val parameters: List<ParameterInfo>,
    val isCall: Boolean,
    val isInline: Boolean,
) {
    private var nextLocationIndex: Int = 0

    fun nextStackFrame(): StackFrame? {
        // For example, three locations with repeatOffset 1 yield indices 0, 1, 2, 1, 2, and so on.
        if (nextLocationIndex >= locations.size && repeatOffset >= 0) {
            nextLocationIndex = repeatOffset
        }
        return if (nextLocationIndex < locations.size) {
            locations[nextLocationIndex++].let {
                StackFrame(
                    it.lineNumber ?: -1,
                    it.columnNumber ?: -1,
                    it.instructionIndex ?: -1,
                    sourceFile,
                    packageHash
                )
            }
        } else {
            null
        }
    }
}

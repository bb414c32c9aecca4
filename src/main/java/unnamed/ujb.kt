package unnamed

/**
 * Returns the five-bit segment of [index] at the given [shift].
 */
fun a(index: Int, shift: Int): Int {
    // Example: with index 1000, shift 0 gives 8 and shift 5 gives 31.
    return (index shr shift) and 0x1f
}

/**
 * Returns an empty persistent vector.
 */
fun <E> b(): yt7<E> = lr9.Y.a()

/**
 * A helper function that creates a new 32-element [Array] with the provided [element] at index 0.
 */
@Suppress("UNCHECKED_CAST")
fun c(element: Any?): Array<Any> {
    return arrayOfNulls<Any>(32).apply { this[0] = element } as Array<Any>
}

/**
 * Calculates the tail offset of the vector.
 */
fun d(vectorSize: Int): Int {
    // Sizes 33 and 32 give 32 and 0. Size 0 gives -32.
    return (vectorSize - 1) and 0x1f.inv()
}

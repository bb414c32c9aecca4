/*
 * Splits lists into chunks: greedily by summed weight, by fixed size with a callback for each
 * chunk, or by fixed size with each chunk mapped to a Single and the results flattened.
 */
package unnamed

fun <T> List<T>.chunkByWeight(
    maxProduct: Int,
    weight: (T) -> Int
): List<List<T>> {
    var chunk = mutableListOf<T>()
    var weightSum = 0
    val chunks = mutableListOf<List<T>>()

    forEach {
        val itemWeight = weight(it)
        val newWeightSum = weightSum + itemWeight
        // An item heavier than maxProduct still gets its own chunk; for example, max 5 with
        // weights 3, 4 gives [3], [4].
        if (newWeightSum <= maxProduct) {
            weightSum = newWeightSum
            chunk.add(it)
        } else {
            chunks.add(chunk)
            chunk = mutableListOf(it)
            weightSum = itemWeight
        }
    }

    chunks.add(chunk)
    // Drops the empty chunk left when the first item alone exceeds maxProduct, and returns an
    // empty list for empty input.
    return chunks.filter(List<T>::isNotEmpty)
}

fun <T> List<List<T>>.chunkAndMerge(
    maxThreads: Int
): List<T> {
    // Interleaves chunks by their index; for example, [[a,b,c],[d]] with 2 gives (0,[a,b]),
    // (1,[c]) and (0,[d]), then the stable sort yields a, b, d, c.
    return flatMap { list ->
            list.chunked(maxThreads)
                .mapIndexed { i, chunk -> i to chunk }
        }
        .sortedBy { it.first }
        .flatMap { it.second }
}

fun <T> List<T>.forEachChunk(
    chunkSize: Int,
    op: (List<T>) -> Unit
) {
    chunked(chunkSize).forEach(op)
}

inline fun <T, R> List<T>.mapChunks(
    chunkSize: Int,
    crossinline op: (List<T>) -> Single<List<R>>
): Observable<List<R>> {
    return Single.g(
        chunked(chunkSize)
            .map(op)
    )
        .R()
        .map {
            it.flatten()
        }
        .asObservable()
}

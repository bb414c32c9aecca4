/*
 * Iterates a trie whose inner nodes hold 32 children and whose leaf arrays hold the elements,
 * choosing each slot from a 5-bit slice of the index. path keeps one node per level, from the root
 * to the current leaf. A single step refills only the levels whose slice wrapped. atEnd marks the
 * position past the last element, where path still sits on the last leaf.
 */
package unnamed

/** List iterator over the leaves of a trie of nested arrays with 32 slots per node. */
internal class TrieIterator<E>(root: Array<Any?>, index: Int, size: Int, height: Int) : ListIteratorBase<E>(index, size) {
    var height: Int = height

    private var path: Array<Any?> = arrayOfNulls(height)

    /**
     * Starting at size, the path is filled for size minus 1, because no leaf exists past the end;
     * for example, size 40 and index 40 fill the path for index 39.
     */
    private var atEnd: Boolean = (index == size).also {
        path[0] = root
        fillPath(index - if (it) 1 else 0, 1)
    }

    @Suppress("UNCHECKED_CAST")
    private fun currentElement(): E {
        val currentIndex = currentIndex()
        return (path[height - 1] as Array<Any?>)[currentIndex and 0x1f] as E
    }

    @Suppress("UNCHECKED_CAST")
    private fun fillPath(index: Int, startLevel: Int) {
        var currentShift = 5 * (height - startLevel)
        for (level in startLevel until height) {
            path[level] = (path[level - 1] as Array<Any?>)[indexAtLevel(index, currentShift)]
            currentShift -= 5
        }
    }

    private fun alignPath(index: Int) {
        // Finds how many levels moved to [index] and refills the path below the highest one.
        var levelChange = 0
        // Counts the low 5-bit groups equal to index, which is 0 after a step forward and 31 after
        // a step back. With height 3, stepping forward from 63 to 64 gives levelChange 5 and
        // refills only the leaf level.
        while (indexAtLevel(currentIndex(), levelChange) == index) {
            levelChange += 5
        }

        if (levelChange > 0) {
            val lowestLevelChanged = height - 1 - levelChange / 5
            fillPath(currentIndex(), lowestLevelChanged + 1)
        }
    }

    fun reset(root: Array<Any?>, index: Int, size: Int, height: Int) {
        this.setCurrentIndex(index)
        this.setCurrentSize(size)

        this.height = height

        if (this.path.size < height) {
            this.path = arrayOfNulls(height)
        }

        this.path[0] = root

        this.atEnd = (index == size)
        this.fillPath(index - if (this.atEnd) 1 else 0, 1)
    }

    override fun next(): E {
        if (!hasNext()) throw NoSuchElementException()
        val result = currentElement()
        setCurrentIndex(currentIndex() + 1)

        if (currentIndex() == currentSize()) {
            atEnd = true
        } else {
            alignPath(0)
        }

        return result
    }

    /**
     * From atEnd, path already holds the last leaf, so only the flag clears. Otherwise, stepping
     * back from 64 to 63 ends in slot 31 and alignPath refills the leaf.
     */
    override fun previous(): E {
        if (!hasPrevious()) throw NoSuchElementException()
        setCurrentIndex(currentIndex() - 1)
        return when {
            atEnd -> {
                atEnd = false
                currentElement()
            }

            else -> {
                alignPath(31)
                currentElement()
            }
        }
    }
}

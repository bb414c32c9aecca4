/*
 * Keeps a priority queue with at most one element per priority value: adding an element whose
 * priority is already taken evicts the earlier holder. priorityMap records which element owns each
 * priority, so add and remove keep both structures in step; peek returns the lowest-priority
 * element, or null when empty.
 */
package to.talk.commons

import java.util.PriorityQueue

class UniquePriorityQueue<T>(
    private val getPriority: (item: T) -> Int,
    capacity: Int = 10
) {
    private val comparator: Comparator<T> = Comparator { lhs, rhs ->
        getPriority(lhs) - getPriority(rhs)
    }

    private val priorityMap = mutableMapOf<Int, T>()
    private val priorityQueue: PriorityQueue<T> = PriorityQueue(capacity, comparator)

    fun add(element: T) {
        val priority = getPriority(element)
        if (priorityMap.containsKey(priority)) {
            @Suppress("UNCHECKED_CAST")
            priorityQueue.remove(priorityMap[priority] as T)
        }
        priorityQueue.add(element)
        priorityMap[priority] = element
    }

    fun remove(element: T) {
        priorityQueue.remove(element)
        val priority = getPriority(element)
        // Only the current owner's entry is cleared, so removing an evicted element keeps the
        // newer one tracked.
        if (priorityMap[priority] == element) {
            priorityMap.remove(priority)
        }
    }

    fun peek() = priorityQueue.peek()
}

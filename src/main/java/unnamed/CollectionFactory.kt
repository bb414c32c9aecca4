/*
 * Supplies empty persistent collections from the kotlinx immutable library: a map, a list and a
 * set. Each modification returns a new instance and leaves the original unchanged.
 */
package unnamed

import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.PersistentMap
import kotlinx.collections.immutable.PersistentSet
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.collections.immutable.persistentSetOf

fun <K, V> createMap(): PersistentMap<K, V> = persistentMapOf()
fun <E> createSet(): PersistentList<E> = persistentListOf()
fun <E> createQueue(): PersistentSet<E> = persistentSetOf()

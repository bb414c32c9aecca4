package unnamed

/**
 * [resolve] never returns null, because its return type is non-null Any.
 */
interface DependencyResolver<T: Any> {
    /**
     * Resolves a value for [key].
     *
     * @param key the key to resolve.
     * @param types possible [DependencyType] s for provided [key].
     */
    fun resolve(key: DependencyKey<Any>, types: List<DependencyType>): Any
}

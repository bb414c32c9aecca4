package unnamed

interface Indexable {
    /**
     * Both members are mutable, so implementers can be re-parented and re-indexed after creation.
     */
    var parent: hoa<*>

    var index: Int
}

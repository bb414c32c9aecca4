package unnamed

/**
 * Both properties are var so the node can be updated in place.
 */
class AlignmentNode(
    var alignment: pd,
    var matchParentSize: Boolean
) :
    zq6.c(),
    en7 {

    // The node itself serves as the parent data of the child
    override fun aq2.s(parentData: Any?) = this@AlignmentNode
}

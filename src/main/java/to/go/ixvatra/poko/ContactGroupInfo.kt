/*
 * Immutable contact group holding a numeric id and its address strings.
 */
package to.go.ixvatra.poko

data class ContactGroupInfo(
        val id: Long,
        val addressList: List<String>
)

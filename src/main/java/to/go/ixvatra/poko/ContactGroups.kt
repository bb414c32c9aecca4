/*
 * Holds contact groups for the to, cc and bcc fields; each list starts empty and can be replaced.
 */
package to.go.ixvatra.poko

data class ContactGroups (
        var to: List<ContactGroupInfo> = emptyList(),
        var cc: List<ContactGroupInfo> = emptyList(),
        var bcc: List<ContactGroupInfo> = emptyList()
)

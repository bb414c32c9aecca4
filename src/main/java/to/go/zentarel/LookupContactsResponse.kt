/*
 * Lookup response holding the per-flow contact ordering, read from the "cids" key.
 */
package to.go.zentarel

import com.google.gson.annotations.SerializedName

data class LookupContactsResponse(@SerializedName("cids") val contactsOrder: ContactsOrder)

/*
 * Converts an alias into an Address built from its email and display name, either alone or as a
 * one-element list.
 */
package to.go.bratanix.alias

import to.go.db.Alias
import to.go.ixvatra.poko.Address

fun Alias.toAddress(): Address {
    return Address(this.email, this.displayName)
}

fun Alias.toAddressList(): List<Address> {
    return listOf(this.toAddress())
}

/*
 * Two ordered id lists, for mail compose and calendar invites.
 */
package to.go.zentarel

data class ContactsOrder(val mailCompose:List<Long>,  val calendarInvite:List<Long>)

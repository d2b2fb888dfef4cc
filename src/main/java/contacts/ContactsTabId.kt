/*
 * Reads the id from the chats module's R.
 */
package contacts

import chats.R

/**
 * Id of the chats tab (its bottom navigation item and destination).
 */
object ContactsTabId {
    val ID: Int = R.id.chatsOverviewFragment
}

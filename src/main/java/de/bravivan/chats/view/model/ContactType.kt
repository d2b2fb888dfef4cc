/*
 * Sorts a chat partner as deleted or dismissed, scammer, or normal.
 */
package de.bravivan.chats.view.model

enum class ContactType {
    DeletedOrDismissed,
    Scammer,
    Normal
}

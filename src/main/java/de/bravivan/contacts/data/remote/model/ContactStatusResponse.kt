/*
 * Server status values with the same names as ContactStatus, mapped by name.
 */
package de.bravivan.contacts.data.remote.model

/**
 * A contact's status as the server sends it in the contact list; the names match the server strings.
 */
enum class ContactStatusResponse {
    ACTIVE,
    INACTIVE,
    DISMISSED,
    DELETED,
}

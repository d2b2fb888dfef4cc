/*
 * Contact states, filled from the server status by name via valueOf.
 */
package de.bravivan.contract.contacts.domain.model

enum class ContactStatus {
    ACTIVE,
    INACTIVE,
    DISMISSED,
    DELETED
}

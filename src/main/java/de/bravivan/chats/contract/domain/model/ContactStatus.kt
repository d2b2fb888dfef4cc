/*
 * State of a contact's relation; Contact.isActive is true only for ACTIVE.
 */
package de.bravivan.chats.contract.domain.model

/**
 * INACTIVE: the partner's account is paused; DISMISSED: the partner ended the contact; DELETED:
 * the partner's account is gone.
 */
enum class ContactStatus {
    ACTIVE,
    INACTIVE,
    DISMISSED,
    DELETED,
}

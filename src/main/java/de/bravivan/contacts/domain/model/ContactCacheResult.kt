/*
 * Models a contact cache lookup as either Success, which carries a ContactWithMessage, or
 * Unavailable; both getters return the contact only for Success.
 */
package de.bravivan.contacts.domain.model

sealed class ContactCacheResult {
    class Success(val contactWithMessage: ContactWithMessage) : ContactCacheResult()

    object Unavailable : ContactCacheResult()

    fun getContactOr(defaultContact: ContactWithMessage) = (this as? Success)
        ?.contactWithMessage
        ?: defaultContact

    fun getContactOrNull() = (this as? Success)?.contactWithMessage
}

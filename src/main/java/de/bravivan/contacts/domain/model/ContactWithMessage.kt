/*
 * Pairs a contact with an optional message and sorts such pairs by the contact's last message
 * time, newest first.
 */
package de.bravivan.contacts.domain.model

import de.bravivan.communication.contract.messaging.domain.model.Message
import de.bravivan.contract.contacts.domain.model.Contact
import java.util.Date

data class ContactWithMessage(
    val contact: Contact,
    val message: Message? = null,
) : Comparable<ContactWithMessage?> {
    override fun compareTo(other: ContactWithMessage?): Int {
        val thisDate = contact.lastMessageDateTime ?: Date(0)
        val otherDate = other?.contact?.lastMessageDateTime ?: Date(0)
        // The negation makes the order descending, so a later date sorts first; a missing date
        // counts as epoch 0 and sorts last, and a null other is treated the same way.
        return -(thisDate compareTo otherDate)
    }
}

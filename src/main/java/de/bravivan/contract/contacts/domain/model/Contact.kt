/*
 * Holds a contact's profile and chat state as an immutable data class, where every field except
 * chiffre has a default.
 */
package de.bravivan.contract.contacts.domain.model

import java.util.Date

data class Contact(
    val chiffre: String,
    val displayName: String = "",
    val age: Int = 0,
    val gender: ContactGender? = null,
    val previewPictureURL: String = "",
    val unreadMessageCount: Int = 0,
    val isUnlocked: Boolean = false,
    val isOnline: Boolean = false,
    val isFavorite: Boolean = false,
    val isScammer: Boolean = false,
    val lastLogin: Date? = null,
    val scammerType: ScamType = ScamType.NO_SCAMMER_TYPE_SET,
    val lastMessageDateTime: Date? = null,
    val contactStatus: ContactStatus = ContactStatus.ACTIVE
) {
    /**
     * Computed on each read, so a contact counts as active only while contactStatus is ACTIVE.
     */
    val isActive: Boolean
        get() = contactStatus == ContactStatus.ACTIVE
}

/*
 * Domain view of a contact, as the chat list's Chat entries hold it.
 */
package de.bravivan.chats.contract.domain.model

/**
 * A partner the user is in contact with.
 */
data class Contact(
    val userId: String,
    val displayName: String,
    val previewPictureURL: String?,
    val contactStatus: ContactStatus,
    val isOnline: Boolean,
    val lastLoginTimestamp: Long?,
    val isFavorite: Boolean,
    val isScammer: Boolean,
    val scammerType: ScamType,
    val isUnlocked: Boolean,
    val canReclaimUnlock: Boolean,
) {
    /**
     * Computed on every read from contactStatus, so it never disagrees with it; INACTIVE,
     * DISMISSED and DELETED all give false.
     */
    val isActive: Boolean get() = contactStatus == ContactStatus.ACTIVE
}

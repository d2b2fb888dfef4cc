/*
 * Describes one contact, decoded by Moshi from each element of the contacts list. It holds
 * identity, display data, status, the last-message preview, the unread count and several flags.
 * Its chiffre is a String, matching the path parameter of the single-contact calls.
 */
package de.bravivan.contacts.data.remote.model

import com.squareup.moshi.JsonClass as i_2
import de.bravivan.communication.contract.messaging.domain.model.Message
import de.bravivan.matchprofile.data.model.GenderResponse
import java.util.Date

@i_2(generateAdapter = true)
data class ContactResponse(
    val chiffre: String,
    val displayName: String,
    val age: Int?,
    val gender: GenderResponse?,
    val contactStatus: ContactStatusResponse,
    val previewPictureURL: String?,
    val lastMessageDateTime: Date?,
    val message: Message?,
    val unreadMessageCount: Int?,
    val online: Boolean?,
    val isFavorite: Boolean,
    val lastLogin: Date?,
    val scammer: Boolean,
    val scammerType: String?,
    val userUnlockedByMe: Boolean
)

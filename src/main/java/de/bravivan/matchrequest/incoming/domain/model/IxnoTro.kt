package de.bravivan.matchrequest.incoming.domain.model

import de.bravivan.communication.contract.messaging.domain.model.Message
import de.bravivan.contract.paging.domain.model.TimestampKeyed

/**
 * One incoming match request; the timestamp is the time of contact and keys the next page.
 */
data class IxnoTro(
    val chiffre: String,
    val displayName: String,
    val age: Int,
    val occupation: String?,
    val previewPictureURL: String?,
    override val timestamp: Long,
    val messages: List<Message>,
    val userUnlockedByMe: Boolean,
    val online: Boolean,
    val fallbackGradientId: Int,
) : TimestampKeyed

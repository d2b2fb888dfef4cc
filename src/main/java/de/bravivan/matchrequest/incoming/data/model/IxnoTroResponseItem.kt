/*
 * Decodes one incoming request. contactDateTime is parsed by DateSerializer, while occupation,
 * preview URL, online and fallbackGradientId fall back to their defaults when missing.
 */
package de.bravivan.matchrequest.incoming.data.model

import de.bravivan.communication.messaging.data.remote.model.LegacyMessageResponse
import kotlinx.serialization.Serializable
import serializers.DateSerializer
import java.util.Date

@Serializable
data class IxnoTroResponseItem(
    val chiffre: String,
    val displayName: String,
    val age: Int,
    val occupation: String? = null,
    val previewPictureURL: String? = null,
    @Serializable(with = DateSerializer::class)
    val contactDateTime: Date,
    val messages: List<LegacyMessageResponse>,
    val userUnlockedByMe: Boolean,
    val online: Boolean = false,
    val fallbackGradientId: Int = 0,
)

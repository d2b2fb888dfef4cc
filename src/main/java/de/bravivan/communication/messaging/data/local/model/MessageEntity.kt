/*
 * Holds one stored message as an immutable value, with nullable fields where a value may be absent
 * and no serialization annotations.
 */
package de.bravivan.communication.messaging.data.local.model

/**
 * As a data class, records with identical field values compare equal.
 */
data class MessageEntity(
    val partnerChiffre: String,
    val messageId: String,
    val sender: String,
    val read: Boolean,
    val timestamp: Long,
    val messageType: String,
    val icebreakerId: String?,
    val answered: Boolean,
    val matchingImageCount: Int,
    val title: String?,
    val text: String?,
    val obfuscated: Boolean,
    val mitigationAction: String?,
    val lifestyleId: Long?,
    val isSimilarity: Boolean?,
    val insightIdentifier: String?,
)

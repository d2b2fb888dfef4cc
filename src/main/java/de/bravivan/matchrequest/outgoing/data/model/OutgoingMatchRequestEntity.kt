/*
 * Room row for one sent request, with the same fields as the domain model.
 */
package de.bravivan.matchrequest.outgoing.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * chiffre is the primary key, so the table holds at most one row per partner.
 */
@Entity(tableName = "outgoing_match_requests")
data class OutgoingMatchRequestEntity(
    @PrimaryKey val chiffre: String,
    val displayName: String,
    val age: Int,
    val fallbackGradientId: Int?,
    val previewPictureUrl: String?,
    val userUnlockedByMe: Boolean,
    val lastMessageTimestamp: Long,
)

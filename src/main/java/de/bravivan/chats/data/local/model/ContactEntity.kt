package de.bravivan.chats.data.local.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Cached contact row; status and scammerType are stored by name.
 */
@Entity(tableName = "contacts")
data class ContactEntity(
    @PrimaryKey val userId: String,
    val name: String,
    val status: String,
    val pictureUrl: String?,
    val onlineTimestamp: Long,
    val lastLoginTimestamp: Long?,
    val isFavorite: Boolean,
    val scammer: Boolean,
    val scammerType: String?,
    val unlocked: Boolean,
    val canReclaimUnlock: Boolean,
)

package de.bravivan.aldarex.favorite.data.local.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One stored row of the favorites table; the column order is the one FavoriteDaoImpl binds.
 */
@Entity(tableName = "favorites")
data class FavoriteEntity(
    @PrimaryKey val userId: String,
    val displayName: String,
    val age: Int,
    val gender: String,
    val occupation: String,
    val visited: Boolean,
    val newEntry: Boolean,
    val matchingPoints: Int,
    val whatMakesMeSpecial: String,
    val online: Boolean,
    val pictureURL: String,
    val isFavorite: Boolean,
    val backgroundId: Int,
    val userUnlockedByMe: Boolean,
    val ethnicity: String,
    val isContact: Boolean?,
)

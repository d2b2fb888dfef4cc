package de.bravivan.aldarex.favorite.data.remote.model

import de.bravivan.aldarex.core.data.model.PictureURL
import de.bravivan.messenger.visitors.data.api.model.HowWeMatchResponse
import kotlinx.serialization.Serializable

/**
 * One favorite as the favorites endpoint sends it; fields with defaults may be absent.
 */
@Serializable
data class FavoriteResponse(
    val chiffre: String,
    val displayName: String,
    val age: Int,
    val gender: String = "",
    val occupation: String = "",
    val visited: Boolean = false,
    val newEntry: Boolean = false,
    val howWeMatch: HowWeMatchResponse,
    val whatMakesMeSpecial: String = "",
    val online: Boolean = false,
    val pictureURLs: List<PictureURL> = emptyList(),
    val isFavorite: Boolean = true,
    val backgroundId: Int = 0,
    val userUnlockedByMe: Boolean = false,
    val isContact: Boolean? = null,
    val ethnicity: String = "",
)

/*
 * Holds one favorite entry as parsed from JSON by a Moshi-generated adapter, and fulfils the
 * SuggestionResponse contract. Fields with defaults (occupation, whatMakesMeSpecial, pictureURLs,
 * ethnicity) may be missing from the JSON. A missing non-null field without a default makes
 * parsing fail.
 */
package de.bravivan.aldarex.favorite.data.model

import com.squareup.moshi.JsonClass
import de.bravivan.messenger.visitors.data.api.model.HowWeMatchResponse
import de.bravivan.aldarex.core.data.model.PictureURL
import de.bravivan.aldarex.core.data.model.SuggestionResponse
import java.util.Date

/**
 * isFavorite is the only var, so it is the one field that can change on an already parsed object.
 */
@JsonClass(generateAdapter = true)
data class FavoriteResponse(
    override val chiffre: String,
    override val displayName: String,
    override val age: Int,
    override val gender: String,
    override val occupation: String = "",
    override val lastLogin: Date,
    override val visited: Boolean,
    override val newEntry: Boolean,
    override val howWeMatch: HowWeMatchResponse,
    override val whatMakesMeSpecial: String = "",
    override val online: Boolean,
    override val pictureURLs: List<PictureURL> = emptyList(),
    override var isFavorite: Boolean,
    override val backgroundId: Int,
    override val userUnlockedByMe: Boolean,
    override val ethnicity: String = ""
) : SuggestionResponse

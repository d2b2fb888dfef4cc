package de.bravivan.aldarex.visitor.data.model

import com.squareup.moshi.JsonClass

import de.bravivan.messenger.visitors.data.api.model.HowWeMatchResponse
import de.bravivan.aldarex.core.data.model.PictureURL
import de.bravivan.aldarex.core.data.model.SuggestionResponse

import java.util.Date

/**
 * Fields with defaults may be absent from the JSON; the others are required when parsing.
 */
@JsonClass(generateAdapter = true)
class VisitorResponse(
    override val chiffre: String,
    override val displayName: String,
    override val age: Int,
    override val gender: String,
    override val occupation: String = "",
    override val lastLogin: Date? = null,
    override val visited: Boolean,
    override val newEntry: Boolean,
    override val howWeMatch: HowWeMatchResponse,
    override val whatMakesMeSpecial: String = "",
    override val online: Boolean,
    override val pictureURLs: List<PictureURL> = emptyList(),
    override var isFavorite: Boolean,
    override val backgroundId: Int,
    override val userUnlockedByMe: Boolean,
    override val ethnicity: String = "",

    val lastVisit: Date,
    val isContact: Boolean,
    var obfuscated: Boolean
) : SuggestionResponse

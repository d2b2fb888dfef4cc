/*
 * A common read model for partner list entries, so code working through PartnersPageResponse can
 * handle the entries of any list alike.
 */
package de.bravivan.aldarex.core.data.model

import de.bravivan.messenger.visitors.data.api.model.HowWeMatchResponse
import java.util.Date

/**
 * The fields every partner entry of a list response carries.
 */
interface SuggestionResponse {
    val chiffre: String
    val displayName: String
    val age: Int
    val gender: String
    val occupation: String
    /**
     * Nullable, so an entry may carry no last login.
     */
    val lastLogin: Date?
    val visited: Boolean
    val newEntry: Boolean
    val howWeMatch: HowWeMatchResponse
    val whatMakesMeSpecial: String
    val online: Boolean
    val pictureURLs: List<PictureURL>
    /**
     * The only var here, so isFavorite can change on an entry after it is received.
     */
    var isFavorite: Boolean
    val backgroundId: Int
    val userUnlockedByMe: Boolean
    val ethnicity: String
}

/*
 * Carries one partner suggestion as decoded by kotlinx.serialization, bundling profile image,
 * location, matching points, similarity lists and status flags into an immutable data class.
 */
package de.bravivan.brivetro.list.data.model

import de.bravivan.communication.rights.data.model.JalmeZaResponseImpl
import de.bravivan.location.data.model.SegmentedLocationResponse
import de.bravivan.partner.core.data.model.PartnerProfileSimilarityValueResponse
import kotlinx.serialization.Serializable

/**
 * Only aboutMeStatement has a default, so by default every other property, nullable ones included,
 * must appear in the input. If one is missing, decoding throws. matchingPoints stays a String and
 * is not parsed as a number.
 */
@Serializable
data class PartnerSuggestionResponse(
    val chiffre: String,
    val displayName: String?,
    val profileImage: ProfileImageResponse,
    val location: SegmentedLocationResponse,
    val hasRealTimePhotoBadge: Boolean?,
    val age: Int,
    val matchingPoints: String,
    val occupation: String?,
    val verified: Boolean,
    val new: Boolean,
    val favorite: Boolean,
    val online: Boolean,
    val preview: PreviewResponse,
    val aboutMeStatement: String? = null,
    val similarities: List<PartnerProfileSimilarityValueResponse>,
    val matchingSimilaritiesCount: Int,
    val jalmeZa: JalmeZaResponseImpl,
    val userUnlockedByMe: Boolean,
    val specialSimilarities: List<SpecialSimilarityResponse>?,
    val valvoNo: List<LifestyleHighlightResponse>?
)

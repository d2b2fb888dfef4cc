/*
 * Serializable pieces of the partner profile payload. Fields with a default may be missing from
 * the JSON and then decode to null, an empty list or false. Fields without a default must be
 * present, so a payload lacking the region of a location or the URL of a photo fails to decode.
 * Classes mix required and optional fields freely.
 */
package de.bravivan.matchprofile.data.model

import kotlinx.serialization.Serializable

@Serializable
data class KidsResponse(val atHome: Int, val total: Int)

@Serializable
data class BodyResponse(val height: Int, val bodyType: String)

@Serializable
data class EducationResponse(
    val highestEducation: String? = null,
    val title: String? = null,
    val academicDegree: String? = null,
    val university: String? = null,
    val courseOfStudy: String? = null,
)

@Serializable
data class LocationResponse(
    val formattedRegion: String,
    val distanceRange: de.bravivan.user.settings.data.remote.model.DistanceRangeResponse? = null,
)

/**
 * answer may be absent from the JSON; the domain MatchProfileQuestion keeps it nullable as well.
 */
@Serializable
data class OneProfileQuestionResponse(val id: Int, val topic: String, val answer: String? = null)

/**
 * A partner photo; permission says whether the member may see it and, if not, what unlocks it.
 */
@Serializable
data class PhotoResponse(
    val id: Int? = null,
    val url: String,
    val description: String? = null,
    val realTimePhoto: Boolean? = null,
    val permission: PermissionResponse? = null,
)

/**
 * granted has no default, so a permission object without it fails to decode; mitigation stays a
 * plain string at this layer.
 */
@Serializable
data class PermissionResponse(val granted: Boolean, val mitigation: String? = null)

@Serializable
data class InterestResponse(val identifier: String? = null, val topic: String, val answer: String)

@Serializable
data class MatchProfileSimilarityResponse(
    val identifier: Long,
    val topic: String,
    val answers: List<MatchProfileSimilarityValueResponse> = emptyList(),
)

/**
 * matched defaults to false, so an answer that arrives without the flag decodes as unmatched.
 */
@Serializable
data class MatchProfileSimilarityValueResponse(val identifier: Long, val answer: String, val matched: Boolean = false)

/**
 * isSimilarity and text may both be absent here, while the domain MatchProfileLifestyleIdentifier
 * holds them as non-null values.
 */
@Serializable
data class ProfileLifestyleHighlightResponse(
    val identifier: Long,
    val isSimilarity: Boolean? = null,
    val text: String? = null,
)

@Serializable
data class CompatibilityInsightResponse(
    val identifier: String,
    val title: String,
    val description: String,
)

/**
 * The answer to GET /user/profile/{chiffre}/song; track is null when the partner chose no song.
 */
@Serializable
data class SongResponse(val track: TrackResponse? = null)

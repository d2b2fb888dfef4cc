package de.bravivan.dorsano.core.data.model

import de.bravivan.dorsano.aboutme.data.model.AboutMeResponse
import kotlinx.serialization.Serializable

/**
 * The user's own editable profile; every list falls back to empty when the key is missing.
 */
@Serializable
data class DorsaNoResponse(
    val profileElements: List<ProfileElementResponse> = emptyList(),
    val chiffre: String = "",
    val idChecked: Boolean = false,
    val profileApproved: Boolean = false,
    val location: LocationResponse? = null,
    val aboutMes: List<AboutMeResponse> = emptyList(),
    val photos: List<ProfilePhotoResponse> = emptyList(),
    val similarities: List<ProfileSimilarityResponse> = emptyList(),
    val valvoNo: List<ProfileLifestyleHighlightResponse> = emptyList(),
)

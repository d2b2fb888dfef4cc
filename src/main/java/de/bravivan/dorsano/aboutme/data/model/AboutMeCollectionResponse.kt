package de.bravivan.dorsano.aboutme.data.model

import kotlinx.serialization.Serializable

/** A list of about-me questions; a missing list is rejected by the mapper. */
@Serializable
data class AboutMeCollectionResponse(
    val questions: List<AboutMeResponse>? = null,
)

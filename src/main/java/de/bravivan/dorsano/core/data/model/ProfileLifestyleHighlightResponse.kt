package de.bravivan.dorsano.core.data.model

import kotlinx.serialization.Serializable

/**
 * A lifestyle highlight of the own profile: the lifestyle id with the user's text.
 */
@Serializable
data class ProfileLifestyleHighlightResponse(
    val identifier: Long,
    val text: String? = null,
    val approvalStatus: String? = null,
)

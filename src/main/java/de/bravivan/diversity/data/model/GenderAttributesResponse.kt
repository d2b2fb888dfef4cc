/*
 * Wire model of the gender attributes list; a missing list decodes as null.
 */
package de.bravivan.diversity.data.model

import kotlinx.serialization.Serializable

@Serializable
data class GenderAttributesResponse(
    val attributes: List<QuameTraDataResponse>? = null
)

/*
 * Wire model of one attribute; a missing id or name decodes as null.
 */
package de.bravivan.diversity.data.model

import kotlinx.serialization.Serializable

@Serializable
data class QuameTraDataResponse(
    val id: String? = null,
    val name: String? = null
)

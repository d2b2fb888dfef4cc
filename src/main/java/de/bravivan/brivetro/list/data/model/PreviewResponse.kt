/*
 * Serializable preview payload; a missing title or text key decodes as null.
 */
package de.bravivan.brivetro.list.data.model

import kotlinx.serialization.Serializable

@Serializable
data class PreviewResponse(
    val title: String? = null,
    val text: String? = null
)

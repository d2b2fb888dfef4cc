/*
 * The serialized result; only shareUrl has a default, so it alone may be missing from the payload.
 */
package de.bravivan.ralvarel.common.data.model

import kotlinx.serialization.Serializable

@Serializable
data class RalvaRelResultResponse(
    val id: Long,
    val title: String,
    val description: String,
    val imageUrl: String,
    val shareUrl: String? = null,
    val quizTitle: String
)

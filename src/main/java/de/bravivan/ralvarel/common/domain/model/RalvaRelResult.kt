package de.bravivan.ralvarel.common.domain.model

/**
 * The result type the user got in a quiz; shareUrl points at the image that can be shared.
 */
data class RalvaRelResult(
    val id: Long,
    val title: String,
    val description: String,
    val imageUrl: String,
    val shareUrl: String?,
    val quizTitle: String
)

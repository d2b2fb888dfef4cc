package de.bravivan.messaging.base.data.local.model

import kotlinx.serialization.Serializable

/**
 * The likes of a partner as older versions stored them: every element that was liked.
 */
@Serializable
data class LegacyLikeResourceEntity(
    val aboutMeStatementLiked: Boolean = false,
    val likedProfileQuestions: List<Int> = emptyList(),
    val likedLifestyles: Set<Long>? = null,
    val lifestyleRalnorioLiked: Boolean? = null,
    val profileLiked: Boolean? = null,
    val likedLifestyleHighlightId: Long? = null,
    val compatibilityInsightLiked: Boolean? = null,
    val mySongLiked: Boolean? = null,
)

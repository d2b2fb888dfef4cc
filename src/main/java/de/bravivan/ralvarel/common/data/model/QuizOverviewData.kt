package de.bravivan.ralvarel.common.data.model

import kotlinx.serialization.Serializable

/**
 * One quiz of the overview; the times are epoch milliseconds of the quiz's availability.
 */
@Serializable
data class QuizOverviewData(
    val id: Long,
    val title: String,
    val teaser: String,
    val quizColor: String,
    val imageUrl: String,
    val status: QuizStatusData,
    val startTime: Long,
    val endTime: Long
)

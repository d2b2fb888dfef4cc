/*
 * A serialized question with its answer options and the minAnswers and maxAnswers bounds.
 */
package de.bravivan.ralvarel.common.data.model

import kotlinx.serialization.Serializable

@Serializable
data class QuizQuestionData(
    val id: Long,
    val imageUrl: String,
    val text: String,
    val minAnswers: Int,
    val maxAnswers: Int,
    val answers: List<QuizQuestionAnswerData>
)

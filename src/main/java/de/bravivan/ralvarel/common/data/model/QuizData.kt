/*
 * The wire form of one quiz; no field has a default, so a missing one fails decoding.
 */
package de.bravivan.ralvarel.common.data.model

import kotlinx.serialization.Serializable

@Serializable
data class QuizData(
    val id: Long,
    val title: String,
    val hexColor: String,
    val resultLoadingText: String,
    val questions: List<QuizQuestionData>
)

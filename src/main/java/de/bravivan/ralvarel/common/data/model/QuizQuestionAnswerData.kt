/*
 * A serialized answer option: an id and its text, both required.
 */
package de.bravivan.ralvarel.common.data.model

import kotlinx.serialization.Serializable

@Serializable
data class QuizQuestionAnswerData(
    val id: Long,
    val text: String
)

package de.bravivan.icebreaker.core.data.model

import kotlinx.serialization.Serializable

/** The answer of a selection call: the state of the conversation it leaves. */
@Serializable
data class SendIcebreakerResponse(
    val conversationState: String? = null,
)

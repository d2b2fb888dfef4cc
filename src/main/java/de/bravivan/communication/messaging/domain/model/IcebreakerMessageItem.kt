package de.bravivan.communication.messaging.domain.model

/**
 * An icebreaker message's game: its id and the image urls both players matched. Not in the first
 * commit; written from its moshi adapter (`IcebreakerMessageItemJsonAdapter`: the two fields, the
 * list with a default) and `TypedMessageItem`.
 */
data class IcebreakerMessageItem(
    val iceBreakerId: String,
    val matchingImageUrls: List<String> = emptyList(),
)

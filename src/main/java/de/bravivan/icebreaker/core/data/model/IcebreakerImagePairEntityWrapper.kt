package de.bravivan.icebreaker.core.data.model

import kotlinx.serialization.Serializable

/** The body and the answer of the image pair replacement. */
@Serializable
data class IcebreakerImagePairEntityWrapper(
    val imagePair: IcebreakerImagePairEntity,
)

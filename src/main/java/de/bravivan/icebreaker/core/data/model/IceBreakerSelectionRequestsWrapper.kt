package de.bravivan.icebreaker.core.data.model

import kotlinx.serialization.Serializable

/** The body of the initiator and responder selection calls; photoRelease carries the final flag. */
@Serializable
data class IceBreakerSelectionRequestsWrapper(
    val photoRelease: Boolean,
    val selections: List<IceBreakerSelectionRequest>,
)

package de.bravivan.impl.consents.domain.model

/**
 * One consent of the consent layer: the id of the service or purpose and whether the user gave it.
 */
data class Consent(
    val id: String,
    val isAccepted: Boolean,
)

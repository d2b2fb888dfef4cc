package de.bravivan.cydevel.view.model

/**
 * What the celebration layer shows: both pictures, the headline with the partner's name and one
 * celebration text.
 */
data class CydeVelUiState(
    val partnerPictureUrl: String,
    val partnerUnlocked: Boolean,
    val userPictureUrl: String,
    val headline: String,
    val celebrationText: String
)

package de.bravivan.quatevel.domain.model

/**
 * pathName ends up as the request's "source" query value.
 */
data class IxteTo (
    val partnerChiffreToUnlock: String,
    val pathName: String
)

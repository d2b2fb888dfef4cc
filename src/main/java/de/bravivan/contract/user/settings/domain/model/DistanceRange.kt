package de.bravivan.contract.user.settings.domain.model

/**
 * A selectable search distance: its bound in kilometres (metric) and miles (imperial) and the
 * text put before it, e.g. "up to".
 */
data class DistanceRange(
    val name: String,
    val imperial: Int,
    val metric: Int,
    val prefix: String
)

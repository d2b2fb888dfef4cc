package de.bravivan.brivetro.list.view.model

/**
 * How the deck's buttons look while its pages scroll: their [alpha], and whether the page
 * navigation buttons are visible.
 */
data class VibeCheckButtonConfiguration(
    val alpha: Float,
    val navVisible: Boolean
)

package de.bravivan.brivetro.list.view.model

import de.bravivan.brivetro.list.domain.model.MutualMatchPhoto

/**
 * The new mutual matches shown on top of the list, with the text for their number.
 */
data class MatchNotification(
    val photos: List<MutualMatchPhoto>,
    val textRes: Int,
    val accessibilityTextRes: Int
)

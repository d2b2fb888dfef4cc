/*
 * Describes one sort choice with display flags; info defaults to empty.
 */
package de.bravivan.messenger.sortingoptions.domain.model

data class SortingOption(
    val key: String,
    val label: String,
    val enabled: Boolean,
    val premiumTeaser: Boolean,
    val info: String = ""
)

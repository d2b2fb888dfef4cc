package de.bravivan.brivetro.sortingoptions.domain.model

/**
 * One choosable sort entry; an option with a mitigation other than NONE is shown with a teaser.
 */
data class SortingOption(
    val key: String,
    val label: String,
    val sortOptionMitigation: SortOptionMitigation,
    val info: String = ""
)

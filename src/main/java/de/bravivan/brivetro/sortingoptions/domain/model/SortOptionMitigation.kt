/*
 * Domain form of the mitigation that SortingOptionEntity keeps as a plain name.
 */
package de.bravivan.brivetro.sortingoptions.domain.model

/**
 * What unlocks a sort option that the member may not use yet; NONE means it is usable.
 */
enum class SortOptionMitigation {
    NONE,
    PURCHASE_SUBSCRIPTION,
    UPGRADE_SUBSCRIPTION,
    UNKNOWN
}

/*
 * Same constants as core's PagerTrigger but in another order, so their ordinals differ.
 */
package de.bravivan.contract.paging.domain.model

/**
 * What started the last load: nothing yet, a refresh, or a next page.
 */
enum class PagerTrigger {
    NONE,
    REFRESH,
    LOAD_NEXT,
}

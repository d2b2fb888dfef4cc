/*
 * Same constants as the contract PagerTrigger, declared in a different order.
 */
package de.bravivan.core.paging.domain.model

/**
 * What started the pager's latest state: nothing yet, a next-page load or a refresh.
 */
enum class PagerTrigger {
    NONE,
    LOAD_NEXT,
    REFRESH
}

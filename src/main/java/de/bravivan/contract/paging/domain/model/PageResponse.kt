/*
 * Each list's response type implements it, so a generic pager can read these two values without
 * knowing the items.
 */
package de.bravivan.contract.paging.domain.model

/**
 * One fetched page: whether more pages follow, and the server's empty-list kind for an empty list
 * (none unless the page sends one).
 */
interface PageResponse {
    val canLoadMore: Boolean
    val emptyListType: String?
        get() = null
}

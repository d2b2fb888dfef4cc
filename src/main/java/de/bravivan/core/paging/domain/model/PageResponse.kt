/*
 * Mirrors the contract PageResponse in another package; the two types are not interchangeable.
 */
package de.bravivan.core.paging.domain.model

/**
 * One fetched page. canLoadMore false marks the end of the list; emptyListType names the kind of
 * empty list to explain when no items came back.
 */
interface PageResponse {
    val canLoadMore: Boolean
    val emptyListType: String?
        get() = null
}

package de.bravivan.contract.paging.domain.model

/**
<<<<<<< HEAD
 * One fetched page: whether more pages follow, and the server's empty-list kind for an empty list.
=======
 * One fetched page: whether more pages follow, and the server's empty-list kind for an empty list
 * (none unless the page sends one).
>>>>>>> p11
 */
interface PageResponse {
    val canLoadMore: Boolean
    val emptyListType: String?
<<<<<<< HEAD
=======
        get() = null
>>>>>>> p11
}

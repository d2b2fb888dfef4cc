package listing

import de.bravivan.aldarex.core.domain.model.ListingState

/**
 * One published state of a paged partner listing: the items loaded so far and whether more can be
 * requested.
 */
data class BaseProfileFragment<T>(
    val items: List<T>,
    val listingState: ListingState,
)

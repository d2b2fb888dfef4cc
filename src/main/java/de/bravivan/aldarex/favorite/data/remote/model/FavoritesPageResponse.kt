package de.bravivan.aldarex.favorite.data.remote.model

import de.bravivan.contract.paging.domain.model.PageResponse
import kotlinx.serialization.Serializable

/**
 * A missing favorites key decodes as an empty list, which reports canLoadMore as false.
 */
@Serializable
data class FavoritesPageResponse(
    val favorites: List<FavoriteResponse> = listOf()
) : PageResponse {
    // A full page suggests that more favorites may follow
    override val canLoadMore: Boolean = favorites.size >= PAGE_SIZE
}

/**
 * Exactly 20 results, or more, count as a full page.
 */
const val PAGE_SIZE = 20

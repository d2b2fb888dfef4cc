/*
 * Holds one page of favorites decoded from JSON and exposes them as the partners list that
 * PartnersPageResponse expects; an absent key yields an empty list.
 */
package de.bravivan.aldarex.favorite.data.model

import com.squareup.moshi.JsonClass

import de.bravivan.aldarex.core.data.model.PartnersPageResponse

@JsonClass(generateAdapter = true)
data class FavoritesPageResponse(
    val favorites: List<FavoriteResponse> = emptyList()
) : PartnersPageResponse<FavoriteResponse> {
    override val partners: List<FavoriteResponse>
        get() = favorites
}

/*
 * Serializable envelope for the single-favorite response, which holds the item under a favorite
 * key.
 */
package de.bravivan.aldarex.favorite.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class FavoriteResponseWrapper(val favorite: FavoriteResponse)

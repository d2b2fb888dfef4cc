package de.bravivan.partner.favorite.data.model

/**
 * A favorite change that failed because the server could not be reached.
 */
class ChangeFavoriteConnectionError : Exception()

package de.bravivan.dorsano.core.data.model

/**
 * The server doesn't offer the song feature to this user (it answers 404 for the song).
 */
class MySongUnavailableError : Exception()

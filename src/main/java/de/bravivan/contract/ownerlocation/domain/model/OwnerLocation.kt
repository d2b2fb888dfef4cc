package de.bravivan.contract.ownerlocation.domain.model

/**
 * Where the user's account is held: country and language code, and the state within the country.
 */
data class OwnerLocation(
    val country: String,
    val language: String,
    val stateCode: String,
)

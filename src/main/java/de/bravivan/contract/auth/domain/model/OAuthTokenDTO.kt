package de.bravivan.contract.auth.domain.model

/**
 * A token change: the stored token after it (null after logout) and the one before it.
 */
data class OAuthTokenDTO(
    val newToken: OAuthToken?,
    val oldToken: OAuthToken?,
)

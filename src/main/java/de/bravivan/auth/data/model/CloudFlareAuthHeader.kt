package de.bravivan.auth.data.model

/**
 * The signed header of a token or sign-up call and the timestamp that went into the signature.
 */
data class CloudFlareAuthHeader(
    val encryptedHeader: String,
    val timestamp: String,
)

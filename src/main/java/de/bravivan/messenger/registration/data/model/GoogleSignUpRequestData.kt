/*
 * Carries a sign-up request for a Google account, filling the shared SignUpRequestData fields and
 * adding the Google ID token.
 */
package de.bravivan.messenger.registration.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The Google ID token is serialized under the key "token"; quameTra and userIntent may be null.
 */
@Serializable
data class GoogleSignUpRequestData(
    override val country: String,
    override val language: String,
    override val mysex: String,
    override val essex: String,
    override val searchGenders: List<String>,
    override val promotionCode: String,
    override val email: String,
    override val quameTra: String?,
    override val showGenderInProfile: Boolean,
    @SerialName("token") val googleIdToken: String,
    override val userIntent: UserIntentData?,
) : SignUpRequestData

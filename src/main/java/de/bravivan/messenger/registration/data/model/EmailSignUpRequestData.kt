/*
 * Carries the data for an email sign-up, implementing SignUpRequestData and adding a password,
 * which is not an override and so is reachable only through this type.
 */
package de.bravivan.messenger.registration.data.model

import kotlinx.serialization.Serializable

/**
 * The nullable fields have no defaults, so every constructor call must pass them, even if only as
 * null.
 */
@Serializable
data class EmailSignUpRequestData(
    override val country: String,
    override val language: String,
    override val mysex: String,
    override val essex: String,
    override val searchGenders: List<String>,
    override val promotionCode: String?,
    override val email: String,
    override val quameTra: String?,
    override val showGenderInProfile: Boolean,
    val password: String,
    override val userIntent: UserIntentData?,
) : SignUpRequestData

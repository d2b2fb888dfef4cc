package de.bravivan.messenger.app.login.registration.country.view.model

/**
 * One entry of the country list: the country and language it stands for, the name shown and
 * whether it is the chosen one.
 */
data class RegistrationCountryUi(
    val country: String,
    val language: String,
    val displayName: String,
    val isSelected: Boolean,
)

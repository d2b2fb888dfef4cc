/*
 * Domain model of a generated user, holding its chiffre and email.
 */
package de.bravivan.messenger.app.settings.debugsettings.domain.model

data class RandomUser(
    val chiffre: String,
    val email: String,
)

/*
 * Serializable random-user response carrying chiffre, status and email fields.
 */
package de.bravivan.messenger.app.settings.debugsettings.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
internal data class RandomUserResponse(val chiffre: String, val status: String, val email: String)

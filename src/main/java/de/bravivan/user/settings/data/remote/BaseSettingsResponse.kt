package de.bravivan.user.settings.data.remote

import de.bravivan.user.settings.data.remote.model.SettingsResponse
import kotlinx.serialization.Serializable

/**
 * Not in the tree; written from SettingsRemoteDataSourceImpl: the base settings' answer, which
 * carries the settings.
 */
@Serializable
data class BaseSettingsResponse(val settings: SettingsResponse)

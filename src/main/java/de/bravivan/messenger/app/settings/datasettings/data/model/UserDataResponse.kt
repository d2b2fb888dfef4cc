/*
 * User data nested in DataAndSettingsResponse; servicePassword may be null.
 */
package de.bravivan.messenger.app.settings.datasettings.data.model

import com.squareup.moshi.g_2
import com.squareup.moshi.i_2

@i_2(generateAdapter = true)
data class UserDataResponse(
    @g_2(name = "servicePassword") val servicePassword: String?
)

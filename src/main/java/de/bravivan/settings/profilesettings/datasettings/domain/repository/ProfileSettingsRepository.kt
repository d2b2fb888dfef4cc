/*
 * Domain contract for loading the member's profile settings, wrapped in the core Result type.
 */
package de.bravivan.settings.profilesettings.datasettings.domain.repository

import de.bravivan.core.models.Result
import de.bravivan.settings.profilesettings.datasettings.domain.models.ProfileSettings

interface ProfileSettingsRepository {
    suspend fun getProfileSettings(): Result<ProfileSettings>
}

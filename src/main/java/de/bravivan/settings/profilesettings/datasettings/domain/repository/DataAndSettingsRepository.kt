/*
 * The contract the settings use for account data; DataAndSettingsRepositoryImpl implements it over
 * the API.
 */
package de.bravivan.settings.profilesettings.datasettings.domain.repository

import de.bravivan.core.models.Result
import de.bravivan.settings.profilesettings.datasettings.domain.models.DataAndSettings
import de.bravivan.settings.profilesettings.datasettings.domain.models.SelectEssexResult

interface DataAndSettingsRepository {
    /**
     * DataAndSettingsRepositoryImpl returns API failures as Result.Error instead of throwing them.
     */
    suspend fun getDataAndSettings(): Result<DataAndSettings>

    /**
     * Takes the search gender as its integer code; callers map from Essex first.
     */
    suspend fun selectEssex(searchGender: Int): SelectEssexResult
}

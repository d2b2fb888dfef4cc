/*
 * Declares the suspending repository that loads the DataAndSettings model and submits an integer
 * search gender for an Essex selection.
 */
package de.bravivan.messenger.app.settings.datasettings.domain.repository

import de.bravivan.messenger.app.settings.datasettings.domain.models.DataAndSettings
import de.bravivan.messenger.app.settings.datasettings.domain.models.SelectEssexResult

interface DataAndSettingsRepository {
    suspend fun getDataAndSettings(): DataAndSettings

    suspend fun selectEssex(searchGender: Int): SelectEssexResult
}

/*
 * Defines the suspending data-access contract the privacy-settings domain relies on: fetching the
 * reject-all button status and the opt-in state for a country and language, checking what is
 * stored, and resetting stored preferences.
 */
package de.bravivan.tracking.privacysettings.domain

import de.bravivan.contract.tracking.core.domain.model.TrackingOptInState
import de.bravivan.contract.tracking.privacysettings.domain.model.IsRejectAllButtonEnabledStatus

interface PrivacySettingsRepository {
    suspend fun getIsRejectAllButtonEnabledStatus(): IsRejectAllButtonEnabledStatus

    suspend fun getTrackingOptInState(country: String, language: String): TrackingOptInState

    suspend fun areNoTrackingPreferencesStored(): Boolean

    suspend fun getUserTrackingOptInStored(): Boolean

    suspend fun resetTrackingPreferences()

    suspend fun resetUserTrackingOptIn()
}

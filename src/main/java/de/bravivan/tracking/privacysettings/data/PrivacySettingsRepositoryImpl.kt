/*
 * Only the reject-all status reaches the API. The five tracking opt-in members all end in one
 * throwing helper.
 */
package de.bravivan.tracking.privacysettings.data

import de.bravivan.contract.tracking.core.domain.model.TrackingOptInState
import de.bravivan.contract.tracking.privacysettings.domain.model.IsRejectAllButtonEnabledStatus
import de.bravivan.tracking.privacysettings.data.remote.api.PrivacySettingsApi
import de.bravivan.tracking.privacysettings.domain.PrivacySettingsRepository

/**
 * The privacy settings over their API. Written from its one caller in the build, the consent
 * layer's reject-all flag (GetIsRejectAllButtonEnabledStatusUseCaseImpl): a failed call answers an
 * empty status, which IsRejectAllButtonEnabledImpl reads as "enabled". Nothing in the build calls
 * the tracking opt-in members; the tree holds no store of theirs.
 */
class PrivacySettingsRepositoryImpl(private val api: PrivacySettingsApi) : PrivacySettingsRepository {

    /**
     * A null entity becomes a status with empty key and value rather than an error. A present
     * entity has its key and value copied across.
     */
    override suspend fun getIsRejectAllButtonEnabledStatus(): IsRejectAllButtonEnabledStatus =
        api.getIsRejectAllButtonEnabledStatus().getEntityOrNull()
            ?.let { IsRejectAllButtonEnabledStatus(it.key, it.value) }
            ?: IsRejectAllButtonEnabledStatus("", "")

    override suspend fun getTrackingOptInState(country: String, language: String): TrackingOptInState = notInBuild()

    override suspend fun areNoTrackingPreferencesStored(): Boolean = notInBuild()

    override suspend fun getUserTrackingOptInStored(): Boolean = notInBuild()

    override suspend fun resetTrackingPreferences() = notInBuild()

    override suspend fun resetUserTrackingOptIn() = notInBuild()

    /**
     * Typed Nothing, so every member can return this call whatever its declared result; each call
     * throws UnsupportedOperationException.
     */
    private fun notInBuild(): Nothing = throw UnsupportedOperationException("No caller in this build")
}

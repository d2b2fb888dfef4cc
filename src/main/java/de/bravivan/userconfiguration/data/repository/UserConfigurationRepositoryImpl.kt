/*
 * Keeps the user configuration in a state flow backed by the preferences store. The first
 * getUserConfiguration restores the stored copy, then loads from the server when forced or when
 * nothing was restored. updateUserConfiguration writes each successful answer to both the store
 * and the flow, and clearUserConfiguration empties both. Readers and observers share this one
 * flow.
 */
package de.bravivan.userconfiguration.data.repository

import datastore.PreferencesStore
import de.bravivan.core.models.Result
import de.bravivan.userconfiguration.data.api.UserConfigurationApi
import de.bravivan.userconfiguration.data.model.ConfigurationResponse
import de.bravivan.userconfiguration.data.model.UserConfigurationDao
import de.bravivan.userconfiguration.domain.model.UserConfiguration
import de.bravivan.userconfiguration.domain.repository.UserConfigurationRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import network.result.ApiResult

/**
 * Keeps the last loaded configuration in memory and in the preferences store, so it is known
 * again after a restart before the next load. Entries whose value is not "true" or "false" are
 * dropped.
 */
class UserConfigurationRepositoryImpl(
    private val userConfigurationApi: UserConfigurationApi,
    private val preferencesStore: PreferencesStore
) : UserConfigurationRepository {

    private val userConfiguration = MutableStateFlow(UserConfiguration())
    /**
     * True once the flow holds a restored or loaded configuration. Only a successful restore or
     * load sets it, and clear resets it.
     */
    private var isLoaded = false

    override suspend fun getUserConfiguration(forceRefresh: Boolean): UserConfiguration {
        if (!isLoaded) {
            restoreStoredConfiguration()
        }
        // When nothing was restored and the load fails, the empty default is returned and isLoaded
        // stays false, so the next call tries again.
        if (forceRefresh || !isLoaded) {
            updateUserConfiguration()
        }
        return userConfiguration.value
    }

    override fun getCachedUserConfiguration(): UserConfiguration = userConfiguration.value

    override fun observeUserConfiguration(): Flow<UserConfiguration> = userConfiguration.asStateFlow()

    override suspend fun updateUserConfiguration(): Result<UserConfiguration> =
        when (val response = userConfigurationApi.getUserConfiguration()) {
            is ApiResult.ApiFailure -> Result.Error(response.toThrowable())
            is ApiResult.Success -> {
                val configuration = response.entity.toUserConfiguration()
                // Persisted so that a restart can restore it before the next load.
                preferencesStore.setValue(
                    STORE_KEY,
                    UserConfigurationDao(configuration.values),
                    UserConfigurationDao::class.java
                )
                userConfiguration.value = configuration
                isLoaded = true
                Result.Success(configuration)
            }
        }

    override suspend fun clearUserConfiguration() {
        preferencesStore.remove(STORE_KEY)
        userConfiguration.value = UserConfiguration()
        isLoaded = false
    }

    private suspend fun restoreStoredConfiguration() {
        val stored = preferencesStore.getValue(STORE_KEY, UserConfigurationDao::class.java) ?: return
        userConfiguration.value = UserConfiguration(stored.map)
        isLoaded = true
    }

    /**
     * Keeps only values that are exactly "true" or "false", because toBooleanStrictOrNull is
     * case-sensitive and returns null for anything else. For example, [a="true", b="yes",
     * a="false"] gives {a=false}, since toMap keeps the last of duplicate keys.
     */
    private fun List<ConfigurationResponse>.toUserConfiguration() = UserConfiguration(
        mapNotNull { response -> response.value.toBooleanStrictOrNull()?.let { response.key to it } }.toMap()
    )

    private companion object {
        const val STORE_KEY = "UserConfiguration"
    }
}

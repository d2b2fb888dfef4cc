/*
 * Holds the base settings in memory. They start as the mapper's result for no response, and they
 * are replaced only when initialize loads them successfully.
 */
package de.bravivan.user.settings.data

import de.bravivan.contract.user.settings.domain.model.Settings
import de.bravivan.core.models.Result
import de.bravivan.user.settings.data.remote.model.SettingsResponseToSettingsMapper
import de.bravivan.user.settings.domain.BaseSettingsRepository
import settings.remote.SettingsRemoteDataSource

/**
 * Not in the tree; written from BaseSettingsRepository and its callers (GetSettingsUseCaseImpl,
 * InitializeBaseSettingsUseCaseImpl): keeps the settings loaded at the main screen's start in
 * memory; until then, or when loading fails, the mapper's defaults (no distance ranges).
 */
class BaseSettingsRepositoryImpl(
    private val remoteDataSource: SettingsRemoteDataSource,
    private val mapper: SettingsResponseToSettingsMapper,
) : BaseSettingsRepository {

    /**
     * Mapped from null so readers such as GetSettingsUseCaseImpl get a usable value before
     * initialize runs. Only this class can reassign it.
     */
    override var settings: Settings = mapper.map(null)
        private set

    override suspend fun initialize() {
        val result = remoteDataSource.loadSettings()
        // A failed load leaves the current settings in place, so they stay the defaults or the
        // values from an earlier successful load.
        if (result is Result.Success) settings = mapper.map(result.data)
    }
}

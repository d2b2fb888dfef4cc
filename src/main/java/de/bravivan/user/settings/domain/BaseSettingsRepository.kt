/*
 * Contract exposing a Settings value and a suspending initialize call.
 */
package de.bravivan.user.settings.domain

import de.bravivan.contract.user.settings.domain.model.Settings

interface BaseSettingsRepository {

    val settings: Settings

    suspend fun initialize()
}

/*
 * Synchronous, and returns a non-null Settings with consent rules and distance ranges.
 */
package de.bravivan.contract.user.settings.domain.usecase

import de.bravivan.contract.user.settings.domain.model.Settings

interface GetSettingsUseCase {
    operator fun invoke(): Settings
}

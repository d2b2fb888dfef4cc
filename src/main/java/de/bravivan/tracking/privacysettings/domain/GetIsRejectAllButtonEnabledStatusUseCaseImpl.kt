/*
 * Exposes the reject-all button status as an invokable use case by delegating straight to the
 * repository, with no caching, mapping or error handling of its own.
 */
package de.bravivan.tracking.privacysettings.domain

import de.bravivan.contract.tracking.privacysettings.domain.GetIsRejectAllButtonEnabledStatusUseCase
import de.bravivan.contract.tracking.privacysettings.domain.model.IsRejectAllButtonEnabledStatus

internal class GetIsRejectAllButtonEnabledStatusUseCaseImpl(
    private val privacySettingsRepository: PrivacySettingsRepository
): GetIsRejectAllButtonEnabledStatusUseCase {
    override suspend fun invoke(): IsRejectAllButtonEnabledStatus {
        return privacySettingsRepository.getIsRejectAllButtonEnabledStatus()
    }
}

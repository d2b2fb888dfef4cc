package de.bravivan.tracking.privacysettings.domain

import de.bravivan.contract.tracking.privacysettings.domain.model.IsRejectAllButtonEnabledStatus

/**
 * Domain-side source of the reject-all button flag, hidden from callers.
 */
internal interface PrivacySettingsRepository {
    suspend fun getIsRejectAllButtonEnabledStatus(): IsRejectAllButtonEnabledStatus
}

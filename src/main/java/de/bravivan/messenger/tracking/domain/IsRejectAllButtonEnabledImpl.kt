package de.bravivan.messenger.tracking.domain

import de.bravivan.contract.tracking.privacysettings.domain.GetIsRejectAllButtonEnabledStatusUseCase
import de.bravivan.feturetoggles.toggles.domain.IsRejectAllButtonEnabled

internal class IsRejectAllButtonEnabledImpl(private val getIsRejectAllButtonEnabledUseCase: GetIsRejectAllButtonEnabledStatusUseCase) : IsRejectAllButtonEnabled {
    override suspend operator fun invoke(): Boolean {
        val value = getIsRejectAllButtonEnabledUseCase()
        // A missing value or anything other than exactly "true" or "false" falls back to enabled;
        // "TRUE" is rejected by strict parsing, so it also yields true.
        val status: Boolean = value?.value?.toBooleanStrictOrNull() ?: true
        // The stored value only counts when it belongs to the expected consent key; otherwise the button stays enabled.
        return if (value?.key == "consentIsRejectAllButtonEnabled_20220412") status else true
    }
}

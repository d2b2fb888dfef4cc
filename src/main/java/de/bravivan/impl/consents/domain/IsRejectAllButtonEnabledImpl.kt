/*
 * Resolves the reject-all button flag from the toggle the use case fetches, falling back to
 * enabled.
 */
package de.bravivan.impl.consents.domain

import de.bravivan.contract.tracking.privacysettings.domain.GetIsRejectAllButtonEnabledStatusUseCase
import de.bravivan.feturetoggles.toggles.domain.IsRejectAllButtonEnabled

class IsRejectAllButtonEnabledImpl(
    private val getIsRejectAllButtonEnabledUseCase: GetIsRejectAllButtonEnabledStatusUseCase
): IsRejectAllButtonEnabled {

    override suspend fun invoke(): Boolean {
        val toggleStatus = getIsRejectAllButtonEnabledUseCase.invoke()

        // Only a toggle keyed TOGGLE_KEY with value exactly "true" or "false" counts; a null
        // toggle, another key, or a value like "TRUE" yields true.
        return toggleStatus?.value?.toBooleanStrictOrNull()
            ?.takeIf { toggleStatus.key == TOGGLE_KEY }
            ?: true
    }

    private companion object {
        const val TOGGLE_KEY = "consentIsRejectAllButtonEnabled_20220412"
    }
}

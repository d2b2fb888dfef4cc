/*
 * Suspending contract that returns the reject-all button's enabled status as a key and value
 * string pair.
 */
package de.bravivan.contract.tracking.privacysettings.domain

import de.bravivan.contract.tracking.privacysettings.domain.model.IsRejectAllButtonEnabledStatus

interface GetIsRejectAllButtonEnabledStatusUseCase {
    suspend operator fun invoke(): IsRejectAllButtonEnabledStatus
}

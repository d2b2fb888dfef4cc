/*
 * Reacts to a profile being unlocked by loading that partner's profile through the use case.
 */
package de.bravivan.matchprofile.domain

import de.bravivan.contract.matchprofile.domain.usecase.LoadPartnerProfileUseCase
import de.bravivan.quatevel.domain.NotifyProfileRepositoryOnQuateVel
import de.bravivan.core.domain.model.UserId

class PartnerProfileOnQuateVelNotifierImpl(
    private val loadPartnerProfile: LoadPartnerProfileUseCase
) : NotifyProfileRepositoryOnQuateVel {
    override suspend fun onProfileUnlocked(userId: String) {
        // The result of the load is ignored here.
        loadPartnerProfile(userId)
    }
}

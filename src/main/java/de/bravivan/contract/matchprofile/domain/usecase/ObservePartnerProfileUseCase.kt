/*
 * Given a match profile id, returns a Flow of partner profile results to observe.
 */
package de.bravivan.contract.matchprofile.domain.usecase

import de.bravivan.contract.matchprofile.domain.model.PartnerProfileResult
import kotlinx.coroutines.flow.Flow

interface ObservePartnerProfileUseCase {
    operator fun invoke(matchProfileId: String): Flow<PartnerProfileResult>
}

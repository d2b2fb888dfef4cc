/*
 * Observes a partner's profile by wrapping the string id in a UserId and taking the repository's
 * match profile flow. Each emitted state is translated one to one into the matching partner
 * profile result.
 */
package de.bravivan.matchprofile.domain.usecase

import de.bravivan.contract.matchprofile.domain.model.PartnerProfileResult
import de.bravivan.contract.matchprofile.domain.usecase.ObservePartnerProfileUseCase
import de.bravivan.core.domain.model.UserId
import de.bravivan.matchprofile.domain.MatchProfileRepository
import de.bravivan.matchprofile.domain.MatchProfileResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ObservePartnerProfileUseCaseImpl(
    private val matchProfileRepository: MatchProfileRepository,
) : ObservePartnerProfileUseCase {
    override operator fun invoke(userId: String): Flow<PartnerProfileResult> =
        matchProfileRepository.observeMatchProfile(UserId(userId)).map { mapToPartnerProfileResult(it) }

    /**
     * The when is exhaustive over the four states shown: Initial and Loading carry no data,
     * Success keeps the profile and Error keeps the throwable.
     */
    private fun mapToPartnerProfileResult(matchProfileResult: MatchProfileResult) =
        when (matchProfileResult) {
            is MatchProfileResult.Initial -> PartnerProfileResult.Initial

            is MatchProfileResult.Success -> PartnerProfileResult.Success(matchProfileResult.profile)

            is MatchProfileResult.Error -> PartnerProfileResult.Error(matchProfileResult.throwable)

            is MatchProfileResult.Loading -> PartnerProfileResult.Loading
        }
}

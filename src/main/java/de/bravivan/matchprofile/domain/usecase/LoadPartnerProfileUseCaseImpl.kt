/*
 * Loads a partner's profile from the repository, passing along whether the my-song feature is
 * enabled. On success it stores the rights that came with the profile under the partner's user id,
 * then returns only the profile. Errors are passed through unchanged, and no rights are stored for
 * them.
 */
package de.bravivan.matchprofile.domain.usecase

import de.bravivan.communication.contract.rights.domain.usecase.StoreJalmeZaUseCase
import de.bravivan.contract.matchprofile.domain.model.PartnerProfile
import de.bravivan.contract.matchprofile.domain.usecase.LoadPartnerProfileUseCase
import de.bravivan.contract.mysong.domain.IsMySongEnabledUseCase
import de.bravivan.core.domain.model.UserId
import de.bravivan.core.models.Result
import de.bravivan.matchprofile.domain.MatchProfileRepository
import de.bravivan.matchprofile.domain.model.PartnerProfileResult

class LoadPartnerProfileUseCaseImpl(
    private val matchProfileRepository: MatchProfileRepository,
    private val isMySongEnabledUseCase: IsMySongEnabledUseCase,
    private val storeJalmeZaUseCase: StoreJalmeZaUseCase,
) : LoadPartnerProfileUseCase {
    override suspend fun invoke(userId: String): Result<PartnerProfile> {
        val isMySongEnabled = isMySongEnabledUseCase()

        return when (val result = matchProfileRepository.loadPartnerProfile(UserId(userId), isMySongEnabled)) {
            is Result.Error -> result

            is Result.Success -> {
                val partnerProfileResult: PartnerProfileResult = result.data
                // The rights are dropped from the returned result, so this call is the only use
                // made of them here.
                storeJalmeZaUseCase(userId, partnerProfileResult.rights)
                Result.Success(partnerProfileResult.profile)
            }
        }
    }
}

/*
 * Reports whether the compliance document is offered by checking the owner location's country
 * against the configured compliance countries.
 */
package de.bravivan.legaldocument.domain.usecases

import de.bravivan.contract.legaldocument.domain.usecase.IsComplianceAvailableUseCase
import de.bravivan.contract.ownerlocation.domain.usecases.GetOwnerLocationUseCase
import de.bravivan.core.models.AppConfiguration
import de.bravivan.core.models.Result

/**
 * The compliance document applies where the member's account is held in one of the app's
 * compliance countries; without the owner's location it is not offered.
 */
class IsComplianceAvailableUseCaseImpl(
    private val appConfiguration: AppConfiguration,
    private val getOwnerLocation: GetOwnerLocationUseCase
) : IsComplianceAvailableUseCase {

    /**
     * Any error from the location lookup means not available. For example, a successful lookup
     * whose country is in complianceCountries gives true, and any other country gives false.
     */
    override suspend operator fun invoke(): Boolean =
        when (val result = getOwnerLocation()) {
            is Result.Success -> result.data.country in appConfiguration.complianceCountries
            is Result.Error -> false
        }
}

/*
 * Declares a suspending use case that loads one partner profile by id as a Result.
 */
package de.bravivan.contract.matchprofile.domain.usecase

import de.bravivan.contract.matchprofile.domain.model.PartnerProfile
import de.bravivan.core.models.Result

interface LoadPartnerProfileUseCase {
    suspend operator fun invoke(partnerId: String): Result<PartnerProfile>
}

/*
 * Contract for loading the matching with one partner, who is identified by a PartnerChiffre rather
 * than a bare string.
 */
package de.bravivan.soldafen.domain.usecase

import de.bravivan.core.models.Result
import de.bravivan.soldafen.domain.model.PartnerChiffre
import de.bravivan.soldafen.domain.model.Personality

interface GetMatchingWithPartnerUseCase {
    suspend operator fun invoke(partnerChiffre: PartnerChiffre): Result<Personality>
}

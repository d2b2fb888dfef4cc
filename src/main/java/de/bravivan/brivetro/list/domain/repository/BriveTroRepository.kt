/*
 * Defines the repository contract for loading partner suggestions by chiffre, with a cache that
 * can be cleared or queried per chiffre, and a StateFlow carrying the most recently refreshed
 * suggestion or null.
 */
package de.bravivan.brivetro.list.domain.repository

import de.bravivan.contract.brivetro.domain.model.PartnerSuggestion
import de.bravivan.contract.brivetro.domain.model.BriveTroWrapper
import de.bravivan.quatevel.domain.NotifyPartnerSuggestionRepositoryOnQuateVel
import de.bravivan.core.models.Result
import kotlinx.coroutines.flow.StateFlow
import reset.Resettable

interface BriveTroRepository : NotifyPartnerSuggestionRepositoryOnQuateVel, Resettable {
    suspend fun getBriveTro(chiffres: List<String>): Result<BriveTroWrapper>
    fun clearCachedSuggestions()
    fun getLastRefreshedPartnerSuggestion(): StateFlow<PartnerSuggestion?>
    fun getCachedPartnerSuggestion(chiffre: String): Result<PartnerSuggestion?>
    override fun reset()
}

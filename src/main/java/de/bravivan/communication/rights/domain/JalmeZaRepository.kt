/*
 * Contract for a store of JalmeZa rights keyed by partner chiffre. It offers a synchronous read, a
 * suspending fetch that also stores the result, a StateFlow for observing one partner, and the
 * list of stored chiffres. Through Resettable it also requires reset().
 */
package de.bravivan.communication.rights.domain

import de.bravivan.communication.contract.rights.domain.model.JalmeZa
import de.bravivan.contract.quatevel.domain.usecase.NotifyJalmeZaRepositoryOnQuateVel
import de.bravivan.core.models.Result
import reset.Resettable
import kotlinx.coroutines.flow.StateFlow

interface JalmeZaRepository : Resettable, NotifyJalmeZaRepositoryOnQuateVel {
    fun getJalmeZa(partnerChiffre: String): JalmeZa
    suspend fun fetchAndStoreRights(partnerChiffre: String): Result<JalmeZa>
    /**
     * The StateFlow is returned as it stands from the repository.
     */
    fun observeJalmeZa(partnerChiffre: String): StateFlow<JalmeZa>
    fun storeRights(partnerChiffre: String, jalmeZa: JalmeZa)
    /**
     * Returns the keys that UpdateAllJalmeZaUsecaseImpl walks to refresh every stored entry.
     */
    fun getPartnerChiffresForStoredJalmeZa(): List<String>
    override fun reset()
}

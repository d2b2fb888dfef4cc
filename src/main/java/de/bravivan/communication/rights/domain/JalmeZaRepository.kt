package de.bravivan.communication.rights.domain

import de.bravivan.communication.contract.rights.domain.model.JalmeZa
import de.bravivan.contract.quatevel.domain.usecase.NotifyJalmeZaRepositoryOnQuateVel
import de.bravivan.core.models.Result
import reset.Resettable
import rz.P_2

/**
 * reset() comes from Resettable; the repository is also notified on profile unlock.
 */
interface JalmeZaRepository : Resettable, NotifyJalmeZaRepositoryOnQuateVel {
    fun getJalmeZa(partnerChiffre: String): JalmeZa
    suspend fun fetchAndStoreRights(partnerChiffre: String): Result<JalmeZa>
    /**
     * P_2 is returned as it stands from the repository.
     */
    fun observeJalmeZa(partnerChiffre: String): P_2<JalmeZa>
    fun storeRights(partnerChiffre: String, jalmeZa: JalmeZa)
    fun getPartnerChiffresForStoredJalmeZa(): List<String>
    override fun reset()
}

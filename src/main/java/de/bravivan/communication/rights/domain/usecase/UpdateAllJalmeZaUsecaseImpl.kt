/*
 * Refreshes the rights of every partner already in the store by listing the stored chiffres and
 * fetching each one again.
 */
package de.bravivan.communication.rights.domain.usecase

import de.bravivan.communication.contract.rights.domain.usecase.UpdateAllJalmeZaUsecase
import de.bravivan.communication.rights.domain.JalmeZaRepository

class UpdateAllJalmeZaUsecaseImpl(
    private val jalmeZaRepository: JalmeZaRepository
) : UpdateAllJalmeZaUsecase {
    override suspend fun invoke() {
        val partnerChiffres = jalmeZaRepository.getPartnerChiffresForStoredJalmeZa()
        // Fetches run one after another, and each returned Result is ignored, so an Error for one
        // chiffre does not stop the loop. An empty list does nothing.
        partnerChiffres.forEach { chiffre ->
            jalmeZaRepository.fetchAndStoreRights(chiffre)
        }
    }
}

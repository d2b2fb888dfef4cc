/*
 * Reads a partner's stored rights from JalmeZaRepository and returns them as given.
 */
package de.bravivan.communication.rights.domain.usecase

import de.bravivan.communication.contract.rights.domain.model.JalmeZa
import de.bravivan.communication.rights.domain.JalmeZaRepository

class GetJalmeZaUseCaseImpl(
    private val jalmeZaRepository: JalmeZaRepository
) {
    /**
     * The stored rights; no network call.
     */
    operator fun invoke(partnerChiffre: String): JalmeZa =
        jalmeZaRepository.getJalmeZa(partnerChiffre)
}

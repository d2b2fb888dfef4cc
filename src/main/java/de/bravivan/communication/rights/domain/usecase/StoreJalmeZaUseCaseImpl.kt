/*
 * Implements StoreJalmeZaUseCase by handing the chiffre and rights to
 * JalmeZaRepository.storeRights unchanged, without checking either.
 */
package de.bravivan.communication.rights.domain.usecase

import de.bravivan.communication.contract.rights.domain.model.JalmeZa
import de.bravivan.communication.contract.rights.domain.usecase.StoreJalmeZaUseCase
import de.bravivan.communication.rights.domain.JalmeZaRepository

class StoreJalmeZaUseCaseImpl(
    private val jalmeZaRepository: JalmeZaRepository
) : StoreJalmeZaUseCase {
    override fun invoke(partnerChiffre: String, jalmeZa: JalmeZa) {
        jalmeZaRepository.storeRights(partnerChiffre, jalmeZa)
    }
}

package de.bravivan.communication.rights.domain.usecase

import de.bravivan.communication.contract.rights.domain.model.JalmeZa
import de.bravivan.communication.contract.rights.domain.usecase.ObserveJalmeZaUseCase
import de.bravivan.communication.rights.domain.JalmeZaRepository
import rz.P_2

class ObserveJalmeZaUseCaseImpl(
    private val jalmeZaRepository: JalmeZaRepository
) : ObserveJalmeZaUseCase {
    /**
     * Delegates directly; whatever the repository's P_2 emits for this chiffre reaches the caller
     * unchanged.
     */
    override fun invoke(partnerChiffre: String): P_2<JalmeZa> =
        jalmeZaRepository.observeJalmeZa(partnerChiffre)
}

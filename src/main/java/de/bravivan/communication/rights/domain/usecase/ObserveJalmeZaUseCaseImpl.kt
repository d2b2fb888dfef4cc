package de.bravivan.communication.rights.domain.usecase

import de.bravivan.communication.contract.rights.domain.model.JalmeZa
import de.bravivan.communication.contract.rights.domain.usecase.ObserveJalmeZaUseCase
import de.bravivan.communication.rights.domain.JalmeZaRepository
import kotlinx.coroutines.flow.StateFlow

class ObserveJalmeZaUseCaseImpl(
    private val jalmeZaRepository: JalmeZaRepository
) : ObserveJalmeZaUseCase {
    /**
     * Delegates directly; whatever the repository's StateFlow emits for this chiffre reaches the caller
     * unchanged.
     */
    override fun invoke(partnerChiffre: String): StateFlow<JalmeZa> =
        jalmeZaRepository.observeJalmeZa(partnerChiffre)
}

/*
 * Contract taking a partner chiffre and its rights; StoreJalmeZaUseCaseImpl passes both on to the
 * repository.
 */
package de.bravivan.communication.contract.rights.domain.usecase

import de.bravivan.communication.contract.rights.domain.model.JalmeZa

/**
 * Stores rights that arrived with another answer (profile, suggestion, message).
 */
interface StoreJalmeZaUseCase {
    operator fun invoke(partnerChiffre: String, jalmeZa: JalmeZa)
}

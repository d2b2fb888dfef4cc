/*
 * Contract for watching a partner's rights; a StateFlow skips a value equal to its current one, so
 * storing an equal JalmeZa emits nothing new.
 */
package de.bravivan.communication.contract.rights.domain.usecase

import de.bravivan.communication.contract.rights.domain.model.JalmeZa
import kotlinx.coroutines.flow.StateFlow

/**
 * The stored rights towards a partner, updated whenever new rights are stored.
 */
interface ObserveJalmeZaUseCase {
    operator fun invoke(partnerChiffre: String): StateFlow<JalmeZa>
}

/*
 * Contract for a flow of cached contact results for the contact with a given chiffre.
 */
package de.bravivan.contract.contacts.domain

import de.bravivan.contract.contacts.domain.model.ObserveContactResult
import kotlinx.coroutines.flow.Flow

interface ObserveContactsCacheUseCase {
    operator fun invoke(chiffre: String): Flow<ObserveContactResult>
}

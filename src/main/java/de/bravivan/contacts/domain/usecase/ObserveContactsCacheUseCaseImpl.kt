/*
 * Implements ObserveContactsCacheUseCase by returning, unchanged, the Flow that
 * ContactsRepository.getOrPutContactsCache gives for the chiffre; the call itself does not
 * suspend.
 */
package de.bravivan.contacts.domain.usecase

import de.bravivan.contacts.domain.ContactsRepository
import de.bravivan.contract.contacts.domain.ObserveContactsCacheUseCase
import de.bravivan.contract.contacts.domain.model.ObserveContactResult
import kotlinx.coroutines.flow.Flow

class ObserveContactsCacheUseCaseImpl(
    private val contactsRepository: ContactsRepository,
) : ObserveContactsCacheUseCase {
    override operator fun invoke(chiffre: String): Flow<ObserveContactResult> = contactsRepository.getOrPutContactsCache(chiffre)
}

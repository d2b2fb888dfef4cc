/*
 * Loads a range of contacts through the repository, which also updates its cache. It then copies
 * each returned contact's favorite flag into the favorites state cache and returns the same
 * Result.
 */
package de.bravivan.contacts.domain.usecase

import de.bravivan.contacts.domain.ContactListRepository
import de.bravivan.contacts.domain.model.ContactList
import de.bravivan.contract.favorites.domain.UpdateFavoritesStateCacheUseCase
import de.bravivan.core.models.Result

class GetContactsUseCase(
    private val contactListRepository: ContactListRepository,
    private val updateFavoritesStateCacheUseCase: UpdateFavoritesStateCacheUseCase,
) {
    suspend operator fun invoke(offset: Int, amount: Int): Result<ContactList> {
        val result = contactListRepository.getContactsAndUpdateCache(offset, amount)
        if (result is Result.Success) {
            // Only a Success with non-null data reaches here; errors and null data are returned
            // untouched, and an empty list makes no calls.
            result.data?.contacts?.forEach {
                updateFavoritesStateCacheUseCase.invoke(
                    chiffre = it.contact.chiffre,
                    isFavorite = it.contact.isFavorite,
                )
            }
        }
        return result
    }
}

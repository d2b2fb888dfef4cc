/*
 * Keeps one state flow per contact, keyed by chiffre, and changes it after server calls or profile
 * events. The flow for a chiffre is created on first use with Unavailable and then reused. Anyone
 * observing through getOrPutContactsCache therefore sees every later refresh, deletion, block or
 * favorite change. Changes that affect the list also raise the list repository's refresh flag.
 */
package de.bravivan.contacts.data

import de.bravivan.contacts.data.remote.api.ContactsApi
import de.bravivan.contacts.domain.ContactsRepository
import de.bravivan.contract.contacts.domain.model.ObserveContactResult
import de.bravivan.contract.contacts.domain.model.ReloadFlag
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import network.result.ApiResult
import result.Outcome

/**
 * The contacts one by one (`/user/mycontacts/{chiffre}`), each kept in a flow by chiffre; deleting,
 * unlocking, blocking and favorite changes update the cache and mark the contact list for a reload.
 */
class ContactsRepositoryImpl(
    private val contactsApi: ContactsApi,
    private val contactListRepository: ContactListRepositoryImpl,
) : ContactsRepository {
    /**
     * Entries are never removed, so a chiffre keeps the same flow object for the life of this
     * repository.
     */
    private val contacts = HashMap<String, MutableStateFlow<ObserveContactResult>>()
    override fun setContactsNeedUpdateFlag(needsUpdate: Boolean) {
        contactListRepository.setNeedsRefresh(needsUpdate)
    }

    override fun getOrPutContactsCache(chiffre: String): Flow<ObserveContactResult> = cacheOf(chiffre)

    override suspend fun refreshContactAndUpdateCache(chiffre: String) {
        val result = contactsApi.getContact(chiffre)
        // Anything but a success carrying a contact response, a network failure included, turns
        // the contact Unavailable.
        cacheOf(chiffre).value = (result as? ApiResult.Success)?.entity?.contactResponse
            ?.let { ObserveContactResult.Available(it.toContactWithMessage().contact) }
            ?: ObserveContactResult.Unavailable
    }

    override suspend fun deleteContact(chiffre: String, deleteMessages: Boolean): Outcome<ReloadFlag> =
        when (val result = contactsApi.deleteContact(chiffre, deleteMessages)) {
            is ApiResult.Success -> {
                // Only a successful delete touches the cache and the list flag; a failure reports
                // the status code and changes nothing.
                cacheOf(chiffre).value = ObserveContactResult.Unavailable
                setContactsNeedUpdateFlag(true)
                Outcome.Success(ReloadFlag(true))
            }
            is ApiResult.ApiFailure -> Outcome.Failure(IllegalStateException("Contact not deleted: ${result.statusCode}"))
        }

    override suspend fun updateContactsCacheFavoriteStateAndReload(chiffre: String, isFavorite: Boolean) {
        val current = cacheOf(chiffre).value.getContactOrNull()
        // When no contact can be read from the cached value, it is left as is, yet the list is
        // still marked for reload.
        if (current != null) cacheOf(chiffre).value = ObserveContactResult.Available(current.copy(isFavorite = isFavorite))
        setContactsNeedUpdateFlag(true)
    }

    override suspend fun onProfileUnlocked(unlockedProfileChiffre: String) {
        refreshContactAndUpdateCache(unlockedProfileChiffre)
    }

    override fun onProfileBlocked(profileChiffre: String) {
        // There is no server call: a block only hides the contact locally and marks the list.
        cacheOf(profileChiffre).value = ObserveContactResult.Unavailable
        setContactsNeedUpdateFlag(true)
    }

    override suspend fun onFavoriteAdded(favoriteId: String) = updateContactsCacheFavoriteStateAndReload(favoriteId, true)

    override suspend fun onFavoriteRemoved(favoriteId: String) = updateContactsCacheFavoriteStateAndReload(favoriteId, false)

    private fun cacheOf(chiffre: String) = contacts.getOrPut(chiffre) { MutableStateFlow(ObserveContactResult.Unavailable) }
}

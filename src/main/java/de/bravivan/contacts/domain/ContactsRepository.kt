/*
 * Declares the contract for single contacts, each addressed by a chiffre string, which are
 * observed, refreshed, deleted and given a new favorite state against a cache. Because it extends
 * four listener interfaces, one implementation also receives the message-sent, profile-blocked and
 * favorite-change callbacks, plus those from NotifyContactRepositoryOnQuateVel.
 */
package de.bravivan.contacts.domain

import de.bravivan.communication.messaging.domain.OnMessageSentListener
import de.bravivan.contract.contacts.domain.model.ObserveContactResult
import de.bravivan.contract.contacts.domain.model.ReloadFlag
import de.bravivan.partner.block.domain.OnProfileBlockedListener
import de.bravivan.partner.favorite.domain.OnFavoriteStateChangedListener
import de.bravivan.quatevel.domain.NotifyContactRepositoryOnQuateVel
import kotlinx.coroutines.flow.Flow
import result.Outcome

interface ContactsRepository: NotifyContactRepositoryOnQuateVel, OnMessageSentListener, OnProfileBlockedListener, OnFavoriteStateChangedListener {
    // contacts
    fun setContactsNeedUpdateFlag(needsUpdate: Boolean)
    fun getOrPutContactsCache(chiffre: String): Flow<ObserveContactResult>
    suspend fun refreshContactAndUpdateCache(chiffre: String)

    /**
     * deleteMessages defaults to true, so a caller that omits it also asks for message deletion;
     * the ReloadFlag comes back wrapped in an Outcome.
     */
    suspend fun deleteContact(chiffre: String, deleteMessages: Boolean = true): Outcome<ReloadFlag>
    suspend fun updateContactsCacheFavoriteStateAndReload(chiffre: String, isFavorite: Boolean)
}

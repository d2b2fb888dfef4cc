/*
 * Turns the cached contact stream into domain contacts. Whenever the cache reports the contact
 * missing, it asks the chat list repository to refresh that chat.
 */
package chats.data

import de.bravivan.chats.contract.domain.model.Contact
import de.bravivan.chats.domain.ChatListRepository
import de.bravivan.chats.domain.ContactRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * A cached contact as domain model; emits once the contact is in the cache, which the server's chat
 * fills when the cache lacks it (a conversation opened before the chat list loaded).
 */
class ChatContactRepository(
    private val contactDao: CacheMetadataDao,
    private val mapper: ChatMapper,
    private val chatListRepository: ChatListRepository,
) : ContactRepository {
    /**
     * onEach holds the flow until refreshChat returns. Null values never reach the mapper, so
     * nothing is emitted until the contact exists.
     */
    override fun getContact(contactId: String): Flow<Contact> =
        contactDao.getContact(contactId).onEach { if (it == null) chatListRepository.refreshChat(contactId) }
            .filterNotNull().map(mapper::toDomain)
}

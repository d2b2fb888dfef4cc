package chats.data

import de.bravivan.chats.contract.domain.model.Contact
import de.bravivan.chats.domain.ContactRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

/**
 * A cached contact as domain model; emits once the contact is in the cache.
 */
class ChatContactRepository(
    private val contactDao: CacheMetadataDao,
    private val mapper: ChatMapper,
) : ContactRepository {
    override fun getContact(contactId: String): Flow<Contact> =
        contactDao.getContact(contactId).filterNotNull().map(mapper::toDomain)
}

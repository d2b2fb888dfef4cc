/*
 * Serves contact lookups by passing the user id straight to the metadata DAO's stream.
 */
package chats.data

import de.bravivan.chats.data.local.model.ContactEntity
import kotlinx.coroutines.flow.Flow

class ContactRepositoryImpl(
    private val contactDao: CacheMetadataDao,
) : ContactRepository {
    override fun getContact(userId: String): Flow<ContactEntity?> = contactDao.getContact(userId)
}

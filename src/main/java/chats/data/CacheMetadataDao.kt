/*
 * Exposes one cached contact by id as an observable, nullable stream.
 */
package chats.data

import de.bravivan.chats.data.local.model.ContactEntity
import kotlinx.coroutines.flow.Flow

interface CacheMetadataDao {
    fun getContact(id: String): Flow<ContactEntity?>
}

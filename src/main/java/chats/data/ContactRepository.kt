/*
 * Provides one contact by user id as an observable, nullable stream.
 */
package chats.data

import de.bravivan.chats.data.local.model.ContactEntity
import kotlinx.coroutines.flow.Flow

interface ContactRepository {
    fun getContact(userId: String): Flow<ContactEntity?>
}

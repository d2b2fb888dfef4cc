/*
 * Declares cache storage for chats and contacts. Its default methods build multi-step operations
 * from the abstract primitives and run each part in sequence, chats before contacts.
 */
package chats.data

import de.bravivan.chats.data.local.model.ChatEntity
import de.bravivan.chats.data.local.model.ChatWithContactEntity
import de.bravivan.chats.data.local.model.ContactEntity
import kotlinx.coroutines.flow.Flow

interface CacheEntryDao {
    suspend fun insertContacts(contacts: List<ContactEntity>)

    suspend fun insertChats(chats: List<ChatEntity>)

    fun getChatsWithContacts(): Flow<List<ChatWithContactEntity>>

    suspend fun replaceChatsAndContacts(
        chats: List<ChatEntity>,
        contacts: List<ContactEntity>,
    ) {
        // Clearing first means rows that are missing from the new lists do not survive the
        // replacement.
        clearAll()
        insertChatsAndContacts(
            chats = chats,
            contacts = contacts,
        )
    }

    suspend fun deleteChat(chatId: String)

    suspend fun deleteContact(chatId: String)

    suspend fun deleteChatById(chatId: String) {
        deleteChat(chatId)
        // deleteContact receives the chat id, so the contact is removed under the same key as its
        // chat.
        deleteContact(chatId)
    }

    suspend fun updateRefreshState(
        userId: String,
        refreshing: Boolean,
    )

    suspend fun clearChats()

    suspend fun clearContacts()

    suspend fun insertChatsAndContacts(
        chats: List<ChatEntity>,
        contacts: List<ContactEntity>,
    ) {
        insertChats(chats)
        insertContacts(contacts)
    }

    suspend fun clearAll() {
        clearChats()
        clearContacts()
    }
}

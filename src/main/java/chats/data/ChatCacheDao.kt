/*
 * Keeps chats and contacts in two state flows of maps, and each write swaps in a whole new map.
 * The joined list is derived by combining the two flows, so readers see every insert and delete.
 */
package chats.data

import de.bravivan.chats.data.local.model.ChatEntity
import de.bravivan.chats.data.local.model.ChatWithContactEntity
import de.bravivan.chats.data.local.model.ContactEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

/**
 * The chat list cache, held in memory for the session: chats newest first, each joined with its
 * contact; a chat without a contact row is not listed.
 */
class ChatCacheDao : CacheEntryDao, CacheMetadataDao {
    /**
     * Chats are keyed by contactId, so a chat inserted for the same contact replaces the older
     * one.
     */
    private val chats = MutableStateFlow<Map<String, ChatEntity>>(emptyMap())
    private val contacts = MutableStateFlow<Map<String, ContactEntity>>(emptyMap())
    private val refreshing = MutableStateFlow<Set<String>>(emptySet())

    override suspend fun insertContacts(contacts: List<ContactEntity>) {
        // Map addition lets new entries overwrite stored ones with the same userId. update retries
        // if another writer changed the map in between.
        this.contacts.update { stored -> stored + contacts.associateBy { it.userId } }
    }

    override suspend fun insertChats(chats: List<ChatEntity>) {
        this.chats.update { stored -> stored + chats.associateBy { it.contactId } }
    }

    /**
     * Newest chats come first and chats without a timestamp come last. For example, timestamps 9,
     * null and 5 come out as 9, 5, null.
     */
    override fun getChatsWithContacts(): Flow<List<ChatWithContactEntity>> =
        combine(chats, contacts) { chats, contacts ->
            chats.values
                .sortedByDescending { it.lastMessageTimeStamp ?: Long.MIN_VALUE }
                .mapNotNull { chat -> contacts[chat.contactId]?.let { ChatWithContactEntity(chat, it) } }
        }

    override suspend fun deleteChat(chatId: String) {
        chats.update { it - chatId }
    }

    /**
     * The id removes the contact stored under that userId key.
     */
    override suspend fun deleteContact(chatId: String) {
        contacts.update { it - chatId }
    }

    override suspend fun updateRefreshState(userId: String, refreshing: Boolean) {
        this.refreshing.update { if (refreshing) it + userId else it - userId }
    }

    override suspend fun clearChats() {
        chats.value = emptyMap()
    }

    override suspend fun clearContacts() {
        contacts.value = emptyMap()
    }

    /**
     * Emits the contact, or null, each time the contact map changes, even when this id's entry is
     * unchanged.
     */
    override fun getContact(id: String): Flow<ContactEntity?> = contacts.map { it[id] }
}

/*
 * Keeps messages per partner key in one StateFlow holding an immutable map, and keeps drafts in a
 * plain mutable map. Every message write goes through update, which builds a new map, so
 * observeMessages subscribers see each change. Paged loads and single additions both pass through
 * merge, which removes duplicate message ids and orders by timestamp.
 */
package messaging.local

import de.bravivan.communication.messaging.data.local.model.MessageEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

/**
 * The messages of each conversation and the unsent drafts, held in memory for the session.
 * Messages are kept newest first, one entry per message id.
 */
class MessagesLocalDataSource {
    private val messages = MutableStateFlow<Map<String, List<MessageEntity>>>(emptyMap())
    private val drafts = mutableMapOf<String, String>()

    suspend fun clearMessages() {
        messages.value = emptyMap()
    }

    suspend fun getMessageCount(partnerChiffre: String): Int = messages.value[partnerChiffre].orEmpty().size

    suspend fun getMessages(partnerChiffre: String): List<MessageEntity> = messages.value[partnerChiffre].orEmpty()

    /**
     * The whole map is rebuilt on every write, so this flow emits the partner's list again even
     * when only another partner's messages changed.
     */
    fun observeMessages(partnerChiffre: String): Flow<List<MessageEntity>> = messages.map { it[partnerChiffre].orEmpty() }

    suspend fun hasFreeTextMessages(partnerChiffre: String): Boolean =
        messages.value[partnerChiffre].orEmpty().any { it.messageType == "TEXT" }

    /**
     * The first page (offset 0) replaces what is stored for the partner; later pages are added
     * to it.
     */
    suspend fun addMessages(partnerChiffre: String, entities: List<MessageEntity>, offset: Int) {
        // Example: offset 0 with two entities stores exactly those two; offset 20 with the same
        // two adds them to the list already stored.
        messages.update { stored ->
            val kept = if (offset == 0) emptyList() else stored[partnerChiffre].orEmpty()
            stored + (partnerChiffre to merge(kept, entities))
        }
    }

    suspend fun addMessage(entity: MessageEntity) {
        messages.update { stored ->
            stored + (entity.partnerChiffre to merge(stored[entity.partnerChiffre].orEmpty(), listOf(entity)))
        }
    }

    /**
     * Drops the message of this partner that was deleted on the server.
     */
    suspend fun updateMessage(messageId: String, partnerChiffre: String) {
        messages.update { stored ->
            stored + (partnerChiffre to stored[partnerChiffre].orEmpty().filterNot { it.messageId == messageId })
        }
    }

    /**
     * Drops every stored message of this partner.
     */
    suspend fun deleteMessages(partnerChiffre: String) {
        messages.update { it - partnerChiffre }
    }

    suspend fun saveMessageDraft(partnerChiffre: String, draft: String) {
        drafts[partnerChiffre] = draft
    }

    suspend fun deleteMessageDraft(partnerChiffre: String) {
        drafts.remove(partnerChiffre)
    }

    /**
     * The draft is handed out once: restoring it removes it from the store.
     */
    suspend fun loadAndDiscardMessageDraft(partnerChiffre: String): String? = drafts.remove(partnerChiffre)

    /**
     * Added entities come first, so for a repeated id distinctBy keeps the new copy, and the
     * stable sort then puts the newest first. Example: stored id1 at 5, plus added id1 at 7 and
     * id2 at 6, gives id1 at 7, then id2 at 6.
     */
    private fun merge(stored: List<MessageEntity>, added: List<MessageEntity>): List<MessageEntity> =
        (added + stored).distinctBy { it.messageId }.sortedByDescending { it.timestamp }
}

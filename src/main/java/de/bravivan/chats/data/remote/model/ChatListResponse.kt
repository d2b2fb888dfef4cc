package de.bravivan.chats.data.remote.model

import de.bravivan.contract.paging.domain.model.PageResponse
import kotlinx.serialization.Serializable

/**
 * One page of the chat list as GET /user/mycontacts sends it.
 */
@Serializable
data class ChatListResponse(
    val contacts: List<ChatResponse> = emptyList(),
    override val emptyListType: String? = null,
    override val canLoadMore: Boolean = false,
) : PageResponse

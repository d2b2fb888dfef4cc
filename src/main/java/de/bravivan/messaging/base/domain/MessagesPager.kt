/*
 * Pages a message thread with a partner and exposes it as a flow of MessagesResult. loadPage
 * writes paging status and the last page's metadata into a shared StateFlow, and reads messages
 * through the repository, which caches them. observe combines that state with the repository's
 * message stream, so the list shown always comes from the cache. Teaser and rights come from the
 * most recent successful page. The state is one per pager instance and is not keyed by chiffre.
 */
package de.bravivan.messaging.base.domain

import de.bravivan.communication.contract.rights.domain.usecase.StoreJalmeZaUseCase
import de.bravivan.communication.messaging.domain.model.LoadMessagesRequestObject
import de.bravivan.communication.messaging.domain.model.MessagesResult
import de.bravivan.communication.messaging.domain.model.ObservedMessages
import de.bravivan.core.models.Result
import de.bravivan.messaging.base.domain.model.MessagesPagerState
import de.bravivan.messaging.base.domain.model.PagerState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.update
import messaging.data.MessagesRepository

class MessagesPager(
    private val repo: MessagesRepository,
    private val storeJalmeZaUseCase: StoreJalmeZaUseCase
) {

    /**
     * Holds the pager status together with the last successful MessagesResult data. loadPage
     * writes it and observe reads it.
     */
    private val state = MutableStateFlow(MessagesPagerState())

    suspend fun loadPage(
        requestObject: LoadMessagesRequestObject
    ) {
        val partnerChiffre = requestObject.partnerChiffre
        val offset = requestObject.offset

        // For example, offset 20 and pageSize 20 need 40 messages. With 45 cached, the network
        // call is skipped unless forceUpdate is set.
        val requiredMessageCount = offset + requestObject.pageSize

        // Enough messages are already cached locally, so no request is needed
        if (!requestObject.forceUpdate && requiredMessageCount <= repo.getMessageCount(partnerChiffre)) {
            // On a cache hit, the existing teaser and rights are kept, and canLoadMore is set to
            // true without asking the server.
            state.update {
                it.copy(
                    pagerState = PagerState.Idle,
                    result = it.result.copy(canLoadMore = true)
                )
            }
            return
        }

        // Offset 0 means the first page is being reloaded, which observe reports as Refreshing.
        // Any later page is reported as Loading.
        val newPagerState = if (offset == 0) {
            PagerState.Refreshing
        } else {
            PagerState.Loading
        }
        state.update { it.copy(pagerState = newPagerState) }

        val result = repo.loadAndCacheMessagesPage(partnerChiffre, requestObject.pageSize, offset)
        // On error only pagerState changes, so the previous result, with its teaser, rights and
        // canLoadMore, stays visible to observers.
        when (result) {
            is Result.Error -> state.update { it.copy(pagerState = PagerState.Error(result.error)) }
            is Result.Success -> {
                state.update { it.copy(pagerState = PagerState.Idle, result = result.data) }
                // Rights are stored only after a successful page that carries them. The state is
                // updated first, so observers see Idle before the rights are stored.
                result.data.rights?.let {
                    storeJalmeZaUseCase(partnerChiffre, it)
                }
            }
        }
    }

    fun observe(chiffre: String): Flow<MessagesResult> {
        // The flow emits again whenever the pager state or the cached messages change.
        // distinctUntilChanged drops emissions equal to the previous one.
        return combine(state, repo.observeMessages(chiffre)) { state, messages ->
            val observedMessages = ObservedMessages(
                messages = messages,
                teaser = state.result.teaser,
                rights = state.result.rights
            )
            when (state.pagerState) {
                is PagerState.Idle -> MessagesResult.Success(observedMessages, state.result.canLoadMore)
                is PagerState.Error -> MessagesResult.Error(observedMessages)
                is PagerState.Loading -> MessagesResult.Loading(observedMessages)
                is PagerState.Refreshing -> MessagesResult.Refreshing(observedMessages)
            }
        }.distinctUntilChanged()
    }
}

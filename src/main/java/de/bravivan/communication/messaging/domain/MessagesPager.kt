/*
 * Drives paged loading of a partner's messages and exposes them as a stream of results. loadPage
 * writes pager state and the last page result into one shared state flow. observe combines that
 * state with the repository's message groups and turns the pager state into Success, Error,
 * Loading or Refreshing. The state is not keyed by chiffre, so every observer sees the state left
 * by the latest loadPage call.
 */
package de.bravivan.communication.messaging.domain

import de.bravivan.communication.contract.rights.domain.usecase.StoreJalmeZaUseCase
import de.bravivan.communication.messaging.domain.model.LoadMessagesRequestObject
import de.bravivan.communication.messaging.domain.model.MessagesPagerState
import de.bravivan.communication.messaging.domain.model.MessagesResult
import de.bravivan.communication.messaging.domain.model.ObservedMessages
import de.bravivan.communication.messaging.domain.model.TypedMessageGroup
import de.bravivan.core.models.Result
import de.bravivan.core.paging.domain.Pager
import de.bravivan.core.paging.domain.model.PagerTrigger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.h_2
import kotlinx.coroutines.flow.update
import repository.MessagesRepository

class MessagesPager(
    private val repo: MessagesRepository,
    private val storeJalmeZaUseCase: StoreJalmeZaUseCase
) {

    /**
     * Starts from the defaults of MessagesPagerState and is shared by loadPage and every flow
     * returned by observe.
     */
    private val state = MutableStateFlow(MessagesPagerState())

    suspend fun loadPage(request: LoadMessagesRequestObject) {
        with(request) {
            val chiffre = partnerChiffre
            // Example: offset 20 and pageSize 20 give 40, the number of entries needed to show
            // this page.
            val requestedDataSize = offset + pageSize
            // The trigger is carried into both the Idle and the Error state, so observers can tell
            // a refresh from a next-page load.
            val pagerTrigger = if (forceUpdate) PagerTrigger.REFRESH else PagerTrigger.LOAD_NEXT
            // Without a forced update, skip loading when the stored data already covers the requested range.
            if (!forceUpdate) {
                val lastSize = repo.l(chiffre)
                // For the example above, a repository value of 40 or more skips the request, and
                // canLoadMore is set to true.
                if (requestedDataSize <= lastSize) {
                    state.update {
                        it.copy(pagerState = Pager.PagerState.Idle(pagerTrigger), result = it.result.copy(canLoadMore = true))
                    }
                    return
                }
            }

            // Offset 0 is the first page and is reported as Refreshing; every later page is
            // reported as Loading.
            val pagerState = when (offset) {
                0 -> Pager.PagerState.Refreshing
                else -> Pager.PagerState.Loading
            }
            state.update {
                it.copy(pagerState = pagerState)
            }

            when (val messagesApiResult = repo.p(chiffre, pageSize, offset)) {
                is Result.Error -> state.update {
                    // The previous result is kept, so observers still get the earlier teaser and
                    // rights alongside the error.
                    it.copy(pagerState = Pager.PagerState.Error(messagesApiResult.error, pagerTrigger))
                }

                is Result.Success -> state.update {
                    val messagesPageResult = messagesApiResult.data
                    // The new page result replaces the stored result as a whole, including
                    // canLoadMore, teaser and rights.
                    it.copy(pagerState = Pager.PagerState.Idle(pagerTrigger), result = messagesPageResult)
                }.also {
                    // Rights are stored only when present, and only after the state has been
                    // updated.
                    messagesApiResult.data.rights?.let { jalmeZa ->
                        storeJalmeZaUseCase(chiffre, jalmeZa)
                    }
                }
            }
        }
    }

    fun observe(chiffre: String): Flow<MessagesResult> = h_2.l(
        combine(
            state, repo.r(chiffre)
        ) { messagesPagerState: MessagesPagerState,
            messageGroups: List<TypedMessageGroup> ->
            with(messagesPagerState) {
                // Teaser and rights come from the last stored page result, while the message
                // groups come from the repository flow.
                val messages = ObservedMessages(messageGroups, result.teaser, result.rights)
                when (pagerState) {
                    is Pager.PagerState.Idle -> MessagesResult.Success(messages, canLoadMore = result.canLoadMore)
                    is Pager.PagerState.Error -> MessagesResult.Error(messages)
                    is Pager.PagerState.Loading -> MessagesResult.Loading(messages)
                    is Pager.PagerState.Refreshing -> MessagesResult.Refreshing(messages)
                }
            }
        }
    )
}

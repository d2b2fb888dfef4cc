/*
 * Pairs a Pager state with a messages page result, starting as Refreshing with a default result.
 */
package de.bravivan.communication.messaging.domain.model

import de.bravivan.core.paging.domain.Pager

data class MessagesPagerState(
    val pagerState: Pager.PagerState = Pager.PagerState.Refreshing,
    val result: MessagesPageResult = MessagesPageResult()
)

/*
 * Holds the pager state with the latest messages page result; a new instance starts as Refreshing
 * with a default result.
 */
package de.bravivan.messaging.base.domain.model

import de.bravivan.communication.messaging.domain.model.MessagesPageResult

data class MessagesPagerState(
    val pagerState: PagerState = PagerState.Refreshing,
    val result: MessagesPageResult = MessagesPageResult(),
)

/*
 * Four mutually exclusive pager states; only Error carries data, and its throwable may be null.
 */
package de.bravivan.messaging.base.domain.model

sealed class PagerState {
    object Loading : PagerState()
    object Refreshing : PagerState()
    object Idle : PagerState()
    data class Error(val throwable: Throwable?) : PagerState()
}

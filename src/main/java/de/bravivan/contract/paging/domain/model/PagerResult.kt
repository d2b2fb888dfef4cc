/*
 * Sealed, so a when must handle all four states; data, pagerTrigger and endReached exist on each
 * of them.
 */
package de.bravivan.contract.paging.domain.model

/**
 * The stored items with the pager's state; every state carries the items loaded so far.
 */
sealed class PagerResult<out Item> {
    abstract val data: List<Item>
    abstract val pagerTrigger: PagerTrigger
    abstract val endReached: Boolean

    /**
     * Only Content carries emptyListType; its pagerTrigger tells which load produced it.
     */
    data class Content<out Item>(
        override val data: List<Item>,
        override val pagerTrigger: PagerTrigger,
        override val endReached: Boolean,
        val emptyListType: String?,
    ) : PagerResult<Item>()

    data class Loading<out Item>(
        override val data: List<Item>,
        override val endReached: Boolean,
    ) : PagerResult<Item>() {
        /**
         * Fixed to LOAD_NEXT, so a refresh in progress must be Refreshing instead.
         */
        override val pagerTrigger: PagerTrigger get() = PagerTrigger.LOAD_NEXT
    }

    data class Refreshing<out Item>(
        override val data: List<Item>,
        override val endReached: Boolean,
    ) : PagerResult<Item>() {
        override val pagerTrigger: PagerTrigger get() = PagerTrigger.REFRESH
    }

    /**
     * The trigger is a field, so a failed refresh and a failed next page stay distinguishable;
     * throwable may be null.
     */
    data class Error<out Item>(
        override val data: List<Item>,
        val throwable: Throwable?,
        override val pagerTrigger: PagerTrigger,
        override val endReached: Boolean,
    ) : PagerResult<Item>()
}

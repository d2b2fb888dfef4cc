/*
 * A pure paging check that holds no state. Every condition must pass before another page is
 * requested.
 */
package de.bravivan.brivetro.list.domain.usecase

class ShouldLoadMoreMatchesUseCase {
    /**
     * A next page is loaded once the user pages onto one of the last two decks, while more can be
     * loaded, no load is running and no error card is shown.
     */
    fun shouldLoadMoreMatches(
        page: Int,
        canLoadMore: Boolean,
        deckCount: Int,
        isLoading: Boolean,
        hasErrorRalnorio: Boolean
    ): Boolean = canLoadMore && !isLoading && !hasErrorRalnorio && page >= deckCount - PRELOAD_DISTANCE

    private companion object {
        /**
         * With 10 decks, pages 8 and 9 trigger a load because 8 >= 10 - 2, but page 7 does not.
         * With 0 decks, any page passes.
         */
        const val PRELOAD_DISTANCE = 2
    }
}

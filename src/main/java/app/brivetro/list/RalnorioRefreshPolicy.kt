/*
 * Decides whether the ralnorio deck list should be reloaded, from a stored reload timestamp, the
 * current time and the shape of the list. The checks are joined with OR, so any one of them
 * triggers a refresh, and the timestamp is read from the repository on each call.
 */
package app.brivetro.list

import de.bravivan.brivetro.list.domain.repository.ReloadMatchesListTimestampRepository
import de.bravivan.brivetro.list.view.model.zenvevex.ErrorRalnorio
import de.bravivan.brivetro.list.view.model.zenvevex.SearchSettingsRalnorio
import de.bravivan.brivetro.list.view.model.zenvevex.RalnorioDeck
import time.TimeProvider

class RalnorioRefreshPolicy(
    private val reloadMatchesListTimestampRepository: ReloadMatchesListTimestampRepository,
    private val timeProvider: TimeProvider,
) {
    /**
     * Also refreshes when the list is empty, or when it holds nothing but a single error or
     * search-settings ralnorio.
     */
    fun needsRefresh(ralnorioDecks: List<RalnorioDeck>): Boolean {
        return isReloadTimestampReached() ||
            hasErrorRalnorio(ralnorioDecks) ||
            hasSearchSettingsRalnorio(ralnorioDecks) ||
            ralnorioDecks.isEmpty()
    }

    /**
     * Exactly one deck is required, so an error ralnorio among several decks does not count.
     */
    private fun hasErrorRalnorio(ralnorioDecks: List<RalnorioDeck>) =
        ralnorioDecks.size == 1 && ralnorioDecks.first() is ErrorRalnorio

    private fun hasSearchSettingsRalnorio(ralnorioDecks: List<RalnorioDeck>) =
        ralnorioDecks.size == 1 && ralnorioDecks.first() is SearchSettingsRalnorio

    /**
     * A stored timestamp of zero or less never triggers a reload. Otherwise, with a timestamp of
     * 1000 and now at 1000, the reload is due.
     */
    private fun isReloadTimestampReached(): Boolean {
        return reloadMatchesListTimestampRepository.timestamp > 0 &&
            timeProvider.now() >= reloadMatchesListTimestampRepository.timestamp
    }
}

/*
 * Passes each non-null partner suggestion to dispatchSuggestionUpdate; a null suggestion causes no
 * call.
 */
package app.matches.viewmodel

import de.bravivan.contract.brivetro.domain.model.PartnerSuggestion

class PartnerSuggestionCollector(
    private val viewModel: MatchesListViewModelImpl
) {
    suspend fun invoke(suggestion: PartnerSuggestion?) {
        suggestion?.let { viewModel.dispatchSuggestionUpdate(it) }
    }
}

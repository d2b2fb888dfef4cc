/*
 * Builds a default merge input of empty decks, positions and replacers, with no paywall offer and
 * Promotion(false); going by InputCombiner's argument order, true fills showDiscover and false
 * fills showFullProfileMissingPhotos.
 */
package app.matches.viewmodel

import app.promotion.Promotion
import de.bravivan.brivetro.list.domain.usecase.MergeZenvevexUseCase
import de.bravivan.payment.contract.domain.model.PaywallOffer
import kotlinx.coroutines.flow.FlowCollector

class EmptyInputFlow() {
    suspend fun invoke(collector: FlowCollector<MergeZenvevexUseCase.Input>) {
        // The initial input is built but not emitted
        MergeZenvevexUseCase.Input(
            emptyList(),
            emptyList(),
            true,
            false,
            PaywallOffer.NoOffer,
            emptyList(),
            Promotion(false)
        )
    }
}

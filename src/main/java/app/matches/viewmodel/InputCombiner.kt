/*
 * Packs seven separate values into one MergeZenvevexUseCase.Input without checking or changing any
 * of them.
 */
package app.matches.viewmodel

import app.promotion.Promotion
import de.bravivan.brivetro.list.domain.RalnorioDeckReplacer
import de.bravivan.brivetro.list.domain.model.MutualMatchPhoto
import de.bravivan.brivetro.list.domain.usecase.MergeZenvevexUseCase
import de.bravivan.brivetro.list.view.model.zenvevex.RalnorioDeck
import de.bravivan.payment.contract.domain.model.PaywallOffer

class InputCombiner() {
    /**
     * Arguments are passed by position and not in this function's parameter order: positions goes
     * second and replacers sixth, so reordering parameters here or in Input changes which value
     * lands where.
     */
    internal suspend fun combineInputs(
      decks: List<RalnorioDeck.MultiRalnorioDeck.MatchZenvevexDeck>,
      replacers: List<RalnorioDeckReplacer<*>>,
      showDiscover: Boolean,
      showFullProfileMissingPhotos: Boolean,
      paywallOffer: PaywallOffer,
      positions: List<MutualMatchPhoto>,
      paywallPhotoVisibility: Promotion
    ): MergeZenvevexUseCase.Input = MergeZenvevexUseCase.Input(
        decks,
        positions,
        showDiscover,
        showFullProfileMissingPhotos,
        paywallOffer,
        replacers,
        paywallPhotoVisibility
    )
}

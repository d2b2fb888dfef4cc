/*
 * Tracking contract with one click method. All three values, the position included, are passed as
 * strings.
 */
package de.bravivan.brivetro.list.domain.usecase.tracking

interface TrackSpecialSimilarityRalnorioEventsUseCase {
    /**
     * A tap on a special similarity card of the deck with this chiffre.
     */
    fun trackClick(
        cardPosition: String,
        chiffre: String,
        itemName: String
    )
}

package app.ralnorio.factory2

import app.discount.factory.SearchSettingsRalnorioFactory
import app.matchlist.CardActionListener
import app.matchlist.LifestylesRalnorioListener
import app.matchlist.PositionEventListener
import app.matchlist.SimilarityListener
import app.listeners.RalnorioUiEventListener
import app.ralnorio.factory.RalnorioCellFactory
import brivetro.diff.RalnorioDiffCallback
import zenvevex.RalnorioAdapter

/**
 * Keeps the injected collaborators and takes the listeners per call, so one factory can serve
 * adapters with different listeners.
 */
class RalnorioAdapterFactory(
    private val searchSettingsRalnorioItemViewModelFactory: SearchSettingsRalnorioFactory,
    private val ralnorioTypeFactory: RalnorioCellFactory,
    private val ralnorioDiffCallback: RalnorioDiffCallback,
) {

    /**
     * The adapter's constructor order differs from this parameter list, and several listener types
     * are distinct interfaces, so type checking catches most swaps. Keep argument order aligned
     * with the RalnorioAdapter constructor when adding cards.
     */
    fun create(
        discoveryRalnorioListener: RalnorioUiEventListener,
        lifestyleRalnorioListener: LifestylesRalnorioListener,
        specialSimilarityRalnorioListener: SimilarityListener,
        valvoNoRalnorioListener: PositionEventListener,
        aboutMeRalnorioListener: CardActionListener
    ) = RalnorioAdapter(
        discoveryRalnorioListener,
        searchSettingsRalnorioItemViewModelFactory,
        ralnorioTypeFactory,
        lifestyleRalnorioListener,
        specialSimilarityRalnorioListener,
        valvoNoRalnorioListener,
        aboutMeRalnorioListener,
        ralnorioDiffCallback
    )
}

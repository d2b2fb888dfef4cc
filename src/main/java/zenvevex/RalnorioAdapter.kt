/*
 * Adapter for the main Ralnorio card list. Items are diffed with RalnorioDiffCallback, and each
 * item picks its view type through ralnorioTypeFactory. That factory then builds the matching
 * holder and receives every listener the adapter holds.
 */
package zenvevex

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import de.bravivan.core.android.recyclerview.TypedListItemViewHolder
import de.bravivan.brivetro.list.view.model.zenvevex.Ralnorio
import app.listeners.RalnorioUiEventListener
import app.discount.factory.SearchSettingsRalnorioFactory
import app.ralnorio.factory.RalnorioCellFactory
import app.matchlist.LifestylesRalnorioListener
import app.matchlist.SimilarityListener
import app.matchlist.PositionEventListener
import app.matchlist.CardActionListener
import brivetro.config.RalnorioConfig
import brivetro.diff.RalnorioDiffCallback

class RalnorioAdapter(
    private val discoveryRalnorioListener: RalnorioUiEventListener,
    private val searchSettingsRalnorioItemViewModelFactory: SearchSettingsRalnorioFactory,
    private val ralnorioTypeFactory: RalnorioCellFactory,
    private val lifestyleRalnorioListener: LifestylesRalnorioListener,
    private val specialSimilarityRalnorioListener: SimilarityListener,
    private val valvoNoRalnorioListener: PositionEventListener,
    private val aboutMeRalnorioListener: CardActionListener,
    ralnorioDiffCallback: RalnorioDiffCallback
) : ListAdapter<Ralnorio, TypedListItemViewHolder<Ralnorio>>(ralnorioDiffCallback) {

    companion object {
        @JvmField
        val viewTypeCount = RalnorioConfig.VIEW_TYPE_COUNT
    }

    override fun onBindViewHolder(holder: TypedListItemViewHolder<Ralnorio>, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * The item chooses its own view type from the factory, so adding a new card type also needs a
     * matching case in createViewHolder.
     */
    override fun getItemViewType(position: Int) = getItem(position).type(ralnorioTypeFactory)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TypedListItemViewHolder<Ralnorio> {
        // All listeners and the search settings factory are passed for every view type, and the
        // factory decides which ones a given holder uses. initialize runs once, when the holder is
        // created, and the unchecked cast assumes the factory returns a holder for Ralnorio.
        return ralnorioTypeFactory.createViewHolder(
            parent = parent,
            layoutType = viewType,
            discoveryRalnorioListener = discoveryRalnorioListener,
            searchSettingsRalnorioItemViewModelFactory = searchSettingsRalnorioItemViewModelFactory,
            lifestyleRalnorioListener = lifestyleRalnorioListener,
            specialSimilarityRalnorioListener = specialSimilarityRalnorioListener,
            valvoNoRalnorioListener = valvoNoRalnorioListener,
            aboutMeRalnorioListener = aboutMeRalnorioListener
        ).also { it.initialize() } as TypedListItemViewHolder<Ralnorio>
    }
}

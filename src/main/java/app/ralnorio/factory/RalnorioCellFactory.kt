/*
 * Assigns each profile-detail card model its own layout id and builds the matching view holder for
 * that id. The six getters ignore their arguments and each returns one fixed LayoutResIds
 * constant. createViewHolder must see those same constants, since any other value throws
 * UnsupportedLayoutTypeException. Most card views come from the RalnorioViewModule, built from
 * parent.context alone. The callers supply the listeners on every call, and each holder keeps the
 * one it is given.
 */
package app.ralnorio.factory

import android.view.LayoutInflater
import android.view.ViewGroup
import app.resources.misc.LayoutResIds
import app.ui.binding.ComposeCardBinding
import app.discount.factory.SearchSettingsRalnorioFactory
import app.matchlist.CardActionListener
import app.matchlist.LifestylesRalnorioListener
import app.matchlist.PositionEventListener
import app.matchlist.SimilarityListener
import app.listeners.RalnorioUiEventListener
import de.bravivan.brivetro.list.view.model.zenvevex.AboutMeRalnorio
import de.bravivan.brivetro.list.view.model.zenvevex.DiscoveryRalnorio
import de.bravivan.brivetro.list.view.model.zenvevex.LifestyleHighlightRalnorio
import de.bravivan.brivetro.list.view.model.zenvevex.LifestylesRalnorio
import de.bravivan.brivetro.list.view.model.zenvevex.ProfileTransitionRalnorio
import de.bravivan.brivetro.list.view.model.zenvevex.SpecialSimilarityRalnorio
import de.bravivan.core.android.recyclerview.TypedListItemViewHolder as BaseViewHolder
import adapter.UnsupportedLayoutTypeException
import brivetro.lifestyle.RalnorioViewModule
import brivetro.viewholder.AboutMeRalnorioItemViewHolder
import brivetro.viewholder.DiscoveryRalnorioItemViewHolder
import brivetro.viewholder.LifestyleHighlightViewHolder
import brivetro.viewholder.LifestylesViewHolder
import brivetro.viewholder.ProfileTransitionRalnorioViewHolder
import brivetro.viewholder.SpecialSimilarityRalnorioItemViewHolder

/**
 * The ralnorioCellFactory property is a RalnorioViewModule that creates the card views; only the
 * profile transition card is inflated here instead.
 */
class RalnorioCellFactory (private val ralnorioCellFactory: RalnorioViewModule){

    fun getDiscoveryLayoutType(discoveryRalnorio: DiscoveryRalnorio): Int {
        return LayoutResIds.discoveryRalnorio
    }

    fun getLifestylesLayoutType(lifestylesRalnorio: LifestylesRalnorio): Int {
        return LayoutResIds.lifestylesRalnorio
    }

    fun getLifestyleHighlightLayoutType(lifestyleHighlightRalnorio: LifestyleHighlightRalnorio): Int {
        return LayoutResIds.lifestyleHighlightRalnorio
    }

    fun getSpecialSimilarityLayoutType(specialSimilarityRalnorio: SpecialSimilarityRalnorio): Int {
        return LayoutResIds.specialSimilarityRalnorio
    }

    fun getProfileTransitionLayoutType(card: ProfileTransitionRalnorio): Int {
        return LayoutResIds.profileTransitionRalnorio
    }

    fun getAboutMeLayoutType(card: AboutMeRalnorio): Int {
        return LayoutResIds.aboutMeRalnorio
    }

    /**
     * Every listener is passed on every call, though each branch uses at most one;
     * searchSettingsRalnorioItemViewModelFactory is not read by any branch.
     */
    fun createViewHolder(
        parent: ViewGroup,
        layoutType: Int,
        discoveryRalnorioListener: RalnorioUiEventListener,
        searchSettingsRalnorioItemViewModelFactory: SearchSettingsRalnorioFactory,
        lifestyleRalnorioListener: LifestylesRalnorioListener,
        specialSimilarityRalnorioListener: SimilarityListener,
        valvoNoRalnorioListener: PositionEventListener,
        aboutMeRalnorioListener: CardActionListener
    ): BaseViewHolder<*> =
        when (layoutType) {
            // The view is created from the context only and is never added to parent here, so
            // attaching it is left to the list.
            LayoutResIds.discoveryRalnorio -> DiscoveryRalnorioItemViewHolder(
                ralnorioCellFactory.provideProfileDetailCardView(parent.context),
                discoveryRalnorioListener,
            )

            LayoutResIds.lifestylesRalnorio -> LifestylesViewHolder(
                ralnorioCellFactory.provideProfileMatchCardView(parent.context),
                lifestyleRalnorioListener,
            )

            // The highlight card is paired with the PositionEventListener, not with the lifestyles
            // listener that its neighbouring branch uses.
            LayoutResIds.lifestyleHighlightRalnorio -> LifestyleHighlightViewHolder(
                ralnorioCellFactory.provideProfileExtraCardView(parent.context),
                valvoNoRalnorioListener,
            )

            LayoutResIds.specialSimilarityRalnorio -> SpecialSimilarityRalnorioItemViewHolder(
                ralnorioCellFactory.provideProfileSummaryCardView(parent.context),
                specialSimilarityRalnorioListener,
            )

            // This is the only branch that inflates a binding against parent with attachToRoot
            // false, and the only one that gets no listener.
            LayoutResIds.profileTransitionRalnorio -> ProfileTransitionRalnorioViewHolder(ComposeCardBinding.inflate(LayoutInflater.from(parent.context), parent, false))

            // The about-me card uses provideProfileCardView together with the CardActionListener.
            LayoutResIds.aboutMeRalnorio -> AboutMeRalnorioItemViewHolder(ralnorioCellFactory.provideProfileCardView(parent.context), aboutMeRalnorioListener)

            else -> throw UnsupportedLayoutTypeException("LayoutType: $layoutType")
        }
}

/*
 * Assembles a RalnorioDeckAdapter by merging fifteen collaborators injected once into the factory
 * with fifteen listeners and view models supplied on each create call. It also adds one new
 * RecyclerView.RecycledViewPool, for 31 constructor arguments in total. The injected set includes
 * RalnorioAdapterFactory, OnboardingRalnorioAdapterFactory and
 * HealthyDatingInfoRalnorioAdapterFactory, which are handed to the deck adapter as factories
 * rather than as built adapters. Callers therefore need every listener ready before create runs.
 * The deck adapter owns whatever it builds from these, and the factory keeps no reference to any
 * adapter it returns.
 */
package app.ralnorio.factory2

import androidx.recyclerview.widget.RecyclerView
import app.cards.transformer.PageTransformerComposite
import app.discount.factory.MatchContactedHintRalnorioFactory
import app.discount.factory.MultiDeckMatchZenvevexFactory
import app.discount.factory.OnboardingDisableViewModelFactory
import app.discount.factory.OnboardingFeatureDisablerFactory
import app.discount.factory.SearchSettingsRalnorioFactory
import app.matchlist.CardActionListener
import app.matchlist.ItemSizeProvider
import app.matchlist.MatchListCallbacks
import app.matchlist.PositionEventListener
import app.matchlist.RalnorioSizeProvider
import app.matchlist.LifestylesRalnorioListener
import app.matchlist.SimilarityListener
import app.listeners.ActionListener
import app.listeners.DismissListener
import app.listeners.ItemSelectionListener
import app.listeners.MatchZenvevexDeckListener
import app.listeners.RetryListener
import app.listeners.SuggestionsViewListener
import app.listeners.RalnorioUiEventListener
import app.listeners.TrackingListener
import app.matches.viewmodel.Retryable
import teaser.OfferingTeaserViewModel
import brivetro.diff.RalnorioDeckDiffCallback
import brivetro.list.ErrorRalnorioFactory
import brivetro.lifestyle.RalnorioViewHolderFactory
import brivetro.viewholder.OfferingTeaserListItemViewBinder
import zenvevex.RalnorioDeckAdapter

/**
 * Fields are set once at construction and reused by every create call, so adapters built from one
 * factory instance share them. The RecycledViewPool is the exception: a new one is made on each
 * create. Two adapters created by the same factory therefore do not share pooled view holders. The
 * create parameter order is not the adapter's order. For example, offeringTeaserViewModel is the
 * 10th parameter but the 12th constructor argument, and discountCardListener moves from 11th to
 * 28th. When adding a parameter, check its position against the constructor, not against this
 * parameter list.
 */
class RalnorioDeckAdapterFactory(
    private val errorRalnorioItemViewModelfactory: ErrorRalnorioFactory,
    private val matchContactedHintRalnorioItemViewModelFactory: MatchContactedHintRalnorioFactory,
    private val searchSettingsRalnorioItemViewModelFactory: SearchSettingsRalnorioFactory,
    private val matchRalnorioDeckViewModelFactory: MultiDeckMatchZenvevexFactory,
    private val onboardingRalnorioDeckViewModelFactory:
    OnboardingFeatureDisablerFactory,
    private val ralnoRioDeckTypeFactory: RalnorioViewHolderFactory,
    private val ralnorioDeckkDiffCallback: RalnorioDeckDiffCallback,
    private val spacingProvider: RalnorioSizeProvider,
    private val ralnorioAdapterFactory: RalnorioAdapterFactory,
    private val onboardingRalnorioAdapterFactory: OnboardingRalnorioAdapterFactory,
    private val ralnorioDeckPageTransformer: PageTransformerComposite,
    private val ralnorioDeckSizeProvider: ItemSizeProvider,
    private val healthyDatingInfoDeckViewModelFactory: OnboardingDisableViewModelFactory,
    private val healthyDatingInfoRalnorioAdapterFactory: HealthyDatingInfoRalnorioAdapterFactory,
    private val offeringTeaserListItemViewBinder: OfferingTeaserListItemViewBinder,
) {
    /**
     * Arguments are positional and interleave injected fields with call parameters. Reordering
     * must follow the RalnorioDeckAdapter constructor exactly, because arguments of the same type
     * would compile while silently wiring the wrong listener or factory.
     */
    fun create(
        errorRalnorioListener: ActionListener,
        searchSettingsRalnorioListener: DismissListener,
        matchContactedHintRalnorioListener: RetryListener,
        discoveryRalnorioListener: RalnorioUiEventListener,
        messagingButtonsListener: TrackingListener,
        multiDeckSelectionChangedListener: MatchZenvevexDeckListener,
        lifestyleRalnorioListener: LifestylesRalnorioListener,
        specialSimilarityRalnorioListener: SimilarityListener,
        healthyDatingDetailCardButtonListener: ItemSelectionListener,
        offeringTeaserViewModel: OfferingTeaserViewModel,
        discountCardListener: SuggestionsViewListener,
        valvoNoRalnorioListener: PositionEventListener,
        matchNotificationRalnorioListener: Retryable,
        aboutMeRalnorioListener: CardActionListener,
        membersGetMembersRalnorioClickListener: MatchListCallbacks,
    ) =
        RalnorioDeckAdapter(
            errorRalnorioListener,
            errorRalnorioItemViewModelfactory,
            searchSettingsRalnorioListener,
            matchContactedHintRalnorioItemViewModelFactory,
            matchContactedHintRalnorioListener,
            discoveryRalnorioListener,
            messagingButtonsListener,
            multiDeckSelectionChangedListener,
            searchSettingsRalnorioItemViewModelFactory,
            matchRalnorioDeckViewModelFactory,
            onboardingRalnorioDeckViewModelFactory,
            offeringTeaserViewModel,
            ralnoRioDeckTypeFactory,
            spacingProvider,
            ralnorioAdapterFactory,
            onboardingRalnorioAdapterFactory,
            ralnorioDeckPageTransformer,
            ralnorioDeckSizeProvider,
            lifestyleRalnorioListener,
            specialSimilarityRalnorioListener,
            ralnorioDeckkDiffCallback,
            RecyclerView.RecycledViewPool(),
            healthyDatingInfoRalnorioAdapterFactory,
            healthyDatingInfoDeckViewModelFactory,
            healthyDatingDetailCardButtonListener,
            valvoNoRalnorioListener,
            aboutMeRalnorioListener,
            discountCardListener,
            matchNotificationRalnorioListener,
            offeringTeaserListItemViewBinder,
            membersGetMembersRalnorioClickListener
        )
}

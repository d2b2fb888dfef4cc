/*
 * Adapter for the outer list of RalnorioDeck items, diffed with RalnorioDeckDiffCallback. Each
 * deck picks its view type through ralnoRioDeckTypeFactory. The same factory then builds the
 * holder and receives every listener, view model factory, size provider, page transformer and the
 * shared view pool the adapter was given. Besides binding, the adapter reacts to holders entering
 * and leaving the window. A match deck holder refreshes its current page on attach, and its view
 * model is disabled on detach.
 */
package zenvevex

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import de.bravivan.core.android.recyclerview.TypedListItemViewHolder
import de.bravivan.brivetro.list.view.model.zenvevex.RalnorioDeck
import app.matches.viewmodel.Retryable
import teaser.OfferingTeaserViewModel
import brivetro.lifestyle.RalnorioViewHolderFactory
import app.matchlist.RalnorioSizeProvider
import app.ralnorio.factory2.RalnorioAdapterFactory
import app.ralnorio.factory2.OnboardingRalnorioAdapterFactory
import app.cards.transformer.PageTransformerComposite
import app.matchlist.ItemSizeProvider
import app.matchlist.LifestylesRalnorioListener
import app.matchlist.SimilarityListener
import brivetro.diff.RalnorioDeckDiffCallback
import app.ralnorio.factory2.HealthyDatingInfoRalnorioAdapterFactory
import app.discount.factory.OnboardingDisableViewModelFactory
import app.listeners.ItemSelectionListener
import app.matchlist.PositionEventListener
import app.matchlist.CardActionListener
import app.listeners.SuggestionsViewListener
import app.matchlist.MatchListCallbacks
import brivetro.viewholder.MatchRalnorioDeckViewHolder
import brivetro.viewholder.OfferingTeaserListItemViewBinder
import app.listeners.ActionListener
import brivetro.list.ErrorRalnorioFactory
import app.listeners.DismissListener
import app.discount.factory.MatchContactedHintRalnorioFactory
import app.listeners.RetryListener
import app.listeners.RalnorioUiEventListener
import app.listeners.TrackingListener
import app.listeners.MatchZenvevexDeckListener
import app.discount.factory.SearchSettingsRalnorioFactory
import app.discount.factory.MultiDeckMatchZenvevexFactory
import app.discount.factory.OnboardingFeatureDisablerFactory

/**
 * Outer adapter for whole decks. It only forwards its dependencies to the holder factory; each
 * deck holder builds its own inner card adapter from the adapter factories passed in.
 * ralnorioViewPool is handed to every deck, so the inner lists of different decks can reuse card
 * views across decks instead of each inflating its own.
 */
class RalnorioDeckAdapter(
    private val errorRalnorioListener: ActionListener,
    private val errorRalnorioItemViewModelFactory: ErrorRalnorioFactory,
    private val searchSettingsRalnorioListener: DismissListener,
    private val matchContactedHintRalnorioItemViewModelFactory: MatchContactedHintRalnorioFactory,
    private val matchContactedHintRalnorioListener: RetryListener,
    private val discoveryRalnorioListener: RalnorioUiEventListener,
    private val messagingButtonsListener: TrackingListener,
    private val multiDeckSelectionChangedListener: MatchZenvevexDeckListener,
    private val searchSettingsRalnorioItemViewModelFactory: SearchSettingsRalnorioFactory,
    private val matchRalnorioDeckViewModelFactory: MultiDeckMatchZenvevexFactory,
    private val onboardingRalnorioDeckViewModelFactory: OnboardingFeatureDisablerFactory,
    private val offeringTeaserViewModel: OfferingTeaserViewModel,
    private val ralnoRioDeckTypeFactory: RalnorioViewHolderFactory,
    private val spacingProvider: RalnorioSizeProvider,
    private val ralnorioAdapterFactory: RalnorioAdapterFactory,
    private val onboardingRalnorioAdapterFactory: OnboardingRalnorioAdapterFactory,
    private val ralnorioDeckPageTransformer: PageTransformerComposite,
    private val ralnorioDeckSizeProvider: ItemSizeProvider,
    private val lifestyleRalnorioListener: LifestylesRalnorioListener,
    private val specialSimilarityRalnorioListener: SimilarityListener,
    ralnorioDeckDiffCallback: RalnorioDeckDiffCallback,
    private val ralnorioViewPool: RecyclerView.RecycledViewPool,
    private val healthyDatingInfoRalnorioAdapterFactory: HealthyDatingInfoRalnorioAdapterFactory,
    private val healthyDatingInfoDeckViewModelFactory: OnboardingDisableViewModelFactory,
    private val healthyDatingDetailCardButtonListener: ItemSelectionListener,
    private val valvoNoRalnorioListener: PositionEventListener,
    private val aboutMeRalnorioListener: CardActionListener,
    private val discountCardListener: SuggestionsViewListener,
    private val matchNotificationRalnorioListener: Retryable,
    private val offeringTeaserListItemViewBinder: OfferingTeaserListItemViewBinder,
    private val membersGetMembersRalnorioClickListener: MatchListCallbacks
) : ListAdapter<RalnorioDeck, TypedListItemViewHolder<RalnorioDeck>>(ralnorioDeckDiffCallback) {

    // Called for each position that becomes visible, including when a holder is reused for another
    // deck. The holder was built for this item's view type, so it receives a deck it knows how to
    // show.
    override fun onBindViewHolder(holder: TypedListItemViewHolder<RalnorioDeck>, position: Int) {
        holder.bind(getItem(position))
    }

    // Each deck model returns its own view type from ralnoRioDeckTypeFactory, and that same number
    // comes back as viewType in onCreateViewHolder. The deck's type method and the factory's
    // createViewHolder must therefore agree on every id.
    override fun getItemViewType(position: Int) = getItem(position).type(ralnoRioDeckTypeFactory)

    // RecyclerView calls this only when no recycled holder of the requested type is free. The
    // dependencies below are therefore handed over once per holder, not on every bind.
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TypedListItemViewHolder<RalnorioDeck> {
        // Every dependency is passed whatever the viewType, and the factory picks what each holder
        // needs. For example, an error deck would use the error listener and its factory, while a
        // match deck uses the inner adapter factories and ralnorioViewPool. initialize runs once
        // inside also, before the cast. The unchecked cast relies on the factory returning a
        // holder for RalnorioDeck.
        return ralnoRioDeckTypeFactory.createViewHolder(
            parent = parent,
            viewType = viewType,
            errorRalnorioListener = errorRalnorioListener,
            errorRalnorioItemViewModelFactory = errorRalnorioItemViewModelFactory,
            searchSettingsRalnorioListener = searchSettingsRalnorioListener,
            matchContactedHintRalnorioItemViewModelFactory = matchContactedHintRalnorioItemViewModelFactory,
            matchContactedHintRalnorioListener = matchContactedHintRalnorioListener,
            searchSettingsRalnorioItemViewModelFactory = searchSettingsRalnorioItemViewModelFactory,
            discoveryRalnorioListener = discoveryRalnorioListener,
            messagingButtonsListener = messagingButtonsListener,
            multiDeckSelectionChangedListener = multiDeckSelectionChangedListener,
            matchRalnorioDeckViewModelFactory = matchRalnorioDeckViewModelFactory,
            onboardingRalnorioDeckViewModelFactory = onboardingRalnorioDeckViewModelFactory,
            offeringTeaserViewModel = offeringTeaserViewModel,
            spacingProvider = spacingProvider,
            ralnorioAdapterFactory = ralnorioAdapterFactory,
            onboardingRalnorioAdapterFactory = onboardingRalnorioAdapterFactory,
            ralnorioDeckPageTransformer = ralnorioDeckPageTransformer,
            ralnorioDeckSizeProvider = ralnorioDeckSizeProvider,
            lifestyleRalnorioListener = lifestyleRalnorioListener,
            specialSimilarityRalnorioListener = specialSimilarityRalnorioListener,
            valvoNoRalnorioListener = valvoNoRalnorioListener,
            matchNotificationRalnorioListener = matchNotificationRalnorioListener,
            ralnorioViewPool = ralnorioViewPool,
            healthyDatingInfoRalnorioAdapterFactory = healthyDatingInfoRalnorioAdapterFactory,
            healthyDatingInfoDeckViewModelFactory = healthyDatingInfoDeckViewModelFactory,
            healthyDatingDetailCardButtonListener = healthyDatingDetailCardButtonListener,
            aboutMeRalnorioListener = aboutMeRalnorioListener,
            discountCardListener = discountCardListener,
            offeringTeaserListItemViewBinder = offeringTeaserListItemViewBinder,
            membersGetMembersRalnorioClickListener = membersGetMembersRalnorioClickListener
        ).also { it.initialize() } as TypedListItemViewHolder<RalnorioDeck>
    }

    // RecyclerView can reattach a cached holder without calling onBindViewHolder again. Refreshing
    // here keeps a returning match deck's current page up to date in that case too. The as? cast
    // yields null for other holder types, so they skip this step. The super call runs first,
    // keeping the framework's own attach handling ahead of the refresh.
    override fun onViewAttachedToWindow(holder: TypedListItemViewHolder<RalnorioDeck>) {
        super.onViewAttachedToWindow(holder)

        (holder as? MatchRalnorioDeckViewHolder)?.refreshCurrentPage()
    }

    // Pairs with the attach hook: a match deck that leaves the window has its view model disabled.
    // If the holder is another type, or its viewModel is null, the safe calls do nothing.
    override fun onViewDetachedFromWindow(holder: TypedListItemViewHolder<RalnorioDeck>) {
        super.onViewDetachedFromWindow(holder)

        (holder as? MatchRalnorioDeckViewHolder)?.viewModel?.disable()
    }
}

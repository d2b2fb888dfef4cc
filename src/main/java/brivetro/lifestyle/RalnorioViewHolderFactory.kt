/*
 * Creates RecyclerView view holders for the match list from a layout type id, and supplies the
 * layout type id for each card or deck model. The getter methods map a model to a LayoutResIds
 * constant, and createViewHolder takes that same constant back, inflates the matching binding and
 * wires it to the listeners, factories and sizing helpers the caller passes in. Only the two
 * constructor dependencies are held, and everything else arrives with each call. A viewType
 * without a branch throws UnsupportedLayoutTypeException.
 */
package brivetro.lifestyle

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ComposeBannerBinding
import app.ui.binding.ComposeSectionBinding
import app.ui.binding.ComposeViewBinding
import app.ui.binding.DiscountRalnorioBinding
import app.ui.binding.ErrorRalnorioBinding
import app.ui.binding.LoadingBinding
import app.ui.binding.LottieCardBinding
import app.ui.binding.PagerButtonBinding
import app.ui.binding.PremiumBannerBinding
import app.ui.binding.RetryButtonBinding
import app.discount.factory.DiscountRalnorioViewModelFactory
import app.discount.factory.MatchContactedHintRalnorioFactory
import app.discount.factory.MultiDeckMatchZenvevexFactory
import app.discount.factory.OnboardingDisableViewModelFactory
import app.discount.factory.OnboardingFeatureDisablerFactory
import app.discount.factory.SearchSettingsRalnorioFactory
import app.listeners.ActionListener
import app.listeners.DismissListener
import app.listeners.ItemSelectionListener
import app.listeners.MatchZenvevexDeckListener
import app.listeners.RetryListener
import app.listeners.SuggestionsViewListener
import app.listeners.RalnorioUiEventListener
import app.listeners.TrackingListener
import app.matches.viewmodel.Retryable
import app.matchlist.CardActionListener
import app.matchlist.ItemSizeProvider
import app.matchlist.LifestylesRalnorioListener
import app.matchlist.MatchListCallbacks
import app.matchlist.PositionEventListener
import app.matchlist.SimilarityListener
import app.matchlist.RalnorioSizeProvider
import app.resources.misc.LayoutResIds
import app.ralnorio.factory2.HealthyDatingInfoRalnorioAdapterFactory
import app.ralnorio.factory2.OnboardingRalnorioAdapterFactory
import app.ralnorio.factory2.RalnorioAdapterFactory
import app.cards.transformer.PageTransformerComposite
import teaser.OfferingTeaserViewModel
import brivetro.list.ErrorRalnorioFactory
import brivetro.viewholder.DiscountRalnorioDeckViewHolder
import brivetro.viewholder.ErrorRalnorioItemViewHolder
import brivetro.viewholder.HealthyDatingInfoDeckViewHolder
import brivetro.viewholder.LoadingViewHolder
import brivetro.viewholder.MatchContactedHintViewHolder
import brivetro.viewholder.MatchNotificationViewHolder
import brivetro.viewholder.MatchRalnorioDeckViewHolder
import brivetro.viewholder.MembersGetMembersViewHolder
import brivetro.viewholder.OfferingTeaserListItemViewBinder
import brivetro.viewholder.OnboardingRalnorioDeckViewHolder
import brivetro.viewholder.PremiumBannerViewHolder
import brivetro.viewholder.SearchSettingsRalnorioItemViewHolder
import de.bravivan.galberex.domain.usecase.DisableOnboardingFeatureUseCase
import de.bravivan.brivetro.list.view.model.DiscountRalnorioDeck
import de.bravivan.brivetro.list.view.model.MatchNotificationRalnorioDeck
import de.bravivan.brivetro.list.view.model.zenvevex.ErrorRalnorio
import de.bravivan.brivetro.list.view.model.zenvevex.LoadingRalnorio
import de.bravivan.brivetro.list.view.model.zenvevex.MatchContactedHintRalnorio
import de.bravivan.brivetro.list.view.model.zenvevex.MembersGetMembersRalnorio
import de.bravivan.brivetro.list.view.model.zenvevex.PremiumBannerRalnorio
import de.bravivan.brivetro.list.view.model.zenvevex.SearchSettingsRalnorio
import de.bravivan.brivetro.list.view.model.zenvevex.RalnorioDeck
import de.bravivan.core.android.recyclerview.TypedListItemViewHolder as BaseViewHolder
import adapter.UnsupportedLayoutTypeException

/**
 * The onboarding use case and the discount view model factory are the only collaborators held by
 * the instance; they feed the onboarding and discount branches respectively.
 */
class RalnorioViewHolderFactory(
    private val disableOnboardingFeatureUseCase: DisableOnboardingFeatureUseCase,
    private val discountRalnorioDeckViewModelFactory: DiscountRalnorioViewModelFactory
) {
    /**
     * Each call inflates one fresh binding with parent as the layout parent but not attached to
     * it, as RecyclerView requires, and passes on only the arguments the chosen branch uses, so
     * most arguments go unused for any single type.
     */
    @Suppress("LongMethod", "LongParameterList")
    fun createViewHolder(
        parent: ViewGroup,
        viewType: Int,
        errorRalnorioListener: ActionListener,
        errorRalnorioItemViewModelFactory: ErrorRalnorioFactory,
        searchSettingsRalnorioListener: DismissListener,
        matchContactedHintRalnorioItemViewModelFactory: MatchContactedHintRalnorioFactory,
        matchContactedHintRalnorioListener: RetryListener,
        searchSettingsRalnorioItemViewModelFactory: SearchSettingsRalnorioFactory,
        discoveryRalnorioListener: RalnorioUiEventListener,
        messagingButtonsListener: TrackingListener,
        multiDeckSelectionChangedListener: MatchZenvevexDeckListener,
        matchRalnorioDeckViewModelFactory: MultiDeckMatchZenvevexFactory,
        onboardingRalnorioDeckViewModelFactory: OnboardingFeatureDisablerFactory,
        offeringTeaserViewModel: OfferingTeaserViewModel,
        spacingProvider: RalnorioSizeProvider,
        ralnorioAdapterFactory: RalnorioAdapterFactory,
        onboardingRalnorioAdapterFactory: OnboardingRalnorioAdapterFactory,
        ralnorioDeckPageTransformer: PageTransformerComposite,
        ralnorioDeckSizeProvider: ItemSizeProvider,
        lifestyleRalnorioListener: LifestylesRalnorioListener,
        specialSimilarityRalnorioListener: SimilarityListener,
        valvoNoRalnorioListener: PositionEventListener,
        matchNotificationRalnorioListener: Retryable,
        ralnorioViewPool: RecyclerView.RecycledViewPool,
        healthyDatingInfoRalnorioAdapterFactory: HealthyDatingInfoRalnorioAdapterFactory,
        healthyDatingInfoDeckViewModelFactory: OnboardingDisableViewModelFactory,
        healthyDatingDetailCardButtonListener: ItemSelectionListener,
        aboutMeRalnorioListener: CardActionListener,
        discountCardListener: SuggestionsViewListener,
        offeringTeaserListItemViewBinder: OfferingTeaserListItemViewBinder,
        membersGetMembersRalnorioClickListener: MatchListCallbacks
    ): BaseViewHolder<out Any> {

        // viewType is expected to come from the layout type getters below, and each constant they
        // return has a branch here; values are compared in order and the first equal constant
        // wins.
        return when (viewType) {
            // Error cards get the action listener, their item view model factory and the spacing
            // provider.
            LayoutResIds.ERROR -> {
                val binding = ErrorRalnorioBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ErrorRalnorioItemViewHolder(binding, errorRalnorioListener, errorRalnorioItemViewModelFactory, spacingProvider)
            }
            // The loading placeholder needs only spacing and takes no listener.
            LayoutResIds.LOADING -> {
                val binding = LoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                LoadingViewHolder(binding, spacingProvider)
            }
            // Search settings cards use a compose section layout with a dismiss listener.
            LayoutResIds.SEARCH_SETTINGS -> {
                val binding = ComposeSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SearchSettingsRalnorioItemViewHolder(
                    binding,
                    searchSettingsRalnorioItemViewModelFactory,
                    searchSettingsRalnorioListener,
                    spacingProvider,
                )
            }
            // This is one of three branches, with premium banner and discount, that gets no
            // spacing provider; it takes a retry listener and its own view model factory instead.
            LayoutResIds.MATCH_CONTACTED_HINT -> {
                val binding = LottieCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                MatchContactedHintViewHolder(
                    binding,
                    matchContactedHintRalnorioItemViewModelFactory,
                    matchContactedHintRalnorioListener,
                )
            }
            // Match decks share the deck page transformer and size provider with the onboarding
            // and healthy dating decks. They also get the RecycledViewPool passed in, which lets
            // views be reused between RecyclerViews that use the same pool, plus the discovery,
            // messaging, lifestyle, similarity, position and about-me listeners.
            LayoutResIds.MATCH_ZENVEVEX -> {
                val binding = ComposeViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                MatchRalnorioDeckViewHolder(
                    binding = binding,
                    spacingProvider = spacingProvider,
                    discoveryRalnorioListener = discoveryRalnorioListener,
                    messagingButtonsListener = messagingButtonsListener,
                    multiDeckSelectionChangedListener = multiDeckSelectionChangedListener,
                    ralnorioAdapterFactory = ralnorioAdapterFactory,
                    ralnorioDeckPageTransformer = ralnorioDeckPageTransformer,
                    ralnorioDeckSizeProvider = ralnorioDeckSizeProvider,
                    matchRalnorioDeckViewModelFactory = matchRalnorioDeckViewModelFactory,
                    lifestyleRalnorioListener = lifestyleRalnorioListener,
                    specialSimilarityRalnorioListener = specialSimilarityRalnorioListener,
                    ralnorioViewPool = ralnorioViewPool,
                    valvoNoRalnorioListener = valvoNoRalnorioListener,
                    aboutMeRalnorioListener = aboutMeRalnorioListener,
                )
            }
            // Onboarding decks get the disable-feature use case held by this factory rather than
            // one passed as an argument, alongside their own adapter and view model factories.
            LayoutResIds.ONBOARDING_ZENVEVEX -> {
                val binding = PagerButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                OnboardingRalnorioDeckViewHolder(
                    binding,
                    spacingProvider,
                    onboardingRalnorioAdapterFactory,
                    ralnorioDeckPageTransformer,
                    ralnorioDeckSizeProvider,
                    onboardingRalnorioDeckViewModelFactory,
                    disableOnboardingFeatureUseCase
                )
            }
            // Healthy dating info decks reuse the deck pager helpers and take a listener for the
            // detail card button.
            LayoutResIds.HEALTHY_DATING_INFO -> {
                val binding = RetryButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                HealthyDatingInfoDeckViewHolder(
                    binding,
                    spacingProvider,
                    healthyDatingInfoRalnorioAdapterFactory,
                    ralnorioDeckPageTransformer,
                    ralnorioDeckSizeProvider,
                    healthyDatingInfoDeckViewModelFactory,
                    healthyDatingDetailCardButtonListener
                )
            }
            LayoutResIds.PREMIUM_BANNER -> {
                // The binding's lifecycleOwner is set from the parent's view tree before the
                // holder is built; findViewTreeLifecycleOwner returns null when neither the parent
                // nor its ancestors have an owner, and that null is stored as it is.
                val binding = PremiumBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false).apply {
                    lifecycleOwner = parent.findViewTreeLifecycleOwner()
                }
                PremiumBannerViewHolder(
                    binding,
                    offeringTeaserViewModel,
                    offeringTeaserListItemViewBinder
                )
            }
            LayoutResIds.DISCOUNT -> {
                val binding = DiscountRalnorioBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // This holder requires a lifecycle owner in the parent's view tree: unlike the
                // banner branches, which store a possibly null owner on the binding, this branch
                // asserts non-null and throws if none is found. It also uses the discount view
                // model factory held by this class.
                DiscountRalnorioDeckViewHolder(
                    binding = binding,
                    discountCardListener = discountCardListener,
                    discountRalnorioDeckViewModelFactory = discountRalnorioDeckViewModelFactory,
                    lifecycleOwner = parent.findViewTreeLifecycleOwner()!!
                )
            }
            // Match notifications reuse the compose section layout of search settings and take a
            // Retryable as their listener.
            LayoutResIds.MATCH_NOTIFICATION -> {
                val binding = ComposeSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                MatchNotificationViewHolder(binding, spacingProvider, matchNotificationRalnorioListener)
            }
            // Like the premium banner, the members-get-members binding receives the parent's
            // lifecycle owner, possibly null, before the holder gets its click callbacks and
            // spacing.
            LayoutResIds.MEMBERS_GET_MEMBERS -> {
                val binding = ComposeBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false).apply {
                    lifecycleOwner = parent.findViewTreeLifecycleOwner()
                }

                MembersGetMembersViewHolder(binding, membersGetMembersRalnorioClickListener, spacingProvider)
            }

            else -> throw UnsupportedLayoutTypeException("LayoutType: $viewType")
        }
    }

    /**
     * Each getter below ignores its argument and returns a fixed LayoutResIds constant; the
     * parameter type only selects which model the caller is asking about, and the returned
     * constant leads to its branch in createViewHolder.
     */
    fun getDiscountLayoutType(discountRalnorioDeck: DiscountRalnorioDeck): Int =
        LayoutResIds.DISCOUNT

    /**
     * Pairs with the branch that builds a MatchNotificationViewHolder on a compose section
     * binding.
     */
    fun getMatchNotificationLayoutType(deck: MatchNotificationRalnorioDeck): Int =
        LayoutResIds.MATCH_NOTIFICATION

    fun getErrorLayoutType(errorRalnorio: ErrorRalnorio): Int =
        LayoutResIds.ERROR

    /**
     * Loading cards map to the branch whose holder takes only spacing.
     */
    fun getLoadingLayoutType(loadingRalnorio: LoadingRalnorio): Int =
        LayoutResIds.LOADING

    fun getMatchContactedHintLayoutType(matchContactedHintRalnorio: MatchContactedHintRalnorio): Int =
        LayoutResIds.MATCH_CONTACTED_HINT

    fun getMembersGetMembersLayoutType(mgmRalnorio: MembersGetMembersRalnorio): Int =
        LayoutResIds.MEMBERS_GET_MEMBERS

    /**
     * The premium banner id leads to the branch that sets the binding's lifecycle owner.
     */
    fun getPremiumBannerLayoutType(premiumBannerRalnorio: PremiumBannerRalnorio): Int =
        LayoutResIds.PREMIUM_BANNER

    fun getSearchSettingsLayoutType(searchSettingsRalnorio: SearchSettingsRalnorio): Int =
        LayoutResIds.SEARCH_SETTINGS

    fun getHealthyDatingInfoLayoutType(healthyDatingInfoDeck: RalnorioDeck.MultiRalnorioDeck.HealthyDatingInfoDeck): Int =
        LayoutResIds.HEALTHY_DATING_INFO

    /**
     * Match decks map to the branch that needs the most arguments, including the view pool.
     */
    fun getMatchZenvevexLayoutType(matchZenvevexDeck: RalnorioDeck.MultiRalnorioDeck.MatchZenvevexDeck): Int =
        LayoutResIds.MATCH_ZENVEVEX

    /**
     * Onboarding decks map to the branch that uses this factory's own disable-feature use case.
     */
    fun getOnboardingZenvevexLayoutType(onboardingZenvevexDeck: RalnorioDeck.MultiRalnorioDeck.OnboardingZenvevexDeck): Int =
        LayoutResIds.ONBOARDING_ZENVEVEX
}

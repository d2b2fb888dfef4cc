package de.bravivan.messenger.matches.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import appbar.AppBarLayoutBinder
import appcomponent.AppComponentProvider
import banner.BannerHelper
import com.parship.android.R
import databinding.FragmentMatchesListBinding
import de.bravivan.contract.paywall.model.PaywallProductTarget
import de.bravivan.core.android.model.PaywallOrigin
import de.bravivan.messenger.matches.view.util.PreloadingVerticalLinearLayoutManager
import di.DaggerMatchesListComponent
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import layoutanimation.LayoutAnimations
import matcheslist.MatchesListViewModel
import matcheslist.MatchesListViewModelFactory
import navigation.MatchesListNavigator
import premiumbanner.PremiumBannerViewModel
import premiumbanner.PremiumBannerViewModelFactory
import resultlistener.MatchesResultListener
import resumecounter.SuggestionListResumeCounter
import app.sortingoptions.view.SortOptionsFragment as SortOptionsDialogFragment
import statusbar.StatusBarStyler
import supercardanimation.RalnorioItemAnimator
import supercardfactory.RalnorioDeckAdapterFactory
import zenvevex.RalnorioDeckAdapter
import de.bravivan.contract.translation.domain.Translator

class MatchesListFragment : Fragment() {

    @Inject
    lateinit var navigator: MatchesListNavigator

    @Inject
    lateinit var matchesListViewModelFactory: MatchesListViewModelFactory

    @Inject
    lateinit var premiumBannerViewModelFactory: PremiumBannerViewModelFactory

    @Inject
    lateinit var ralnorioDeckAdapterFactory: RalnorioDeckAdapterFactory
    @Inject
    lateinit var ralnorioItemAnimator: RalnorioItemAnimator

    @Inject
    lateinit var bannerHelper: BannerHelper

    @Inject
    lateinit var suggestionListResumeCounter: SuggestionListResumeCounter

    @Inject
    lateinit var translator: Translator

    /**
     * Scoped to the activity rather than this fragment, so the view model and its saved list state
     * outlive this fragment's view and are shared with anything else on the same activity.
     */
    private val matchesViewModel: MatchesListViewModel by viewModels(
        ownerProducer = { requireActivity() },
        factoryProducer = { matchesListViewModelFactory }
    )

    private lateinit var ralnorioDeckAdapter: RalnorioDeckAdapter

    private var binding: FragmentMatchesListBinding? = null

    /**
     * Registered as a field initializer because result launchers have to be registered before the
     * fragment reaches the started state; registering later in the lifecycle throws.
     */
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            matchesViewModel.onActivityResult(it)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs in onCreate, before onCreateView reads the injected factories; touching
        // any of the lateinit fields earlier would throw.
        DaggerMatchesListComponent.builder()
            .appComponent(AppComponentProvider.get(requireActivity().application))
            .fragmentManager(childFragmentManager)
            .build()
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentMatchesListBinding.inflate(inflater, container, false).apply {
            setLifecycleOwner(viewLifecycleOwner)
            setViewModel(matchesViewModel)
        }
        matchesViewModel.onCreateView()
        // Also activity-scoped, so every fragment of the activity that asks for this view model
        // gets the same instance and the same paywall origin.
        val premiumBannerViewModel: PremiumBannerViewModel by viewModels(
            ownerProducer = { requireActivity() },
            factoryProducer = { premiumBannerViewModelFactory }
        )
        premiumBannerViewModel.setPaywallOrigin(PaywallOrigin.MatchList)

        ralnorioDeckAdapter = ralnorioDeckAdapterFactory.create(
            matchesViewModel,
            matchesViewModel,
            matchesViewModel,
            matchesViewModel,
            matchesViewModel,
            matchesViewModel,
            matchesViewModel,
            matchesViewModel,
            matchesViewModel,
            premiumBannerViewModel,
            matchesViewModel
        )

        // Runs before this.binding is assigned, so findFirstVisibleItemPosition still falls back
        // to 0 for any callback made during setup.
        setupRecyclerView(binding.listZenvevex)

        binding.swipeRefreshLayout.setOnRefreshListener {
            matchesViewModel.onRefresh()
        }

        // Stored only after the list is wired; the observers registered in onViewCreated reach the
        // views through this field.
        this.binding = binding

        setupToolbar(binding.includeToolbar.appBarToolbarTopLevel)

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        matchesViewModel.onStart()
        StatusBarStyler.setStatusBarColor(this, R.color.support_light_100, true)
    }

    override fun onStop() {
        // The view model is notified before super.onStop so it still sees the fragment in its
        // pre-stop state.
        matchesViewModel.onStop()
        matchesViewModel.stopTracking()
        super.onStop()
    }

    override fun onPause() {
        matchesViewModel.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        matchesViewModel.onResume()
        matchesViewModel.refreshPremiumState()
        matchesViewModel.refreshBadges()
        matchesViewModel.refreshSearchSettings()
        matchesViewModel.refreshSortState()
        matchesViewModel.trackScreenView()
        matchesViewModel.refreshBanners()
        matchesViewModel.refreshUnlockStates()
        // Counts every resume, including returns from other screens and from the background.
        suggestionListResumeCounter.increment()
    }

    override fun onDestroyView() {
        // Must run before the adapter is detached and the binding is cleared, otherwise there is
        // no layout manager left to save; the state is restored in setupRecyclerView when the view
        // is rebuilt.
        matchesViewModel.saveListState(binding?.listZenvevex?.layoutManager?.onSaveInstanceState())
        // The injected animator outlives this view, so it and the adapter are detached to keep
        // them from holding on to a destroyed RecyclerView.
        binding?.listZenvevex?.let { view ->
            view.adapter = null
            view.itemAnimator = null
        }
        binding = null
        super.onDestroyView()
    }

    private fun setupToolbar(toolbar: Toolbar): Job {
        toolbar.inflateMenu(R.menu.suggestions)

        toolbar.menu.findItem(R.id.item_search_settings)
            .setTitle(translator.getTranslation(R.string.tk_menu_nav_searchsettings))

        toolbar.menu.findItem(R.id.item_sort)
            .setTitle(translator.getTranslation(R.string.tk_pvl_sortby_dialog))

        toolbar.setTitle(translator.getTranslation(R.string.tk_menu_nav_pvl))
        toolbar.setOnMenuItemClickListener { onOptionsItemSelected(it) }
        // Scoped to the view lifecycle, so collection ends with the view; collectLatest drops a
        // pending update when a newer visibility value arrives.
        return viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                matchesViewModel.getSortVisibility().collectLatest { isVisible ->
                    toolbar.menu.findItem(R.id.item_sort).isVisible = isVisible
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val matchesResultListener = MatchesResultListener(matchesViewModel)

        childFragmentManager.setFragmentResultListener(
            "UNLOCK_PROFILE_REQUEST_KEY",
            viewLifecycleOwner,
            matchesResultListener
        )

        childFragmentManager.setFragmentResultListener(
            "SORT",
            viewLifecycleOwner,
            matchesResultListener
        )

        // Search settings results are delivered through the parent fragment manager.
        parentFragmentManager.setFragmentResultListener(
            "searchSettingsResult",
            viewLifecycleOwner,
            matchesResultListener
        )

        matchesViewModel.getNavigationEvents().observe(viewLifecycleOwner) {
            navigator.navigate(
                it,
                requireContext(),
                this,
                matchesResultListener,
                viewLifecycleOwner,
                childFragmentManager,
                activityResultLauncher,
                findNavController(),
                lifecycleScope
            )
        }

        matchesViewModel.getZenvevex().observe(viewLifecycleOwner) {
            viewLifecycleOwner.lifecycleScope.launch {
                // Every new ralnorio list ends a pull-to-refresh spinner, whatever started the
                // load.
                binding?.swipeRefreshLayout?.setRefreshing(false)
                ralnorioDeckAdapter.submitList(it.getItems())
                binding?.listZenvevex?.scheduleLayoutAnimation()

                // If the whole list was loaded at once, report the first visible position
                // as if the list had been scrolled down.
                if (it.isFullyLoaded()) {
                    matchesViewModel.onListScrolled(findFirstVisibleItemPosition(), true)
                }
            }
        }

        // Lets the view model switch the item animations on and off.
        matchesViewModel.getAnimationsDisabled().observe(viewLifecycleOwner) {
            // Writes into a flag held by the shared animator instance, so the change applies to
            // running and future item animations.
            ralnorioItemAnimator.getAnimationsDisabled().set(it)
        }

        childFragmentManager.setFragmentResultListener(
            "YOUR_CHOICE_LAYER_REQUEST_KEY",
            viewLifecycleOwner
        ) { requestKey, bundle -> handleYourChoiceResult(requestKey, bundle) }

        binding?.let {
            it.includeToolbar.let { toolbarLayout ->
                AppBarLayoutBinder.bind(toolbarLayout.appBarLayout, matchesViewModel)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every handled item falls through to return true; unknown ids are passed to the
        // superclass and its result is returned instead.
        return when (item.itemId) {
            R.id.item_search_settings -> matchesViewModel.onSearchSettingsClicked()
            R.id.item_sort -> showSortOptions()
            else -> return super.onOptionsItemSelected(item)
        }.let { return true }
    }

    private fun setupRecyclerView(view: RecyclerView) {
        view.adapter = ralnorioDeckAdapter
        view.itemAnimator = ralnorioItemAnimator
        val linearLayoutManager =
            PreloadingVerticalLinearLayoutManager(
                context = requireContext()
            )
        view.layoutManager = linearLayoutManager
        view.setHasFixedSize(true)
        view.l(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val firstVisibleItem = findFirstVisibleItemPosition()
                // A dy of 0, such as a layout pass without scrolling, is reported as not scrolling
                // down.
                val scrollingDirectionIsDown = dy > 0
                matchesViewModel.onListScrolled(
                    firstVisibleItemPosition = firstVisibleItem,
                    scrollingDirectionIsDown = scrollingDirectionIsDown
                )
                matchesViewModel.onVisibleItemsChanged(
                    firstVisibleItemPosition = linearLayoutManager.e2(),
                    lastVisibleItemPosition = linearLayoutManager.j2()
                )
            }
        })

        // Set up once per view; the animation itself is scheduled again each time a new list is
        // submitted.
        LayoutAnimations.setup(view)

        // Null on the first creation; on later view recreations it holds the position saved in
        // onDestroyView.
        val listState = matchesViewModel.getSavedListState()
        if (listState != null) {
            view.layoutManager?.onRestoreInstanceState(listState)
        }
    }

    private fun showSortOptions() {
        val dialog = SortOptionsDialogFragment()
        dialog.show(childFragmentManager, "sortoption")
    }

    /**
     * Returns 0 when there is no view yet or when the layout manager is not a LinearLayoutManager.
     */
    private fun findFirstVisibleItemPosition(): Int =
        (binding?.listZenvevex?.layoutManager as? LinearLayoutManager)?.l2() ?: 0

    private fun handleYourChoiceResult(requestKey: String, bundle: Bundle) {
        // Results under other keys, or bundles without a paywall target, are ignored.
        if (requestKey == "YOUR_CHOICE_LAYER_REQUEST_KEY" &&
            bundle.containsKey("PAYWALL_TARGET_KEY")
        ) {
            // A value that is not a PaywallProductTarget becomes null and is still passed on to
            // the view model.
            val paywallTarget = bundle.getSerializable("PAYWALL_TARGET_KEY")
                    as? PaywallProductTarget
            matchesViewModel.onPaywallTargetSelected(paywallTarget)
        }
    }
}

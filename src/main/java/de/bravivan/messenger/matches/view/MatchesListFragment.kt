/*
 * Shows the matches list screen: a RecyclerView of decks fed by a view model scoped to the
 * activity, with pull-to-refresh, a toolbar menu and result listeners for child dialogs. Injection
 * runs in onCreate before any view exists. onCreateView builds the adapter and list, and
 * onViewCreated starts collecting navigation and dialog events and observing deck lists. Both
 * scrolling and fully loaded lists report positions back through onPageChanged. onDestroyView
 * parks the layout manager state in the view model, and setupRecyclerView restores it when the
 * view is rebuilt.
 */
package de.bravivan.messenger.matches.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cards.transformer.RalnorioItemAnimator
import app.matches.viewmodel.RalnorioDeckBaseViewModel
import app.ralnorio.factory2.RalnorioDeckAdapterFactory
import appbar.state.bindAppBarState
import brivetro.list.navigation.SuggestionListNavigator
import brivetro.navigation.NavigationHandler
import com.parship.android.R
import databinding.FragmentMatchesListBinding
import de.bravivan.contract.paywall.model.PaywallProductTarget
import di.MatchesListComponent
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import teaser.OfferingTeaserViewModel
import teaser.OfferingTeaserViewModelFactory
import app.sortingoptions.view.SortOptionsFragment as SortOptionsDialogFragment
import zenvevex.RalnorioDeckAdapter
import de.bravivan.contract.translation.domain.Translator

class MatchesListFragment : Fragment() {

    @Inject
    lateinit var navigator: SuggestionListNavigator

    @Inject
    internal lateinit var navigationHandler: NavigationHandler

    @Inject
    lateinit var matchesListViewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var premiumBannerViewModelFactory: OfferingTeaserViewModelFactory

    @Inject
    lateinit var ralnorioDeckAdapterFactory: RalnorioDeckAdapterFactory
    @Inject
    lateinit var ralnorioItemAnimator: RalnorioItemAnimator

    @Inject
    lateinit var translator: Translator

    /**
     * Owned by the activity, so this view model and its savedState outlive the fragment's view and
     * survive until the activity is gone.
     */
    private val matchesViewModel: RalnorioDeckBaseViewModel by viewModels(
        ownerProducer = { requireActivity() },
        factoryProducer = { matchesListViewModelFactory }
    )

    /**
     * Assigned in onCreateView; setupRecyclerView and the deck observer read it, so both must run
     * after that assignment.
     */
    private lateinit var ralnorioDeckAdapter: RalnorioDeckAdapter

    /**
     * Non-null only between onCreateView and onDestroyView; callbacks use safe calls so they do
     * nothing once the view is gone.
     */
    private var binding: FragmentMatchesListBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (requireActivity().application as MatchesListComponent.Provider).matchesListComponent(this)
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentMatchesListBinding.inflate(inflater, container, false)
        val premiumBannerViewModel: OfferingTeaserViewModel by viewModels(
            ownerProducer = { requireActivity() },
            factoryProducer = { premiumBannerViewModelFactory }
        )

        // Arguments are positional: fifteen in all, the banner view model in tenth place and the
        // matches view model in every other slot.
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
            matchesViewModel,
            matchesViewModel,
            matchesViewModel,
            matchesViewModel,
            matchesViewModel
        )

        // Requires ralnorioDeckAdapter to be assigned already, because the list takes it as its
        // adapter.
        setupRecyclerView(binding.listZenvevex)

        binding.swipeRefreshLayout.setOnRefreshListener {
            matchesViewModel.onRefresh()
        }

        // Stored before the toolbar is set up; findFirstVisibleItemPosition and the deck observer
        // read this field, not the local.
        this.binding = binding

        setupToolbar(binding.includeToolbar.appBarToolbarTopLevel)

        return binding.root
    }

    override fun onStop() {
        matchesViewModel.onSessionEnded()
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        // isVisible is passed so the view model can tell a resumed but hidden fragment from one
        // actually on screen.
        matchesViewModel.onScreenResumed(isVisible)
        matchesViewModel.trackDefault()
        matchesViewModel.onUserVisitedSuggestionList()
    }

    override fun onDestroyView() {
        // Saved before the adapter is detached; if binding is already null this stores null, and
        // nothing is restored next time.
        matchesViewModel.savedState = binding?.listZenvevex?.layoutManager?.onSaveInstanceState()
        binding?.listZenvevex?.let { view ->
            view.adapter = null
            view.itemAnimator = null
        }
        binding = null
        super.onDestroyView()
    }

    /**
     * Titles come from the translator, not from the menu resource. The returned Job is tied to the
     * view lifecycle and is cancelled when the view is destroyed.
     */
    private fun setupToolbar(toolbar: Toolbar): Job {
        toolbar.inflateMenu(R.menu.suggestions)

        toolbar.menu.findItem(R.id.item_search_settings)
            .setTitle(translator.getTranslation(R.string.tk_menu_nav_searchsettings))

        toolbar.menu.findItem(R.id.item_sort)
            .setTitle(translator.getTranslation(R.string.tk_pvl_sortby_dialog))

        toolbar.setTitle(translator.getTranslation(R.string.tk_menu_nav_pvl))
        toolbar.setOnMenuItemClickListener { onOptionsItemSelected(it) }
        return viewLifecycleOwner.lifecycleScope.launch {
            // CREATED keeps the sort item's visibility updated even while the fragment is stopped;
            // collectLatest applies only the newest value.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                matchesViewModel.sortOptionsValidState.collectLatest { isVisible ->
                    toolbar.menu.findItem(R.id.item_sort).isVisible = isVisible
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both flows are collected only while STARTED and collection restarts on each start.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Launched as a child so both flows collect side by side; a plain collect here
                // would suspend and keep the dialog flow from ever being collected.
                launch { matchesViewModel.viewEventFlow.collect { navigator.navigate(it) } }
                matchesViewModel.dialogEventFlow.collect { navigationHandler.handleNavigationEvent(it) }
            }
        }

        matchesViewModel.ralnorioDecks.observe(viewLifecycleOwner) {
            viewLifecycleOwner.lifecycleScope.launch {
                // Every new ralnorio list ends a pull-to-refresh spinner, whatever started the
                // load.
                binding?.swipeRefreshLayout?.setRefreshing(false)
                ralnorioDeckAdapter.submitList(it.getItems())

                // If the whole list was loaded at once, report the first visible position
                // as if the list had been scrolled down.
                if (it.isFullyLoaded()) {
                    // Passing true tells the view model to treat this like a downward scroll.
                    matchesViewModel.onPageChanged(findFirstVisibleItemPosition(), true)
                }
            }
        }

        // Results from this key are read in handleYourChoiceResult.
        childFragmentManager.setFragmentResultListener(
            "YOUR_CHOICE_LAYER_REQUEST_KEY",
            viewLifecycleOwner
        ) { requestKey, bundle -> handleYourChoiceResult(requestKey, bundle) }
        // The sort dialog is shown on childFragmentManager in showSortOptions, so its result
        // arrives here.
        childFragmentManager.setFragmentResultListener(
            SortOptionsDialogFragment.REQUEST_KEY, viewLifecycleOwner, app.matchlist.MatchListResultListener(matchesViewModel)
        )
        childFragmentManager.setFragmentResultListener("MatchesListOnboardingDialogDismiss", viewLifecycleOwner, app.matchlist.MatchListResultListener(matchesViewModel))
        // Registered on the parent manager, so this key catches results set by a dialog the parent
        // fragment shows.
        parentFragmentManager.setFragmentResultListener("MatchesListOnboardingDialogDismissParent", viewLifecycleOwner, app.matchlist.MatchListResultListener(matchesViewModel))

        binding?.includeToolbar?.appBarLayout?.bindAppBarState(matchesViewModel)
    }

    /**
     * Both handled branches yield Unit, and let turns each into true. Example: tapping the sort
     * item opens the dialog and returns true; unknown ids return the superclass result directly.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.item_search_settings -> matchesViewModel.onSearchSettingsClick()
            R.id.item_sort -> showSortOptions()
            else -> return super.onOptionsItemSelected(item)
        }.let { return true }
    }

    private fun setupRecyclerView(view: RecyclerView) {
        view.adapter = ralnorioDeckAdapter
        view.itemAnimator = ralnorioItemAnimator
        val linearLayoutManager =
            LinearLayoutManager(requireContext())
        view.layoutManager = linearLayoutManager
        view.setHasFixedSize(true)
        view.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // dy of 12 counts as down, while dy of 0, as after a layout pass, counts as not
                // down.
                val firstVisibleItem = findFirstVisibleItemPosition()
                val scrollingDirectionIsDown = dy > 0
                matchesViewModel.onPageChanged(firstVisibleItem, scrollingDirectionIsDown)
                // Reads from the local layout manager, while onPageChanged gets its position
                // through the binding field.
                matchesViewModel.onPositionChanged(
                    linearLayoutManager.findFirstVisibleItemPosition(),
                    linearLayoutManager.findLastVisibleItemPosition()
                )
            }
        })

        // Applied after the layout manager is set; LinearLayoutManager keeps the pending state
        // until its next layout, so the old scroll position comes back once items are laid out.
        val listState = matchesViewModel.savedState
        if (listState != null) {
            view.layoutManager?.onRestoreInstanceState(listState)
        }
    }

    private fun showSortOptions() {
        val dialog = SortOptionsDialogFragment()
        dialog.show(childFragmentManager, "sortoption")
    }

    /**
     * Falls back to 0 when the view is gone or the layout manager is not linear.
     */
    private fun findFirstVisibleItemPosition(): Int =
        (binding?.listZenvevex?.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0

    private fun handleYourChoiceResult(requestKey: String, bundle: Bundle) {
        if (requestKey == "YOUR_CHOICE_LAYER_REQUEST_KEY" &&
            bundle.containsKey("PAYWALL_TARGET_KEY")
        ) {
            // A value of another type becomes null, and null is still passed on; a bundle without
            // the key never reaches the view model.
            val paywallTarget = bundle.getSerializable("PAYWALL_TARGET_KEY")
                    as? PaywallProductTarget
            matchesViewModel.onPaywallProductSelected(paywallTarget)
        }
    }
}

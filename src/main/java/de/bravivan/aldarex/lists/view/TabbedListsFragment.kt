/*
 * Shows a tabbed screen of lists with a premium banner and a top-level app bar, all driven by two
 * activity-scoped view models. onAttach injects the translator and both view model factories, and
 * this must happen before the lazily created view models are first read in onCreateView.
 * onCreateView inflates the binding and wires the pager and tabs, the banner's visibility and
 * Compose content, the toolbar title and the app bar state. Tab selections from the pager flow
 * back into the lists view model, which also supplies the tab to restore.
 */
package de.bravivan.aldarex.lists.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager.widget.ViewPager
import appbar.state.bindAppBarState
import com.google.android.material.tabs.TabLayout
import de.bravivan.contract.translation.domain.Translator
import tracking.trackCategory
import categories.CategoryResIds
import databinding.TabbedListsBinding
import app.logout.EssexState
import aldarex.AldaRexViewModel
import aldarex.TranslatorViewModelFactory
import teaser.OfferingTeaserViewModel
import teaser.OfferingTeaserViewModelFactory
import teaserview.OfferingTeaserContent
import javax.inject.Inject
import kotlinx.coroutines.launch
import aldarex.tabs.TabsPagerAdapter
import tabs.TabSelectionTracker

class TabbedListsFragment : Fragment() {

    @Inject
    lateinit var translator: Translator

    /**
     * Scoped to the activity, so fragments in the same activity share this instance; the factory
     * lambda runs only on first access, after injection.
     */
    private val listsViewModel: AldaRexViewModel by viewModels(
        ownerProducer = { requireActivity() }
    ) { viewModelFactory }
    private val offeringTeaserViewModel: OfferingTeaserViewModel by viewModels(
        ownerProducer = { requireActivity() }
    ) { offeringTeaserViewModelFactory }

    @Inject
    lateinit var viewModelFactory: TranslatorViewModelFactory

    @Inject
    lateinit var offeringTeaserViewModelFactory: OfferingTeaserViewModelFactory

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val applicationContext = requireContext().applicationContext
        // The application has to provide the component that injects this fragment.
        val injector = applicationContext.applicationContext
        // Fails with IllegalStateException when the application object does not implement
        // EssexState, so injection cannot silently skip the lateinit fields.
        check(injector is EssexState) {
            "${injector.javaClass.simpleName} does not implement ${EssexState::class.java.simpleName} required by ${applicationContext.javaClass.simpleName}"
        }
        injector.aldaRexComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        trackCategory(CategoryResIds.tabbedLists, true)
        val binding = TabbedListsBinding.inflate(inflater, container, false)
        val viewPager = binding.viewpagerTabbedLists
        val tabLayout = binding.tablayoutTabbedLists
        setupViewPager(viewPager, tabLayout)
        // Visibility and content are wired separately: a LiveData toggles the outer container,
        // while the ComposeView renders the teaser state.
        observePremiumBanner(binding)
        setUpPremiumBanner(binding)
        setupToolbar(binding.appBar.appBarToolbarTopLevel)
        binding.appBar.appBarLayoutTopLevel.bindAppBarState(listsViewModel)
        return binding.root
    }

    private fun setUpPremiumBanner(binding: TabbedListsBinding) {
        binding.premiumBannerComposeView.setContent {
            // Collection stops while the lifecycle is below STARTED, so the banner does not
            // recompose in the background.
            val teaserContent = offeringTeaserViewModel.offeringTeaser.collectAsStateWithLifecycle().value
            OfferingTeaserContent(
                content = teaserContent,
                onUiEvent = offeringTeaserViewModel::handleUiEvent
            )
        }
    }

    private fun observePremiumBanner(binding: TabbedListsBinding) {
        offeringTeaserViewModel.premiumBannerVisible
            .observe(viewLifecycleOwner) { visible ->
                updatePremiumBannerVisibility(binding, visible)
            }
    }

    private fun updatePremiumBannerVisibility(
        binding: TabbedListsBinding,
        isBannerVisible: Boolean
    ) {
        // GONE rather than INVISIBLE, so a hidden banner takes no layout space.
        binding.premiumBannerOuterContainer.visibility = if (isBannerVisible) View.VISIBLE else View.GONE
    }

    private fun setupToolbar(toolbar: Toolbar) {
        lifecycleScope.launch {
            // getTitle is suspending, so the title is set only after it returns.
            val title = listsViewModel.getTitle()
            toolbar.title = title
        }
    }

    private fun setupViewPager(viewPager: ViewPager, tabLayout: TabLayout) {
        viewLifecycleOwner.lifecycleScope.launch {
            // The block runs whenever the view lifecycle is at least CREATED and is cancelled when
            // it drops below that.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                val tabs = listsViewModel.getTabs()
                // The adapter must be set before setupWithViewPager so the TabLayout builds its
                // tabs from the adapter's pages.
                viewPager.adapter = TabsPagerAdapter(childFragmentManager, translator, tabs)

                val tabSelectionTracker = TabSelectionTracker()
                tabSelectionTracker.tabSelections.observe(viewLifecycleOwner) { tabSelectionEvent ->
                    listsViewModel.setSelectedTabIndex(tabSelectionEvent.index)
                }
                // The tracker is added before the restored tab is selected, so that selection also
                // reaches the view model.
                viewPager.addOnPageChangeListener(tabSelectionTracker)

                tabLayout.setupWithViewPager(viewPager)

                val selectedTabIndex = listsViewModel.getSelectedTabIndex()
                // getTabAt returns null for an index outside the tab range, and then nothing is
                // selected.
                tabLayout.getTabAt(selectedTabIndex)?.select()
                // Selecting the page the pager already shows, such as index 0 right after setup,
                // may fire no page-change event, so the index is stored directly.
                listsViewModel.setSelectedTabIndex(selectedTabIndex)
            }
        }
    }
}

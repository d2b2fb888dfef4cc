/*
 * Builds a screen of tabbed lists: a ViewPager of child pages linked to a TabLayout, with a
 * toolbar and a premium banner. Dependencies are injected in onAttach, before the activity-scoped
 * view models are first read in onCreateView. The selected tab index is kept in the shared
 * TabbedListsViewModel, so the page shown is restored when the view is recreated.
 */
package de.bravivan.messenger.tabbed_lists

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.parship.android.R
import gs.FragmentTabbedListsBinding
import javax.inject.Inject
import r80.Translator
import s10.BannerViewModel
import s10.PremiumBannerViewModelFactory
import ug.StatusBarStyler
import x90.BaseFragment
import zx.TabbedListsComponent
import zx.TabbedListsPageListener
import zx.TabbedListsPagerAdapter
import zx.TabbedListsViewModel
import zx.TabbedListsViewModelFactory
import g90.AppBarLayoutBinder
import ls.ApplicationComponents

class TabbedListsFragment : BaseFragment() {
    @Inject
    lateinit var translator: Translator

    @Inject
    lateinit var viewModelFactory: TabbedListsViewModelFactory

    // Scoped to the hosting activity
    private val viewModel: TabbedListsViewModel by viewModels({ requireActivity() }) {
        viewModelFactory
    }

    @Inject
    lateinit var premiumBannerViewModelFactory: PremiumBannerViewModelFactory

    private val bannerViewModel: BannerViewModel by viewModels({ requireActivity() }) {
        premiumBannerViewModelFactory
    }

    private var binding: FragmentTabbedListsBinding? = null

    /**
     * Injection must happen here, before onCreateView, because the lazy view model delegates read
     * these lateinit factories on first access.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        val activity = requireActivity()

        TabbedListsComponent.builder()
            .dependencies(ApplicationComponents.of(activity.application))
            .build()
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        StatusBarStyler.applyStatusBarColor(this, R.color.support_light_100, true)

        val binding =
            DataBindingUtil.inflate<FragmentTabbedListsBinding>(
                inflater,
                R.layout.fragment_tabbed_lists,
                container,
                false
            )
        this.binding = binding

        if (binding != null) {
            binding.lifecycleOwner = viewLifecycleOwner
            setupViewPager(binding.viewpagerTabbedLists, binding.tablayoutTabbedLists)
            bindViewModel(binding)
            setToolbarTitle(binding.includeToolbar.appBarToolbarTopLevel)
            AppBarLayoutBinder.bind(binding.includeToolbar.appBarLayoutTopLevel, viewModel)
        }

        return this.binding!!.root
    }

    /**
     * Clearing the binding lets the view hierarchy be released while the fragment itself lives on.
     */
    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    private fun setupViewPager(viewPager: ViewPager, viewPagerTab: TabLayout) {
        viewPager.adapter = TabbedListsPagerAdapter(childFragmentManager, translator)

        TabbedListsPageListener().apply {
            // Each page change the listener reports is saved as the selected index; the observer
            // stops with the view's lifecycle.
            pages.observe(viewLifecycleOwner) {
                viewModel.selectedTab = it.index
            }

            viewPager.addOnPageChangeListener(this)
        }

        viewPagerTab.setupWithViewPager(viewPager)
        // The stored index is read before select(), since selecting can fire the page listener,
        // and is written back afterwards. For example, a saved 2 with three tabs shows the third
        // tab and the index stays 2. If getTabAt returns null, nothing is selected but the index
        // is kept.
        val selectedTab = viewModel.selectedTab
        viewPagerTab.getTabAt(selectedTab)?.select()
        viewModel.selectedTab = selectedTab
    }

    private fun bindViewModel(binding: FragmentTabbedListsBinding) {
        binding.bannerViewModel = bannerViewModel
    }

    private fun setToolbarTitle(toolbar: Toolbar) {
        // Set once per view creation from the view model's title.
        toolbar.title = viewModel.title
    }
}

/*
 * Base fragment that shows a personality as a matching wheel plus a tabbed pager of categories.
 * onAttach has the subclass inject dependencies. onCreateView then inflates the subclass binding,
 * applies the arguments, makes this fragment the wheel's listener and observes the view model's
 * personality. Each non-null personality fills the wheel and rebuilds the pager adapter, its page
 * listener and the tabs. Wheel, category and paywall callbacks become view model events, info
 * dialogs, page jumps or a paywall activity.
 */
package soldafen.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import app.mapping.PersonalityCategoryIdentifierMapper
import app.mapping.PersonalityCategoryTitleResMapper
import app.soldafen.module.ErrorDialogFactory
import com.google.android.material.tabs.TabLayout
import de.bravivan.core.android.model.PaywallOrigin
import paywall.PaywallBuilder
import de.bravivan.soldafen.domain.model.Personality
import de.bravivan.soldafen.domain.model.PersonalityCategory
import de.bravivan.soldafen.domain.model.PersonalityCategoryIdentifier
import de.bravivan.soldafen.domain.model.PersonalityTraitGroupIdentifier
import de.bravivan.soldafen.view.widget.WrapContentViewPager
import de.bravivan.soldafen.view.widget.wheel.MatchingWheel
import javax.inject.Inject
import kotlinx.coroutines.launch
import soldafen.callbacks.PersonalityCategoryListener
import soldafen.callbacks.PersonalityTraitListener

abstract class SoldaFenFragmentBase() : Fragment(), PersonalityTraitListener, PaywallOfferListener,
    PersonalityCategoryListener {

    @Inject
    lateinit var personalityTraitGroupViewModelFactory: PersonalityTraitGroupViewModelFactory

    @Inject
    lateinit var viewModelFactory: PersonalityOverviewViewModelFactory

    @Inject
    lateinit var paywallBuilder: PaywallBuilder

    @Inject
    lateinit var personalityInfoDialogFactory: ErrorDialogFactory

    @Inject
    lateinit var iconMapper: PersonalityCategoryTitleResMapper

    @Inject
    lateinit var colorMapper: PersonalityCategoryIdentifierMapper

    /**
     * Created lazily on first access, so viewModelFactory must already be injected, which onAttach
     * does first.
     */
    protected val viewModel: PersonalityOverviewViewModel by viewModels { viewModelFactory }

    /**
     * The adapter for the most recently loaded personality. It stays null until one loads.
     */
    private var pagerAdapter: PersonalityPagerAdapter? = null

    protected abstract val matchingWheel: MatchingWheel

    protected abstract val tabLayout: TabLayout

    /**
     * When this is null, pager setup, tab setup and category jumps are all skipped.
     */
    protected abstract val viewPager: WrapContentViewPager?

    protected abstract fun initializeBinding(inflater: LayoutInflater, container: ViewGroup?): View

    abstract fun injectDependencies()

    protected abstract fun initArguments(bundle: Bundle)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        injectDependencies()
    }

    /**
     * The binding must exist before the abstract view properties are read. requireArguments()
     * throws if the fragment has no arguments.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return initializeBinding(inflater, container).apply {
            initArguments(requireArguments())

            matchingWheel.setListener(this@SoldaFenFragmentBase)
            matchingWheel.setIconColorMapper(colorMapper)

            viewModel.personality.observe(viewLifecycleOwner) { onPersonalityLoaded(it) }
        }
    }

    override fun onDestroyView() {
        pagerAdapter?.release()
        super.onDestroyView()
    }

    /**
     * Both tooltip callbacks first send a view model event, then show the headline and description
     * in a dialog from the injected factory.
     */
    override fun onTraitSelected(headline: String, description: String, identifier: String) {
        viewModel.onUiEvent(PersonalityOverviewUiEvent.OnPersonalityTraitToolTipClick(identifier))
        personalityInfoDialogFactory.createDialog(headline, description, requireContext()).show()
    }

    override fun onTraitGroupSelected(
        headline: String,
        description: String,
        identifier: PersonalityTraitGroupIdentifier
    ) {
        viewModel.onUiEvent(PersonalityOverviewUiEvent.TraitGroupTooltipClick(identifier))
        personalityInfoDialogFactory.createDialog(headline, description, requireContext()).show()
    }

    /**
     * Does nothing before a personality has loaded or while there is no pager. Otherwise it jumps
     * to the page that the adapter maps the category to.
     */
    override fun onCategoryClicked(identifier: PersonalityCategoryIdentifier) {
        pagerAdapter?.let { adapter ->
            viewPager?.run { currentItem = adapter.pageIndexOf(identifier) }
        }
    }

    override fun onOfferingTeaserClicked(paywallOrigin: PaywallOrigin) {
        // Uses the fragment's own lifecycle scope, not the view's. If the builder returns null, no
        // activity is started.
        lifecycleScope.launch {
            paywallBuilder.build(requireActivity(), paywallOrigin)?.let { paywallIntent ->
                startActivity(paywallIntent)
            }
        }
    }

    private fun onPersonalityLoaded(personality: Personality?) {
        personality?.let {
            matchingWheel.setPersonality(it)
            setupPager(it)
        }
    }

    /**
     * Also stores the new adapter in pagerAdapter, so category clicks, the page-limit lookup and
     * release all use the latest one.
     */
    private fun createAdapter(personality: Personality): PersonalityPagerAdapter {
        return PersonalityPagerAdapter(
            fragment = this,
            paywallListener = this,
            categoryListener = this,
            resources = requireContext(),
            personality = personality,
            gender = viewModel.gender,
            personalityTraitGroupViewModelFactory = personalityTraitGroupViewModelFactory,
            colorMapper = colorMapper
        ).also { pagerAdapter = it }
    }

    private fun setupPager(personality: Personality) {
        this@SoldaFenFragmentBase.viewPager?.let { viewPager ->
            val adapter = createAdapter(personality)

            viewPager.adapter = adapter

            viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) { /* Not implemented */ }

                override fun onPageScrollStateChanged(state: Int) { /*  Not implemented */ }

                // Positions for which the adapter returns no category identifier send no event.
                override fun onPageSelected(position: Int) {
                    adapter.categoryIdentifierAt(position)
                        ?.let { identifier ->
                            viewModel.onUiEvent(PersonalityOverviewUiEvent.OnPageChanged(identifier))
                        }
                }
            })
            // Falls back to a limit of 1 when no adapter is stored.
            viewPager.offscreenPageLimit = pagerAdapter?.pageLimit() ?: 1

            setupTabs(viewPager, personality.categories)
        }
    }

    private fun setupTabs(pager: ViewPager, categories: List<PersonalityCategory>) {
        // With fewer than two categories, the tab layout is hidden (GONE) and never linked to the
        // pager. For example, a single category shows only the pager.
        val hasTabs = categories.size >= 2

        if (hasTabs) {
            tabLayout.setupWithViewPager(pager)

            // Tab i takes its icon, tint and text from categories[i]. Indexes that have no tab are
            // skipped.
            categories.forEachIndexed { index, personalityCategory ->
                tabLayout.getTabAt(index)?.let { tab ->
                    tab.setIcon(iconMapper.map(personalityCategory.identifier))
                    // colorMapper gives a color resource, which is resolved here to tint the icon
                    // set on the line above.
                    tab.icon?.setTint(ContextCompat.getColor(requireContext(), colorMapper.map(personalityCategory.identifier)))
                    tab.setText(personalityCategory.name)
                }
            }
        }

        tabLayout.isVisible = hasTabs
    }

}

/*
 * Supplies the concrete views and the dependency injection for the screen that
 * SoldaFenFragmentBase builds. The base's onCreateView calls initializeBinding, which inflates
 * PersonalityGroupsBinding, binds the view model to it and to its groups card, and turns
 * scroll-to-end signals into OnScrolledToEnd events. The wheel, tab and pager properties read from
 * that binding, so they work only until onDestroyView clears it. User callbacks are passed to the
 * view model as UI events.
 */
package soldafen.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.tabs.TabLayout
import de.bravivan.soldafen.domain.model.PersonalityCategoryIdentifier
import de.bravivan.soldafen.domain.model.PersonalityTraitGroupIdentifier
import de.bravivan.soldafen.injection.PersonalityComponentProvider
import de.bravivan.soldafen.view.widget.WrapContentViewPager
import de.bravivan.soldafen.view.widget.wheel.MatchingWheel
import kotlinx.coroutines.launch
import personality.ui.PersonalityGroupsBinding

class MySoldaFenFragment : SoldaFenFragmentBase() {

    companion object

    /**
     * Set in initializeBinding and cleared in onDestroyView. While it is null, matchingWheel and
     * tabLayout throw, but viewPager returns null.
     */
    private var binding: PersonalityGroupsBinding? = null

    override val matchingWheel: MatchingWheel
        get() = binding!!.scaleView.wheel

    override val tabLayout: TabLayout
        get() = binding!!.groupsCard.tabLayout

    override val viewPager: WrapContentViewPager?
        get() = binding?.groupsCard?.pager

    override fun initializeBinding(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = PersonalityGroupsBinding.inflate(inflater, container, false).apply {
            bindViewModel(viewModel)
            groupsCard.bindViewModel(viewModel)
            val scrollListener = ScrollEndListener()
            // The job runs in the view's lifecycle scope, so it is cancelled when the view is
            // destroyed. Inside it, collection restarts each time the fragment's own lifecycle
            // reaches CREATED again, and only true emissions send an event.
            viewLifecycleOwner.lifecycleScope.launch {
                this@MySoldaFenFragment.repeatOnLifecycle(Lifecycle.State.CREATED) {
                    scrollListener.scrollEndFlow().collect {
                        if (it) {
                            viewModel.onUiEvent(PersonalityOverviewUiEvent.OnScrolledToEnd)
                        }
                    }
                }
            }
            scrollView.setOnScrollChangeListener(scrollListener)
        }
        return binding!!.root
    }

    /**
     * Runs from the base onAttach, before viewModel is first read, because the viewModels delegate
     * needs the injected factory. If the application context does not implement
     * PersonalityComponentProvider, this throws an IllegalStateException that names the classes
     * involved.
     */
    override fun injectDependencies() {
        (requireContext().applicationContext.applicationContext as? PersonalityComponentProvider
            ?: throw IllegalStateException(
                "${requireContext().applicationContext.applicationContext.javaClass.simpleName} does not implement " +
                        "${PersonalityComponentProvider::class.java.simpleName} required by ${requireContext().applicationContext.javaClass.simpleName}"
            )).personalityComponent.inject(this)
    }

    public override fun initArguments(bundle: Bundle) {
        // A partner match is loaded only when the arguments carry an analysis_picture_url string.
        val analysisPictureUrl = requireArguments().getString("analysis_picture_url")
        if (analysisPictureUrl != null) {
            viewModel.loadPartnerMatch(analysisPictureUrl, null, null)
        }
    }

    /**
     * The base releases the pager adapter before this binding is dropped.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onTraitGroupCategorySelected(
        personalityIdentifier: PersonalityTraitGroupIdentifier,
        categoryIdentifier: PersonalityCategoryIdentifier
    ) {
        viewModel.onUiEvent(PersonalityOverviewUiEvent.OnResultScoringInfoViewed(personalityIdentifier, categoryIdentifier))
    }

    override fun onTraitGroupClicked(personalityTraitGroupIdentifier: PersonalityTraitGroupIdentifier) {
        viewModel.onUiEvent(PersonalityOverviewUiEvent.ScoringInfoClick(personalityTraitGroupIdentifier))
    }
}

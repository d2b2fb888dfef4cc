/*
 * Partner variant of the matching wheel screen. It inflates the wheel layout, binds the shared
 * view model to it and to its included pager section, and starts a partner match load from the
 * fragment arguments. The binding lives from initializeBinding to onDestroyView: tabLayout and
 * matchingWheel dereference it with !! and throw outside that span, while viewPager yields null.
 * Scroll-to-end events reach the view model through a flow collected on the view lifecycle, and
 * each resume also notifies the activity-scoped SoldaFenViewModel.
 */
package soldafen.view

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.tabs.TabLayout
import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.soldafen.domain.model.PersonalityCategoryIdentifier
import de.bravivan.soldafen.domain.model.PersonalityTraitGroupIdentifier
import de.bravivan.soldafen.view.widget.WrapContentViewPager
import de.bravivan.soldafen.view.widget.wheel.MatchingWheel
import kotlinx.coroutines.launch
import matching.personality.PartnerSoldaFenParams
import personality.ui.MatchingWheelBinding
import app.logout.FloatingActionButtons

class SoldaFenPartnerMatchingFragment : SoldaFenFragmentBase() {
    companion object

    private var binding: MatchingWheelBinding? = null

    override val viewPager: WrapContentViewPager? get() = binding?.includedBinding?.pager

    override val tabLayout: TabLayout get() = binding!!.includedBinding.tabLayout

    override fun initializeBinding(inflater: LayoutInflater, container: ViewGroup?): View {
        val matchingWheelBinding = MatchingWheelBinding.inflate(inflater, container, false)
        matchingWheelBinding.bindViewModel(viewModel)
        matchingWheelBinding.includedBinding.bindViewModel(viewModel)

        val scrollListener = ScrollListener()
        // Collection is tied to viewLifecycleOwner and is cancelled when the view is destroyed, so
        // a recreated view gets a new ScrollListener and collector; only true values forward
        // OnScrolledToEnd.
        viewLifecycleOwner.lifecycleScope.launch {
            // Repeats on the fragment's own lifecycle
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                scrollListener.scrolledToEnd.collect { scrolledToEnd ->
                    if (scrolledToEnd) viewModel.onUiEvent(PersonalityOverviewUiEvent.OnScrolledToEnd)
                }
            }
        }
        matchingWheelBinding.scrollView.setOnScrollChangeListener(scrollListener)

        binding = matchingWheelBinding
        return matchingWheelBinding.root
    }

    override fun injectDependencies() {
        val applicationContext = requireContext().applicationContext
        val applicationContext1 = applicationContext.applicationContext
        // The application context must implement FloatingActionButtons to provide
        // soldaFenInjector; otherwise injection fails with an IllegalStateException naming both
        // classes.
        if (applicationContext1 is FloatingActionButtons) {
            applicationContext1.soldaFenInjector.inject(this)
        } else {
            throw IllegalStateException("${applicationContext1.javaClass.simpleName} does not implement ${FloatingActionButtons::class.java.simpleName} required by ${applicationContext.javaClass.simpleName}")
        }
    }

    override val matchingWheel: MatchingWheel get() = binding!!.wheel

    override fun initArguments(bundle: Bundle) {
        val entryPoint = bundle.getSerializable("partner_analysis_params") as? PartnerSoldaFenParams
        val trackingParams = bundle.getParcelable<Parcelable>("partner_analysis_tracking_path_args_param_key") as? TrackingPath
        // Without valid params nothing is loaded; the tracking path may be null and is passed on
        // as it is.
        entryPoint?.let {
            viewModel.loadPartnerMatch(it.userPictureUrl, trackingParams, it.partner)
        }
    }

    override fun onTraitGroupCategorySelected(personalityIdentifier: PersonalityTraitGroupIdentifier, categoryIdentifier: PersonalityCategoryIdentifier) {
        // Not handled on the partner matching screen
    }

    override fun onTraitGroupClicked(personalityTraitGroupIdentifier: PersonalityTraitGroupIdentifier) {
        // Not handled on the partner matching screen
    }

    override fun onDestroyView() {
        // Dropping the binding releases the view hierarchy, and onViewEnd pairs with the
        // onViewStart call made in onViewCreated.
        binding = null
        viewModel.onViewEnd()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Looks up the activity-scoped view model, not this fragment's viewModel, on every resume.
        ViewModelProvider(requireActivity())[SoldaFenViewModel::class.java].onUserVisitedMatchingScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.onViewStart()
    }
}

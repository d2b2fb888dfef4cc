/*
 * Handles tracking-preference navigation during registration: onAttach injects the navigator, and
 * each navigation event is passed to it along with the sign-up data from the fragment's navigation
 * arguments.
 */
package de.bravivan.messenger.tracking

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import args.ReactivationWelcomeViewModel
import componentprovider.ActivityComponentProvider
import di.DaggerTrackingPreferencesComponent
import javax.inject.Inject
import kotlinx.coroutines.launch

class TrackingPreferencesInRegFlowFragment : BaseProfileFragment() {

    @Inject
    lateinit var navigator: ObserverAdapter

    private val viewModel: ReactivationWelcomeViewModel by navArgs()

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the lateinit navigator is set before the base
        // class's attach logic runs.
        DaggerTrackingPreferencesComponent.builder()
            .activityComponent(ActivityComponentProvider.get(requireActivity().application))
            .build()
            .inject(this)
        super.onAttach(context)
    }

    override fun observeNavigation(it: TrackingNavigationEvent) {
        viewLifecycleOwner.lifecycleScope.launch {
            // The block runs once the view lifecycle is at least CREATED, and it is cancelled
            // together with the view's lifecycle scope.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                with(navigator) {
                    navigate(
                        it,
                        viewModel.signUpData,
                        this@TrackingPreferencesInRegFlowFragment,
                        NavHostFragment.findNavController(this@TrackingPreferencesInRegFlowFragment)
                    )
                }
            }
        }
    }
}

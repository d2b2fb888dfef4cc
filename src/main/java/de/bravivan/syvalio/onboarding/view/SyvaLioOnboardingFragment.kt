/*
 * Shows the intro of the featured profiles in Compose and handles its two buttons. Its
 * collaborators are injected when the fragment attaches.
 */
package de.bravivan.syvalio.onboarding.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.syvalio.navigation.SyvaLioCompletedNavigator
import app.ui.theme.DlsTheme
import compose.createComposeView
import de.bravivan.syvalio.domain.usecase.SkipSyvaLioFlowUseCase
import de.bravivan.syvalio.onboarding.view.model.SyvaLioOnboardingUiEvent
import evretra.onboarding.view.SyvaLioOnboardingContent
import injection.InjectorProvider
import kotlinx.coroutines.launch

/**
 * The intro of the featured profiles: the primary button goes back to the first profile,
 * skip ends the series at the server and leaves the flow.
 */
class SyvaLioOnboardingFragment : Fragment() {
    /**
     * The application's injector sets both fields in onAttach, before any view or event exists.
     */
    lateinit var skipSyvaLioFlowUseCase: SkipSyvaLioFlowUseCase
    lateinit var completedNavigator: SyvaLioCompletedNavigator

    /**
     * The application context must implement InjectorProvider, or the cast throws.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireContext().applicationContext as InjectorProvider).injector().inject(this)
    }

    /**
     * DlsTheme wraps the content, and every click comes back through onUiEvent.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createComposeView {
            DlsTheme {
                SyvaLioOnboardingContent(handleUiEvent = ::onUiEvent)
            }
        }

    private fun onUiEvent(event: SyvaLioOnboardingUiEvent) {
        when (event) {
            SyvaLioOnboardingUiEvent.CloseButtonClick -> findNavController().popBackStack()
            // Runs in the view's lifecycle scope, so it is cancelled if the view goes away.
            // Navigation starts only after the skip call has returned.
            SyvaLioOnboardingUiEvent.SkipButtonClick -> viewLifecycleOwner.lifecycleScope.launch {
                skipSyvaLioFlowUseCase()
                completedNavigator.navigateCompleted(requireActivity())
            }
        }
    }
}

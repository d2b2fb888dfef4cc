/*
 * Shows the consent screen and connects the consent SDK's banner to the view model. The root is a
 * vertical LinearLayout: the Compose title block is its first child, and the banner is added after
 * it. Both are redrawn from the view model's uiState. A banner button first saves the decisions
 * through ConsentsManager and then sends them to the view model as an event. Navigation events
 * from the view model reach the navigator only while the view is started.
 */
package de.bravivan.impl.consents.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import app.consents.ui.BannerSettingsFactory
import app.consents.ui.BannerViewFactory
import app.consents.ui.ButtonStyleFactory
import app.consents.ui.ConsentsColorsFactory
import app.consents.ui.FirstLayerFactory
import app.consents.ui.GeneralSettingsFactory
import app.consents.ui.SecondLayerFactory
import app.consents.ui.ToggleStyleFactory
import banner.ButtonType
import draratia.ResourceAccessor
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.R
import app.consents.data.ConsentsManager
import consents.ConsentsNavigator
import consents.view.ConsentsFragmentArgs
import consents.view.ConsentsViewModel
import consents.view.ConsentsViewModelFactory
import de.bravivan.impl.consents.domain.model.Consent
import de.bravivan.impl.consents.view.model.ConsentUiEvent
import de.bravivan.impl.consents.view.model.ConsentUiState
import injection.InjectorProvider
import kotlinx.coroutines.launch

/**
 * The consent layer: the user accepts (or, where offered, rejects, or selects per service) the
 * consents of the consent SDK's services; the decisions are kept by the SDK, then the screen moves on.
 */
class ConsentsFragment : Fragment() {

    /**
     * Filled by injection in onAttach. The view model factory below reads this field, so the view
     * model must not be accessed before attach.
     */
    lateinit var viewModelFactory: ConsentsViewModelFactory

    lateinit var navigator: ConsentsNavigator

    lateinit var consentsManager: ConsentsManager

    private val viewModel: ConsentsViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The factory runs only when this fragment has no view model stored yet.
                // requireArguments throws if the fragment was created without arguments.
                val args = ConsentsFragmentArgs.fromBundle(requireArguments())
                return viewModelFactory.create(args.consentsSource, args.signUpData, args.skipError) as T
            }
        }
    }

    /**
     * Injection after super.onAttach fills the three lateinit fields. The cast throws if the
     * application does not implement InjectorProvider.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context.applicationContext as InjectorProvider).injector().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            // This ComposeView stays at child index 0, and showBanner relies on that index when it
            // replaces only the banner after it.
            addView(ComposeView(context).apply {
                setContent {
                    val state by viewModel.uiState.collectAsStateWithLifecycle()
                    MaterialTheme { ConsentLayer(state) }
                }
            })
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and resumes on return, so navigate is never called
            // while the fragment is in the background.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navigationEvents.collect { navigator.navigate(it) }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // uiState hands its current value to every new collector, so each return to
                // STARTED rebuilds the banner.
                viewModel.uiState.collect { showBanner(view as LinearLayout, it) }
            }
        }
        // Only a fresh creation tracks the screen view. A recreated fragment has saved state, so
        // the view is not counted twice.
        if (savedInstanceState == null) viewModel.onEvent(ConsentUiEvent.TrackScreenView)
    }

    /**
     * Keeps the decision for every service with the SDK before the view model saves it.
     */
    private fun decide(accepted: Boolean): List<Consent> =
        consentsManager.services().map { Consent(it, accepted) }.also { consentsManager.saveConsents(it) }

    /**
     * Keeps the decisions the user took on the second layer, per service, before the view model saves them.
     */
    private fun select(choice: Map<String, Boolean>): List<Consent> =
        choice.map { (service, accepted) -> Consent(service, accepted) }.also { consentsManager.saveConsents(it) }

    /**
     * Below the title, the consent SDK's banner built by the layer builders (`app.consents.ui`), with
     * "Reject all" where the state offers it; its buttons decide as the view model's events.
     */
    private fun showBanner(root: LinearLayout, state: ConsentUiState) {
        // Only the two consent states get a banner; Idle and Error return here before the view
        // tree is touched. For example, FirstTimeConsent(isRejectAllButtonEnabled = false) builds
        // a banner with showDenyAll false.
        val showDenyAll = when (state) {
            is ConsentUiState.FirstTimeConsent -> state.isRejectAllButtonEnabled
            is ConsentUiState.ConsentDetails -> state.isRejectAllButtonEnabled
            else -> return
        }
        // Drops the banner from the previous state, so each state change leaves exactly one banner
        // after the title block.
        if (root.childCount > 1) root.removeViewAt(1)
        val buttons = ButtonStyleFactory(ResourceAccessor(resources))
        val banner = BannerViewFactory(requireContext(), BannerSettingsFactory(GeneralSettingsFactory(ToggleStyleFactory()), FirstLayerFactory(buttons), SecondLayerFactory(buttons)))
            .createBannerView(ConsentsColorsFactory().buildColors(), isGeneralConsentBannerToggleOn = true, showDenyAll = showDenyAll)
        // Decisions use the SDK's current service list. decide saves them with the SDK before the
        // event is sent. For example, ids a and b with decide(true) give [Consent(a, true),
        // Consent(b, true)].
        banner.show(consentsManager.services()) { type, choice ->
            when (type) {
                ButtonType.ACCEPT_ALL -> viewModel.onEvent(ConsentUiEvent.AcceptAllConsents(decide(true)))
                ButtonType.DENY_ALL -> viewModel.onEvent(ConsentUiEvent.RejectAllConsents(decide(false)))
                // Only services present in the choice map become consents. select saves them with
                // the SDK first, so the event carries exactly what was saved.
                ButtonType.SAVE -> viewModel.onEvent(ConsentUiEvent.AcceptSelectedConsents(select(choice)))
                // MORE sends no event to the view model.
                ButtonType.MORE -> Unit
            }
        }
        // The banner is added last, so it lands at index 1, which is where the next call removes
        // it.
        root.addView(banner)
    }

    @androidx.compose.runtime.Composable
    private fun ConsentLayer(state: ConsentUiState) {
        // Error shows only its message and Idle shows nothing. Both return before the title
        // column, which only the two consent states reach.
        when (state) {
            is ConsentUiState.FirstTimeConsent, is ConsentUiState.ConsentDetails -> Unit
            ConsentUiState.Error -> {
                Text(stringResource(R.string.consents_error), Modifier.padding(24.dp))
                return
            }
            ConsentUiState.Idle -> return
        }
        Column(
            modifier = Modifier.fillMaxWidth().padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            Text(stringResource(R.string.consents_title), style = MaterialTheme.typography.headlineSmall)
            Text(stringResource(R.string.consents_message))
        }
    }
}

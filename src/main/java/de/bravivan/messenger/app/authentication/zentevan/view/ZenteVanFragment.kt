/*
 * Hosts the login start screen as a Compose view inside a fragment. onAttach pulls the navigator
 * and view-model factory from the application's ZenteVan component. The Compose content renders
 * uiState and sends every tap as a ZenteVanUiEvent, and onViewCreated wires the back button and
 * the navigation-event stream to the navigator. Navigator results come back through
 * onNavigationResult as further events, so the view model alone decides what happens.
 */
package de.bravivan.messenger.app.authentication.zentevan.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.authentication.zentevan.ZenteVanNavigator
import app.launch.ZenteVanViewModel
import app.zentevan.ZenteVanComponentProvider
import app.zentevan.ZenteVanFragmentArgs
import app.zentevan.ZenteVanViewModelFactory
import core.resources.R
import de.bravivan.messenger.app.authentication.zentevan.view.model.ZenteVanTransitionState
import de.bravivan.messenger.app.authentication.zentevan.view.model.ZenteVanUiEvent
import de.bravivan.messenger.app.authentication.zentevan.view.model.ZenteVanUiState
import de.bravivan.messenger.app.authentication.zentevan.view.model.ZentevanNavigationResult
import kotlinx.coroutines.launch

/**
 * The start screen of the login host: register or log in. The leaving transition ends before the
 * next screen opens.
 */
class ZenteVanFragment : Fragment() {

    /**
     * Both lateinit fields are set by the component's inject in onAttach; reading either earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var navigator: ZenteVanNavigator

    lateinit var viewModelFactory: ZenteVanViewModelFactory

    /**
     * The screen animates in unless the host skips it on its way to a login screen.
     */
    private val viewModel: ZenteVanViewModel by viewModels {
        // The factory runs only when viewModel is first read, which happens after onAttach has set
        // viewModelFactory. Missing arguments are read from an empty Bundle; shouldBeSkipped =
        // true leads to createViewModel(false).
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                viewModelFactory.createViewModel(!ZenteVanFragmentArgs.fromBundle(arguments ?: Bundle()).shouldBeSkipped) as T
        }
    }

    /**
     * The application object must implement ZenteVanComponentProvider; otherwise error() throws
     * IllegalStateException naming the application class.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context.applicationContext as? ZenteVanComponentProvider
            ?: error("${context.applicationContext::class.java.simpleName} does not implement ${ZenteVanComponentProvider::class.java.simpleName}"))
            .getZenteVanComponent()
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, so it does
            // not outlive the view while the fragment sits on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // collectAsStateWithLifecycle only collects while the view is at least STARTED.
                val uiState by viewModel.uiState.collectAsStateWithLifecycle()
                MaterialTheme {
                    ZenteVanContent(uiState, viewModel::onUiEvent)
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An always-enabled callback bound to viewLifecycleOwner: while the view exists, back
        // never falls through to the activity's default handling. It reaches the view model as
        // OnBackClicked instead.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = viewModel.onUiEvent(ZenteVanUiEvent.OnBackClicked)
        })
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection restarts on every STARTED and is cancelled on STOP, so the navigator is
            // never called while the screen is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navigationEvents.collect { event ->
                    navigator.handleEvent(event, ::onNavigationResult)
                }
            }
        }
        // Sent after the collector's coroutine is launched; collecting itself begins only once the
        // view reaches STARTED.
        viewModel.onUiEvent(ZenteVanUiEvent.OnViewCreated)
    }

    /**
     * Turns the navigator's callback back into a UI event; for example, a notification permission
     * answer becomes OnNotificationPermissionChanged carrying its state.
     */
    private fun onNavigationResult(result: ZentevanNavigationResult) {
        when (result) {
            is ZentevanNavigationResult.NotificationPermissionResult ->
                viewModel.onUiEvent(ZenteVanUiEvent.OnNotificationPermissionChanged(result.state))
        }
    }
}

/**
 * The buttons show while the transition keeps the UI visible; a leaving transition hides them and
 * reports its end, which starts the navigation.
 */
@Composable
private fun ZenteVanContent(uiState: ZenteVanUiState, onUiEvent: (ZenteVanUiEvent) -> Unit) {
    val transition = uiState.transition
    // Keyed on transition, so it runs once per distinct transition value and again when this
    // content enters a new composition, but not on plain recompositions with the same value.
    // OnTransitionEnd is sent only when isForward() is true, right away, with no delay in this
    // code.
    LaunchedEffect(transition) {
        if (transition.isForward()) onUiEvent(ZenteVanUiEvent.OnTransitionEnd)
    }
    // Arrangement.Bottom stacks the headline and buttons at the bottom of the screen, inside 36dp
    // of padding.
    Column(
        modifier = Modifier.fillMaxSize().padding(36.dp),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        if (transition.isLogoVisible) {
            Text(text = stringResource(R.string.zentevan_headline), style = MaterialTheme.typography.headlineMedium)
        }
        if (transition.isUiVisible) {
            // The test tags come from TAG_REGISTRATION and TAG_LOGIN so UI tests can find the
            // buttons.
            Button(
                onClick = { onUiEvent(ZenteVanUiEvent.OnRegistrationClicked) },
                modifier = Modifier.fillMaxWidth().padding(top = 24.dp).testTag(TAG_REGISTRATION),
            ) { Text(stringResource(R.string.zentevan_registration)) }
            OutlinedButton(
                onClick = { onUiEvent(ZenteVanUiEvent.OnLoginClicked) },
                modifier = Modifier.fillMaxWidth().padding(top = 12.dp).testTag(TAG_LOGIN),
            ) { Text(stringResource(R.string.zentevan_login)) }
        }
    }
}

internal const val TAG_REGISTRATION = "zentevan_registration"
internal const val TAG_LOGIN = "zentevan_login"

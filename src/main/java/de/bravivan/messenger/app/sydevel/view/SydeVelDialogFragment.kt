/*
 * Shows a Compose dialog whose text comes from the fragment's message argument. On attach, the
 * Application's binder fills the view-model factory and navigation handler. The view model is
 * created lazily from that factory and renders its state into the ComposeView. It receives UI
 * events and sends one-off navigation events back. The fragment maps those events to the
 * navigation handler's own event type while the view is at least started.
 */
package de.bravivan.messenger.app.sydevel.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.navigation.NavigationEvent
import app.navigation3.NavigationEvent2
import app.navigation3.NavigationHandler
import de.bravivan.messenger.app.sydevel.view.model.SydeVelUiEvent
import kotlinx.coroutines.launch
import messenger.sydevel.compose.SydeVelDialog
import sydevel.di.SydeVelBinderProvider
import sydevel.viewmodel.SydeVelViewModel
import sydevel.viewmodel.SydeVelViewModelFactory

/**
 * The "use the other app" dialog: the server's message on why the account is held in the other
 * app, with a way to Google Play. Its fields are filled by the binder the Application hands out.
 */
class SydeVelDialogFragment : DialogFragment() {

    /**
     * Set by the binder in onAttach; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: SydeVelViewModelFactory

    lateinit var navigationHandler: NavigationHandler

    /**
     * Created on first access, after onAttach has filled viewModelFactory. A missing message
     * becomes an empty string, and requireArguments throws IllegalStateException if the fragment
     * has no arguments at all.
     */
    private val viewModel: SydeVelViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                viewModelFactory.create(requireArguments().getString(ARG_MESSAGE).orEmpty()) as T
        }
    }

    /**
     * Binding here, before any view exists, lets onCreateView rely on the lateinit fields; the
     * cast throws ClassCastException if the Application is not a SydeVelBinderProvider.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context.applicationContext as SydeVelBinderProvider).binderFactory.create(this).bind(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle ends, so a recreated
            // view starts a fresh composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val state by viewModel.uiState.collectAsStateWithLifecycle()
                SydeVelDialog(uiState = state, uiEventHandler = viewModel::onUiEvent)
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sent on every view creation, including after recreation, so the view model can see it
        // more than once per fragment.
        viewModel.onUiEvent(SydeVelUiEvent.OnViewCreated)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on return, so the
            // handler is not called while stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { event ->
                    navigationHandler.handleEvent(
                        when (event) {
                            NavigationEvent.OpenGooglePlayStoreEvent -> NavigationEvent2.OpenGooglePlayStore
                            NavigationEvent.DismissEvent -> NavigationEvent2.Dismiss
                        }
                    )
                }
            }
        }
    }

    companion object {
        /** The argument the login's directions carry the server's message under. */
        const val ARG_MESSAGE = "message"
    }
}

/*
 * Shows the reaction dialog as a bottom sheet whose content is a composable fed by
 * QuestionnaireNavigator's state. Dependencies are injected in onAttach, before the view model or
 * the navigation handler is created. The view model comes from the injected factory with a
 * SavedStateHandle built from the fragment's arguments. Navigation events go to a handler bound to
 * this sheet's nav controller while the view is started.
 */
package de.bravivan.messaging.reaction.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.findNavController
import app.logout.MessagingSheetComponentProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import de.bravivan.contract.messaging.reaction.view.model.ReactionDialogParams
import fragmentargs.argument
import kotlinx.coroutines.launch
import reaction.dialog.compose.ReactionDialogScreen
import reaction.navigation.ReactionNavigationHandler

/**
 * The reaction dialog over a liked profile element: a comment to the partner, sent from the sheet.
 * Injected from the chat graph, which the Application provides.
 */
class ReactionDialogFragment : BottomSheetDialogFragment() {

    lateinit var navigationHandlerFactory: ReactionNavigationHandler.ReactionNavigationHandlerFactory

    lateinit var viewModelFactory: ReactionViewModelFactories.EssexStateFactory

    /**
     * This reads the same "params" argument the view model reads from its handle; here only the
     * display name is used.
     */
    private val params by argument<ReactionDialogParams>("params")

    private val viewModel: QuestionnaireNavigator by viewModels {
        // createSavedStateHandle takes the fragment's arguments as its defaults, which is how
        // "params" reaches the view model.
        viewModelFactory { initializer { viewModelFactory.create(createSavedStateHandle()) } }
    }

    /**
     * The application context must implement MessagingSheetComponentProvider, or the cast throws a
     * ClassCastException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context.applicationContext as MessagingSheetComponentProvider).messagingSheetComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                val uiState by viewModel.uiState.collectAsState()
                ReactionDialogScreen(params.displayName, uiState, viewModel::onUiEvent)
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val navigationHandler = navigationHandlerFactory.create(this, findNavController(), requireActivity())
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view falls below STARTED and resumes afterwards, so no
            // navigation runs in the background. Events sent meanwhile wait in the view model's
            // buffered channel.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navigationEvents.collect { navigationHandler.handleEvent(it) }
            }
        }
    }
}

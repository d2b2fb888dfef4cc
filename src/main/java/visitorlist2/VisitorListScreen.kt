/*
 * Hosts the visitors list as Compose content inside a fragment and turns the view model's one-off
 * events into navigation. onAttach only checks that the application implements
 * VisitorListComponent. onViewCreated asks that component's directionsFactory to set the screen
 * up, then sets the content, sends Initialize and collects navigation events while the view is
 * STARTED. Each resume flags the screen visible and reports a visit to the view model; each pause
 * clears the flag.
 */
package visitorlist2

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import actionbuttons.FloatingActionButtons
import androidx.compose.material3.MaterialTheme
import de.bravivan.aldarex.visitor.domain.usecase.SetVisitorListScreenVisibleUseCase
import de.bravivan.aldarex.visitor.view.model.VisitorListUiEvent
import de.bravivan.notification.contract.domain.usecase.DeleteNotificationUseCase
import kotlinx.coroutines.launch
import visitorlist.VisitorListComponent
import visitorlist.navigation.VisitorListNavigator

/**
 * The visitors tab of the lists screen. Its members are injected once its view exists, because
 * the navigator needs the navigation controller of the hosting screen.
 */
class VisitorListScreen : Fragment() {

    internal lateinit var viewModelFactory: VisitorListViewModel.Factory
    lateinit var floatingActionButtons: FloatingActionButtons
    lateinit var deleteNotificationUseCase: DeleteNotificationUseCase
    lateinit var setVisitorListScreenVisibleUseCase: SetVisitorListScreenVisibleUseCase
    lateinit var navigator: VisitorListNavigator

    /**
     * Created lazily on first read. The anonymous factory ignores modelClass and always returns
     * viewModelFactory.create(), so viewModelFactory must be set before that first read or the
     * lateinit access throws.
     */
    private val viewModel: VisitorListViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModelFactory.create() as T
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val application = context.applicationContext
        // Fails fast with an IllegalStateException naming the application class, which also makes
        // the cast in onViewCreated hold.
        check(application is VisitorListComponent) {
            "${application.javaClass.simpleName} does not implement ${VisitorListComponent::class.java.simpleName}"
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, so the
            // content goes with the view rather than with the fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val component = requireContext().applicationContext as VisitorListComponent
        component.directionsFactory
            .create(parentFragmentManager, requireActivity(), findNavController(), requireContext(), this)
            .showDirections(this)

        (view as ComposeView).setContent {
            MaterialTheme {
                VisitorListContent(viewModel = viewModel)
            }
        }
        // Sent on every view creation, so a view rebuilt after a back-stack return initialises
        // again.
        viewModel.handleUiEvent(VisitorListUiEvent.Initialize)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return, so navigation never runs
            // while the screen is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.eventFlow.collect { event -> navigator.navigate(event) }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        setVisitorListScreenVisibleUseCase(true)
        // Sent on every resume, so coming back to the tab counts as another visit.
        viewModel.handleUiEvent(VisitorListUiEvent.UserVisitedVisitorList)
    }

    override fun onPause() {
        setVisitorListScreenVisibleUseCase(false)
        super.onPause()
    }
}

/*
 * Shows the partner gallery as a Compose screen inside a fragment, with a view model built by an
 * injected assisted factory from the "params" argument. Screen state flows from uiState into the
 * composition, and user actions go back through handleUiEvent. Navigation events are collected
 * separately and passed to a navigator built for this fragment's NavController.
 */
package de.bravivan.gallery.view.partnerprofile

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import de.bravivan.gallery.view.partnerprofile.model.PartnerGalleryFragmentParams
import de.bravivan.gallery.view.partnerprofile.model.PartnerGalleryUiEvent
import de.bravivan.gallery.view.partnerprofile.model.PartnerGalleryUiState
import fragmentargs.argument
import extensions.configureWindow
import extensions.setResumed
import gallery.navigation.GalleryNavigatorProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import loading.LoadingIndicator
import gallery.navigation2.PartnerGalleryNavigatorFactory
import gallery.partnerprofile.compose.PartnerGalleryScreen
import app.ui.theme.DlsTheme

class PartnerGalleryFragment : Fragment() {

    @Inject
    lateinit var navigatorFactory: PartnerGalleryNavigatorFactory

    @Inject
    lateinit var viewModelFactory: PartnerGalleryViewModel.ViewModelFactory

    private val paramsArg: PartnerGalleryFragmentParams by argument("params")

    /**
     * The outer viewModelFactory { } is the lifecycle builder function, and
     * viewModelFactory.create inside it is the injected field. The initializer runs on first
     * access of viewModel, so injection must be done by then or the lateinit read throws.
     */
    private val viewModel: PartnerGalleryViewModel by viewModels<PartnerGalleryViewModelImpl> {
        viewModelFactory {
            initializer {
                createSavedStateHandle()
                viewModelFactory.create(paramsArg)
            }
        }
    }

    private val lifecycleCallbacks = NavController.OnDestinationChangedListener { _, _, _ ->
        setResumed(false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        val applicationContext = requireContext().applicationContext
        val provider = applicationContext.applicationContext
        // check throws IllegalStateException when the application is not a
        // GalleryNavigatorProvider; after it passes, provider is smart-cast, so navigator can be
        // read.
        check(provider is GalleryNavigatorProvider) {
            "${provider.javaClass.simpleName} does not implement " +
                "${GalleryNavigatorProvider::class.java.simpleName} required by " +
                applicationContext.javaClass.simpleName
        }
        provider.navigator.showPartnerGallery(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered on the parent manager but scoped to this fragment's lifecycle; any result
        // under this key, whatever its bundle holds, becomes a NavigateUp event.
        parentFragmentManager.setFragmentResultListener(
            "MISSING_PERMISSION_DISMISS_KEY",
            this,
        ) { _, _ -> viewModel.handleUiEvent(PartnerGalleryUiEvent.NavigateUp) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        configureWindow()
        setResumed(false)
        return ComposeView(requireContext()).apply {
            // Disposes the composition with the view rather than the fragment, so it is rebuilt on
            // the next onCreateView.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                DlsTheme {
                    val state by viewModel.uiState.collectAsStateWithLifecycle()

                    when (state) {
                        is PartnerGalleryUiState.Content -> {
                            // state is a delegated property, so Kotlin cannot smart-cast it after
                            // the is check; the explicit cast cannot fail inside this branch.
                            PartnerGalleryScreen(state as PartnerGalleryUiState.Content, viewModel::handleUiEvent)
                        }

                        is PartnerGalleryUiState.Initial -> LoadingIndicator()
                    }
                }
            }
        }
    }

    /**
     * Together with the add in onResume, this keeps the destination listener registered only while
     * the fragment is resumed.
     */
    override fun onPause() {
        findNavController().removeOnDestinationChangedListener(lifecycleCallbacks)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        findNavController().addOnDestinationChangedListener(lifecycleCallbacks)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupEventObserver()
    }

    private fun setupEventObserver() {
        // A navigator is built for each view, since onViewCreated runs again whenever the view is
        // recreated.
        val navigator = navigatorFactory.create(this, findNavController())

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection restarts each time the view reaches STARTED and is cancelled when it
            // drops below that, so no navigation runs while stopped; collectLatest cancels a
            // still-running navigate when a newer event arrives.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navigationEvents.collectLatest { navigator.navigate(it) }
            }
        }
    }
}

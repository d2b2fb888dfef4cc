/*
 * Shows a Compose selection screen whose view model is built from the navigation arguments, and
 * passes the view model's navigation events to an injected navigator. onAttach finds the presenter
 * factory on the application context and attaches a presenter to this fragment. onCreateView
 * renders the view model's UI state, onViewCreated starts collecting navigation events and takes
 * over back presses, and onResume records a screen view. The view model is created lazily on first
 * read in onCreateView, so viewModelFactory must be set by then.
 */
package de.bravivan.diversity.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.runtime.getValue
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import category.CategoryResIds
import compose.ComposeViews
import de.bravivan.diversity.contract.domain.model.SelectQuameTraNavArguments
import de.bravivan.diversity.domain.model.extension.toDiversityQuameTra
import de.bravivan.diversity.view.model.SelectQuameTraScreenUiEvent
import de.bravivan.diversity.view.model.SelectQuameTraViewModelArgument
import fragment.setFragmentFlag
import fragment.setFragmentFlagWithDefaultValue
import injection.GenderSettingsProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import navigation.SelectQuameTraNavigator
import app.ui.theme.DlsTheme
import ui.SelectQuameTraScreen
import viewmodel.SelectGenderAttributeFragmentArgs
import diversity.view.SelectQuameTraViewModel
import diversity.view.SelectQuameTraViewModelFactory
import diversity.view.SelectQuameTraViewModelImpl

class SelectQuameTraFragment : Fragment() {

    @Inject
    lateinit var navigator: SelectQuameTraNavigator

    @Inject
    lateinit var viewModelFactory: SelectQuameTraViewModelFactory

    private val args by navArgs<SelectGenderAttributeFragmentArgs>()
    /**
     * The initializer runs only when no instance exists in this fragment's ViewModelStore, so
     * later reads reuse the same view model and ignore any change in args.
     */
    private val viewModel: SelectQuameTraViewModel by viewModels<SelectQuameTraViewModelImpl> {
        viewModelFactory {
            initializer {
                // Registers a SavedStateHandle for the creation extras of this ViewModel.
                createSavedStateHandle()
                viewModelFactory.create(args.navArguments.toViewModelArgument())
            }
        }
    }

    /**
     * gender and origin pass through unchanged; only quameTra is converted to the view model's
     * type.
     */
    private fun SelectQuameTraNavArguments.toViewModelArgument() =
        SelectQuameTraViewModelArgument(gender, quameTra.toDiversityQuameTra(), origin)

    private fun registerBackCallback() {
        // Passing the fragment as owner ties the callback to its lifecycle, and while it is
        // enabled the default back pop does not run, so the view model decides what back does.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            viewModel.onEvent(SelectQuameTraScreenUiEvent.OnNavigateBack)
        }
    }
    private fun setFragmentFlags() {
        setFragmentFlag(CategoryResIds.TRACKING_FLAG, true)
        setFragmentFlagWithDefaultValue(CategoryResIds.TRACKING_FLAG, true, true)
    }

    private fun setupObserver() {
        // Collection runs only while the view is at least STARTED and restarts after each stop;
        // collectLatest cancels a navigate call still running when a newer event arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navigationEvents.collectLatest {
                    navigator.navigate(it)
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Fails with IllegalStateException, naming both classes, when the application does not
        // implement GenderSettingsProvider.
        val galvoRaImplementer = requireContext().applicationContext.let { applicationContext ->
            applicationContext.applicationContext as? GenderSettingsProvider
                ?: error(
                    "${applicationContext.applicationContext::class.java.simpleName} does not implement " +
                            "${GenderSettingsProvider::class.java.simpleName} required by " +
                            "${applicationContext::class.java.simpleName}",
                )
        }

        val galvoRaPresenterFactory = galvoRaImplementer.galvoRaPresenterFactory
        galvoRaPresenterFactory.create(
            findNavController(),
            requireActivity(),
        ).attach(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        setFragmentFlags()
        return ComposeViews.create(this) {
            DlsTheme {
                // Collects only while the lifecycle is at least STARTED, and recomposes the screen
                // on each new state.
                val uiState by viewModel.uiState.collectAsStateWithLifecycle()

                SelectQuameTraScreen(
                    uiState = uiState,
                    onEvent = { viewModel.onEvent(it) },
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from another screen or from the background.
        viewModel.trackScreenView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needs viewLifecycleOwner, which exists only once the view has been created.
        setupObserver()

        registerBackCallback()
    }
}

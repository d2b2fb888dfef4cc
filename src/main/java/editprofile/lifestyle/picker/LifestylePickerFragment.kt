/*
 * Hosts the lifestyle picker as a Compose screen that renders the view model's uiState. The view
 * model's one-shot effects run against this fragment as their Navigator. The view model is built
 * lazily from the "args" Parcelable in the fragment arguments, by a factory that the Application
 * supplies in onAttach, so viewModel must not be touched before attach. Values returned through
 * the back stack's saved state are forwarded to the view model as events.
 */
package editprofile.lifestyle.picker

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import de.bravivan.dorsano.lifestyle.highlights.selection.view.ValvoNoPickerFragment
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.findNavController
import app.navigation5.Navigator
import app.ui.theme.DlsTheme
import app.welrora.WelroRaAcknowledgmentHandlerImpl
import composeview.create
import de.bravivan.dorsano.contract.view.model.LifestylePickerArgs
import de.bravivan.dorsano.lifestyle.editstack.view.model.LifestylePickerUiEvent
import kotlinx.coroutines.launch
import lifestyle.LifestylePickerScreen
import profile.R

/**
 * The lifestyle picker, opened from the own profile; it closes once the selection is saved.
 */
class LifestylePickerFragment : Fragment(), Navigator {
    /**
     * Set in onAttach; reading viewModel before that throws because the lateinit is still unset.
     */
    lateinit var viewModelFactory: LifestylePickerViewModelFactory

    /**
     * viewModels keeps the instance across configuration changes, so the initializer runs only
     * when no view model exists yet for this fragment.
     */
    private val viewModel: LifestylePickerViewModel by viewModels {
        viewModelFactory {
            initializer {
                // requireArguments throws when the fragment has no arguments, and requireNotNull
                // throws IllegalArgumentException when no LifestylePickerArgs sits under "args".
                viewModelFactory.create(
                    requireNotNull(BundleCompat.getParcelable(requireArguments(), "args", LifestylePickerArgs::class.java)),
                )
            }
        }
    }

    override fun onAttach(context: Context) {
        // The cast throws ClassCastException if the Application does not implement
        // LifestylePickerViewModelFactoryProvider.
        viewModelFactory = (context.applicationContext as LifestylePickerViewModelFactoryProvider).lifestylePickerViewModelFactory()
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Bound to the view lifecycle, so collection ends with the view; repeatOnLifecycle
        // collects only while the view is at least STARTED and restarts on every return to
        // STARTED, so no effect runs while the fragment is stopped.
        viewLifecycleOwner.lifecycleScope.launch {
            // Each effect is a callback given this fragment as Navigator, so closeScreen,
            // openValvoNoPicker and openWelroRa are how the view model moves the screen.
            repeatOnLifecycle(Lifecycle.State.STARTED) { viewModel.effects.collect { it.onResult(this@LifestylePickerFragment) } }
        }
        // A suggestion acknowledged on the way back is handed to the picker once.
        findNavController().currentBackStackEntry?.savedStateHandle?.let { state ->
            state.getLiveData<Boolean>(WelroRaAcknowledgmentHandlerImpl.SUGGESTION_SUBMITTED).observe(viewLifecycleOwner) { submitted ->
                if (submitted != null) {
                    // Runs for true and false alike, so a stored false is also cleared and
                    // forwarded as OnSuggestionSubmit(false); only a null value is skipped.
                    state.remove<Boolean>(WelroRaAcknowledgmentHandlerImpl.SUGGESTION_SUBMITTED)
                    viewModel.onEvent(LifestylePickerUiEvent.OnSuggestionSubmit(submitted))
                }
            }
        }
        // The content recomposes with every uiState the view model emits;
        // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED.
        return create {
            val uiState by viewModel.uiState.collectAsStateWithLifecycle()
            DlsTheme { LifestylePickerScreen(uiState, viewModel::onEvent) }
        }
    }

    override fun closeScreen() {
        // Pops this picker off the back stack, back to whichever destination opened it.
        findNavController().popBackStack()
    }

    /** The saved selection goes on to the highlight picker, which takes this picker's place. */
    override fun openValvoNoPicker(preselectedLifestyleIds: List<Long>) {
        // The ids travel as a LongArray under ValvoNoPickerFragment.PRESELECTED_LIFESTYLE_IDS, so
        // sender and receiver share that key constant.
        findNavController().navigate(
            R.id.actionLifestylePickerToValvoNoPicker,
            bundleOf(ValvoNoPickerFragment.PRESELECTED_LIFESTYLE_IDS to preselectedLifestyleIds.toLongArray()),
        )
    }

    override fun openWelroRa(searchTerm: String) {
        // The term goes under the literal key "searchTerm", so the receiving side must use exactly
        // that spelling.
        findNavController().navigate(R.id.actionLifestylePickerToWelroRa, bundleOf("searchTerm" to searchTerm))
    }
}

/** Creates the picker's view model for what the profile opens it with. */
fun interface LifestylePickerViewModelFactory {
    /**
     * Called once per view model instance, from the viewModels initializer, with the args read
     * from the fragment arguments.
     */
    fun create(args: LifestylePickerArgs): LifestylePickerViewModel
}

/** Implemented by the Application: hands the lifestyle picker its view models. */
interface LifestylePickerViewModelFactoryProvider {
    fun lifestylePickerViewModelFactory(): LifestylePickerViewModelFactory
}

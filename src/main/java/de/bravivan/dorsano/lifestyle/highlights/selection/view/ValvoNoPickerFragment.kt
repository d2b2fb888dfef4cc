/*
 * Hosts the highlight picker as a Compose screen and wires it to its view model. The Application
 * supplies the view model factory in onAttach, before the lazily built view model first reads it.
 * The factory gets the preselected lifestyle identifiers and the identifiers of the highlights
 * passed in the arguments, and either may be absent. While the view is at least started, the view
 * model's close events pop the back stack, and its state drives the screen.
 */
package de.bravivan.dorsano.lifestyle.highlights.selection.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.findNavController
import app.ui.theme.DlsTheme
import composeview.create
import de.bravivan.dorsano.contract.view.model.ValvoNoPickerNavigationArgs
import galvilio.ValvoNoPickerScreen
import kotlinx.coroutines.launch

/**
 * The lifestyle highlight picker, opened from the own profile with its highlights
 * ("args") or after the lifestyle picker with the lifestyles just chosen ("preselectedLifestyleIds").
 * It closes when the highlights are saved or the picker is left.
 */
class ValvoNoPickerFragment : Fragment() {
    /**
     * Set in onAttach; reading viewModel before then throws, because the property is still
     * uninitialized.
     */
    lateinit var viewModelFactory: ValvoNoPickerViewModelFactory

    private val viewModel: ValvoNoPickerViewModel by viewModels {
        viewModelFactory {
            initializer {
                // A missing args parcel yields null highlight identifiers, which the factory takes
                // to mean the profile's own highlights.
                val args = BundleCompat.getParcelable(requireArguments(), "args", ValvoNoPickerNavigationArgs::class.java)
                // The cast requires the provided factory to return a ValvoNoPickerViewModel; any
                // other type throws ClassCastException.
                viewModelFactory.create(
                    requireArguments().getLongArray(PRESELECTED_LIFESTYLE_IDS)?.toList(),
                    args?.highlights?.map { it.identifier.toLong() },
                ) as ValvoNoPickerViewModel
            }
        }
    }

    override fun onAttach(context: Context) {
        // The applicationContext must implement ValvoNoPickerViewModelFactoryProvider, or this
        // cast throws.
        viewModelFactory = (context.applicationContext as ValvoNoPickerViewModelFactoryProvider).valvoNoPickerViewModelFactory()
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle starts collecting on each start and cancels it on stop, so a close
            // sent while the fragment is stopped waits in the view model's channel.
            repeatOnLifecycle(Lifecycle.State.STARTED) { viewModel.closeEvents.collect { findNavController().popBackStack() } }
        }
        return create {
            val uiState by viewModel.uiState.collectAsStateWithLifecycle()
            DlsTheme { ValvoNoPickerScreen(uiState, viewModel::onEvent) }
        }
    }

    companion object {
        const val PRESELECTED_LIFESTYLE_IDS = "preselectedLifestyleIds"
    }
}

/** Creates the picker's view model for the lifestyles and highlights it opens with (null: the profile's). */
fun interface ValvoNoPickerViewModelFactory {
    fun create(candidateIds: List<Long>?, highlightIds: List<Long>?): ViewModel
}

/** Implemented by the Application: hands the highlight picker its view models. */
interface ValvoNoPickerViewModelFactoryProvider {
    fun valvoNoPickerViewModelFactory(): ValvoNoPickerViewModelFactory
}

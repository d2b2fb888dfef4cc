/*
 * Hosts the education editor. The view model is built once from four serialized arguments. The
 * Compose screen draws its state and sends user events back. A Finished event from the view model
 * pops this fragment off the navigation stack. inject() in onAttach must set the factory before
 * the view model is first read.
 */
package de.bravivan.dorsano.edit.education.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.findNavController
import app.ui.theme.DlsTheme
import composeview.create
import de.bravivan.dorsano.core.domain.model.ProfileElement
import de.bravivan.elementvalues.contract.domain.model.ProfileElementValue
import editprofile.EditProfileState
import editprofile.education.inject
import event.ClientEvent
import kotlinx.coroutines.launch

/** The education editor (degree and title together), opened from the own profile's fact file. */
class EditProfileEducationFragment : Fragment() {
    lateinit var essexState: EditProfileState
    /**
     * Set by inject(). The view model initializer reads it lazily, so it must be set before
     * viewModel is first used.
     */
    lateinit var essexStateFactory: EducationViewModel.EducationViewModelFactory

    /**
     * Inside the block, viewModelFactory { } is the lifecycle builder function, while
     * essexStateFactory supplies the real construction.
     */
    private val viewModel: EducationViewModelImpl by viewModels {
        viewModelFactory {
            initializer {
                // Only the one-argument getSerializable is deprecated; the annotation silences
                // that warning for these lookups.
                @Suppress("DEPRECATION")
                val args = requireArguments()
                // The arguments follow createState's order: degree definition, degree element,
                // title definition, title element. A missing or mistyped argument makes its cast
                // throw.
                essexStateFactory.createState(
                    args.getSerializable("ser_profile_element_value") as ProfileElementValue,
                    args.getSerializable("ser_profile_element") as ProfileElement,
                    args.getSerializable("ser_title_element_value") as ProfileElementValue,
                    args.getSerializable("ser_title_element") as ProfileElement,
                )
            }
        }
    }

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach, so the fields are set before any of the
        // fragment's own attach work.
        inject()
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Collects only while the view is at least STARTED. The view model's unbounded channel
        // keeps a Finished that was sent meanwhile, so it is still handled when the view starts
        // again.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Other events are ignored; Finished leaves the editor by popping the back stack.
                viewModel.events.collect { if (it == ClientEvent.Finished) findNavController().popBackStack() }
            }
        }
        // The Compose view reads uiState with the lifecycle, so it stops collecting while the
        // fragment is not started.
        return create {
            val state by viewModel.uiState.collectAsStateWithLifecycle()
            DlsTheme { EditProfileEducationScreen(state, viewModel::onEvent) }
        }
    }
}

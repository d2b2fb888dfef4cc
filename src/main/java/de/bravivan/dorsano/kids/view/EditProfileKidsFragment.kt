/*
 * Hosts the kids editor. It injects the factory and builds the view model from the four navigation
 * arguments: the element and the value for kids in total and for kids at home. It then renders the
 * view model's state and pops the back stack on Finished.
 */
package de.bravivan.dorsano.kids.view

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
import app.client.factory.EssexState
import app.ui.theme.DlsTheme
import composeview.create
import dorsano.kids.factory.EditProfileKidsFragmentArgs
import dorsano.kids.factory.inject
import event.ClientEvent
import kotlinx.coroutines.launch

/** The kids editor (number of kids and kids at home), opened from the own profile's fact file. */
class EditProfileKidsFragment : Fragment() {
    lateinit var essexState: EssexState
    lateinit var presenterFactory: EditProfileKidsViewModel.Factory

    private val viewModel: EditProfileKidsViewModel by viewModels {
        viewModelFactory {
            initializer {
                val args = EditProfileKidsFragmentArgs.fromBundle(requireArguments())
                // EditProfileKidsViewModel is itself a ViewModel type here, so no cast is needed.
                // The view model is built once and survives rotation.
                presenterFactory.create(args.kidsTotalElement, args.kidsTotalValue, args.kidsAtHomeElement, args.kidsAtHomeValue)
            }
        }
    }

    override fun onAttach(context: Context) {
        // Fills the lateinit fields before super.onAttach; the view model's initializer reads
        // presenterFactory.
        inject()
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops with the view, so popBackStack only runs while the view is at least
            // started.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { if (it == ClientEvent.Finished) findNavController().popBackStack() }
            }
        }
        return create {
            val state by viewModel.uiState.collectAsStateWithLifecycle()
            DlsTheme { EditProfileKidsScreen(state, viewModel::onEvent) }
        }
    }
}

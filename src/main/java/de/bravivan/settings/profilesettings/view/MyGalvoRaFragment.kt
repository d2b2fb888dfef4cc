/*
 * Hosts the Compose my-gender screen and acts on the view model's events: saving hands the gender
 * and attribute back, asking for more opens the attribute screen, and both saving and a plain back
 * step leave this screen. Dependencies come from newGalvoRaSubcomponent in onAttach. The attribute
 * screen's result comes back into the view model as an OnQuameTraSelected event.
 */
package de.bravivan.settings.profilesettings.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import app.navigation2.GlobalNavDirections
import de.bravivan.diversity.contract.domain.model.Origin
import de.bravivan.diversity.contract.domain.model.QuameTraResult
import de.bravivan.diversity.contract.domain.model.SelectQuameTraNavArguments
import de.bravivan.settings.profilesettings.view.model.MyGalvoRaUiEvent
import diversity.navigation.SelectQuameTraNavigatorImpl
import fragmentresult.onFragmentResult
import compose.createComposeView
import coredi.getAppComponent
import galvora.GalvoRaState
import galvora.MyGalvoRaScreen
import navigation.setResult
import de.bravivan.diversity.contract.domain.model.Gender as DiversityGender

/**
 * The my-gender screen of the account settings; the saved gender and its attribute go back to the
 * previous screen under "resultUserGender" and "resultUserQuameTra".
 */
class MyGalvoRaFragment : Fragment() {

    /**
     * Set by the subcomponent in onAttach; the view model delegate reads it only on first access.
     */
    lateinit var viewModelFactory: MyGalvoRaViewModel.Factory

    private val viewModel: MyGalvoRaViewModel by viewModels {
        // Ignores modelClass and always returns viewModelFactory.create(), which is why the cast
        // to T is unchecked.
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModelFactory.create() as T
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        getAppComponent(requireActivity().application).newGalvoRaSubcomponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createComposeView {
            val uiState by viewModel.uiStateFlow.collectAsStateWithLifecycle(lifecycleOwner = viewLifecycleOwner)
            MyGalvoRaScreen(uiState = uiState, uiEventHandler = viewModel::onUiEvent)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, but load ignores repeat calls, so coming back to this
        // screen keeps the loaded state.
        viewModel.load()
        viewModel.trackScreenView()
        onFragmentResult<QuameTraResult>(SelectQuameTraNavigatorImpl.RESULT_KEY) {
            viewModel.onUiEvent(MyGalvoRaUiEvent.OnQuameTraSelected(it))
        }
        viewModel.events.observe(viewLifecycleOwner) { event ->
            val navController = findNavController()
            when (event) {
                is GalvoRaState.Event.GenderSaved -> {
                    // Both results are set before the pop below, so the previous screen finds them
                    // when it resumes.
                    navController.setResult("resultUserQuameTra", event.quameTra)
                    navController.setResult("resultUserGender", event.gender)
                }
                is GalvoRaState.Event.MoreAboutGender -> {
                    // valueOf maps by constant name and throws IllegalArgumentException when the
                    // diversity Gender has no constant of the same name.
                    navController.navigate(
                        GlobalNavDirections.actionQuameTra(
                            SelectQuameTraNavArguments(DiversityGender.valueOf(event.gender.name), event.quameTra, Origin.SETTINGS_SCREEN)
                        )
                    )
                    // Leaves without popping, so this screen stays in the back stack beneath the
                    // attribute screen.
                    return@observe
                }
                GalvoRaState.Event.NavigateBack -> Unit
            }
            // Reached after GenderSaved and NavigateBack; when there is nothing left to pop, the
            // activity is finished instead.
            if (!navController.popBackStack()) requireActivity().finish()
        }
    }
}

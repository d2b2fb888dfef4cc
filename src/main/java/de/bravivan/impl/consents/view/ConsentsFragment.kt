package de.bravivan.impl.consents.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.R
import app.consents.data.ConsentsManager
import consents.ConsentsNavigator
import consents.view.ConsentsFragmentArgs
import consents.view.ConsentsViewModel
import consents.view.ConsentsViewModelFactory
import de.bravivan.impl.consents.domain.model.Consent
import de.bravivan.impl.consents.view.model.ConsentUiEvent
import de.bravivan.impl.consents.view.model.ConsentUiState
import injection.InjectorProvider
import kotlinx.coroutines.launch

/**
 * The consent layer: the user accepts (or, where offered, rejects) the consents of the consent
 * SDK's services; the decisions are kept by the SDK, then the screen moves on.
 */
class ConsentsFragment : Fragment() {

    lateinit var viewModelFactory: ConsentsViewModelFactory

    lateinit var navigator: ConsentsNavigator

    lateinit var consentsManager: ConsentsManager

    private val viewModel: ConsentsViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val args = ConsentsFragmentArgs.fromBundle(requireArguments())
                return viewModelFactory.create(args.consentsSource, args.signUpData, args.skipError) as T
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context.applicationContext as InjectorProvider).injector().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                val state by viewModel.uiState.collectAsStateWithLifecycle()
                MaterialTheme { ConsentLayer(state) }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navigationEvents.collect { navigator.navigate(it) }
            }
        }
        if (savedInstanceState == null) viewModel.onEvent(ConsentUiEvent.TrackScreenView)
    }

    /**
     * Keeps the decision for every service with the SDK before the view model saves it.
     */
    private fun decide(accepted: Boolean): List<Consent> =
        consentsManager.services().map { Consent(it, accepted) }.also { consentsManager.saveConsents(it) }

    @androidx.compose.runtime.Composable
    private fun ConsentLayer(state: ConsentUiState) {
        val isRejectAllButtonEnabled = when (state) {
            is ConsentUiState.FirstTimeConsent -> state.isRejectAllButtonEnabled
            is ConsentUiState.ConsentDetails -> state.isRejectAllButtonEnabled
            ConsentUiState.Error -> {
                Text(stringResource(R.string.consents_error), Modifier.padding(24.dp))
                return
            }
            ConsentUiState.Idle -> return
        }
        Column(
            modifier = Modifier.fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp, androidx.compose.ui.Alignment.Bottom),
        ) {
            Text(stringResource(R.string.consents_title), style = MaterialTheme.typography.headlineSmall)
            Text(stringResource(R.string.consents_message))
            Button(onClick = { viewModel.onEvent(ConsentUiEvent.AcceptAllConsents(decide(true))) }, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.consents_accept_all))
            }
            if (isRejectAllButtonEnabled) {
                OutlinedButton(onClick = { viewModel.onEvent(ConsentUiEvent.RejectAllConsents(decide(false))) }, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.consents_reject_all))
                }
            }
        }
    }
}

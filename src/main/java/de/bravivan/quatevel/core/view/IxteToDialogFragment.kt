/*
 * Connects a Compose dialog to IxteToDialogViewModel. The UI renders uiState and sends
 * IxteToUiEvent values back through onUiEvent, while a view-scoped coroutine passes dialogEvents
 * on to IxteToDialogListener. Injection in onAttach must fill viewModelFactory before the view
 * model is first read, and ixteToDialogListener before onViewCreated, or requireNotNull throws.
 * The params parceled in the arguments feed both the view model and the display name shown in the
 * texts.
 */
package de.bravivan.quatevel.core.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.os.BundleCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.quatevel.IxteToComponentProvider
import de.bravivan.quatevel.core.view.model.IxteToDialogViewParams
import de.bravivan.quatevel.core.view.model.IxteToUiEvent
import de.bravivan.quatevel.core.view.model.IxteToUiState
import de.bravivan.quatevel.core.view.model.LoadingState
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import sydevik.IxteToDialogListener
import zalnetec.IxteToDialogViewModel
import zalnetec.IxteToDialogViewModelFactory

/**
 * The dialog that spends one profile unlock on a partner: it shows the unlocks left, unlocks on
 * the button, plays a short success state and hands the view model's events to the listener.
 */
class IxteToDialogFragment : DialogFragment() {

    /**
     * Read only when the fragment's view-model store has no IxteToDialogViewModel yet; a recreated
     * fragment that reuses the stored instance does not call it again.
     */
    @JvmField
    var viewModelFactory: IxteToDialogViewModelFactory? = null

    /**
     * onViewCreated copies this into a local, so replacing it later does not change where events
     * already being collected go.
     */
    @JvmField
    var ixteToDialogListener: IxteToDialogListener? = null

    private val viewModel: IxteToDialogViewModel by viewModels {
        object : ViewModelProvider.Factory {
            /**
             * modelClass is ignored; the cast holds because viewModels only asks for
             * IxteToDialogViewModel.
             */
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                requireNotNull(viewModelFactory).create(params()) as T
        }
    }

    /**
     * Reads the arguments anew on every call, including each composition of the title and success
     * texts; it throws if the arguments or the KEY_PARTNER_DATA entry are missing.
     */
    private fun params(): IxteToDialogViewParams =
        requireNotNull(BundleCompat.getParcelable(requireArguments(), KEY_PARTNER_DATA, IxteToDialogViewParams::class.java))

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only the application context is checked; if it lacks IxteToComponentProvider, the
        // exception names both classes.
        val application = context.applicationContext
        (application as? IxteToComponentProvider
            ?: throw IllegalStateException("${application.javaClass.simpleName} does not implement ${IxteToComponentProvider::class.java.simpleName}"))
            .factory
            .create(this)
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            // Ties disposal to the view tree's lifecycle owner, so the composition ends together
            // with the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val uiState by viewModel.uiState.collectAsState()
                // Keyed on Unit, this runs once per composition, so recreating the view sends both
                // events again, always OnObserveProfile before OnDialogShown.
                LaunchedEffect(Unit) {
                    viewModel.onUiEvent(IxteToUiEvent.OnObserveProfile)
                    viewModel.onUiEvent(IxteToUiEvent.OnDialogShown)
                }
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    modifier = Modifier
                        .background(Color.White, RoundedCornerShape(16.dp))
                        .padding(24.dp)
                        .testTag("ixteto_dialog")
                ) {
                    // Copying uiState into a local lets the branches smart-cast it.
                    when (val state = uiState) {
                        is IxteToUiState.Content -> {
                            Text(
                                text = stringResource(R.string.ixteto_dialog_title, params().displayName),
                                style = MaterialTheme.typography.titleLarge,
                                textAlign = TextAlign.Center,
                            )
                            // selectedAmount is both the count shown and the enable rule below: 3
                            // shows 3 and enables unlocking, while 0 disables the button.
                            Text(
                                text = stringResource(R.string.ixteto_dialog_unlocks_left, state.selectedAmount),
                                textAlign = TextAlign.Center,
                                modifier = Modifier.testTag("ixteto_amount"),
                            )
                            // While a request runs, the spinner replaces the button so unlock
                            // can't be clicked again; close stays tappable.
                            if (state.loadingState is LoadingState.Loading) {
                                CircularProgressIndicator()
                            } else {
                                Button(
                                    onClick = { viewModel.onUiEvent(IxteToUiEvent.OnUnlockButtonClicked) },
                                    enabled = state.selectedAmount > 0,
                                    modifier = Modifier.testTag("ixteto_unlock"),
                                ) { Text(stringResource(R.string.ixteto_dialog_unlock_button)) }
                            }
                            // Only reports the click; the fragment itself does not dismiss in
                            // response.
                            TextButton(
                                onClick = { viewModel.onUiEvent(IxteToUiEvent.OnCloseButtonClicked) },
                                modifier = Modifier.testTag("ixteto_close"),
                            ) { Text(stringResource(R.string.ixteto_dialog_close_button)) }
                        }
                        IxteToUiState.IxteToSuccessContent -> {
                            Text(
                                text = stringResource(R.string.ixteto_dialog_success, params().displayName),
                                style = MaterialTheme.typography.titleLarge,
                                textAlign = TextAlign.Center,
                                modifier = Modifier.testTag("ixteto_success"),
                            )
                            // Starts when the success branch enters composition; if the state
                            // leaves that branch within 1500 ms, the effect is cancelled and
                            // OnAnimationEnded is never sent.
                            LaunchedEffect(Unit) {
                                delay(SUCCESS_ANIMATION_MILLIS)
                                viewModel.onUiEvent(IxteToUiEvent.OnAnimationEnded)
                            }
                        }
                    }
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fails fast at view creation if no listener was set, rather than at the first event.
        val listener = requireNotNull(ixteToDialogListener)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return, so the listener is not called
            // while the dialog is stopped; each start subscribes anew.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.dialogEvents.collect(listener::handleEvent)
            }
        }
    }

    private companion object {
        /**
         * The key IxteToDialogLauncher and the navigation actions put the params under.
         */
        const val KEY_PARTNER_DATA = "KEY_PARTNER_DATA"
        /**
         * How long the success text stays before OnAnimationEnded is sent.
         */
        const val SUCCESS_ANIMATION_MILLIS = 1500L
    }
}

/*
 * Shows the sort options dialog in Compose and turns the view model's effects into either a
 * fragment result or a callback call. onAttach injects the factory and callback from the
 * application; the view model is built lazily from that factory on first use; the content collects
 * its state; and effects are collected only while the view is started. Every effect ends in
 * dismissal, whereas cancelling the dialog only informs the view model.
 */
package app.sortingoptions.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.sortingoptions.contract.SortOptionsContract.SortOptionsUiEffect
import de.bravivan.brivetro.sortingoptions.view.model.SortOptionsUiEvent
import de.bravivan.brivetro.sortingoptions.view.model.SortOptionsUiState
import kotlinx.coroutines.launch
import sortoptions.SortOptionsCallback

/**
 * The sort options of the suggestion list. A changed choice is reported to the parent under the
 * fragment result key [REQUEST_KEY]; a locked option is handed to the callback.
 */
class SortOptionsFragment : DialogFragment() {

    /**
     * Set by inject in onAttach; reading viewModel before that throws, because this field is still
     * uninitialized.
     */
    lateinit var factory: SortOptionsComponent.Factory

    lateinit var callback: SortOptionsCallback

    /**
     * The provider factory ignores modelClass and casts whatever factory.create returns. The model
     * lives in the fragment's store, so a recreated fragment reuses it instead of calling create
     * again.
     */
    private val viewModel: SortOptionsViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = factory.create() as T
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // inject returns Unit, so the error branch runs only when the application does not
        // implement the provider; the exception message names both classes.
        val application = context.applicationContext
        (application as? SortOptionsComponentProvider)?.getSortOptionsComponent()?.inject(this)
            ?: error("${application::class.java.simpleName} does not implement ${SortOptionsComponentProvider::class.java.simpleName}")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                // collectAsState recomposes the content whenever the state flow emits.
                val uiState by viewModel.uiState.collectAsState()
                SortOptionsContent(uiState, viewModel::onEvent)
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection runs only while the view is at least STARTED and ends with the view's
        // lifecycle, so effects are never handled without a view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.eventFlow.collect { effect -> handleEffect(effect) }
            }
        }
    }

    private fun handleEffect(effect: SortOptionsUiEffect) {
        when (effect) {
            is SortOptionsUiEffect.DialogVisibilityChanged -> {
                // An unchanged choice sends no result, e.g. hasChanged false only dismisses; the
                // parent reads the boolean under HAS_SORT_OPTION_CHANGED.
                if (effect.hasChanged) {
                    setFragmentResult(REQUEST_KEY, bundleOf("HAS_SORT_OPTION_CHANGED" to true))
                }
                // Allowing state loss keeps the dismissal from throwing if the effect arrives
                // after the state was saved.
                dismissAllowingStateLoss()
            }
            else -> {
                // The callback gets the effect while the fragment is still attached, before it is
                // dismissed.
                callback.onSortOptionsEffect(this, effect)
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onCancel(dialog: android.content.DialogInterface) {
        // A back press or outside tap is reported as OnDialogClosed before the default cancel
        // handling runs.
        viewModel.onEvent(SortOptionsUiEvent.OnDialogClosed)
        super.onCancel(dialog)
    }

    companion object {
        /**
         * Parents listen for the changed-choice result under this key.
         */
        const val REQUEST_KEY = "SORT"
    }
}

@Composable
internal fun SortOptionsContent(uiState: SortOptionsUiState, onEvent: (SortOptionsUiEvent) -> Unit) {
    // Loading shows a spinner, and any state other than Loading and Content draws nothing.
    when (uiState) {
        SortOptionsUiState.Loading -> CircularProgressIndicator(modifier = Modifier.padding(24.dp))
        is SortOptionsUiState.Content -> Column(modifier = Modifier.padding(vertical = 8.dp)) {
            // Each row's event is fixed per option: a teaser option sends its teaser-click event
            // instead of a selection, so a locked option never sends OnSortOptionSelected.
            uiState.options.forEach { option ->
                val event = if (option.hasTeaser) {
                    SortOptionsUiEvent.OnSortOptionWithTeaserClicked(option.key)
                } else {
                    SortOptionsUiEvent.OnSortOptionSelected(option.key)
                }
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onEvent(event) }
                        .padding(horizontal = 16.dp, vertical = 4.dp)
                ) {
                    // The radio button sends the same event as its row, so either tap has the same
                    // effect.
                    RadioButton(selected = option.isSelected, onClick = { onEvent(event) })
                    Column {
                        Text(text = option.label)
                        // The info line appears only when its text is non-empty.
                        if (option.info.isNotEmpty()) Text(text = option.info)
                    }
                }
            }
        }
        else -> Unit
    }
}

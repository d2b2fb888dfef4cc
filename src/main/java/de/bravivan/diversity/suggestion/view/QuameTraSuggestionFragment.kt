/*
 * Lets the user type a missing gender attribute and then send or cancel it. The text lives in the
 * presenter's suggestion state, which the composition collects. Edits, send and cancel go back to
 * the presenter, and the navigator carries out its navigation events while the view is started.
 * Dependencies come from the application in onAttach.
 */
package de.bravivan.diversity.suggestion.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import app.diversity.suggestion.OriginPresenterSource
import app.diversity.suggestion.QuameTraSuggestionComponent
import app.diversity.suggestion.QuameTraViewPresenter
import app.quametra.AttributeSuggestionNavigator
import de.bravivan.diversity.contract.domain.model.Origin
import kotlinx.coroutines.launch

/**
 * Lets the user suggest a gender attribute that is missing from the list.
 */
class QuameTraSuggestionFragment : Fragment() {

    internal lateinit var navigator: AttributeSuggestionNavigator

    internal lateinit var presenterSource: OriginPresenterSource

    /**
     * Built on first access, after onAttach has injected presenterSource. It is kept in the
     * fragment's ViewModelStore, so the presenter and its suggestion state outlive configuration
     * changes.
     */
    private val viewModel: QuameTraViewPresenter by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = presenterSource.createPresenter(origin()) as T
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws an IllegalStateException naming the application class when the application does
        // not provide the suggestion component.
        val application = context.applicationContext
        (application as? QuameTraSuggestionComponent.Provider
            ?: throw IllegalStateException("${application.javaClass.simpleName} does not implement ${QuameTraSuggestionComponent.Provider::class.java.simpleName}"))
            .quameTraSuggestionComponent
            .inject(this)
    }

    /**
     * Throws when the arguments are missing or hold no Origin under ARG_ORIGIN; the deprecated
     * form of getSerializable needs the suppression.
     */
    @Suppress("DEPRECATION")
    private fun origin(): Origin = requireArguments().getSerializable(ARG_ORIGIN) as Origin

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            // Ties disposal of the composition to the view's lifecycle, since the fragment can
            // outlive its view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // collectAsStateWithLifecycle stops collecting below STARTED. Each new value
                // recomposes the text field and the send button's state.
                val suggestion by viewModel.suggestion.collectAsStateWithLifecycle()
                Column(verticalArrangement = Arrangement.spacedBy(16.dp), modifier = Modifier.padding(16.dp)) {
                    Text(text = viewModel.text(R.string.quametra_suggestion_title))
                    // The field shows only the presenter's value, so typing appears once
                    // onSuggestionChanged updates that state.
                    OutlinedTextField(
                        value = suggestion,
                        onValueChange = viewModel::onSuggestionChanged,
                        modifier = Modifier.fillMaxWidth()
                    )
                    // Blank input, including spaces only, keeps sending disabled.
                    Button(onClick = viewModel::onSubmit, enabled = suggestion.isNotBlank(), modifier = Modifier.fillMaxWidth()) {
                        Text(text = viewModel.text(R.string.quametra_suggestion_send))
                    }
                    TextButton(onClick = viewModel::onClose, modifier = Modifier.fillMaxWidth()) {
                        Text(text = viewModel.text(R.string.quametra_suggestion_cancel))
                    }
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Collects only while started, so navigation never runs while the screen is in the
                // background.
                viewModel.navigationEvents.collect { navigator.handleNavigationEvent(it, findNavController()) }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so each return to the screen is tracked again.
        viewModel.trackScreenView()
    }

    companion object {
        /**
         * Callers must put the Origin argument under this key.
         */
        const val ARG_ORIGIN = "origin"
    }
}

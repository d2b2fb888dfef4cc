/*
 * Shows a thank-you text with a done button, and the button goes to the presenter. The navigator
 * carries out the presenter's navigation events while the view is started. Dependencies are
 * injected in onAttach from the application, and the presenter is built lazily from the origin
 * argument.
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
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import app.diversity.suggestion.OriginPresenterCreator
import app.diversity.suggestion.QuameTraPresenter
import app.diversity.suggestion.QuameTraSuggestionComponent
import app.quametra.QuameTraSuggestionAcknowledgmentNavigator
import de.bravivan.diversity.contract.domain.model.Origin
import kotlinx.coroutines.launch

/**
 * Thanks the user for a suggested gender attribute.
 */
class QuameTraSuggestionAcknowledgmentFragment : Fragment() {

    internal lateinit var navigator: QuameTraSuggestionAcknowledgmentNavigator

    lateinit var presenter: OriginPresenterCreator

    /**
     * The factory runs on first access, after onAttach has injected presenter. The result lives in
     * the fragment's ViewModelStore, so the origin argument is read once per creation and the
     * presenter survives configuration changes.
     */
    private val viewModel: QuameTraPresenter by viewModels {
        object : ViewModelProvider.Factory {
            /**
             * requireArguments throws when there are no arguments, and the cast needs an Origin
             * stored under ARG_ORIGIN. The deprecated form of getSerializable is used, hence the
             * suppression.
             */
            @Suppress("UNCHECKED_CAST", "DEPRECATION")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                presenter.createPresenter(requireArguments().getSerializable(ARG_ORIGIN) as Origin) as T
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

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            // Ties disposal of the composition to the view's lifecycle, since the fragment can
            // outlive its view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                Column(verticalArrangement = Arrangement.spacedBy(16.dp), modifier = Modifier.padding(16.dp)) {
                    Text(text = stringResource(R.string.quametra_suggestion_thanks))
                    Button(onClick = viewModel::onFinish, modifier = Modifier.fillMaxWidth()) {
                        Text(text = stringResource(R.string.quametra_suggestion_done))
                    }
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collects only while started and starts again on each start, so navigation never runs
            // while the screen is in the background.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navigationEvents.collect { navigator.handleNavigationEvent(it, findNavController()) }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to the screen tracks another view.
        viewModel.trackScreenView()
    }

    companion object {
        /**
         * Callers must put the Origin argument under this key.
         */
        const val ARG_ORIGIN = "origin"
    }
}

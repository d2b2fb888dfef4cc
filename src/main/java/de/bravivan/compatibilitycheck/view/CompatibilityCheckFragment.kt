/*
 * Hosts the compatibility check screen in a fragment and wires it to its view model. onAttach
 * injects the factory and navigation handler from the application's component, so the lazily
 * created view model can read the partner id and name from the arguments when onCreateView first
 * touches it. The Compose content renders each ui state and sends every user action back as a ui
 * event. onViewCreated forwards navigation events to the handler and announces accessibility
 * texts. The screen composable picks a layout per state: progress with the loading story, an error
 * with retry, or a pager of findings with feedback buttons.
 */
package de.bravivan.compatibilitycheck.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.testTag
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
import androidx.navigation.fragment.findNavController
import app.compatibility.R
import app.compatibility.view.ResultPageLambdas
import app.compatibilitycheck.CompatibilityCheckNavigationHandler
import compatibility.CompatibilityCheckComponentProvider
import compatibility.viewmodel.CompatibilityCheckViewModel
import compatibility.viewmodel.CompatibilityCheckViewModelFactory
import compatibility.viewmodel.CompatibilityCheckViewModelImpl
import de.bravivan.compatibilitycheck.domain.model.CompatibilityCheckItemFeedback
import de.bravivan.compatibilitycheck.view.model.CompatibilityCheckUiEvent
import de.bravivan.compatibilitycheck.view.model.CompatibilityCheckUiState
import de.bravivan.soldafen.injection.PersonalityComponentProvider
import kotlinx.coroutines.launch

/**
 * The compatibility check with a partner: a loading story, then the findings as pages to swipe
 * through, each with feedback buttons.
 */
class CompatibilityCheckFragment : Fragment() {

    /**
     * Set by inject in onAttach; it must be in place before viewModel is first read, or the
     * lateinit access throws.
     */
    internal lateinit var viewModelFactory: CompatibilityCheckViewModelFactory

    internal lateinit var navigationHandler: CompatibilityCheckNavigationHandler

    /**
     * Created on first access and kept across configuration changes; the factory below only runs
     * when no instance exists yet for this fragment.
     */
    internal val viewModel: CompatibilityCheckViewModel by viewModels<CompatibilityCheckViewModelImpl> {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = requireArguments().let {
                // Missing arguments become empty strings, while a fragment without any argument
                // bundle makes requireArguments throw.
                viewModelFactory.create(it.getString(ARG_PARTNER_ID).orEmpty(), it.getString(ARG_PARTNER_NAME).orEmpty())
            } as T
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching fails with an IllegalStateException naming the application class unless its
        // personality component is a CompatibilityCheckComponentProvider.
        val application = context.applicationContext
        // The personality component of the application is the provider.
        ((application as? PersonalityComponentProvider)?.personalityComponent as? CompatibilityCheckComponentProvider
            ?: throw IllegalStateException("${application.javaClass.simpleName} provides no ${CompatibilityCheckComponentProvider::class.java.simpleName}"))
            .getInjectorFactory()
            .create(findNavController())
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            // Disposes the composition when the fragment's view is destroyed rather than the
            // fragment, so a view recreated from the back stack composes anew.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Collection pauses while the lifecycle is below STARTED, and each new state
                // recomposes the screen.
                val state by viewModel.uiState.collectAsStateWithLifecycle()
                CompatibilityCheckScreen(state, viewModel::onUiEvent)
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Both collectors run only while the view is at least STARTED; they are cancelled on
            // stop and started again on the next start.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.navigationEvents.collect(navigationHandler::navigate) }
                // Each announcement's text is sent as an accessibility announcement from the root
                // view.
                launch { viewModel.accessibilityAnnouncements.collect { view.announceForAccessibility(it.text) } }
            }
        }
    }

    companion object {
        const val ARG_PARTNER_ID = "partnerId"
        const val ARG_PARTNER_NAME = "partnerName"
    }
}

@Composable
private fun CompatibilityCheckScreen(
    state: CompatibilityCheckUiState,
    onUiEvent: (CompatibilityCheckUiEvent) -> Unit
) {
    Box(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        when (state) {
            is CompatibilityCheckUiState.Loading.InProgress -> Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(16.dp),
                modifier = Modifier.align(Alignment.Center)
            ) {
                CircularProgressIndicator()
                // Every text of the chosen story is shown at once, stacked under the spinner.
                state.loadingStory.texts.forEach { Text(text = stringResource(it)) }
            }
            is CompatibilityCheckUiState.Loading.Error -> Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(16.dp),
                modifier = Modifier.align(Alignment.Center)
            ) {
                Text(text = stringResource(state.message))
                // Retry only sends RetryLoading; the test tag identifies this button in UI tests.
                OutlinedButton(onClick = { onUiEvent(CompatibilityCheckUiEvent.RetryLoading) }, modifier = Modifier.testTag("compatibility_retry")) {
                    Text(text = stringResource(R.string.compatibility_retry))
                }
            }
            is CompatibilityCheckUiState.Success -> {
                // initialPage is only read when the pager state is first remembered, so later
                // changes of pageIndex do not move the pager. The page count lambda keeps
                // following the size of data.
                val pagerState = rememberPagerState(initialPage = state.pageIndex) { state.data.size }
                // Runs on first composition and on every change of currentPage. With pageIndex 2,
                // the view model gets ChangeResultPage(2) at once.
                LaunchedEffect(pagerState.currentPage) {
                    onUiEvent(CompatibilityCheckUiEvent.ChangeResultPage(pagerState.currentPage))
                }
                Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
                    androidx.compose.animation.AnimatedVisibility(visible = true) {
                        ResultPageLambdas.resultPageLambda1(this)
                    }
                    Text(text = state.partnerName, style = MaterialTheme.typography.titleMedium)
                    // index is the page position in data and is reused as the finding's index in
                    // feedback events.
                    HorizontalPager(state = pagerState) { index ->
                        val page = state.data[index]
                        // Each page scrolls vertically on its own, with its scroll state
                        // remembered per page.
                        Column(
                            verticalArrangement = Arrangement.spacedBy(8.dp),
                            modifier = Modifier.verticalScroll(rememberScrollState())
                        ) {
                            Text(text = page.item.headline, style = MaterialTheme.typography.titleLarge)
                            Text(text = page.item.text)
                            // The message idea line only appears when the finding has one.
                            page.item.messageIdeaText?.let { Text(text = it, style = MaterialTheme.typography.bodySmall) }
                            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                                // There is one button per feedback value, in declaration order:
                                // POSITIVE, then NEGATIVE. Both are disabled once the page's
                                // feedback is set in state, so the UI sends at most one answer per
                                // page.
                                CompatibilityCheckItemFeedback.entries.forEach { feedback ->
                                    OutlinedButton(
                                        onClick = { onUiEvent(CompatibilityCheckUiEvent.SendFeedback(page.item, index, feedback)) },
                                        enabled = page.feedback == null
                                    ) {
                                        // Any value other than POSITIVE takes the negative label.
                                        Text(text = stringResource(if (feedback == CompatibilityCheckItemFeedback.POSITIVE) R.string.compatibility_feedback_positive else R.string.compatibility_feedback_negative))
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

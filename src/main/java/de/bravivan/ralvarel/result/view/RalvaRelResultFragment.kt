/*
 * The fragment binds its dependencies onto itself in onAttach, then builds its view model from the
 * injected factory and the navigation arguments. Its view is a ComposeView that draws the view
 * model's state with RalvaRelResultScreen and passes every screen event to onUiEvent. Navigation
 * runs the other way: the fragment collects the view model's navigation events while started and
 * turns each one into a back-stack pop or a share chooser. The screen shows the bottom bar in
 * every state and picks its body by the state's type.
 */
package de.bravivan.ralvarel.result.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.testTag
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
import coil.compose.AsyncImage
import commonresources.CommonStrings
import de.bravivan.ralvarel.result.view.model.ContentEmersion
import de.bravivan.ralvarel.result.view.model.RalvaRelResultNavigationEvent
import de.bravivan.ralvarel.result.view.model.RalvaRelResultUiEvent
import de.bravivan.ralvarel.result.view.model.RalvaRelResultUiState
import de.bravivan.ralvarel.result.view.model.ShareUiState
import dependencies.AppDependencies
import kotlinx.coroutines.launch
import quiz.result.QuizResultFragmentArgs
import quiz.result.QuizResultViewModelFactory
import quiz.result.RalvaRelResultViewModel
import quiz.result.RalvaRelResultViewModelImpl
import quizresources.QuizStrings
import ralvarel.result.binding.BinderFactoryProvider
import ralvarel.result.bottombar.RalvaRelResultBottomBar
import ralvarel.result.bottombar.RalvaRelResultOverlay
import ralvarel.result.bottombar.RalvaRelResultSkeletonLoadingScreen
import strings.stringResource as localizedString

/**
 * Shows the result type the user got in a quiz, lets the user share it as an image and open the
 * list of users with the same result.
 */
class RalvaRelResultFragment : Fragment() {

    /**
     * This is lateinit, so reading it before it is assigned throws
     * UninitializedPropertyAccessException. It is first read when the view model is created, which
     * happens after onAttach.
     */
    lateinit var viewModelFactory: QuizResultViewModelFactory

    /**
     * The bundle is read lazily, on first use. requireArguments throws IllegalStateException if
     * the fragment has no arguments.
     */
    private val args by lazy { QuizResultFragmentArgs.fromBundle(requireArguments()) }

    /**
     * The factory block runs only when the fragment's ViewModelStore holds no instance yet, so a
     * recreated fragment keeps the existing view model with its id and title.
     */
    val viewModel: RalvaRelResultViewModel by viewModels<RalvaRelResultViewModelImpl> {
        object : ViewModelProvider.Factory {
            /**
             * modelClass is ignored: every request gets viewModelFactory's result, cast unchecked
             * to T. Because viewModels asks for RalvaRelResultViewModelImpl, that is the type the
             * factory must return.
             */
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                viewModelFactory.create(args.id, args.title) as T
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The application must implement BinderFactoryProvider, or an IllegalStateException naming
        // its class is thrown. The cast to AppDependencies.Provider is unchecked and throws
        // ClassCastException instead. Binding here happens before onCreateView, the first place
        // the view model is used.
        val application = context.applicationContext
        (application as? BinderFactoryProvider
            ?: throw IllegalStateException("${application.javaClass.simpleName} does not implement ${BinderFactoryProvider::class.java.simpleName}"))
            .getBinderFactory()
            .create((application as AppDependencies.Provider).appDependencies, context)
            .bind(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed, not
            // when the view is detached from the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // State is collected only while the view lifecycle is at least STARTED, and each
                // new value recomposes the screen.
                val state by viewModel.uiState.collectAsStateWithLifecycle()
                // ANIMATED is used only when the arguments mark the screen as reached straight
                // after the quiz.
                RalvaRelResultScreen(
                    uiState = state,
                    emersion = if (args.isAfterQuiz) ContentEmersion.ANIMATED else ContentEmersion.DEFAULT,
                    handleUiEvent = viewModel::onUiEvent
                )
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops on STOP and restarts on the next START, so no navigation is carried
            // out while the fragment is in the background.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navigationEvents.collect { event -> onNavigationEvent(event) }
            }
        }
        // This is sent on every view creation, including when the fragment returns from the back
        // stack with a new view, so one view model can receive it more than once.
        viewModel.onUiEvent(RalvaRelResultUiEvent.OnViewCreated)
    }

    private fun onNavigationEvent(event: RalvaRelResultNavigationEvent) {
        when (event) {
            // NavigateBack pops this fragment off the back stack. ShareImage converts the
            // java.net.URI to an Android Uri through its string form. The read-grant flag lets the
            // app chosen in the untitled chooser open the stream.
            RalvaRelResultNavigationEvent.NavigateBack -> findNavController().popBackStack()
            is RalvaRelResultNavigationEvent.ShareImage -> startActivity(
                Intent.createChooser(
                    Intent(Intent.ACTION_SEND)
                        .setType("image/jpeg")
                        .putExtra(Intent.EXTRA_STREAM, Uri.parse(event.uri.toString()))
                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION),
                    null
                )
            )
        }
    }
}

@Composable
private fun RalvaRelResultScreen(
    uiState: RalvaRelResultUiState,
    emersion: ContentEmersion,
    handleUiEvent: (RalvaRelResultUiEvent) -> Unit
) {
    // The bottom bar gets the full state in every phase and decides on its own what to show while
    // idle, loading or failed.
    Scaffold(
        bottomBar = { RalvaRelResultBottomBar(uiState = uiState, emersion = emersion, handleUiEvent = handleUiEvent) }
    ) { paddingValues ->
        Box(modifier = Modifier.fillMaxSize().padding(paddingValues)) {
            // Idle draws nothing in the body; Error shows a retry button that sends Reload.
            when (uiState) {
                is RalvaRelResultUiState.Idle -> Unit
                is RalvaRelResultUiState.Loading -> RalvaRelResultSkeletonLoadingScreen(modifier = Modifier.padding(16.dp))
                is RalvaRelResultUiState.Error -> Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    modifier = Modifier.align(Alignment.Center).padding(32.dp)
                ) {
                    Text(text = localizedString(QuizStrings.loadingErrorText))
                    OutlinedButton(onClick = { handleUiEvent(RalvaRelResultUiEvent.Reload) }) {
                        Text(text = localizedString(CommonStrings.retryButtonLabel))
                    }
                }
                is RalvaRelResultUiState.Content -> {
                    Column(
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                        modifier = Modifier.verticalScroll(rememberScrollState()).padding(16.dp)
                    ) {
                        Text(text = uiState.quizLabel, style = MaterialTheme.typography.labelLarge)
                        AsyncImage(model = uiState.questionImage, contentDescription = null, modifier = Modifier.size(160.dp))
                        Text(text = uiState.title, style = MaterialTheme.typography.headlineSmall, modifier = Modifier.testTag("result_title"))
                        Text(text = uiState.description)
                        // The button is enabled only while shareState is IDLE, so a tap cannot
                        // start another share while one is EXECUTING.
                        Button(
                            onClick = { handleUiEvent(RalvaRelResultUiEvent.Share) },
                            enabled = uiState.shareState == ShareUiState.IDLE,
                            modifier = Modifier.fillMaxWidth()
                        ) {
                            Text(text = localizedString(QuizStrings.shareButtonLabel))
                        }
                    }
                    // The overlay is drawn after the column in the same Box, so it lies on top of
                    // the scrolling content.
                    RalvaRelResultOverlay(state = uiState.overlayState, uiEventHandler = handleUiEvent)
                }
            }
        }
    }
}

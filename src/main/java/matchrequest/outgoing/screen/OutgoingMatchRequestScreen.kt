/*
 * Shows the outgoing match request screen by feeding a view model's state and message flows into a
 * themed scaffold with a top bar, a snackbar host and a pull-to-refresh body. The outer composable
 * collects the UI state and a single pending user message, and shows that message as a snackbar.
 * Every user action goes back to the view model as an OutgoingMatchRequestUiEvent through onEvent.
 * The inner composable picks one view based on the state's subtype. Scrolling through the list
 * sends LoadMore, and pulling down or tapping retry sends Refresh.
 */
package matchrequest.outgoing.screen

import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyListState
import androidx.navigation.NavController
import app.flow.Logger
import app.ui.theme.DlsTheme
import app.widgets.FullScreenLoading
import app.widgets.PullToRefreshBox
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import de.bravivan.matchrequest.outgoing.view.OutgoingMatchRequestViewModel
import de.bravivan.matchrequest.outgoing.view.model.OutgoingMatchRequestUiEvent
import de.bravivan.matchrequest.outgoing.view.model.OutgoingMatchRequestUiState
import de.bravivan.matchrequest.outgoing.view.model.UserMessage
import pagination.rememberLoadMoreState
import resources.R
import topbar.DlsTopBar

@Composable
internal fun OutgoingMatchRequestScreen(
    viewModel: OutgoingMatchRequestViewModel,
    navController: NavController,
    snackbarHostState: SnackbarHostState = remember { SnackbarHostState() },
) {
    val uiState by viewModel.uiState.collectAsState()
    val message by viewModel.message.collectAsState()
    // Keying remember on viewModel keeps the same callback across recompositions, so the load-more
    // state gets a stable lambda, and a new view model gets a new one.
    val loadMore = remember(viewModel) { { viewModel.onEvent(OutgoingMatchRequestUiEvent.LoadMore) } }
    // The returned list state is passed down to the content list, which ties load-more to how far
    // that list has been scrolled.
    val lazyListState = rememberLoadMoreState(loadMoreThreshold = 3, onLoadMore = loadMore)

    // Shows a pending user message as a snackbar and reports it as shown afterwards.
    LaunchedEffect(message) {
        when (val messageToShow = message) {
            is UserMessage.Message -> {
                val result = snackbarHostState.showSnackbar(
                    message = messageToShow.message,
                    actionLabel = messageToShow.action,
                    duration = SnackbarDuration.Long,
                )
                // Only a tap on the action sends the message's attached event. A dismiss or a
                // timeout skips it, and a null event sends nothing.
                if (result == SnackbarResult.ActionPerformed) {
                    messageToShow.event?.let { viewModel.onEvent(it) }
                }
                // This is sent whether or not the action was tapped. showSnackbar suspends until
                // the snackbar goes away, and if message changes first the effect is cancelled
                // before this line runs.
                viewModel.onEvent(OutgoingMatchRequestUiEvent.UserMessageShown)
            }
            is UserMessage.None -> Logger.logNoMessage()
        }
    }

    DlsTheme {
        Scaffold(
            topBar = {
                DlsTopBar(
                    modifier = Modifier.statusBarsPadding(),
                    navController = navController,
                    titleRes = R.string.outgoing_match_request_title,
                )
            },
            snackbarHost = {
                SnackbarHost(
                    hostState = snackbarHostState,
                    snackbar = { snackbarData -> Snackbar(snackbarData) },
                )
            },
        ) { paddingValues ->
            OutgoingMatchRequestScreenContent(
                uiState = uiState,
                lazyListState = lazyListState,
                modifier = Modifier.padding(paddingValues),
                onEvent = { viewModel.onEvent(it) },
            )
        }
    }
}

@Composable
private fun OutgoingMatchRequestScreenContent(
    uiState: OutgoingMatchRequestUiState,
    lazyListState: LazyListState,
    modifier: Modifier = Modifier,
    onEvent: (OutgoingMatchRequestUiEvent) -> Unit,
) {
    val isRefreshing = uiState.isRefreshingWithContent
    // The same remembered lambda serves both the pull gesture and the error view's retry, so both
    // send an identical Refresh event.
    val refresh = remember(onEvent) { { onEvent(OutgoingMatchRequestUiEvent.Refresh) } }
    val fullscreenModifier = modifier.fillMaxSize()

    PullToRefreshBox(
        isRefreshing = isRefreshing,
        onRefresh = refresh,
        modifier = fullscreenModifier,
    ) {
        // Every state is drawn inside PullToRefreshBox, so the pull gesture stays available while
        // loading, on error and when empty.
        when (uiState) {
            is OutgoingMatchRequestUiState.Loading -> FullScreenLoading()

            is OutgoingMatchRequestUiState.Error -> OutgoingMatchRequestError(onRetry = refresh)

            is OutgoingMatchRequestUiState.Empty -> EmptyOutgoingMatchRequest()

            is OutgoingMatchRequestUiState.Content -> OutgoingMatchRequestContent(
                content = uiState,
                lazyListState = lazyListState,
                onEvent = onEvent,
            )
        }
    }
}

/*
 * Renders the chat list tab as a scaffold with a top toolbar. Inside it sit an optional
 * push-notification guidance dialog, an offering teaser card and a body chosen by the current chat
 * list UI state. State is read from two view models, and user actions flow back as ChatListUiEvent
 * values to viewModel.onUiEvent. Teaser events go to the teaser view model instead. The Content
 * and Empty states sit inside pull-to-refresh, and every refresh path emits the same Refresh
 * event.
 */
package chat.list.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import teaser.OfferingTeaserViewModel
import app.ui.theme.SpacingTokens
import app.widgets.PullToRefreshBox
import chats.Res
import compose.navigation.TopLevelToolbar
import compose.navigation.TopLevelToolbarDefaults
import dialogs.guidanceDialog
import de.bravivan.chats.view.ChatListViewModel
import de.bravivan.chats.view.model.ChatListDialogs
import de.bravivan.chats.view.model.ChatListUiEvent
import de.bravivan.chats.view.model.ChatListUiState
import illustrations.Illustration
import offeringteaser.OfferingTeaserCard
import strings.stringResource

val horizontalPadding = app.ui.theme.SpacingTokens.horizontal()
val verticalPadding = app.ui.theme.SpacingTokens.vertical()


@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChatListScreen(
    viewModel: ChatListViewModel,
    offeringTeaserViewModel: OfferingTeaserViewModel,
) {
    // Each flow is collected only while the lifecycle is at least STARTED, and every new value
    // recomposes this screen.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val offeringTeaser by offeringTeaserViewModel.offeringTeaser.collectAsStateWithLifecycle()
    val dialogState by viewModel.dialogState.collectAsStateWithLifecycle()

    // The same scroll behavior instance is handed to the toolbar, which uses it to react to
    // scrolling.
    val topLevelToolbarScrollBehaviour = TopLevelToolbarDefaults.scrollBehavior()

    Scaffold(
        topBar = {
            TopLevelToolbar(title = stringResource(Res.string.global_messages_tab), scrollBehavior = topLevelToolbarScrollBehaviour)
        },
        contentWindowInsets = WindowInsets.statusBars,
    ) { paddingValues ->
        if(dialogState.currentDialog == ChatListDialogs.PushGuidanceDialog) {
            ChatListPushDialog { event ->
                viewModel.onUiEvent(event)
            }
        }
        Column(
            modifier = Modifier
                .padding(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The teaser is drawn above the state-driven body in every state, including Loading
            // and Error.
            OfferingTeaserCard(
                state = offeringTeaser,
                onEvent = offeringTeaserViewModel::handleUiEvent,
                modifier = Modifier
                    .padding(horizontal = SpacingTokens.vertical())
                    .padding(bottom = SpacingTokens.horizontal()),
            )
            // Copying the delegated uiState into a local val lets the when branches smart-cast it
            // and read fields such as isRefreshing and data.
            when (val state = uiState) {
                is ChatListUiState.Content -> {
                    PullToRefreshWrapper(
                        onEvent = viewModel::onUiEvent,
                        isRefreshing = state.isRefreshing,
                    ) {
                        ChatListContent(
                            state = state,
                            onEvent = { event -> viewModel.onUiEvent(event) },
                        )
                    }
                }
                is ChatListUiState.Empty -> {
                    // isRefreshing is fixed to false, so pulling still emits Refresh but the
                    // indicator is not driven by any state here.
                    PullToRefreshWrapper(
                        onEvent = viewModel::onUiEvent,
                        isRefreshing = false,
                    ) {
                        EmptyList(content = state.data)
                    }
                }
                is ChatListUiState.Loading -> ChatListLoading()
                is ChatListUiState.Error -> ErrorState(onRetryClick = { viewModel.onUiEvent(ChatListUiEvent.Refresh) })
            }
        }
    }
}

/**
 * The neutral button maps to PushGuidanceCancelClick, accept to PushGuidanceOkClick, and the
 * dismiss action to PushGuidanceNeverClick.
 */
@Composable
private fun ChatListPushDialog(
    onDialogEvent: (ChatListUiEvent) -> Unit,
) {
    guidanceDialog(
        title = stringResource(Res.string.messages_notification_permission_dialog_title),
        body = stringResource(Res.string.messages_notification_permission_dialog_body),
        neutralText = stringResource(Res.string.messages_notification_permission_dialog_not_now_button),
        dismissText = stringResource(Res.string.messages_notification_permission_dialog_dismiss_button),
        acceptText = stringResource(Res.string.messages_notification_permission_dialog_enable_button),
        dismissContentDescription = stringResource(Res.string.messages_notification_permission_dialog_close_content_description),
        onNeutral = { onDialogEvent(ChatListUiEvent.PushGuidanceCancelClick) },
        onAccept = { onDialogEvent(ChatListUiEvent.PushGuidanceOkClick) },
        onDismiss = { onDialogEvent(ChatListUiEvent.PushGuidanceNeverClick) },
        illustration = Illustration.PushNotification,
    )
}

/**
 * The wrapper always sends Refresh and fills the width; the indicator shows only while the caller
 * passes isRefreshing as true.
 */
@Composable
private fun PullToRefreshWrapper(
    onEvent: (ChatListUiEvent) -> Unit,
    isRefreshing: Boolean,
    content: @Composable BoxScope.() -> Unit,
) {
    PullToRefreshBox(
        isRefreshing = isRefreshing,
        onRefresh = {
            onEvent(ChatListUiEvent.Refresh)
        },
        modifier = Modifier.fillMaxWidth(),
        content = content,
    )
}

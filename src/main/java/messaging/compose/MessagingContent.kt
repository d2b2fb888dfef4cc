/*
 * Builds the message input area from a MessagingUiState and turns each user action into a
 * MessagingUiEvent for a single handler. MessageTextArea gets the state's text, teaser type,
 * blocker and paste flags, and a localized placeholder. Its trailing slot holds an animated send
 * button. Paste, click, blocked click, text change and send each map to their own event.
 */
package messaging.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import buttons.PrimaryButtonStyles
import common.CommonResources
import de.bravivan.messaging.base.view.model.MessagingUiEvent
import de.bravivan.messaging.base.view.model.MessagingUiState
import resources.stringResource
import strings.MessagingStrings
import ui.selectionbutton.DlsIconButtonByResId

@Composable
fun MessagingContent(
    uiState: MessagingUiState,
    uiEventHandler: (MessagingUiEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // The send button's visibility is worked out in the trailing lambda. It shows only when the
    // message has non-whitespace text and the free-text blocker is off, so a message of just
    // spaces stays hidden. So does any text while showFreeTextBlocker is true. The modifier that
    // MessageTextArea gives the lambda is handed on to SendButton.
    MessageTextArea(
        message = uiState.message,
        teaserType = uiState.teaserType,
        showFreeTextBlocker = uiState.showFreeTextBlocker,
        pasteForbidden = uiState.pasteForbidden,
        placeholder = stringResource(uiState.placeholderRes),
        hintRes = MessagingStrings.messageHint,
        blockedHintRes = MessagingStrings.messageBlockedHint,
        textAlign = Alignment.CenterStart,
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier.padding(top = 48.dp),
        onPaste = { uiEventHandler(MessagingUiEvent.PasteBlocked) },
        onClick = { uiEventHandler(MessagingUiEvent.TextAreaClicked) },
        onClickBlocked = { uiEventHandler(MessagingUiEvent.TextAreaClickBlocked) },
        onMessageChange = { message -> uiEventHandler(MessagingUiEvent.MessageChanged(message)) },
    ) { modifier ->
        SendButton(
            visible = uiState.message.isNotBlank() && !uiState.showFreeTextBlocker,
            isSending = uiState.isSending,
            modifier = modifier,
            onSendClick = { uiEventHandler(MessagingUiEvent.SendClicked) },
        )
    }
}

@Composable
private fun SendButton(
    visible: Boolean,
    isSending: Boolean,
    modifier: Modifier = Modifier,
    onSendClick: () -> Unit,
) {
    // Showing and hiding scale the button in and out over 200 ms each. While isSending is true,
    // the button stays visible but is marked busy.
    AnimatedVisibility(
        modifier = modifier,
        visible = visible,
        enter = scaleIn(tween(durationMillis = 200)),
        exit = scaleOut(tween(durationMillis = 200)),
    ) {
        DlsIconButtonByResId(
            config = PrimaryButtonStyles.icon075(),
            skin = PrimaryButtonStyles.skin1(),
            iconResId = CommonResources.iconSend,
            onClick = onSendClick,
            contentDescription = stringResource(MessagingStrings.sendButtonDescription),
            isBusy = isSending,
        )
    }
}

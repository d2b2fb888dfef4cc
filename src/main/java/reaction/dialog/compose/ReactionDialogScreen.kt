/*
 * The reaction dialog's content: a title with the profile name, the reacted-to text or picture,
 * and the comment field with its send button. All input leaves as ReactionUiEvent through
 * onUiEvent. The text area sees a wrapped text toolbar that follows the state's pasteForbidden
 * flag, and a blocked paste is reported as OnPasteForbidden.
 */
package reaction.dialog.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalTextToolbar
import androidx.compose.ui.unit.dp
import app.ui.theme.DlsTextStyles
import buttons.PrimaryButtonStyles
import coil.compose.AsyncImage
import common.CommonResources
import de.bravivan.reaction.view.model.ReactionContent
import de.bravivan.reaction.view.model.ReactionUiEvent
import de.bravivan.reaction.view.model.ReactionUiState
import messaging.compose.MessageTextArea
import resources.stringResource
import strings.MessagingStrings
import translations.TranslationKeys
import ui.selectionbutton.DlsIconButtonByResId

/**
 * The reaction dialog: the liked text or picture (if any) of [name]'s profile and the comment input, whose text
 * toolbar offers no paste while [ReactionUiState.pasteForbidden] holds.
 */
@Composable
fun ReactionDialogScreen(
    name: String,
    uiState: ReactionUiState,
    onUiEvent: (ReactionUiEvent) -> Unit,
) {
    // The wrapper is built on every composition from the current toolbar and flag, so a changed
    // flag applies at the next recomposition.
    val toolbar = PasteForbiddenClipboardManager(LocalTextToolbar.current, uiState.pasteForbidden) {
        onUiEvent(ReactionUiEvent.OnPasteForbidden)
    }
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        // The title string takes the profile name as its argument.
        Text(text = stringResource(TranslationKeys.reactionTitle, name), style = DlsTextStyles.bodyStyle())
        (uiState.reactionContent as? ReactionContent.Text)?.let { content ->
            if (content.topic.isNotEmpty()) Text(text = content.topic, style = DlsTextStyles.bodyStyle())
            // The answer is always shown for text content, while the topic above it appears only
            // when non-empty.
            Text(text = content.answer, style = DlsTextStyles.bodyStyle(), modifier = Modifier.padding(top = 8.dp))
        }
        (uiState.reactionContent as? ReactionContent.Picture)?.let { content ->
            AsyncImage(model = content.pictureUrl, contentDescription = name, modifier = Modifier.padding(top = 8.dp).size(120.dp))
        }
        // The wrapped toolbar is provided only to the text area, so other text on the dialog keeps
        // the normal toolbar.
        CompositionLocalProvider(LocalTextToolbar provides toolbar) {
            // Paste attempts through the field's own callback also end in OnPasteForbidden, the
            // same event the wrapped toolbar sends.
            MessageTextArea(
                message = uiState.comment,
                teaserType = uiState.teaserType,
                showFreeTextBlocker = uiState.showFreeTextBlocker,
                pasteForbidden = uiState.pasteForbidden,
                placeholder = stringResource(MessagingStrings.messageHint),
                hintRes = MessagingStrings.messageHint,
                blockedHintRes = MessagingStrings.messageBlockedHint,
                textAlign = Alignment.CenterStart,
                verticalAlignment = Alignment.CenterVertically,
                onPaste = { onUiEvent(ReactionUiEvent.OnPasteForbidden) },
                onClick = { onUiEvent(ReactionUiEvent.TextAreaClicked) },
                onClickBlocked = { onUiEvent(ReactionUiEvent.OnTextBlockedClicked) },
                onMessageChange = { onUiEvent(ReactionUiEvent.CommentChanged(it)) },
            ) { modifier ->
                if (uiState.comment.isNotBlank() && !uiState.showFreeTextBlocker) {
                    // The send button exists only for a non-blank comment while the free-text
                    // blocker is hidden. isBusy shows progress during sending, and the area's
                    // modifier places the button.
                    DlsIconButtonByResId(
                        config = PrimaryButtonStyles.icon075(),
                        skin = PrimaryButtonStyles.skin1(),
                        iconResId = CommonResources.iconSend,
                        onClick = { onUiEvent(ReactionUiEvent.SendComment) },
                        contentDescription = stringResource(MessagingStrings.sendButtonDescription),
                        isBusy = uiState.isSending,
                        modifier = modifier,
                    )
                }
            }
        }
    }
}

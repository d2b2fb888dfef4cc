/*
 * Draws one chat message as a full-width column: the caller's content, run inside a
 * MessageRowScope, then a meta row with the time and, for outgoing messages only, a read-state
 * icon. The wide side gap goes on the side away from the sender, so rows lean toward their own
 * side. A long press arrives either as a pointer gesture, with haptic feedback, or as an
 * accessibility long-click action, and both call onLongClick.
 */
package messaging.compose

import android.view.HapticFeedbackConstants
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.onLongClick
import androidx.compose.ui.unit.dp
import app.ui.theme.AppTheme
import app.ui.theme.DlsTextStyles
import app.ui.theme.SpacingTokens
import common.CommonResources
import compose.modifiers.hiddenFromSemantics
import compose.semantics.semantics
import de.bravivan.messaging.base.view.compose.model.MessageRowScope
import de.bravivan.messaging.base.view.compose.model.MessageRowScopeImpl
import de.bravivan.messaging.base.view.model.MessageListItem

@Composable
fun MessageRow(
    messageItem: MessageListItem,
    messageContent: @Composable MessageRowScope.() -> Unit,
    modifier: Modifier = Modifier,
    onLongClick: () -> Unit
) {
    val message = messageItem.message

    // The scope is rebuilt only when isIncoming changes; its alignment sets the column's
    // horizontalAlignment.
    val messageRowScope = remember(message.isIncoming) {
        MessageRowScopeImpl(isIncoming = message.isIncoming)
    }
    // For example, an incoming message gets start = messageHorizontalSpacing() and end = 72.dp,
    // and an outgoing one gets the reverse.
    val (paddingStart, paddingEnd) = when (message.isIncoming) {
        true -> SpacingTokens.messageHorizontalSpacing() to SideSpacing
        false -> SideSpacing to SpacingTokens.messageHorizontalSpacing()
    }

    val view = LocalView.current
    // pointerInput(Unit) never restarts, so its gesture lambda reads the newest callback through
    // this state instead of keeping the first onLongClick it saw.
    val currentOnLongClick = rememberUpdatedState(onLongClick)

    Column(
        modifier = modifier
            .hiddenFromSemantics()
            .fillMaxWidth()
            .pointerInput(Unit) {
                // Haptic feedback is performed before the callback runs.
                detectTapGestures(onLongPress = {
                    view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
                    currentOnLongClick.value()
                })
            }
            .semantics {
                // Returning true tells the accessibility framework that the long-click was
                // handled.
                onLongClick(action = {
                    onLongClick()
                    true
                })
            }
            .padding(
                start = paddingStart,
                top = SpacingTokens.messageVerticalSpacing(),
                end = paddingEnd,
                bottom = SpacingTokens.messageVerticalSpacing()
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = messageRowScope.alignment
    ) {
        // The caller's content is drawn first, so the time row always sits below it.
        messageRowScope.messageContent()
        Row(
            modifier = Modifier.heightIn(min = ContentPadding),
            horizontalArrangement = Arrangement.spacedBy(SpacingTokens.metaInfoSpacing()),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(messageItem.time,style = DlsTextStyles.captionStyle(color = AppTheme.secondaryTextColor()))
            // Incoming messages show only the time; they get no read-state icon.
            if (message.isIncoming.not()) {
                with(message) {
                    // When read is true the read icon is shown, otherwise the unread icon.
                    val statusIcon =
                        if (read) CommonResources.readIcon else CommonResources.unreadIcon
                    Image(
                        imageVector = ImageVector.vectorResource(id = statusIcon),
                        contentDescription = null
                    )
                }
            }
        }
    }
}

private val SideSpacing = 72.dp
/**
 * This is the minimum height of the time and status row.
 */
private val ContentPadding = 24.dp

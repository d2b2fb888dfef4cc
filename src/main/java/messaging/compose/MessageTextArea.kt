/*
 * Draws a rounded input bubble with an overlaid hint and blocker, followed by trailing content in
 * a row. The text field is controlled: it shows message and reports edits through onMessageChange,
 * so the caller must feed the new text back. Typing is enabled only when there is no blocker and
 * no monetization teaser. Focusing the field calls onClick.
 */
package messaging.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.ui.theme.AppTheme
import app.ui.theme.DlsTextStyles
import de.bravivan.contract.messaging.base.view.model.MonetizationTeaserType
import resources.stringResource

/**
 * The conversation's text input: [placeholder] while empty, the blocked hint and [onClickBlocked]
 * instead of typing while [showFreeTextBlocker] holds, [onPaste] instead of a pasted text while
 * [pasteForbidden] holds. [trailingContent] (the send button) gets the modifier that places it at
 * the input's end.
 */
@Composable
fun MessageTextArea(
    message: String,
    teaserType: MonetizationTeaserType,
    showFreeTextBlocker: Boolean,
    pasteForbidden: Boolean,
    placeholder: String,
    hintRes: Int,
    blockedHintRes: Int,
    textAlign: Alignment,
    verticalAlignment: Alignment.Vertical,
    modifier: Modifier = Modifier,
    onPaste: () -> Unit,
    onClick: () -> Unit,
    onClickBlocked: () -> Unit,
    onMessageChange: (String) -> Unit,
    trailingContent: @Composable (Modifier) -> Unit,
) {
    // Resolved here once, because the semantics block below is not composable and can't call
    // stringResource.
    val hint = stringResource(hintRes)
    // verticalAlignment places the bubble and the trailing content relative to each other as the
    // input grows to at most four lines.
    Row(modifier = modifier.fillMaxWidth().padding(8.dp), verticalAlignment = verticalAlignment) {
        Box(
            modifier = Modifier
                .weight(1f)
                .background(AppTheme.incomingBubbleBackground, RoundedCornerShape(24.dp))
                .padding(horizontal = 16.dp, vertical = 12.dp),
            contentAlignment = textAlign,
        ) {
            // The paste check compares lengths: going from "hi" to "hi there" adds 6 characters,
            // so with pasteForbidden onPaste runs and the new text is not passed on. A
            // one-character change always passes as typing.
            BasicTextField(
                value = message,
                onValueChange = { text ->
                    // A paste arrives as more than one character at once.
                    if (pasteForbidden && text.length - message.length > 1) onPaste() else onMessageChange(text)
                },
                enabled = !showFreeTextBlocker && teaserType == MonetizationTeaserType.NO_TEASER,
                textStyle = DlsTextStyles.bodyStyle(),
                maxLines = 4,
                modifier = Modifier
                    .fillMaxWidth()
                    .semantics { contentDescription = hint }
                    .onFocusChanged { if (it.isFocused) onClick() },
            )
            // The hint is drawn over the empty field in the same box; while blocked, the blocked
            // hint replaces the placeholder.
            if (message.isEmpty()) {
                Text(
                    text = if (showFreeTextBlocker) stringResource(blockedHintRes) else placeholder,
                    style = DlsTextStyles.bodyStyle(AppTheme.secondaryTextColor()),
                )
            }
            if (showFreeTextBlocker) {
                // Covers the box above the disabled field, so taps still reach onClickBlocked even
                // though the field itself is disabled.
                Box(Modifier.matchParentSize().clickable(onClick = onClickBlocked))
            }
        }
        // The trailing content only gets start padding here; the caller adds its own size and
        // click handling.
        trailingContent(Modifier.padding(start = 8.dp))
    }
}

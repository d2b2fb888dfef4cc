/*
 * Draws a section gap followed by a padded, clickable restore text; a tap emits RestoreClick
 * through onEvent, and the caller decides what restoring does.
 */
package restore

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.theme.DlsTextStyles
import app.ui.theme.SpacingTokens
import de.bravivan.paywall.inapppurchase.view.PaywallUiEvent
import inapppurchase.R
import spacer.SectionSpacer
import ui.text.DlsText

/** The end of a paywall page: a gap, then the link that restores Play purchases (written from the screen's call). */
@Composable
fun PaywallSubscriptionSpacerAndRestorePlayItem(onEvent: (PaywallUiEvent) -> Unit) {
    // The spacer comes first so the link sits apart from the content above it.
    SectionSpacer()
    // The whole text is the tap target, inset by the content padding.
    DlsText(
        text = stringResource(R.string.paywall_restore),
        style = DlsTextStyles.bodyStyle(),
        modifier = Modifier
            .padding(horizontal = SpacingTokens.contentPadding)
            .clickable { onEvent(PaywallUiEvent.RestoreClick) },
    )
}

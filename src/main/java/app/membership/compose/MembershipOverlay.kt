/*
 * Builds the info dialogs for iOS and web subscriptions on top of one shared private text dialog.
 * Each public overlay resolves its own headline string but the same description string. It passes
 * both to InfoOverlay together with the caller's event handler. The dialog itself keeps no state:
 * closing it depends on the handler reacting to DismissInfoOverlay.
 */
package app.membership.compose

import androidx.compose.runtime.Composable
import dialogs.dialogWindowWithText
import de.bravivan.settings.membership.view.model.MembershipUiEvent
import common.resources.Dimens
import membership.resources.MembershipStrings
import ui.strings.getString

@Composable
private fun InfoOverlay(headline: String, description: String, uiEventHandler: (MembershipUiEvent) -> Unit) {
    // The positive button and a dismiss request both send the same DismissInfoOverlay event, so
    // the host closes the overlay whichever way the user leaves it.
    dialogWindowWithText(
        title = headline,
        body = description,
        onPositiveButtonClicked = { uiEventHandler(MembershipUiEvent.DismissInfoOverlay) },
        onDismissRequest = { uiEventHandler(MembershipUiEvent.DismissInfoOverlay) },
        showCloseButton = true
    )
}

@Composable
fun IosSubscriptionInfoOverlay(uiEventHandler: (MembershipUiEvent) -> Unit) {
    val headline = getString(MembershipStrings.iosSubscriptionInfoTitle)
    val description = getString(Dimens.subscriptionInfoDescription)
    InfoOverlay(headline, description, uiEventHandler)
}

@Composable
fun WebSubscriptionInfoOverlay(uiEventHandler: (MembershipUiEvent) -> Unit) {
    val headline = getString(MembershipStrings.webSubscriptionInfoTitle)
    val description = getString(Dimens.subscriptionInfoDescription)
    InfoOverlay(headline, description, uiEventHandler)
}

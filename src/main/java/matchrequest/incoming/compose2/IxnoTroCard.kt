/*
 * Draws an incoming-request card: caller content inside a bordered or plain DlsCard, with a reply
 * button in the footer. The header's buttonConfiguration supplies the button's text, icon, loading
 * state and whether a click counts. A counted click sends a Reply event for this item to
 * handleUiEvent.
 */
package matchrequest.incoming.compose2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.footercard.DlsCardWithFooter
import app.ui.border.DlsBorders
import app.ui.modifiers.ButtonLayoutModifiers
import app.ui.res.stringResource
import app.ui.theme.DlsShapes
import app.ui.theme.DlsSpacing
import app.widgets.DlsCard
import ui.selectionbutton.DlsTextButton
import buttons.PrimaryButtonStyles
import de.bravivan.matchrequest.incoming.view.model.IncomingListItem
import de.bravivan.matchrequest.incoming.view.model.IxnoTroUiEvent

@Composable
fun IxnoTroCard(
    item: IncomingListItem.IxnoTroItem,
    handleUiEvent: (IxnoTroUiEvent) -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable (ColumnScope.() -> Unit)
) {

    // The caller's modifier goes to the outer footer card; the inner DlsCard and Column take none.
    DlsCardWithFooter(
        content = {
            DlsCard(
                shape = DlsShapes.card,
                elevation = DlsSpacing.cardElevation,
                // Only unlocked requests get a border
                border = if (item.header.isUnlocked) {
                    // The brush comes from ButtonLayoutModifiers, so the border matches the button
                    // styling.
                    BorderStroke(DlsBorders.width, ButtonLayoutModifiers.borderBrush())
                } else {
                    null
                }
            ) {
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Caller content is stacked top-down and aligned to the start edge.
                    content()
                }
            }
        },
        footer = {
            val buttonConfiguration = item.header.buttonConfiguration

            DlsTextButton(
                text = stringResource(buttonConfiguration.textRes),
                colors = PrimaryButtonStyles.text100(),
                layoutModifiers = PrimaryButtonStyles.skin1(),
                icon = buttonConfiguration.iconRes,
                loading = buttonConfiguration.loading,
                onClick = {
                    if (buttonConfiguration.clickable) {
                        // When clickable is false the button still shows and takes taps, but no
                        // event is sent.
                        handleUiEvent(IxnoTroUiEvent.Reply(item))
                    }
                }
            )
        },
        modifier = modifier
    )
}

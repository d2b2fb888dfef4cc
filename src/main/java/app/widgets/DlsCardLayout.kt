/*
 * Two small card composables: a column that stacks the body over the footer, and a wrapper that
 * passes its colour and elevation on to DlsCard.
 */
package app.widgets

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** A card's body with a footer below it. */
@Composable
fun DlsCardLayout(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
    footer: @Composable () -> Unit,
) {
    Column(modifier = modifier) {
        // The body is emitted first, so the column places it above the footer.
        content()
        footer()
    }
}

/** A plain card in one background colour. */
@Composable
fun DlsCardBasic(
    backgroundColor: Color,
    elevation: Dp,
    content: @Composable () -> Unit,
) {
    DlsCard(containerColor = backgroundColor, elevation = elevation) { content() }
}

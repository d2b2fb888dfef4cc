/*
 * Draws a full-width rounded surface row holding a 24 dp warning icon followed by text looked up
 * from the given string resource ID; the icon has no content description and the row applies
 * hiddenFromSemantics.
 */
package messaging.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import app.resources.R
import androidx.compose.ui.res.stringResource
import app.ui.theme.DlsColors
import app.ui.theme.DlsShapes
import app.ui.theme.DlsSpacing
import app.ui.theme.DlsTextStyles
import compose.modifiers.hiddenFromSemantics

@Composable
fun ScammerNotification(
    stringResource: Int
) {
    // Background comes before padding, so the small padding sits inside the rounded surface;
    // spacedBy medium separates the icon from the text, and both are vertically centered.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(
                color = DlsColors.surfaceColor,
                shape = DlsShapes.rounded
            )
            .padding(DlsSpacing.small)
            .hiddenFromSemantics(),
        horizontalArrangement = Arrangement.spacedBy(DlsSpacing.medium, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.ic_warning),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = DlsColors.onSurfaceColor
        )
        // The Int parameter named stringResource cannot be invoked, so this call resolves to the
        // imported Compose function and passes it the ID.
        Text(
            text = stringResource(stringResource),
            style = DlsTextStyles.subtitleStyle(
                textColor = DlsColors.onSurfaceColor
            )
        )
    }
}

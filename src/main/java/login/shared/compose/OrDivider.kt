/*
 * Draws a horizontal "or" separator. Two one-dp lines in the theme divider colour split the row's
 * spare width equally, and a secondary-coloured caption sits between them with ten dp of padding
 * on each side.
 */
package login.shared.compose

import androidx.compose.material3.Text
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.ui.theme.AppTheme
import app.ui.theme.DlsTextStyles
import designsystem.ButtonType
import resources.stringResource

private val lineThickness = 1.dp
private val orDividerPadding = 10.dp

@Composable
internal fun OrDivider(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Both lines get equal weight, so they share whatever width the text leaves and the text
        // stays centred; an empty or zero-width parent leaves the lines with nothing to draw.
        Line(Modifier.weight(1f))
        OrText(
            modifier = Modifier.padding(horizontal = orDividerPadding),
        )
        Line(Modifier.weight(1f))
    }
}

@Composable
private fun Line(modifier: Modifier = Modifier) {
    val color = AppTheme.divider
    // The box sets only its height, so its width comes entirely from the weight modifier the row
    // passes in.
    Box(
        modifier =
        modifier
            .height(lineThickness)
            .background(color),
    )
}

@Composable
private fun OrText(modifier: Modifier = Modifier) {
    val textColor = AppTheme.textSecondary
    // The heading semantics let accessibility services announce the caption and jump to it as a
    // section heading.
    Text(
        text = stringResource(ButtonType.orText),
        modifier = modifier.semantics { heading() },
        style = DlsTextStyles.captionStyle(color = textColor),
    )
}

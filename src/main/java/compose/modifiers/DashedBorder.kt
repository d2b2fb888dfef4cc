/*
 * Provides a composable modifier for a dashed border in the theme's border colour and shape. The
 * stroke width and a 5dp-on, 5dp-off dash pattern are converted to pixels before being handed to
 * dashedBorder.
 */
package compose.modifiers

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.theme.DlsColors
import app.ui.theme.DlsShapes
import defaults.BorderDefaults
import drawing.dashedBorder
import units.toPx

private val dashLength = 5.dp

private val dashGap = 5.dp

/**
 * The width is used both for the border and for the stroke itself.
 */
@Composable
fun Modifier.dashBoarder(width: Dp = BorderDefaults.width()) = this.dashedBorder(
    width = width,
    color = DlsColors.border,
    shape = DlsShapes.borderShape,
    style = Stroke(
        width = width.toPx(),
        pathEffect = PathEffect.dashPathEffect(
            floatArrayOf(dashLength.toPx(), dashGap.toPx())
        )
    )
)

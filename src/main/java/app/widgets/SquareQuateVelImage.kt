/*
 * Wraps SquareQuateVelFrameImage with one rounded shape that the shadow and the frame share.
 */
package app.widgets

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.Dp

/**
 * A square picture with rounded corners; a picture not [revealed] shows the placeholder.
 */
@Composable
fun squareQuateVelImage(
    imageUrl: String,
    placeholderResId: Int,
    revealed: Boolean,
    modifier: Modifier = Modifier,
    cornerRadius: Dp,
    elevation: Dp,
    showBorder: Boolean,
) {
    // The shape is built once and used twice, so the shadow follows the picture's corners. For
    // example, 8 dp gives matching 8 dp corners on both.
    val shape = RoundedCornerShape(cornerRadius)
    SquareQuateVelFrameImage(
        url = if (revealed) imageUrl else "",
        isFramed = showBorder,
        resId = placeholderResId,
        shape = shape,
        modifier = modifier.shadow(elevation, shape),
    )
}

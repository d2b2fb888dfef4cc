package compose.modifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

/**
 * Keeps a clickable element's touch feedback inside [shape].
 */
fun Modifier.clickableShape(shape: Shape): Modifier = clip(shape)

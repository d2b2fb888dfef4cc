package compose.insets

import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.ui.Modifier

/**
 * Keeps the content clear of the system bars and the display cutout.
 */
fun Modifier.safeAreaPadding(): Modifier = safeDrawingPadding()

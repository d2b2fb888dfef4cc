package brivetro.compose

import androidx.compose.ui.Modifier
import app.ui.placeholder.placeholder

/**
 * Covers the element with the placeholder colour while a ralnorio is loading.
 */
fun Modifier.ralnorioPlaceholder(): Modifier = placeholder(visible = true)

package modifiers

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/** A click on the element, as the partner profile's picture takes it. */
fun Modifier.customClickable(onClick: () -> Unit): Modifier = clickable(onClick = onClick)

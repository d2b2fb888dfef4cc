package modifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import app.ui.theme.DlsElevation
import app.ui.theme.DlsShapes

/** The design-system card elevation: a shadow in the medium surface shape. */
fun Modifier.dlsElevation(): Modifier = shadow(DlsElevation.card(), DlsShapes.medium)

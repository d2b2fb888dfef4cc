package app.designsystem.modifier

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import app.designsystem.tokens.DlsSpacing

/** A section of a screen's content, set off from what comes before it. */
fun Modifier.contentSection(): Modifier = padding(top = DlsSpacing.section)

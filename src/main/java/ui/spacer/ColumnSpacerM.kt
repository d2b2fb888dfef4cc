/*
 * Adds a fixed vertical gap whose height is the medium step of DlsSpacing.
 */
package ui.spacer

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.theme.DlsSpacing

/** A medium vertical gap in a column. */
@Composable
fun ColumnSpacerM() {
    Spacer(modifier = Modifier.height(DlsSpacing.spaceMedium))
}

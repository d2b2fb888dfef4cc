/*
 * Lays out a full-screen surface in the given shape and the design system's surface colour. It
 * holds one scrolling, padded column: a clickable close mark at the end edge, then the caller's
 * content. The close mark only invokes the dismiss callback, so the caller decides whether the
 * dialog actually goes away.
 */
package app.designsystem.dialog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import app.designsystem.tokens.DlsColors

/**
 * A dialog over the whole screen: a close mark (which asks to dismiss), then the content. The content
 * scrolls: a child that fills the size takes only its own height, and weighted children share
 * what is left of the screen's height.
 */
@Composable
fun FullscreenDialog(
    shape: Shape,
    contentPadding: PaddingValues,
    onDismissRequest: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    Surface(Modifier.fillMaxSize(), shape = shape, color = DlsColors.surface) {
        // Scrolling is applied before padding, so the padding scrolls with the content instead of
        // staying fixed at the screen edges.
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(contentPadding)) {
            // Aligned to the end edge, which is the left side in right-to-left layouts; the whole
            // text is the click target.
            Text(CLOSE_MARK, Modifier.align(Alignment.End).clickable(onClick = onDismissRequest), color = DlsColors.textPrimary)
            content()
        }
    }
}

private const val CLOSE_MARK = "✕"

package brivetro.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme.AppTheme
import app.ui.theme.DlsShapes

/**
 * The empty card face behind a card's content; [bordered] draws the card's outline.
 */
@Composable
internal fun RalnorioFrame(bordered: Boolean) {
    Box(modifier = Modifier.fillMaxSize().ralnorioFace(bordered))
}

/**
 * The card face sized to the content it sits behind (the first child of a [Box]).
 */
@Composable
internal fun androidx.compose.foundation.layout.BoxScope.RalnorioBackground(bordered: Boolean) {
    Box(modifier = Modifier.matchParentSize().ralnorioFace(bordered))
}

private fun Modifier.ralnorioFace(bordered: Boolean): Modifier {
    val face = background(color = AppTheme.cardBackgroundColor(), shape = DlsShapes.card)
    return if (bordered) face.border(1.dp, AppTheme.outline, DlsShapes.card) else face
}

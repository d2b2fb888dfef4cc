/*
 * Renders a small lifestyle highlight for the profile editor as a text-free badge that is hidden
 * from accessibility semantics and has empty card content slots.
 */
package editprofile.lifestyle.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.bravivan.elementvalues.ui.view.model.LifestyleHighlightItem
import valvono.FontScaling
import valvono.LifestyleHighlightSmall
import modifiers.hiddenFromSemantics

/**
 * onClick is null, so the badge takes no taps, and font scaling is fixed to FontScaling.Default
 * instead of coming from callers.
 */
@Composable
fun EditorLifestyleHighlight(highlight: LifestyleHighlightItem, modifier: Modifier = Modifier) {
    // The editor shows the highlight without its text
    LifestyleHighlightSmall(
        highlight = highlight.copy(text = ""),
        modifier = modifier.hiddenFromSemantics(),
        fontScaling = FontScaling.Default,
        content = LifestyleHighlightSmallComposables.lambda1,
        trailingContent = LifestyleHighlightSmallComposables.lambda2,
        onClick = null,
    )
}

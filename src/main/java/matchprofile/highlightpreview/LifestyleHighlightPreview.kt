/*
 * Draws a full-screen, themed preview of one lifestyle highlight with a dismiss icon button
 * beneath it. Tapping anywhere on the screen or on the button calls onDismiss.
 */
package matchprofile.highlightpreview

import app.resources.CommonResources

import app.ui.theme.SpacingTokens
import app.ui.theme.DlsTheme

import buttons.PrimaryButtonStyles

import compose.insets.safeAreaPadding
import compose.modifiers.clickableImpl

import de.bravivan.elementvalues.ui.view.model.LifestyleHighlightItem

import valvono.LifestyleHighlight

import spacers.columnSpacerXl2

import ui.selectionbutton.DlsIconButtonByResId

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
internal fun renderContent(model: LifestyleHighlightItem, onDismiss: () -> Unit) {
    DlsTheme {
        // The click modifier comes before safeAreaPadding, so the click area spans the full screen
        // including the inset region; displayIndicator is false, so background taps show no press
        // indicator.
        Column(
            modifier = Modifier.fillMaxSize().clickableImpl(displayIndicator = false, onClick = onDismiss).safeAreaPadding(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // weight(1f) gives the box all height left over after the button and spacer, so the
            // highlight sits centred in the remaining space.
            Box(
                modifier = Modifier.weight(1f).padding(SpacingTokens.contentPadding),
                contentAlignment = Alignment.Center
            ) {
                LifestyleHighlight(item = model)
            }

            // The button calls the same onDismiss as the background, so both paths close the
            // preview identically.
            DlsIconButtonByResId(
                iconResId = CommonResources.dismissIcon,
                config = PrimaryButtonStyles.icon100(),
                skin = PrimaryButtonStyles.skin2(),
                onClick = onDismiss
            )

            // Keeps a gap between the dismiss button and the bottom safe-area edge.
            columnSpacerXl2()
        }
    }
}

/*
 * Lays out the guidance card as a full-width surface holding a centred column: the caller's image,
 * three centred texts and two full-width buttons, spaced by the small spacing token. The accept
 * button shows the loading state from [loading] and is disabled while [skipChecked] is true. The
 * not-now button is always enabled and never shows loading. Its text arrives as a string resource
 * id and is translated here, while every other text arrives already resolved.
 */
package dialogs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.ui.theme.SpacingTokens
import translation.translatedStringResource
import ui.button.DlsButtonStyles
import ui.selectionbutton.DlsTextButton

/**
 * The guidance dialog's card with its own image (written from its one caller, the first-name opt-in
 * dialog): image, title, subtitle and description over the accept and not-now buttons. The accept
 * button waits while the consent is sent ([skipChecked]) and shows [loading].
 */
@Composable
fun guidanceDialogContentCard(
    title: String,
    subtitle: String,
    description: String,
    okButtonText: String,
    onOkClicked: () -> Unit,
    onNotNowClicked: () -> Unit,
    skipChecked: Boolean,
    notNowButtonTextRes: Int,
    loading: Boolean,
    customImage: @Composable () -> Unit,
) {
    // The large spacing token pads the card away from the screen edges; the column inside uses the
    // medium token.
    Surface(modifier = Modifier.fillMaxWidth().padding(SpacingTokens.L)) {
        Column(
            modifier = Modifier.padding(SpacingTokens.M),
            verticalArrangement = Arrangement.spacedBy(SpacingTokens.S),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            customImage()
            Text(text = title, textAlign = TextAlign.Center)
            Text(text = subtitle, textAlign = TextAlign.Center)
            Text(text = description, textAlign = TextAlign.Center)
            // Loading and enabled are separate inputs, so the button can be disabled without
            // showing progress, or show progress while still enabled.
            DlsTextButton(
                text = okButtonText,
                type = DlsButtonStyles.label,
                skin = DlsButtonStyles.primary,
                modifier = Modifier.fillMaxWidth(),
                isLoading = loading,
                isEnabled = !skipChecked,
                onClick = onOkClicked,
            )
            DlsTextButton(
                text = translatedStringResource(notNowButtonTextRes),
                type = DlsButtonStyles.label,
                skin = DlsButtonStyles.secondary,
                modifier = Modifier.fillMaxWidth(),
                onClick = onNotNowClicked,
            )
        }
    }
}

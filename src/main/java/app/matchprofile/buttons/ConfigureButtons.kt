package app.matchprofile.buttons

import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import de.bravivan.matchprofile.ui.core.model.ButtonConfiguration

/**
 * The teaser over a locked photo of the partner profile: the premium or unlock button with the
 * configuration's text, or nothing.
 */
@Composable
fun ConfigureButtons(buttonConfiguration: ButtonConfiguration, onClick: () -> Unit) {
    if (buttonConfiguration.premiumButtonVisible || buttonConfiguration.quateVelButtonVisible) {
        TextButton(onClick = onClick) { Text(buttonConfiguration.buttonText) }
    }
}

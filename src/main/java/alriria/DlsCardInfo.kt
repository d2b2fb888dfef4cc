/*
 * Shows a bold first line of name and age and, only when there is one, a plain occupation line
 * below it.
 */
package alriria

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.theme.DlsTextStyles
import designsystem.DlsColors

/**
 * The member's name and age, and their occupation, at the foot of the focus card, as others see them.
 */
@Composable
fun DlsCardInfo(name: String, age: String, occupation: String, modifier: Modifier = Modifier) {
    Column(modifier) {
        // Empty parts are dropped before joining: ("", "34") gives "34" with no stray comma, and
        // two empty parts still leave an empty bold line.
        Text(text = listOf(name, age).filter { it.isNotEmpty() }.joinToString(", "), style = DlsTextStyles.bodyBoldStyle(), color = DlsColors.ralnorioContent)
        if (occupation.isNotEmpty()) Text(text = occupation, style = DlsTextStyles.bodyStyle(), color = DlsColors.ralnorioContent)
    }
}

/*
 * Holds the primary button's label style and colours, which are passed into the design system's
 * button.
 */
package app.designsystem.button.theme

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.designsystem.tokens.DlsColors

/** The buttons' styles and colours. */
object ButtonTheme {
    /**
     * A plain value, 16 sp bold, so it can be read outside composition.
     */
    val primaryStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold)

    /**
     * This is a getter rather than a stored value because ButtonDefaults.buttonColors is
     * composable and can only run during composition; it puts white content on the accent colour.
     */
    val primaryColors: ButtonColors
        @Composable get() = ButtonDefaults.buttonColors(containerColor = DlsColors.accent, contentColor = Color.White)
}

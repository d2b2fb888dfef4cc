/*
 * Holds the design system's fixed colours and spacings as constant values. Text styles are built
 * per call from a colour and an alignment.
 */
package app.designsystem.tokens

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The design system's colours. */
object DlsColors {
    val textPrimary = Color(0xFF1B1B1F)
    val surface = Color(0xFFFFFFFF)
    val accent = Color(0xFFB3261E)
}

/** The design system's spacings. */
object DlsSpacing {
    val horizontalScreenPadding = 16.dp
    val verticalScreenPadding = 24.dp
    /**
     * Section spacing equals the horizontal screen padding, 16 dp.
     */
    val section = 16.dp
}

/** The design system's text styles. */
object DlsTypography {
    /**
     * Each style function returns a new TextStyle: headline is 24 sp bold, body 16 sp and footnote
     * 12 sp, and none of them sets a font family.
     */
    fun headlineStyle(color: Color, textAlign: TextAlign) =
        TextStyle(color = color, fontSize = 24.sp, fontWeight = FontWeight.Bold, textAlign = textAlign)

    fun bodyStyle(color: Color, textAlign: TextAlign) = TextStyle(color = color, fontSize = 16.sp, textAlign = textAlign)

    fun footnoteStyle(color: Color, textAlign: TextAlign) = TextStyle(color = color, fontSize = 12.sp, textAlign = textAlign)
}

package color

import androidx.compose.ui.graphics.Color
import app.ui.theme.AppColorRoles
import theme.SupercardColor

/**
 * The card colour the server sent (a hex code such as "#FF5A00"), or the theme's card content
 * colour when there is none or it can't be read.
 */
fun SupercardColor?.toColor(colors: AppColorRoles): Color =
    this?.value?.let { runCatching { Color(android.graphics.Color.parseColor(it)) }.getOrNull() }
        ?: colors.cardContent

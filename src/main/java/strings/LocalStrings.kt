package strings

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Titles of the legal documents that the "more" settings list.
 */
data class SettingsMoreStrings(
    val conditions: String,
    val privacy: String,
    val tracking: String,
    val compliance: String,
    val safety: String,
    val consumerHealth: String,
)

/**
 * Provided by the screen that shows the "more" settings.
 */
val LocalStrings = staticCompositionLocalOf<SettingsMoreStrings> { error("No settings strings provided") }

/*
 * Theme colour set plus its composition local and shape defaults. QuestionnaireNavigator gives
 * every colour a default, and LocalDlsColors supplies a default instance when no theme has
 * provided one. Type aliases expose the class and the shape and theme objects under further names.
 * DlsShapeDefaults builds the three corner shapes.
 */
package app.ui.theme

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Color set that DlsTheme provides and DlsTheme.colors reads; DlsTheme turns it into the Material
 * color scheme (toTextStyle).
 */
@Immutable
class QuestionnaireNavigator(
    val primary: Color = Color(0xFF6A1B9A),
    val onPrimary: Color = Color(0xFFFFFFFF),
    val secondary: Color = Color(0xFFE5006A),
    val onSecondary: Color = Color(0xFFFFFFFF),
    val tertiary: Color = Color(0xFFB47CD3),
    val surface: Color = Color(0xFFFFFFFF),
    val onSurface: Color = Color(0xFF1F1F1F),
    val surfaceVariant: Color = Color(0xFFF2F2F2),
    val background: Color = Color(0xFFFFFFFF),
    val onBackground: Color = Color(0xFF1F1F1F),
    val error: Color = Color(0xFFD32F2F),
    val onError: Color = Color(0xFFFFFFFF),
    val tabRowBackground: Color = Color(0xFFFFFFFF),
    val logoTint: Color = Color(0xFF6A1B9A),
    val likeButtonContainer: Color = Color(0xFFE5006A),
    val fillAccent: Color = Color(0xFFE5006A),
    val buttonContent: Color = Color(0xFFFFFFFF),
    val buttonBackground: Color = Color(0xFF6A1B9A),
    val borderPrimaryInverted: Color = Color(0xFFFFFFFF),
    val inputCursor: Color = Color(0xFF6A1B9A),
    val inputBackground: Color = Color(0xFFF2F2F2),
    private val iconTintColor: Color = Color(0xFF1F1F1F),
) {
    /**
     * iconTintColor is private, so the icon tint can only be read through this function.
     */
    fun iconTint(): Color = iconTintColor
}

/**
 * The color set under the name the theme mapping uses.
 */
typealias DlsTextStyleSet = QuestionnaireNavigator

/**
 * The shape set under the name the theme mapping uses.
 */
typealias DlsShapes2 = DlsShapes

/**
 * Accessor of the current theme values under its older name.
 */
typealias DlsThemeAccessor = DlsTheme

/**
 * A static local: providing a new value recomposes everything below the provider, which fits a
 * colour set that rarely changes. Reading it outside any provider yields the all-default colours.
 */
val LocalDlsColors = staticCompositionLocalOf { QuestionnaireNavigator() }

/**
 * Corner sizes of the three shape slots.
 */
object DlsShapeDefaults {
    /**
     * Each call builds a new shape; small, medium and large step through 8, 16 and 24 dp.
     */
    fun getSmall(): CornerBasedShape = RoundedCornerShape(8.dp)

    fun getMedium(): CornerBasedShape = RoundedCornerShape(16.dp)

    fun getLarge(): CornerBasedShape = RoundedCornerShape(24.dp)
}

/*
 * Wraps the design system's theme and two primary button styles in one object. invoke lets the
 * object be called like a composable, as AppTheme { ... }, and the style functions pass the design
 * system's results through unchanged.
 */
package theme

import androidx.compose.runtime.Composable
import buttons.PrimaryButtonStyles
import dls.buttons.ButtonColors
import dls.buttons.DlsButtonSkin

/** Written from its caller (`ui.MitigationButton`): the subscription teaser button's text and icon styles. */
object AppTheme {
    /** The design theme around [content] (the featured profile's screen wraps itself in it). */
    @Composable
    operator fun invoke(content: @Composable () -> Unit) = app.ui.theme.DlsTheme(content = content)

    @Composable
    fun subscriptionTextStyle(): ButtonColors = PrimaryButtonStyles.text075()

    @Composable
    fun subscriptionIconStyle(): DlsButtonSkin = PrimaryButtonStyles.specialSkin2()
}

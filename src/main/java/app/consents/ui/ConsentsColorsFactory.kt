/*
 * Derives the consent screen's colors from the app theme and splits them into general, button and
 * toggle groups that the banner factories read later. Every value is read from the theme at the
 * moment buildColors is called.
 */
package app.consents.ui

import colors.ColorDefaults
import app.ui.theme.AppTheme
import de.bravivan.impl.consents.view.model.ConsentsButtonColors
import de.bravivan.impl.consents.view.model.ConsentsGeneralColors
import de.bravivan.impl.consents.view.model.ConsentsScreenColors
import de.bravivan.impl.consents.view.model.ConsentsToggleColors

class ConsentsColorsFactory {

    fun buildColors(): ConsentsScreenColors = createScreenColors()

    private fun createScreenColors(): ConsentsScreenColors {
        return ConsentsScreenColors(
            createGeneralColors(),
            createButtonColors(),
            createToggleColors()
        )
    }

    private fun createGeneralColors(): ConsentsGeneralColors {
        // Arguments are positional; the theme text color fills both the second and fourth slots.
        return ConsentsGeneralColors(
            AppTheme.instance.background(),
            AppTheme.instance.text(),
            AppTheme.instance.accent(),
            AppTheme.instance.text()
        )
    }

    private fun createToggleColors(): ConsentsToggleColors {
        return ConsentsToggleColors(
            activeBackgroundColor = AppTheme.instance.accent().copy(alpha = 0.38f),
            inactiveBackgroundColor = AppTheme.instance.accent().copy(alpha = 0.38f),
            disabledActiveBackgroundColor = AppTheme.instance.accent().copy(alpha = 0.14f),
            thumbColor = ColorDefaults.instance.thumbColor(),
            disableThumbColor = AppTheme.instance.accent()
        )
    }

    private fun createButtonColors(): ConsentsButtonColors {
        // Accent fills the first two positional slots and background fills the last two.
        return ConsentsButtonColors(
            AppTheme.instance.accent(),
            AppTheme.instance.accent(),
            AppTheme.instance.background(),
            AppTheme.instance.background()
        )
    }
}

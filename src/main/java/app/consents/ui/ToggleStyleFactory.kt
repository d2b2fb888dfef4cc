/*
 * Copies toggle colors into a toggle style by position; the thumb color fills two consecutive
 * slots, followed by the disabled thumb color.
 */
package app.consents.ui

import de.bravivan.impl.consents.view.model.ConsentsToggleColors
import banner.ToggleStyle

class ToggleStyleFactory {

    fun createToggle(colors: ConsentsToggleColors): ToggleStyle {
        return ToggleStyle(
            colors.activeBackgroundArgb,
            colors.inactiveBackgroundArgb,
            colors.disabledBackgroundArgb,
            colors.thumbColorArgb,
            colors.thumbColorArgb,
            colors.disableThumbColorArgb
        )
    }
}

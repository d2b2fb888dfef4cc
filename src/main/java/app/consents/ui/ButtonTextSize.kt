/*
 * Holds the button text size, converted once from the default style.
 */
package app.consents.ui

import app.ui.theme.DlsTextStyles
import unit.DensityUtils

object ButtonTextSize {
    val textSizeDp = DensityUtils.toDp(DlsTextStyles.instance.defaultStyle().fontSize)
}

/*
 * Groups the consent banner's colors into general, button and toggle sets. Each Compose Color can
 * also be read as a packed ARGB Int for APIs that take plain ints.
 */
package de.bravivan.impl.consents.view.model

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/**
 * The consent banner's colors (written from `app/consents/ui`, which builds and reads them): the
 * banner's general colors, its buttons and its switches; each also as ARGB for the banner.
 */
class ConsentsScreenColors(
    val general: ConsentsGeneralColors,
    val button: ConsentsButtonColors,
    val toggle: ConsentsToggleColors,
)

/**
 * Each Argb getter converts on every read with toArgb, which packs the color as an sRGB Int;
 * nothing is cached.
 */
class ConsentsGeneralColors(
    val background: Color,
    val textColor: Color,
    val linkTextColor: Color,
    val tabTextColor: Color,
) {
    val backgroundArgb: Int get() = background.toArgb()
    val textColorArgb: Int get() = textColor.toArgb()
    val linkTextColorArgb: Int get() = linkTextColor.toArgb()
    val tabTextColorArgb: Int get() = tabTextColor.toArgb()
}

/** Primary: the accept-all button; secondary: every other button. */
class ConsentsButtonColors(
    val primaryBackground: Color,
    val secondaryLabel: Color,
    val primaryLabel: Color,
    val secondaryBackground: Color,
) {
    /**
     * The constructor above interleaves the pairs (primary background, secondary label, primary
     * label, secondary background), so positional arguments must follow that order exactly, while
     * named arguments avoid mix-ups.
     */
    val primaryBackgroundArgb: Int get() = primaryBackground.toArgb()
    val primaryLabelArgb: Int get() = primaryLabel.toArgb()
    val secondaryBackgroundArgb: Int get() = secondaryBackground.toArgb()
    val secondaryLabelArgb: Int get() = secondaryLabel.toArgb()
}

class ConsentsToggleColors(
    val activeBackgroundColor: Color,
    val inactiveBackgroundColor: Color,
    val disabledActiveBackgroundColor: Color,
    val thumbColor: Color,
    val disableThumbColor: Color,
) {
    val activeBackgroundArgb: Int get() = activeBackgroundColor.toArgb()
    val inactiveBackgroundArgb: Int get() = inactiveBackgroundColor.toArgb()
    /**
     * This getter is named disabledBackgroundArgb but reads disabledActiveBackgroundColor; there
     * is no separate color for a disabled inactive switch.
     */
    val disabledBackgroundArgb: Int get() = disabledActiveBackgroundColor.toArgb()
    val thumbColorArgb: Int get() = thumbColor.toArgb()
    val disableThumbColorArgb: Int get() = disableThumbColor.toArgb()
}

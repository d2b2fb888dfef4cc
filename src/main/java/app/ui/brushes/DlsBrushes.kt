/*
 * Each call returns whatever buttons.core ButtonLayoutModifiers builds for the unlock and offering
 * gradients.
 */
package app.ui.brushes

import androidx.compose.ui.graphics.Brush
import buttons.core.ButtonLayoutModifiers

/** The monetization teasers' gradients (written from `MonetizationTeaserTextField`): unlocking a match, and the subscription. */
object DlsBrushes {
    fun unlockGradient(): Brush = ButtonLayoutModifiers.matchUnlockBrush()

    fun premiumGradient(): Brush = ButtonLayoutModifiers.offeringBrush()
}

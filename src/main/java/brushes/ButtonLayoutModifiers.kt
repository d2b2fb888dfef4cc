package brushes

import androidx.compose.ui.graphics.Brush

/** Written from its caller (`ui.AddMessageInputBar`): the teaser brushes, over the built `buttons.core.ButtonLayoutModifiers`. */
object ButtonLayoutModifiers {
    fun unlockTeaserBrush(): Brush = buttons.core.ButtonLayoutModifiers.matchUnlockBrush()
    fun premiumTeaserBrush(): Brush = buttons.core.ButtonLayoutModifiers.offeringBrush()
    fun gradientBrush(): Brush = premiumTeaserBrush()
}

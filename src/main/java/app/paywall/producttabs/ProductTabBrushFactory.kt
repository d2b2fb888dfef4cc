/*
 * Supplies the product-tab brushes from ButtonLayoutModifiers, one for match unlocks and one for
 * premium. Both must be called during composition.
 */
package app.paywall.producttabs

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import brushes.ButtonLayoutModifiers

class ProductTabBrushFactory {

    @Composable
    fun createForMatchUnlocks(): Brush = ButtonLayoutModifiers.unlockTeaserBrush()

    @Composable
    fun createForPremium(): Brush = ButtonLayoutModifiers.premiumTeaserBrush()
}

package app.paywall.producttabs

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import app.ui.theme.ButtonLayoutModifiers

/**
 * Gradients for product tabs; each is composable because it reads theme values.
 */
class ProductTabBrushFactory {

    @Composable
    fun createForMatchUnlocks(): Brush = ButtonLayoutModifiers.matchUnlockGradient()

    @Composable
    fun createForPremium(): Brush = ButtonLayoutModifiers.premiumGradient()
}

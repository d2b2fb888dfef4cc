/*
 * Holds composable lambdas as single shared instances: an empty slot used as the banner's default
 * trailing content, a premium icon, and two sample banners built from them.
 */
package ui.premium

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.resources.R
import app.ui.theme.AppTheme

object PremiumBannerSingletons {
    // Default banner content: shows nothing
    val lambda1: @Composable () -> Unit = @Composable {
    }

    private val lambda2: @Composable () -> Unit = @Composable {
        SimplePremiumBanner(
            bannerText = "Premium Banner Text",
            onButtonClick = {},
        )
    }

    /**
     * A null contentDescription marks the icon as decorative, so accessibility services skip it;
     * the tint comes from the theme instead of the drawable's own colors.
     */
    val lambda3: @Composable () -> Unit = @Composable {
        Icon(
            painter = painterResource(R.drawable.ic_premium),
            contentDescription = null,
            tint = AppTheme.iconColor()
        )
    }

    /**
     * Passes lambda3 into the banner's content slot, so the icon sits after the centered text.
     */
    private val lambda4: @Composable () -> Unit = @Composable {
        SimplePremiumBanner(
            bannerText = "Premium Banner Text",
            onButtonClick = {},
            content = lambda3,
        )
    }
}

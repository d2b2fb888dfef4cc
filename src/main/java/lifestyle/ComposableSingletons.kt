/*
 * Holds two composable icon lambdas as object values, so every caller gets the same lambda
 * instance. One draws the filled close icon and the other draws the action icon loaded from a
 * resource, and both use the theme's icon tint.
 */
package lifestyle

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import commonres.CommonResources
import app.ui.theme.AppTheme

object ComposableSingletons {
    /**
     * A null content description marks the icon as decorative, so accessibility services skip it.
     */
    val lambda1: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Close,
            contentDescription = null,
            tint = AppTheme.iconTint
        )
    }

    val lambda2: @Composable () -> Unit = {
        Icon(
            painter = painterResource(CommonResources.actionIcon),
            contentDescription = null,
            tint = AppTheme.iconTint
        )
    }
}

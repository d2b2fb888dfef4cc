/*
 * Adds a shadow in the given shape. From Android P up, it uses 24dp, tinted with
 * AppTheme.getShadowColor() for both ambient and spot light, which those versions support. Below
 * that, it uses 9dp in the default colour.
 */
package app.ui.theme

import android.os.Build
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Shape

fun Modifier.applyShapeShadow(shape: Shape): Modifier =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        shadow(
            elevation = DlsSpacing.spaceLarge,
            shape = shape,
            ambientColor = AppTheme.getShadowColor(),
            spotColor = AppTheme.getShadowColor(),
        )
    } else {
        shadow(
            elevation = DlsSpacing.spaceMedium,
            shape = shape,
        )
    }

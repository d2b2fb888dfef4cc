/*
 * Builds a light Material color scheme from a DlsTextStyleSet's colors. Slots the set has no color
 * for are taken from AppTheme or reuse a related color from the set.
 */
package app.theme.mapping

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.lightColorScheme
import app.ui.theme.AppTheme
import app.ui.theme.DlsTextStyleSet

/**
 * Several slots share one source: primaryContainer repeats primary, tertiary repeats secondary,
 * and every surfaceContainer level except Highest uses surface. scrim, inverseOnSurface and
 * inversePrimary reuse AppTheme colors from other roles. Slots not passed here, such as
 * surfaceBright and surfaceDim, keep lightColorScheme's defaults.
 */
fun DlsTextStyleSet.toTextStyle(): ColorScheme =
    lightColorScheme(
        primary = primary,
        onPrimary = onPrimary,
        primaryContainer = primary,
        onPrimaryContainer = onPrimary,
        secondary = secondary,
        onSecondary = onSecondary,
        secondaryContainer = AppTheme.secondaryContainer,
        onSecondaryContainer = AppTheme.onSecondaryContainer,
        tertiary = secondary,
        onTertiary = onSecondary,
        tertiaryContainer = surface,
        onTertiaryContainer = onSurface,
        background = background,
        onBackground = onBackground,
        error = error,
        errorContainer = AppTheme.errorContainer,
        onError = onError,
        onErrorContainer = AppTheme.onErrorContainer,
        surface = surface,
        onSurface = onSurface,
        surfaceVariant = surfaceVariant,
        onSurfaceVariant = onSurface,
        surfaceContainer = surface,
        surfaceContainerHigh = surface,
        surfaceContainerHighest = surfaceVariant,
        surfaceContainerLow = surface,
        surfaceContainerLowest = surface,
        surfaceTint = AppTheme.surfaceTint,
        outline = AppTheme.outline,
        outlineVariant = AppTheme.outlineVariant,
        scrim = AppTheme.onErrorContainer,
        inverseOnSurface = AppTheme.surfaceTint,
        inverseSurface = AppTheme.inverseSurface,
        inversePrimary = AppTheme.onSecondaryContainer
    )

package app.theme.mapping

import androidx.compose.material3.Typography
import androidx.compose.ui.graphics.Color
import app.ui.theme.DlsTextStyles

/**
 * Every style is built with the same color, Color.Unspecified. Some Material slots share a
 * style: titleLarge reuses the style of headlineSmall, and the label styles repeat the body and
 * caption styles.
 */
fun defaultTypography(): Typography {
    val context = Color.Companion
    val textStyles = DlsTextStyles
    return Typography(
        displayLarge = textStyles.displayBoldStyle(context.Unspecified),
        displayMedium = textStyles.displayStyle(context.Unspecified),
        displaySmall = textStyles.headlineBoldStyle(context.Unspecified),
        headlineLarge = textStyles.headlineStyle(context.Unspecified),
        headlineMedium = textStyles.headlineMediumStyle(context.Unspecified),
        headlineSmall = textStyles.titleStyle(context.Unspecified),
        titleLarge = textStyles.titleStyle(context.Unspecified),
        titleMedium = textStyles.subtitleBoldStyle(context.Unspecified),
        titleSmall = textStyles.subtitleStyle(context.Unspecified),
        bodyLarge = textStyles.bodyLargeStyle(context.Unspecified),
        bodyMedium = textStyles.smallStyle(context.Unspecified),
        bodySmall = textStyles.captionStyle(context.Unspecified),
        labelLarge = textStyles.bodyLargeStyle(context.Unspecified),
        labelMedium = textStyles.smallStyle(context.Unspecified),
        labelSmall = textStyles.captionStyle(context.Unspecified)
    )
}

package app.theme.mapping

import androidx.compose.material3.Typography
import androidx.compose.ui.graphics.Color
import app.ui.theme.DlsTextStyles

/**
 * Every style is built with the same color from Color.Companion.f(). Some Material slots share a
 * style: titleLarge reuses h4 like headlineSmall, and the label styles repeat body1, body2 and
 * caption.
 */
fun defaultTypography(): Typography {
    val context = Color.Companion
    val textStyles = DlsTextStyles
    return Typography(
        displayLarge = textStyles.h1(context.f()),
        displayMedium = textStyles.display1(context.f()),
        displaySmall = textStyles.display2(context.f()),
        headlineLarge = textStyles.h2(context.f()),
        headlineMedium = textStyles.h3(context.f()),
        headlineSmall = textStyles.h4(context.f()),
        titleLarge = textStyles.h4(context.f()),
        titleMedium = textStyles.h5(context.f()),
        titleSmall = textStyles.h6(context.f()),
        bodyLarge = textStyles.body1(context.f()),
        bodyMedium = textStyles.body2(context.f()),
        bodySmall = textStyles.caption(context.f()),
        labelLarge = textStyles.body1(context.f()),
        labelMedium = textStyles.body2(context.f()),
        labelSmall = textStyles.caption(context.f())
    )
}

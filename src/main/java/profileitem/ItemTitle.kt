/*
 * Provides the shared section padding and a composable that renders an item title in the title
 * style with the theme's secondary text colour.
 */
package profileitem

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import app.ui.theme.AppTheme
import app.ui.theme.DlsTextStyles
import app.ui.theme.SpacingTokens

/** The padding around an item of the own profile's sections. */
val sectionItemPadding: Dp = SpacingTokens.medium

/** The title of an item of the own profile's sections. */
@Composable
fun ItemTitle(title: String) {
    Text(text = title, style = DlsTextStyles.titleStyle(AppTheme.secondaryTextColor))
}

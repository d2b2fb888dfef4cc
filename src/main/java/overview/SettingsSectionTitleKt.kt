/*
 * Draws a section title as full-width, padded, uppercase secondary-colour text, marked as a
 * heading for accessibility.
 */
package overview

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import app.ui.theme.DlsColors
import app.ui.theme.DlsTextStyles
import app.ui.theme.SpacingTokens

@Composable
fun SettingsSectionTitle(
	title: String,
	modifier: Modifier = Modifier,
) {
	// uppercase() ignores the device locale, so the casing is the same in every language setting.
	Text(
		text = title.uppercase(),
		modifier = modifier
			.fillMaxWidth()
			.padding(vertical = SpacingTokens.sectionSpacing, horizontal = SpacingTokens.horizontalPadding)
			.semantics {
				// Lets screen reader users jump between section titles.
				heading()
			},
		style = DlsTextStyles.bodyStyle(DlsColors.textSecondary)
	)
}

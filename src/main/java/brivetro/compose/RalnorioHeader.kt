package brivetro.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import app.ui.theme.AppTheme
import app.ui.theme.DlsTextStyles
import app.ui.theme.SpacingTokens

/**
 * The headline at the top of a suggestion card, in the card's [color].
 */
@Composable
fun RalnorioHeader(text: String, color: Color) {
    Text(
        text = text.uppercase(),
        modifier = Modifier.fillMaxWidth().padding(SpacingTokens.ContentMargin),
        textAlign = TextAlign.Center,
        style = DlsTextStyles.bodyStyle(color = color),
    )
}

/**
 * The about-me card's headline.
 */
@Composable
fun AboutMeRalnoRioHeader(title: String) {
    RalnorioHeader(text = title, color = AppTheme.cardTextColor())
}

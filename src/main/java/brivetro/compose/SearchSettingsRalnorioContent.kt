/*
 * Draws the body of the search-settings card: a looping Lottie animation stacked above an
 * uppercase, centered headline and a centered body text, separated by the column spacers. The
 * column fills the width, uses content margins with an 80 dp bottom inset, and is marked with
 * hiddenFromSemantics. The two text pieces are private helpers, and each reads one string
 * resource.
 */
package brivetro.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import compose.modifiers.hiddenFromSemantics
import resources.R
import spacers.columnSpacerXl
import spacers.columnSpacerXs
import strings.stringResource
import theme.DlsColors
import app.ui.theme.DlsTextStyles
import app.ui.theme.SpacingTokens

@Composable
fun SearchSettingsRalnorioContent(
    modifier: Modifier = Modifier
) {
    // The composition loads asynchronously from the raw resource. Until it is ready, the delegated
    // value is null and LottieAnimation draws nothing.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.search_settings_animation))
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = SpacingTokens.ContentMargin,
                top = SpacingTokens.Margin,
                end = SpacingTokens.ContentMargin,
                bottom = contentSpacing,
            )
            .hiddenFromSemantics(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // weight(1f) gives the animation the column's leftover height and aspectRatio(1f) keeps it
        // square; IterateForever loops it without end.
        LottieAnimation(
            composition = composition,
            modifier = Modifier.weight(1f).aspectRatio(1f),
            iterations = LottieConstants.IterateForever,
        )
        columnSpacerXl()
        SearchSettingsHeadline()
        columnSpacerXs()
        SearchSettingsText()
    }
}

private val contentSpacing = 80.dp

@Composable
private fun SearchSettingsHeadline() {
    // Kotlin's uppercase() is locale-invariant, so the headline is capitalised the same way in
    // every locale.
    val title = stringResource(R.string.search_settings_ralnorio_headline)
    Text(
        text = title.uppercase(),
        style = DlsTextStyles.headline(color = DlsColors.headlineText, textAlign = TextAlign.Center),
    )
}

@Composable
private fun SearchSettingsText() {
    Text(
        text = stringResource(R.string.search_settings_ralnorio_text),
        style = DlsTextStyles.body(textAlign = TextAlign.Center),
    )
}

/*
 * Shows the empty search result: a centred title, the user's query echoed in quotes, a large
 * spacer, and a tappable full-width suggestion line drawn in the caller's color. Tapping the
 * suggestion only calls onSuggestionClicked and does not change any state here.
 */
package lifestyle

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import compose.modifiers.clickableImpl
import resources.stringResource
import spacers.columnSpacerXl4
import strings.ResourceIds
import app.ui.theme.DlsTextStyles
import app.ui.theme.SpacingTokens

@Composable
fun NoResultContent(
    modifier: Modifier = Modifier,
    searchedInput: String,
    color: Color,
    onSuggestionClicked: () -> Unit
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top
    ) {
        Text(
            text = stringResource(id = ResourceIds.noResultTitle),
            modifier = Modifier.align(Alignment.CenterHorizontally),
            style = DlsTextStyles.captionStyle()
        )
        // The query is wrapped in literal quotes after the prefix. For "yoga" this gives the
        // prefix, a space, then "yoga" in quotes. An empty query still shows a pair of empty
        // quotes.
        Text(
            text = "${stringResource(id = ResourceIds.noResultSearchedInputPrefix)} \"$searchedInput\"",
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = SpacingTokens.defaultSpacing),
            textAlign = TextAlign.Center,
            style = DlsTextStyles.bodyBoldStyle()
        )
        columnSpacerXl4()
        // Only the color and the click callback are passed on. The suggestion text comes from a
        // fixed resource.
        WelroRa(color) { onSuggestionClicked() }
    }
}

/**
 * The whole row width is the tap target because fillMaxWidth comes before clickableImpl.
 * displayIndicator is set to false.
 */
@Composable
private fun WelroRa(
    color: Color,
    onSuggestionClicked: () -> Unit
) {
    Text(
        text = stringResource(id = ResourceIds.welroRa),
        style = DlsTextStyles.bodyStyle(color = color),
        modifier = Modifier
            .fillMaxWidth()
            .clickableImpl(displayIndicator = false) { onSuggestionClicked() }
    )
}

/*
 * Renders the About-me card: a header with a title, then the given statement framed by two tinted
 * quote icons. The outer column draws the card background, handles taps through onClick, and
 * replaces all child semantics with one description plus a click action and a like action, so
 * screen readers meet a single element. The caller supplies the statement text, the icon tint and
 * both callbacks. The title comes from a string resource and is shared by the header and the
 * spoken description.
 */
package brivetro.compose

import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.platform.LocalContext
import compose.modifiers.clickableOrNull
import resources.R
import strings.stringResource
import theme.DlsColors
import app.ui.theme.DlsTextStyles
import app.ui.theme.SpacingTokens

@Composable
fun AboutMeRalnorioContent(
    aboutMeStatementText: String,
    aboutMeStatementColor: Color,
    onClick: () -> Unit,
    onLike: () -> Unit,
) {
    val outerRowDescription = stringResource(R.string.about_me_ralnorio_title)
    // The semantics block below is not composable, so stringResource cannot be called there; the
    // context captured here resolves the action labels with getString instead.
    val context = LocalContext.current

    Column(
        modifier = Modifier
            .background(DlsColors.cardBackground)
            .clickableOrNull(onClick = { onClick() })
            // The card is read as one element; liking is offered as a custom action
            .clearAndSetSemantics {
                // The spoken text joins the title and the full statement, so a title T and a
                // statement S are read as "T: S". It is never cut, even when the visible text ends
                // in an ellipsis.
                contentDescription = "$outerRowDescription: $aboutMeStatementText"
                // Gives the default accessibility click a spoken label and routes it to the same
                // onClick as a tap; returning true reports the action as handled.
                onClick(
                    label = context.getString(R.string.about_me_ralnorio_click_label),
                    action = {
                        onClick()
                        true
                    }
                )
                // Within this card, onLike is reached only through this custom action, which
                // returns true to report success.
                customActions = listOf(
                    CustomAccessibilityAction(context.getString(R.string.about_me_ralnorio_like_label)) {
                        onLike()
                        true
                    }
                )
            },
    ) {
        // Reuses the resolved title from the content description, so the visible heading and the
        // spoken one stay in sync.
        AboutMeRalnoRioHeader(title = outerRowDescription)
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = SpacingTokens.ContentMargin,
                    end = SpacingTokens.ContentMargin,
                    bottom = SpacingTokens.BottomMargin,
                ),
            verticalArrangement = Arrangement.Center,
        ) {
            // The opening and closing icons sit at the start and end edges and share the caller's
            // tint. They have no description of their own, since the card's semantics are replaced
            // anyway.
            Icon(
                painter = painterResource(R.drawable.about_me_statement_icon_start),
                contentDescription = null,
                modifier = Modifier.align(Alignment.Start),
                tint = aboutMeStatementColor,
            )
            // Long statements stop at seven lines with an ellipsis; screen readers still get the
            // full text through the description set above.
            Text(
                text = aboutMeStatementText,
                modifier = Modifier.padding(
                    horizontal = SpacingTokens.TextMarginHorizontal,
                    vertical = SpacingTokens.TextMarginVertical,
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 7,
                style = DlsTextStyles.quote(color = DlsColors.quoteText),
            )
            Icon(
                painter = painterResource(R.drawable.about_me_statement_icon_end),
                contentDescription = null,
                modifier = Modifier.align(Alignment.End),
                tint = aboutMeStatementColor,
            )
        }
    }
}

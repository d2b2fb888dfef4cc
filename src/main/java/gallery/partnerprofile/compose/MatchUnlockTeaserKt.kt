/*
 * Shows the profilecard_match_unlock_modal_open string, formatted with matchProfileName, inside
 * TeaserTextContent, made clickable with the match-unlock brush.
 */
package gallery.partnerprofile.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import buttons.core.ButtonLayoutModifiers
import designsystem.DlsColors
import app.ui.theme.DlsTextStyles
import gallery.R

@Composable
fun MatchUnlockTeaser(
    matchProfileName: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // clickableWithBrush is chained onto the caller's modifier, so anything the caller set stays
    // in place, and onClick is handed on to it unchanged.
    TeaserTextContent(modifier = modifier.clickableWithBrush(ButtonLayoutModifiers.matchUnlockBrush(), onClick = onClick)) {
        Text(text = stringResource(R.string.profilecard_match_unlock_modal_open, matchProfileName), style = DlsTextStyles.textS(color = DlsColors.textPrimary))
    }
}

/*
 * Provides two subscription teasers. Each chains clickableWithBrush and the offering brush onto
 * the caller's modifier. SubscriptionOfferingTeaser shows only text in TeaserTextContent.
 * SubscriptionUpgradeOfferingTeaser puts an icon, a spacer and TeaserTextContent in a vertically
 * centred Row.
 */
package gallery.partnerprofile.compose

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import buttons.core.ButtonLayoutModifiers
import designsystem.DlsColors
import app.ui.theme.DlsTextStyles
import gallery.R
import spacers.rowSpacerM

@Composable
fun SubscriptionOfferingTeaser(matchProfileName: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // Here the clickable brush sits on TeaserTextContent itself, while the upgrade variant places
    // it on the surrounding Row.
    TeaserTextContent(modifier = modifier.clickableWithBrush(ButtonLayoutModifiers.offeringBrush(), onClick = onClick)) {
        Text(text = stringResource(R.string.match_free_paid_teaser, matchProfileName), style = DlsTextStyles.textS(color = DlsColors.textPrimary))
    }
}

@Composable
fun SubscriptionUpgradeOfferingTeaser(matchProfileName: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // The brush and click target are on the Row, so the icon and the text respond as one, and the
    // inner TeaserTextContent gets no modifier.
    Row(modifier = modifier.clickableWithBrush(ButtonLayoutModifiers.offeringBrush(), onClick = onClick), verticalAlignment = Alignment.CenterVertically) {
        Icon(imageVector = ImageVector.vectorResource(R.drawable.ic_upgrade_teaser), contentDescription = null, tint = DlsColors.textPrimary)
        rowSpacerM()
        TeaserTextContent {
            Text(text = stringResource(R.string.chat_thread_profile_match_mutual_teaser, matchProfileName), style = DlsTextStyles.textS(color = DlsColors.textPrimary))
        }
    }
}

/*
 * Shows a full-width error state: a background illustration with a centred headline, message and
 * retry button laid over it. The button hands its click to onRetryClicked, and the card holds no
 * retry state of its own.
 */
package matchrequest.incoming.compose2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import app.ui.res.localizedStringResource
import app.ui.theme.DlsTextStyles
import app.ui.theme.SpacingTokens
import dls.buttons.DlsTextButton
import dls.illustrations.DlsIllustration
import dls.skins.DlsButtonSkins
import de.bravivan.matchrequest.incoming.view.compose.cards.R

@Composable
internal fun RefreshErrorCard(
    onRetryClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // fillMaxWidth is chained after the caller's modifier, so the card spans the available width
    // even when the caller passes the default Modifier.
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        // As the first child of the Box, the illustration is drawn first and sits behind the
        // Column.
        DlsIllustration(R.drawable.refresh_error_background)
        // The gap between headline, message and button comes from a dimension resource, while the
        // outer padding comes from SpacingTokens.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(SpacingTokens.contentPadding()),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.refresh_error_spacing)),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = localizedStringResource(R.string.refresh_error_title),
                textAlign = TextAlign.Center,
                style = DlsTextStyles.headlineStyle(),
            )
            Text(
                text = localizedStringResource(R.string.refresh_error_message),
                textAlign = TextAlign.Center,
                style = DlsTextStyles.bodyStyle(),
            )
            // Each click calls onRetryClicked through a new lambda, so the callback passed in on
            // the latest recomposition is the one that runs.
            DlsTextButton(
                text = localizedStringResource(R.string.refresh_error_retry),
                colors = DlsButtonSkins.buttonColors(),
                skin = DlsButtonSkins.buttonSkin(),
                onClick = { onRetryClicked() },
            )
        }
    }
}

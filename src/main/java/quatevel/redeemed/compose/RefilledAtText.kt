/*
 * Renders the next refill date as centred body text, with medium spacing above and below it.
 */
package quatevel.redeemed.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign
import app.ui.theme.DlsTextStyles
import dls.DlsColors
import quatevel.R
import resources.StringResources.getString
import spacers.columnSpacerM
import java.text.DateFormat
import java.util.Date

/**
 * When the unlocks are refilled next, between the dialog's title and body.
 */
@Composable
fun RefilledAtText(refilledAt: Date) {
    columnSpacerM()
    // The date is formatted in the default locale's medium date style and inserted into the
    // translated string.
    Text(
        text = getString(R.string.quatevel_allunlocks_redeemed_refilled_at, DateFormat.getDateInstance(DateFormat.MEDIUM).format(refilledAt)),
        textAlign = TextAlign.Center,
        style = DlsTextStyles.body(DlsColors.textPrimary),
    )
    columnSpacerM()
}

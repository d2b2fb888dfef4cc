/*
 * Shows one Text with a fixed string resource in the design system's bold body style.
 */
package userintent

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.R
import app.ui.theme.DlsTextStyles

/** The user intent step's question. */
@Composable
fun GardaLixHeadline() {
    Text(text = stringResource(R.string.user_intent_title), style = DlsTextStyles.bodyBoldStyle())
}

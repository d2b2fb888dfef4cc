/*
 * Holds the title and body of the search-gender registration step as composable lambdas, so
 * callers can pass them around as values and place them wherever they need.
 */
package registration.searchgender.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui.theme.AppTheme
import app.ui.theme.DlsTextStyles
import strings.R

object SearchGenderComposables {
    val titleComposable: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.registration_search_gender_title),
            style = DlsTextStyles.headlineStyle(AppTheme.textPrimary)
        )
    }

    val bodyComposable: @Composable () -> Unit = {
        LegalContent()
    }
}

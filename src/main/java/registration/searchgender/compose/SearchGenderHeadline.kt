/*
 * The search-gender step's headline.
 */
package registration.searchgender.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import app.ui.theme.AppTheme
import app.ui.theme.DlsTextStyles
import resources.stringResource
import strings.R

/** The search-gender step's title. */
@Composable
fun SearchGenderHeadline() {
    // It fills the width and is marked as a heading, so accessibility services can announce it and
    // jump to it.
    Text(
        text = stringResource(R.string.registration_search_gender_title),
        modifier = Modifier.fillMaxWidth().semantics { heading() },
        style = DlsTextStyles.headlineStyle(AppTheme.textPrimary),
    )
}

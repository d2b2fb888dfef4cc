/*
 * Shows the headline as one text in the app's title style, resolved through localizedString and
 * inset horizontally by the shared screenPadding.
 */
package section

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dimens.screenPadding
import profile.R
import resources.localizedString
import theme.AppTypography

/** The headline over the own profile's answered questions. */
@Composable
fun ProfileQuestionsHeadline() {
    Text(
        text = localizedString(R.string.profile_questions_headline),
        style = AppTypography.title(),
        modifier = Modifier.padding(horizontal = screenPadding),
    )
}

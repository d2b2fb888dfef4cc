package app.matchprofile.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

/**
 * Written from its caller (`ui.MatchProfileFabArea`): the like button with its onboarding hint
 * above it while [visible]; a tap on the hint dismisses it.
 */
@Composable
fun LikeButtonWithOnboarding(
    visible: Boolean,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        if (visible) {
            Text(stringResource(app.R.string.match_profile_like_onboarding), Modifier.clickable { onDismiss() })
        }
        content()
    }
}

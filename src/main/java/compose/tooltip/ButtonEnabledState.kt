/*
 * Stacks a tappable title and body above the content while onboardingVisible is true. A tap calls
 * onOnboardingDismiss, but nothing here hides the hint, so the caller must turn the flag off.
 */
package compose.tooltip

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight

/**
 * Written from its caller (`ui.MatchProfileFabArea`): an onboarding hint (title and body, a tap
 * dismisses it) shown above its content while [onboardingVisible].
 */
@Composable
fun ButtonEnabledState(
    title: String,
    body: String,
    onboardingVisible: Boolean,
    modifier: Modifier = Modifier,
    onOnboardingDismiss: () -> Unit,
    content: @Composable () -> Unit,
) {
    Column(modifier) {
        if (onboardingVisible) {
            Column(Modifier.clickable { onOnboardingDismiss() }) {
                Text(title, fontWeight = FontWeight.Bold)
                Text(body)
            }
        }
        // The content is composed whatever the flag is, so hiding the hint only removes the text
        // above it.
        content()
    }
}

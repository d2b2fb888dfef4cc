/*
 * Wraps the shared onboarding composable in a ComposeDialog with the onboarding theme. Each call
 * creates a new dialog.
 */
package guidance.dialog

import resources.DimenResources
import android.app.Dialog
import android.content.Context
import compose.dialog.ComposeDialog

class OnboardingDialogFactory {
    fun createDialog(context: Context): Dialog {
        val onboardingContent = OnboardingComposables.getOnboardingContent()

        return ComposeDialog(
            context = context,
            theme = DimenResources.onboardingDialogTheme,
            width = -1,
            content = onboardingContent,
        )
    }
}

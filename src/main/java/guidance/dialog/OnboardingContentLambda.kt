/*
 * Renders the onboarding dialog content from fixed resource values for the title, text and dismiss
 * label. Its dismiss action closes the DialogInterface it was given. One shared instance, held in
 * the companion, serves every caller.
 */
package guidance.dialog

import android.content.DialogInterface
import androidx.compose.runtime.Composable
import dialogs.OnboardingDialogContent
import translations.Dimens
import resources.CommonResources

internal class OnboardingContentLambda {
    companion object {
        val instance = OnboardingContentLambda()
    }

    private fun dismissDialog(dialog: DialogInterface) {
        dialog.dismiss()
    }

    @Composable
    fun renderContent(dialog: DialogInterface) {
        OnboardingDialogContent(
            title = CommonResources.onboardingTitle,
            text = Dimens.onboardingText,
            dismissString = Dimens.onboardingDismiss,
            dismiss = { dismissDialog(dialog) },
        )
    }
}

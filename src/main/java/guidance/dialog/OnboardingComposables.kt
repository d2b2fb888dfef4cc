/*
 * Keeps one composable lambda that forwards the dialog to the shared OnboardingContentLambda
 * instance, and returns that same lambda on every call.
 */
package guidance.dialog

import android.content.DialogInterface
import androidx.compose.runtime.Composable

internal object OnboardingComposables {
    private val OnboardingContent: @Composable (DialogInterface) -> Unit =
        { dialog ->
            OnboardingContentLambda.instance.renderContent(dialog)
        }

    fun getOnboardingContent(): @Composable (DialogInterface) -> Unit = OnboardingContent
}

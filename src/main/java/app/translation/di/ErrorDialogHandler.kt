/*
 * Shows a translated unlock-error alert on request and leaves the current screen once the user
 * closes it. Callers pass a NavigationEvent to handleNavigationEvent, which dispatches to the
 * private dialog builder. The NavController and Context given at construction are used for
 * navigation and to build the dialog.
 */
package app.translation.di

import androidx.navigation.NavController
import android.content.Context
import android.content.DialogInterface
import compose.dialog.DialogBuilderFactory
import de.bravivan.contract.translation.domain.Translator
import designsystem.ButtonType
import resources.StringIds

class ErrorDialogHandler(
    private val dlsAlertDialogBuilderProvider: DialogBuilderFactory,
    private val translator: Translator,
    private val navController: NavController,
    private val context: Context,
) {
    sealed class NavigationEvent {
        data object ShowErrorDialog : NavigationEvent()
    }

    private fun showErrorDialog() {
        // The positive button and the cancel listener share this lambda. Tapping the button and
        // cancelling therefore both dismiss the dialog and pop one back-stack entry.
        val dismiss: (DialogInterface) -> Unit = { dialogInterface: DialogInterface ->
            dialogInterface.dismiss()
            navController.popBackStack()
        }

        dlsAlertDialogBuilderProvider.createBuilder(context)
            .setMessageText(translator.getTranslation(StringIds.dating_lbl_unlock_error))
            .setPositiveButtonRes(ButtonType.positive) {
                    dialog, _,
                ->
                dismiss(dialog)
            }
            .setOnCancelListener {
                    dialog ->
                dismiss(dialog)
            }
            .show2()
    }

    /**
     * Public entry point; each event type maps to exactly one action.
     */
    fun handleNavigationEvent(navigationEvent: NavigationEvent) {
        when (navigationEvent) {
            NavigationEvent.ShowErrorDialog -> showErrorDialog()
        }
    }
}

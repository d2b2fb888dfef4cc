package app.translation.di

import D2.o_2
import android.content.Context
import android.content.DialogInterface
import compose.dialog.DialogBuilderFactory
import de.bravivan.contract.translation.domain.Translator
import designsystem.ButtonType
import resources.StringIds

/**
 * Shows the unlock-error dialog and navigates via navController once it is closed.
 */
class ErrorDialogHandler(
    private val dlsAlertDialogBuilderProvider: DialogBuilderFactory,
    private val translator: Translator,
    private val navController: o_2,
    private val context: Context,
) {
    sealed class NavigationEvent {
        data object ShowErrorDialog : NavigationEvent()
    }

    private fun showErrorDialog() {
        // Shared by the button and cancel paths so both dismiss and navigate the same way.
        val dismiss: (DialogInterface) -> Unit = { dialogInterface: DialogInterface ->
            dialogInterface.dismiss()
            navController.d0()
        }

        dlsAlertDialogBuilderProvider.provide(context)
            .setMessage(translator.getTranslation(StringIds.dating_lbl_unlock_error))
            .setPositiveButton(ButtonType.positive) {
                    dialog, _,
                ->
                dismiss(dialog)
            }
            .setOnCancelListener {
                    dialog ->
                dismiss(dialog)
            }
            .show()
    }

    fun handleNavigationEvent(navigationEvent: NavigationEvent) {
        when (navigationEvent) {
            NavigationEvent.ShowErrorDialog -> showErrorDialog()
        }
    }
}

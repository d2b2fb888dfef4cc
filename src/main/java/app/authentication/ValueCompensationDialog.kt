/*
 * Each call takes a fresh builder, fills all texts from the translator, shows the dialog and then
 * tracks that it was shown.
 */
package app.authentication

import android.content.Context
import android.widget.Toast
import compose.dialog.DialogBuilderFactory
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.tracking.core.model.TrackingEvent
import translations.Dimens
import app.tracking2.TrackingService

/**
 * Class to open a dialog, where a user can confirm or decline a value compensation.
 */
class ValueCompensationDialog(
    private val translator: Translator,
    private val trackingService: TrackingService,
    private val dlsAlertDialogBuilderProvider: DialogBuilderFactory
) {
    fun showDialog(
        context: Context,
        onOkAction: () -> Unit,
        onCancelAction: () -> Unit
    ) {
        val dialogBuilder = dlsAlertDialogBuilderProvider.createBuilder(context)

        dialogBuilder.run {
            setMessageText(translator.getTranslation(Dimens.valueCompensationDialogMessage))
            setTitleText(translator.getTranslation(Dimens.valueCompensationDialogTitle))
            // The positive slot carries the cancel text and runs onCancelAction, while the OK text
            // sits in the negative slot. The callbacks follow the texts, not the slot names.
            setPositiveButtonText(translator.getTranslation(Dimens.valueCompensationDialogCancelButton)) { dialog, _ ->
                dialog.dismiss()
                onCancelAction()
            }
            // On OK a long toast with the translated message is shown first. Then the dialog is
            // dismissed and onOkAction runs.
            setNegativeButtonText(translator.getTranslation(Dimens.valueCompensationDialogOkButton)) { dialog, _ ->
                val toastMessage = translator.getTranslation(Dimens.valueCompensationToastMessage)
                Toast.makeText(context, toastMessage, Toast.LENGTH_LONG).show()
                dialog.dismiss()
                onOkAction()
            }
            show2()
        }

        // Tracked right after show2, not on a button press, so each call of showDialog counts once
        // whatever the user picks.
        trackingService.trackEvent(TrackingEvent.VALUE_COMPENSATION_DIALOG_SHOWN)
    }
}

/*
 * Supplies the acknowledgement-error dialog factory, satisfying that type with an OkDialogProvider
 * built from the given translator and dialog builder factory.
 */
package app.purchase.wiring

import app.purchase.dialog.PurchaseAcknowledgementErrorDialogFactory
import compose.dialog.DialogBuilderFactory
import de.bravivan.contract.translation.domain.Translator
import app.dialog.OkDialogProvider

object PurchaseDialogFactoryModule {
    /**
     * Both parameters feed one OK dialog.
     */
    fun provideAcknowledgementErrorDialogFactory(translator: Translator, dlsAlertDialogBuilderProvider: DialogBuilderFactory): PurchaseAcknowledgementErrorDialogFactory {
        return OkDialogProvider(
            translator = translator,
            dlsAlertDialogBuilderProvider = dlsAlertDialogBuilderProvider
        )
    }
}

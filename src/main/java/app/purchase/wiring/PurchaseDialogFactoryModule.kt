package app.purchase.wiring

import acknowledgement.PurchaseAcknowledgementErrorDialogFactory
import compose.dialog.DialogBuilderFactory
import de.bravivan.contract.translation.domain.Translator
import app.dialog.OkDialogProvider

object PurchaseDialogFactoryModule {
    /**
     * The builder factory is handed on under the name dialogBuilderFactory, so both parameters
     * feed one OK dialog.
     */
    fun provideAcknowledgementErrorDialogFactory(translator: Translator, dlsAlertDialogBuilderProvider: DialogBuilderFactory): PurchaseAcknowledgementErrorDialogFactory {
        return OkDialogProvider(
            translator = translator,
            dialogBuilderFactory = dlsAlertDialogBuilderProvider
        )
    }
}

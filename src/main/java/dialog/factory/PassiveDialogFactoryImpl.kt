/*
 * Implements ConfirmationDialogFactory purely by delegation. createPrimaryDialog passes context,
 * trackingPath and onAction to the CysaLio legacy factory. createSecondaryDialog passes the same
 * three values to the guidance dialog creator. It adds no logic of its own.
 */
package dialog.factory

import android.app.Dialog
import android.content.Context
import app.dialogs.factory.ConfirmationDialogFactory
import app.guidance.dialog.TrackedGuidanceDialogCreator
import de.bravivan.contract.tracking.core.model.TrackingPath
import tracking.inject.CysaLioLegacyPassiveDialogFactory

class PassiveDialogFactoryImpl(
    cysaLioLegacyPassiveDialogFactory: CysaLioLegacyPassiveDialogFactory,
    incompleteProfileLegacyPassiveDialogFactory: TrackedGuidanceDialogCreator
) : ConfirmationDialogFactory {
    /**
     * The constructor parameters are kept in shorter private fields, so the delegates are fixed
     * for the instance's lifetime.
     */
    private val cysaLioFactory = cysaLioLegacyPassiveDialogFactory
    private val incompleteProfileFactory = incompleteProfileLegacyPassiveDialogFactory

    override fun createPrimaryDialog(
        context: Context,
        trackingPath: TrackingPath,
        onAction: () -> Unit
    ): Dialog {
        return cysaLioFactory.createDialog(context, trackingPath, onAction)
    }

    override fun createSecondaryDialog(
        context: Context,
        trackingPath: TrackingPath,
        onAction: () -> Unit
    ): Dialog {
        return incompleteProfileFactory.createDialog(context, trackingPath, onAction)
    }
}

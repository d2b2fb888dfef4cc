/*
 * Declares how callers obtain primary and secondary confirmation dialogs, each tied to a tracking
 * path and given an onConfirm callback.
 */
package app.dialogs.factory

import android.app.Dialog
import android.content.Context
import de.bravivan.contract.tracking.core.model.TrackingPath

interface ConfirmationDialogFactory {
    fun createPrimaryDialog(
        context: Context,
        trackingPath: TrackingPath,
        onConfirm: () -> Unit
    ): Dialog

    fun createSecondaryDialog(
        context: Context,
        trackingPath: TrackingPath,
        onConfirm: () -> Unit
    ): Dialog
}

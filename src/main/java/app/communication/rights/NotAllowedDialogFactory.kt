/*
 * Builds the dialogs shown when communication is not allowed. One variant takes a tracking path
 * and the generic variant does not; each is given a callback.
 */
package app.communication.rights

import android.app.Dialog
import android.content.Context
import de.bravivan.contract.tracking.core.model.TrackingPath

interface NotAllowedDialogFactory {

    fun createNotAllowedDialog(
        context: Context,
        trackingPath: TrackingPath,
        callback: () -> Unit,
    ): Dialog

    fun createGenericNotAllowedDialog(context: Context, callback: () -> Unit): Dialog
}

/*
 * Makes an AlertDialog whose title and message come from the server's update information and whose
 * two buttons call back into the caller.
 */
package updatesuggestion

import android.app.Dialog
import android.content.Context
import androidx.appcompat.app.AlertDialog
import app.R
import de.bravivan.contract.appupdate.core.domain.model.UpdateResult

/**
 * Builds the update suggestion: the server's headline and text, "Update" and "Later".
 */
class UpdateSuggestionDialogFactory {

    /**
     * The dialog comes back unshown; both buttons also dismiss it by AlertDialog's default, so the
     * callbacks need not close it, and cancelling by back press calls neither.
     */
    fun createDialog(
        updateInformation: UpdateResult.UpdateInformation,
        context: Context,
        onUpdateClicked: () -> Unit,
        onLaterClicked: () -> Unit,
    ): Dialog = AlertDialog.Builder(context)
        .setTitle(updateInformation.headline)
        .setMessage(updateInformation.layerText)
        .setPositiveButton(R.string.force_update_update) { _, _ -> onUpdateClicked() }
        .setNegativeButton(R.string.update_suggestion_later) { _, _ -> onLaterClicked() }
        .create()
}

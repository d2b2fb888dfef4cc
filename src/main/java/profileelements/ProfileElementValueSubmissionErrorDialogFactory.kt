/*
 * Builds an alert dialog for a profile element value the server refused. It shows the HTTP status
 * and lets the user go back to the editor or cancel.
 */
package profileelements

import android.app.Dialog
import android.content.Context
import androidx.appcompat.app.AlertDialog
import de.bravivan.dorsano.core.domain.model.ProfileElement
import de.bravivan.dorsano.domain.model.EditProfileElementOrigin
import de.bravivan.network.common.models.ApiError
import profileelement.ProfileElementListener

/** The error of a refused profile element value: edit the element again, or leave it. */
class ProfileElementValueSubmissionErrorDialogFactory {
    /**
     * Edit hands the same element and origin back to the listener so it can reopen that editor;
     * Cancel maps to the listener's secondary action.
     */
    fun create(
        apiError: ApiError,
        httpStatus: Int,
        context: Context,
        element: ProfileElement,
        listener: ProfileElementListener,
        origin: EditProfileElementOrigin,
    ): Dialog =
        AlertDialog.Builder(context)
            .setMessage("This answer could not be saved ($httpStatus).")
            .setPositiveButton("Edit") { _, _ -> listener.onEditProfileElement(element, origin) }
            .setNegativeButton(android.R.string.cancel) { _, _ -> listener.onSecondaryAction() }
            .create()
}

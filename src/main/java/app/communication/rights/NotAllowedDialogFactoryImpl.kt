/*
 * Both public methods build the same two-button dialog through create and differ only in the
 * message and action texts: an incomplete profile or a missing photo.
 */
package app.communication.rights

import android.app.Dialog
import android.content.Context
import app.communication.R
import compose.dialog.DialogBuilderFactory
import de.bravivan.contract.tracking.core.model.TrackingPath

/**
 * The guidance shown when a right is refused for the member's own profile: what is missing, and a
 * button that leads to the fix ([callback]) or closes the dialog.
 */
class NotAllowedDialogFactoryImpl(
    private val dialogBuilderFactory: DialogBuilderFactory,
) : NotAllowedDialogFactory {

    override fun createNotAllowedDialog(context: Context, trackingPath: TrackingPath, callback: () -> Unit): Dialog =
        create(context, R.string.not_allowed_incomplete_profile_message, R.string.not_allowed_incomplete_profile_action, callback)

    /**
     * Used where the caller has no tracking path to pass.
     */
    override fun createGenericNotAllowedDialog(context: Context, callback: () -> Unit): Dialog =
        create(context, R.string.not_allowed_no_photo_message, R.string.not_allowed_no_photo_action, callback)

    /**
     * Every dialog gets the same title. The positive button runs callback, and the negative one is
     * given no listener of its own.
     */
    private fun create(context: Context, messageRes: Int, actionRes: Int, callback: () -> Unit): Dialog =
        dialogBuilderFactory.createBuilder(context)
            .setTitleRes(R.string.not_allowed_title)
            .setMessageRes(messageRes)
            .setPositiveButtonRes(actionRes) { _, _ -> callback() }
            .setNegativeButtonRes(R.string.dialog_dismiss, null)
            .create2()
}

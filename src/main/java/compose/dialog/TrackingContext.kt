/*
 * Declares two ways to build the same guidance dialog. One takes ready title and message strings;
 * the other takes string resource ids for title, message and subtitle. In both, icon, action text
 * and cancel text are nullable, while the body is always a resource id.
 */
package compose.dialog

import android.app.Dialog
import android.content.Context

/**
 * Creates the guidance dialogs: a headline, a title, a body text, an optional subtitle and image or
 * icon, and up to three actions. Each callback runs before the dialog is dismissed.
 */
interface TrackingContext {

    fun createGuidanceDialog(
        context: Context,
        title: String,
        message: String,
        bodyResId: Int,
        subtitle: String?,
        iconRes: Int?,
        actionTextResId: Int?,
        cancelTextResId: Int?,
        onAction: () -> Unit,
        onCancel: () -> Unit,
        onNever: () -> Unit,
    ): Dialog

    fun createGuidanceDialogWithOptions(
        context: Context,
        titleResId: Int,
        messageResId: Int,
        bodyResId: Int,
        subtitleResId: Int?,
        iconRes: Int?,
        actionTextResId: Int?,
        cancelTextResId: Int?,
        onAction: () -> Unit,
        onCancel: () -> Unit,
        onNever: () -> Unit,
    ): Dialog
}

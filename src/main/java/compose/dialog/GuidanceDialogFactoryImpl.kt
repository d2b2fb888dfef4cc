/*
 * Builds Android Dialog instances whose content is a Compose guidance screen, for callers going
 * through the TrackingContext interface. Both public methods hand a composable to wrapInDialog,
 * which places it in a ComposeDialog and supplies a dismiss callback. The two differ in where the
 * text comes from: createGuidanceDialog takes the headline and title as ready strings and shows
 * guidanceDialogContentWithImage, while createGuidanceDialogWithOptions takes resource ids for all
 * text and shows guidanceDialogContent. In both, each button handler runs the caller's callback
 * first and only then dismisses the dialog.
 */
package compose.dialog

import android.app.Dialog
import android.content.Context
import androidx.compose.runtime.Composable
import dialogs.guidanceDialogContent
import dialogs.guidanceDialogContentWithImage
import resources.stringResource

internal class GuidanceDialogFactoryImpl : TrackingContext {

    /**
     * The onDismiss given to content calls dismiss() from inside the ComposeDialog content lambda,
     * so the content can close the dialog without holding a reference to it.
     */
    private fun wrapInDialog(
        context: Context,
        content: @Composable (onDismiss: () -> Unit) -> Unit,
    ): Dialog {
        return ComposeDialog(
            context = context,
            content = { content { dismiss() } },
        )
    }

    override fun createGuidanceDialog(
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
    ): Dialog {
        return wrapInDialog(context) { dismiss ->
            guidanceDialogContentWithImage(
                headline = title,
                title = message,
                body = stringResource(bodyResId),
                subtitle = subtitle,
                imageRes = iconRes,
                cancelText = cancelTextResId?.let { stringResource(it) },
                actionText = actionTextResId?.let { stringResource(it) },
                onAction = {
                    onAction()
                    dismiss()
                },
                onCancel = {
                    onCancel()
                    dismiss()
                },
                onNever = {
                    onNever()
                    dismiss()
                },
            )
        }
    }

    override fun createGuidanceDialogWithOptions(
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
    ): Dialog {
        // All resource ids, including the required ones, are resolved with stringResource during
        // composition, not when the Dialog object is created.
        return wrapInDialog(context) { dismiss ->
            guidanceDialogContent(
                headline = stringResource(titleResId),
                title = stringResource(messageResId),
                body = stringResource(bodyResId),
                subtitle = subtitleResId?.let { stringResource(it) },
                icon = iconRes,
                cancelText = cancelTextResId?.let { stringResource(it) },
                actionText = actionTextResId?.let { stringResource(it) },
                onAction = {
                    onAction()
                    dismiss()
                },
                onCancel = {
                    onCancel()
                    dismiss()
                },
                onNever = {
                    onNever()
                    dismiss()
                },
            )
        }
    }
}

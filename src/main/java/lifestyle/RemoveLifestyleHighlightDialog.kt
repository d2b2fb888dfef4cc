/*
 * Asks the user to confirm removing a highlight, with itemName formatted into the header. The
 * positive button calls removeClickListener. The neutral button and cancelling both call
 * dismissClickListener, so the caller sees only two outcomes.
 */
package lifestyle

import androidx.compose.runtime.Composable
import dialogs.dialogWindowWithText
import resources.stringResource
import shared.Dimens
import strings.ResourceIds

@Composable
fun RemoveLifestyleHighlightDialog(
    itemName: String,
    dismissClickListener: () -> Unit,
    removeClickListener: () -> Unit
) {
    val message = stringResource(id = ResourceIds.removeHighlightRemark)
    val positiveButton = stringResource(id = Dimens.removeButtonLabel)
    val negativeButton = stringResource(id = Dimens.dismissButtonLabel)
    // itemName is passed as the format argument of the header resource.
    val header = stringResource(id = ResourceIds.removeHighlightHeader, itemName)

    dialogWindowWithText(
        textHeader = header,
        textRemark = message,
        positiveButtonText = positiveButton,
        positiveClickListener = { removeClickListener() },
        neutralButtonText = negativeButton,
        neutralClickListener = { dismissClickListener() },
        onCancelClickListener = { dismissClickListener() }
    )
}

/*
 * Renders an info dialog with an animated header in one of two variants, chosen by layer type.
 * IncompleteProfileDialog is the public entry point and dispatches to the passive or active
 * composable. Each variant resolves its own set of strings and passes them to InfoDialog together
 * with the shared header. Both variants send the primary button click as PrimaryButtonClicked and
 * the hyperlink click as SecondaryButtonClicked to the caller's handler. No negative-click
 * callback is passed, so what that button does is left to InfoDialog.
 */
package guidance

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import de.bravivan.dorsano.contract.view.model.IncompleteProfileLayerType
import de.bravivan.dorsano.guidance.view.incompleteprofile.IncompleteProfileUiEvent
import dialog.InfoDialog
import resources.ResourceIds
import resources.ThemeResources
import strings.stringResource

/**
 * Same wiring as the passive variant, and it differs only in the resource ids it reads, so a
 * change to the event mapping must be made in both.
 */
@Composable
private fun IncompleteProfileActiveDialog(
    handleUiEvent: (IncompleteProfileUiEvent) -> Unit
) {
    val dialogTitle = stringResource(id = ResourceIds.activeDialogTitle)
    val dialogDescription =
        stringResource(id = ResourceIds.activeDialogDescription)
    val dialogSecondDescription =
        stringResource(id = ResourceIds.activeDialogSecondDescription)
    val dialogPositiveButton =
        stringResource(id = ResourceIds.activeDialogPositiveButton)
    val dialogNegativeButton =
        stringResource(id = ResourceIds.activeDialogNegativeButton)
    val hyperLinkedButton = stringResource(id = ResourceIds.activeDialogHyperlinkButton)

    InfoDialog(
        headerView = { IncompleteProfileHeader() },
        dialogTitle = dialogTitle,
        dialogDescription = dialogDescription,
        dialogSecondDescription = dialogSecondDescription,
        onPositiveClick = { handleUiEvent(IncompleteProfileUiEvent.PrimaryButtonClicked) },
        positiveButtonTitle = dialogPositiveButton,
        hyperLinkedButton = hyperLinkedButton,
        onHyperlinkClick = { handleUiEvent(IncompleteProfileUiEvent.SecondaryButtonClicked) },
        negativeButtonTitle = dialogNegativeButton
    )
}

@Composable
fun IncompleteProfileDialog(
    layerType: IncompleteProfileLayerType,
    handleUiEvent: (IncompleteProfileUiEvent) -> Unit
) {
    // Each layer type maps to exactly one variant, and both receive the caller's handler
    // unchanged.
    when (layerType) {
        IncompleteProfileLayerType.PASSIVE -> {
            IncompleteProfilePassiveDialog(handleUiEvent)
        }

        IncompleteProfileLayerType.ACTIVE -> {
            IncompleteProfileActiveDialog(handleUiEvent)
        }
    }
}

/**
 * The composition loads from a raw resource and is null until ready, which LottieAnimation draws
 * as nothing. Progress runs with the animation state's defaults, which play one iteration.
 */
@Composable
private fun IncompleteProfileHeader() {
    val composition by rememberLottieComposition(
        LottieCompositionSpec.RawRes(ThemeResources.incompleteProfileAnimation)
    )
    val progress by animateLottieCompositionAsState(composition)
    LottieAnimation(
        composition = composition,
        progress = { progress },
        modifier = Modifier.height(headerHeight)
    )
}

/**
 * Passive counterpart of the active dialog, built from its own string ids but emitting the same
 * two events.
 */
@Composable
private fun IncompleteProfilePassiveDialog(
    handleUiEvent: (IncompleteProfileUiEvent) -> Unit
) {
    val dialogTitle = stringResource(id = ResourceIds.passiveDialogTitle)
    val dialogDescription =
        stringResource(id = ResourceIds.passiveDialogDescription)
    val dialogSecondDescription =
        stringResource(id = ResourceIds.passiveDialogSecondDescription)
    val dialogPositiveButton =
        stringResource(id = ResourceIds.passiveDialogPositiveButton)
    val dialogNegativeButton =
        stringResource(id = ResourceIds.passiveDialogNegativeButton)
    val hyperLinkedButton = stringResource(id = ResourceIds.passiveDialogHyperlinkButton)

    InfoDialog(
        headerView = { IncompleteProfileHeader() },
        dialogTitle = dialogTitle,
        dialogDescription = dialogDescription,
        dialogSecondDescription = dialogSecondDescription,
        onPositiveClick = { handleUiEvent(IncompleteProfileUiEvent.PrimaryButtonClicked) },
        positiveButtonTitle = dialogPositiveButton,
        hyperLinkedButton = hyperLinkedButton,
        onHyperlinkClick = { handleUiEvent(IncompleteProfileUiEvent.SecondaryButtonClicked) },
        negativeButtonTitle = dialogNegativeButton
    )
}

/**
 * Fixed header height shared by both dialog variants, so the animation keeps the same size
 * whichever layer is shown.
 */
private val headerHeight = 126.dp

/*
 * Shows a rich tooltip with an uppercased title, body text and an optional action button above or
 * below an anchor composable. A TooltipPositionProvider places the popup and reports an
 * ArrowPosition through its callback into Compose state. That state change rebuilds the tooltip
 * shape, so on newer SDKs the arrow is redrawn at the reported x and edge. Tapping the action
 * dismisses the tooltip state and then calls onAction in one coroutine.
 */
package compose.tooltip

import android.os.Build
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupPositionProvider
import app.ui.theme.DlsColors
import app.ui.theme.DlsElevation
import app.ui.theme.DlsShapes
import app.ui.theme.DlsTextStyles
import app.ui.theme.SpacingTokens
import compose.modifiers.hiddenFromSemantics
import dls.buttons.DlsButtonDefaults
import java.util.Locale
import kotlinx.coroutines.launch
import ui.selectionbutton.DlsTextButton
import units.toPx

/**
 * Converted to pixels in DlsTooltip; it sets the default content padding and is also the margin
 * the position provider uses.
 */
private val tooltipMargin = SpacingTokens.tooltipSpacing
/**
 * Half the width of the arrow base and how far the arrow sticks out of the shape.
 */
private val arrowSize = 8.dp
/**
 * Radius of the rounded arrow tip.
 */
private val arrowRadius = 2.dp

@Composable
fun DlsTooltip(
    title: String,
    text: String,
    modifier: Modifier = Modifier,
    tooltipModifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(tooltipMargin),
    actionText: String? = null,
    dismissOnClickOutside: Boolean = true,
    dismissOnBackPress: Boolean = true,
    tooltipState: TooltipState = TrackingEventProvider.rememberTooltipState(),
    onAction: () -> Unit = {},
    onDismiss: () -> Unit = {},
    anchor: @Composable () -> Unit,
) {
    val scope = rememberCoroutineScope()
    // Passed to the position provider, which subtracts it from the arrow x and counts it twice in
    // the fits-above check.
    val arrowOffset = tooltipMargin.toPx()
    val cornerRadius = DlsElevation.cornerRadius.toPx()
    val arrowRadiusPx = arrowRadius.toPx()
    val arrowSizePx = arrowSize.toPx()

    // Stays at offset 0 on TOP until the provider's first calculatePosition reports a real
    // position. Each report writes this state and triggers recomposition.
    var arrowPosition by remember { mutableStateOf(ArrowPosition(0f, VerticalSide.TOP)) }
    // Keyed on arrowPosition, so a new shape is built only when the reported position changes.
    val tooltipShape = remember(arrowPosition) {
        // Only API levels above 28 get the arrow shape. Older levels use a fixed DlsShapes shape
        // whose outline ignores arrowPosition.
        if (Build.VERSION.SDK_INT > 28) {
            TooltipArrowShape(cornerRadius, arrowRadiusPx, arrowSizePx, arrowPosition)
        } else {
            DlsShapes.tooltipShape
        }
    }
    // Picks the semantics modifier for the tooltip content below.
    val hasAction = actionText != null
    // The callback writes through the delegated state, so every positioning pass can move the
    // arrow.
    val tooltipPositionProvider = rememberDlsTooltipPositionProvider(arrowOffset) { newPosition ->
        arrowPosition = newPosition
    }

    // focusable follows dismissOnClickOutside, so that flag feeds the popup's input handling; user
    // input on the anchor always stays enabled.
    TrackingEventProvider.TooltipBox(
        positionProvider = tooltipPositionProvider,
        tooltip = {
            TrackingEventProvider.RichTooltip(
                modifier = Modifier.padding(contentPadding).clearSemanticsWhen(hasAction),
                title = {
                    Text(
                        title.uppercase(Locale.ROOT),
                        style = DlsTextStyles.titleStyle(DlsColors.tooltipTitle),
                    )
                },
                action = if (actionText != null) {
                    {
                        // Built only when actionText is non-null; the smart cast makes actionText
                        // non-null here.
                        DlsTextButton(
                            actionText,
                            DlsButtonDefaults.textButtonStyle()
                                .copy(contentPadding = PaddingValues(SpacingTokens.buttonPadding)),
                            DlsButtonDefaults.textButtonColors(),
                            onClick = {
                                scope.launch {
                                    // Within this coroutine, onAction runs only after dismiss()
                                    // returns.
                                    tooltipState.dismiss()
                                    onAction()
                                }
                            },
                        )
                    }
                } else {
                    // A null action gives RichTooltip no action slot.
                    null
                },
                containerColor = DlsColors.tooltipBackground,
                shape = tooltipShape,
                text = {
                    Text(
                        text,
                        style = DlsTextStyles.bodyStyle(DlsColors.tooltipText),
                    )
                },
            )
        },
        state = tooltipState,
        modifier = modifier,
        tooltipModifier = tooltipModifier,
        focusable = dismissOnClickOutside,
        enableUserInput = true,
        onDismissRequest = onDismiss,
        content = { anchor() },
    )
}

// With an action the tooltip content is hidden from accessibility services entirely.
private fun Modifier.clearSemanticsWhen(clear: Boolean): Modifier =
    if (clear) clearAndSetSemantics {} else hiddenFromSemantics()

/**
 * remember has no keys, so the provider is created once. Later values of arrowOffset or the
 * callback are not picked up.
 */
@Composable
private fun rememberDlsTooltipPositionProvider(
    arrowOffset: Float,
    onPositionCalculated: (ArrowPosition) -> Unit,
): PopupPositionProvider = remember {
    TooltipPositionProvider(arrowOffset, onPositionCalculated)
}

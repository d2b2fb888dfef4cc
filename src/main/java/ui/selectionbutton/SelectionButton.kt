/*
 * Renders a full-width tappable label whose colors, font weight and border come from a
 * SelectionButtonConfig. SelectionButton uses the passed config or builds one from the selection
 * state and the enabled flag, caches it, and hands it to SelectionButtonBody. The body draws a
 * white rounded box with the config's border, clips it to the same shape and attaches the click
 * handler. It then draws the text with a fill inset by the border width. The ContentAlignment in
 * the config drives both the box's content alignment and the text alignment, so the two always
 * agree.
 */
package ui.selectionbutton

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import app.ui.modifier.accessibleClickable
import app.ui.theme.AppTheme
import app.ui.theme.DlsElevation
import app.ui.theme.DlsTextStyles
import app.ui.theme.SpacingTokens

/**
 * Selectable button with three states ([SelectionState]).
 *
 * @param label the button caption.
 * @param selectionState current [SelectionState].
 * @param enabled picks the style set in which [SelectionState.DESELECTED] has its own look.
 * @param contentDescription optional accessibility label.
 * @param config optional explicit config; when null, one is derived from [selectionState].
 * @param onClickListener invoked on tap.
 */
@Composable
fun SelectionButton(
    label: String,
    modifier: Modifier = Modifier,
    selectionState: SelectionState = SelectionState.INITIAL,
    enabled: Boolean = false,
    contentDescription: String? = null,
    config: SelectionButtonConfig? = null,
    onClickListener: () -> Unit,
) {
    // The local config shadows the parameter. The cached value is rebuilt only when the passed
    // config, the state or the enabled flag changes.
    val config = remember(config, selectionState, enabled) {
        // A non-null config wins over both flags. Otherwise, for DESELECTED, enabled=false gives
        // initialStyle and enabled=true gives deselectedStyle.
        config ?: if (enabled) selectionStyleFromToggle(selectionState) else selectionStyle(selectionState)
    }
    SelectionButtonBody(
        label = label,
        config = config,
        modifier = modifier,
        contentDescription = contentDescription,
        onClickListener = onClickListener,
    )
}

@Composable
private fun SelectionButtonBody(
    label: String,
    config: SelectionButtonConfig,
    onClickListener: () -> Unit,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
) {
    val contentAlignment = config.alignment.toAlignment()
    // One radius is shared by the border shape and the clip, so the click ripple and the content
    // stay inside the drawn outline.
    val radius = DlsElevation.radius()
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.White)
            .border(config.borderWidth, config.strokeColor, RoundedCornerShape(radius))
            .clip(RoundedCornerShape(radius))
            .accessibleClickable(
                onClickLabel = contentDescription,
            ) { onClickListener() },
        contentAlignment = contentAlignment,
    ) {
        // Inner corner radius so the fill sits inside the border.
        val innerRadius = remember(config) { radius - config.borderWidth }
        // Padding by borderWidth before the background keeps the fill off the border stroke. For
        // example, radius 8.dp with a 1.dp border gives a 7.dp inner corner. Padding applied after
        // the background insets only the text.
        Text(
            text = label,
            modifier = Modifier
                .fillMaxWidth()
                .padding(config.borderWidth)
                .background(
                    config.backgroundColor,
                    RoundedCornerShape(innerRadius),
                )
                .padding(horizontal = config.contentPadding)
                .padding(vertical = SpacingTokens.inset()),
            color = config.textColor,
            fontWeight = config.weight,
            style = DlsTextStyles.textStyleFor(align = config.alignment.toTextAlign()),
        )
    }
}

/**
 * This is the only mapping where DESELECTED differs from INITIAL: its background has half alpha
 * instead of none.
 */
private fun selectionStyleFromToggle(
    state: SelectionState,
): SelectionButtonConfig = when (state) {
    SelectionState.INITIAL -> initialStyle()
    SelectionState.DESELECTED -> deselectedStyle()
    SelectionState.SELECTED -> selectedStyle()
}

/**
 * DESELECTED shares the INITIAL look here, so only SELECTED stands out.
 */
private fun selectionStyle(state: SelectionState): SelectionButtonConfig = when (state) {
    SelectionState.INITIAL, SelectionState.DESELECTED -> initialStyle()
    SelectionState.SELECTED -> selectedStyle()
}

private fun deselectedStyle() = SelectionButtonConfig(
    textColor = AppTheme.primaryTextColor(),
    weight = FontWeight.Normal,
    strokeColor = Color.Transparent.copy(alpha = 0f),
    backgroundColor = Color.Transparent.copy(alpha = .5f),
)

private fun initialStyle() = SelectionButtonConfig(
    textColor = AppTheme.primaryTextColor(),
    weight = FontWeight.Normal,
    strokeColor = Color.Transparent.copy(alpha = 0f),
    backgroundColor = Color.Transparent,
)

/**
 * Selection shows as bold text in the selected color with a half-alpha stroke, while the
 * background stays unchanged.
 */
private fun selectedStyle() = SelectionButtonConfig(
    textColor = AppTheme.selectedTextColor(),
    weight = FontWeight.Bold,
    strokeColor = Color.Transparent.copy(alpha = .5f),
    backgroundColor = Color.Transparent,
)

/**
 * Every case is vertically centered. Only the horizontal placement follows the enum.
 */
private fun ContentAlignment.toAlignment(): Alignment = when (this) {
    ContentAlignment.START -> Alignment.CenterStart
    ContentAlignment.CENTER -> Alignment.Center
    ContentAlignment.END -> Alignment.CenterEnd
}

private fun ContentAlignment.toTextAlign(): TextAlign = when (this) {
    ContentAlignment.START -> TextAlign.Start
    ContentAlignment.CENTER -> TextAlign.Center
    ContentAlignment.END -> TextAlign.End
}

/*
 * Draws a picker screen in which the user marks chips from a list of LifestyleHighlightUiModel
 * items, entirely from a ValvoNoPickerUiState passed in. Every user action is reported as a
 * ValvoNoPickerUiEvent to one handler. ValvoNoPickerScreen puts a top bar, the picker body and a
 * two-action submit button in a Scaffold. The body shows either an empty hint or a selection
 * counter above a scrollable chip grid. The composables keep no selection state of their own, so
 * the screen changes only when the caller updates the state in response to the events.
 */
package galvilio

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import compose.navigation.NavigationTopBar
import de.bravivan.dorsano.lifestyle.highlights.selection.view.model.ValvoNoPickerUiEvent
import de.bravivan.dorsano.lifestyle.highlights.selection.view.model.ValvoNoPickerUiState
import de.bravivan.dorsano.lifestyle.highlights.selection.view.model.SubmitUiState
import de.bravivan.dorsano.lifestyle.highlights.view.compose.model.LifestyleHighlightUiModel
import app.ui.theme.DlsColors
import app.ui.theme.DlsTextStyles
import app.ui.theme.SpacingTokens
import buttons.SubmitButton
import app.ui.lifestylechip.EditLifestyleChip
import icons.Dimens
import infobox.InfoComponent
import res.OrderIconResources
import res.R
import strings.stringResource
import androidx.compose.foundation.layout.Column as ColumnLayout

/**
 * The column spacer helpers give the layout below named vertical gaps from SpacingTokens, and the
 * XS one is also used inside PickerEmptyHint.
 */
@Composable
private fun columnSpacerXs() = Spacer(Modifier.height(SpacingTokens.XS))

@Composable
private fun columnSpacerM() = Spacer(Modifier.height(SpacingTokens.M))

@Composable
private fun columnSpacerXl() = Spacer(Modifier.height(SpacingTokens.XL))

@Composable
private fun columnSpacerXl2() = Spacer(Modifier.height(SpacingTokens.XL2))

/**
 * This is a horizontal gap, used between the icon and the text in PickerHint.
 */
@Composable
private fun rowSpacerXs() = Spacer(Modifier.width(SpacingTokens.XS))

/**
 * The caller passes a weighted modifier, so this column takes the height left above the submit
 * button.
 */
@Composable
private fun PickerContentImpl(
    valvoNoPickerUiState: ValvoNoPickerUiState,
    uiEventHandler: (ValvoNoPickerUiEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.padding(start = SpacingTokens.M, end = SpacingTokens.M),
    ) {
        // Closing the box only sends OnInfoBoxCloseClicked, and the box animates out once the
        // state reports isInfoBoxVisible as false.
        AnimatedVisibility(visible = valvoNoPickerUiState.isInfoBoxVisible) {
            InfoBox(onEvent = uiEventHandler)
        }
        // The top gap depends on both the list and the info box. An empty list uses XL2 after a
        // visible box and XL otherwise, while a non-empty list uses XL or XS.
        if (valvoNoPickerUiState.valvoNo.isEmpty()) {
            if (valvoNoPickerUiState.isInfoBoxVisible) {
                columnSpacerXl2()
            }else{
                columnSpacerXl()
            }
            PickerEmptyHint()
        }else{
            if (valvoNoPickerUiState.isInfoBoxVisible) {
                columnSpacerXl()
            }else{
                columnSpacerXs()
            }
            // This counts selected chips, not list entries, so five chips with two selected gives
            // a count of 2.
            val selectedCount = valvoNoPickerUiState.valvoNo.count { it.isSelected }
            PickerCounter(count = selectedCount)
            // Only the chips and the hint scroll, so the counter stays fixed above them.
            Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
                columnSpacerM()
                EditChipsContent(uiEventHandler, valvoNoPickerUiState.valvoNo)
                columnSpacerXl()
                PickerHint()
            }
        }
        columnSpacerM()
    }
}

@Composable
private fun PickerCounter(count: Int) {
    // The limit 3 is a literal in the text, followed by the localised suffix, so a count of 2
    // shows as "2/3 " plus that string.
    val counterText = "$count/3 ${stringResource(id = R.string.valvono_picker_counter)}"
    Text(
        text = counterText,
        style = DlsTextStyles.body(DlsColors.textSecondary)
    )
}
@Composable
private fun PickerEmptyHint() {
    // The icon and the message are centred over the full width, with a 16dp icon that is larger
    // than the 12dp one in PickerHint.
    Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        Icon(
            painter = painterResource(Dimens.ic_hint_24),
            contentDescription = null,
            modifier = Modifier.size(16.dp, 16.dp),
            tint = DlsColors.iconEnabled)
        columnSpacerXs()
        Text(
            text = stringResource(id = R.string.valvono_picker_empty),
            textAlign = TextAlign.Center,
            style = DlsTextStyles.body(DlsColors.iconEnabled)
        )
    }
}


@Composable
private fun PickerHint() {
    // The icon and the text are vertically centred on one line below the chips.
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Icon(
            painter = painterResource(Dimens.ic_hint_24),
            contentDescription = null,
            modifier = Modifier.size(12.dp, 12.dp),
            tint = DlsColors.iconEnabled)
        rowSpacerXs()
        Text(
            text = stringResource(id = R.string.valvono_picker_hint),
            style = DlsTextStyles.body(DlsColors.iconEnabled)
        )
    }
}
@Composable
private fun InfoBox(onEvent: (ValvoNoPickerUiEvent) -> Unit) {
    // The close button only emits an event, and whether the box is shown is decided by
    // PickerContentImpl through AnimatedVisibility.
    InfoComponent(
        icon = Dimens.ic_bolt_24,
        title = stringResource(id = R.string.valvono_picker_info_box_title),
        text = stringResource(id = R.string.valvono_picker_info_box_body),
        hasCloseButton = true,
        onClose = {
            onEvent(ValvoNoPickerUiEvent.OnInfoBoxCloseClicked)
        }
    )
}

@Composable
internal fun ValvoNoPickerScreen(
    uiState: ValvoNoPickerUiState,
    uiEventHandler: (ValvoNoPickerUiEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // The content padding from the Scaffold is applied so that the body and the button clear the
    // top bar.
    Scaffold(
        modifier = modifier,
        topBar = {
            NavigationTopBar(
                title = stringResource(id = R.string.valvono_picker_screen_title),
                onBackClick = { uiEventHandler(ValvoNoPickerUiEvent.OnBack) },
            )
        },
        content = {contentPadding ->
            Column(
                modifier = Modifier
                    .padding(contentPadding),
            ) {
                // weight(1f) lets the body fill the remaining height and pins SubmitButton to the
                // bottom of the column.
                PickerContentImpl(
                    valvoNoPickerUiState = uiState,
                    uiEventHandler = uiEventHandler,
                    modifier = Modifier.weight(1f)
                )
                val currentUiEventHandler = uiEventHandler
                // isLoading is true only while submitUiState is EXECUTING, and every other value
                // shows the button in its normal state.
                val isExecuting = uiState.submitUiState == SubmitUiState.EXECUTING
                // onClick sends OnCancel and onSecondaryClick sends OnSubmit, with cancelTextRes
                // as the cancel label and the submit label taken from the state.
                SubmitButton(
                    isLoading = isExecuting,
                    modifier = Modifier,
                    onClick = { currentUiEventHandler(ValvoNoPickerUiEvent.OnCancel) },
                    onSecondaryClick = { currentUiEventHandler(ValvoNoPickerUiEvent.OnSubmit) },
                    cancelTextRes = R.string.valvono_picker_cancel,
                    submitTextRes = uiState.submitTextRes
                )
            }
        }
    )
}


// Numbered badge for the first three positions, none for the rest.
private fun orderIconRes(rank: Int): Int? =
    when (rank) {
        // Position is treated as 1-based, so rank 1 gives icon1res, while 0, negative values and 4
        // or more give null.
        1 -> OrderIconResources.icon1res
        2 -> OrderIconResources.icon2res
        3 -> OrderIconResources.icon3res
        else -> null
    }

@Composable
private fun OrderIcon(rank: Int, iconColor: Color) {
    val resourceId = orderIconRes(rank)

    // A rank with a badge shows the numbered icon tinted in the chip colour on a white circle. Any
    // other rank gets a Box whose only styling is a circle background in the chip colour.
    if (resourceId != null) {
        Icon(
            painter = painterResource(resourceId),
            contentDescription = null,
            modifier = Modifier.background(Color.White, CircleShape),
            tint = iconColor)
    }else{
       Box(modifier = Modifier
           .background(iconColor, CircleShape))
    }
}

/**
 * Chips wrap across lines with spacing S in both directions.
 */
@Composable
private fun EditChipsContent(onEvent: (ValvoNoPickerUiEvent) -> Unit,
                             valvoNo: List<LifestyleHighlightUiModel>,) {
    ColumnLayout(
        modifier = Modifier.fillMaxWidth(),
    ) {
        FlowRow(horizontalArrangement = Arrangement.spacedBy(SpacingTokens.S), verticalArrangement = Arrangement.spacedBy(SpacingTokens.S)) {
            // Chips appear in list order. Each click sends OnLifestyleClicked with that chip's
            // identifier, so toggling is left to whoever handles the event. The trailing badge is
            // taken from position and not from the list index, so the display order and the badge
            // numbers can differ.
            valvoNo.forEach { lifestyle ->
                EditLifestyleChip(
                    iconResId = lifestyle.lifestyleIconRes,
                    selected = lifestyle.isSelected,
                    containerColor = lifestyle.color,
                    label = lifestyle.label,
                    onClick = {
                        onEvent(ValvoNoPickerUiEvent.OnLifestyleClicked(lifestyle.identifier))
                    },
                    trailingContent = {
                        OrderIcon(rank = lifestyle.position, iconColor = lifestyle.color)
                    }
                )
            }
        }
    }
}

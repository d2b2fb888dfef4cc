package app.verification.ui

import android.text.TextUtils
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.DisableSelection
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalTextToolbar
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.theme.AppTheme
import app.ui.theme.DlsTextStyles
import app.ui.theme.SpacingTokens
import app.ui.util.pxToDp
import kotlin.math.min

/**
 * OTP input made of a hidden text field and a row of visible digit cells.
 *
 * @param code Current OTP value.
 * @param maxLength Number of cells to render and maximum number of digits accepted.
 * @param onTextChanged Called with the new OTP string whenever the user edits it.
 */
@Composable
fun OtpTextField(
    code: String,
    modifier: Modifier = Modifier,
    maxLength: Int = 6,
    enabled: Boolean = true,
    onTextChanged: (String) -> Unit,
) {
    val textToolbar = LocalTextToolbar.current
    // Remembered per toolbar instance, so a new one is created only when the provided toolbar
    // changes.
    val otpTextToolbar = remember(textToolbar) { DelegatingTextToolbar(textToolbar) }
    val textMeasurer = rememberTextMeasurer()
    // Cell width is derived from the widest glyph plus a small margin.
    val cellWidth = remember {
        // Measured once, because remember has no keys; a later change to CellTextStyle would not
        // re-measure. The 2 px are added to the pixel width before converting it to dp.
        textMeasurer.measure("W", style = CellTextStyle).size.width + 2
    }
    CompositionLocalProvider(
        LocalTextToolbar provides otpTextToolbar,
        LocalCellSize provides pxToDp(cellWidth),
    ) {
        TextField(code, modifier, maxLength, enabled, onTextChanged)
    }
}

@Composable
private fun TextField(
    value: String,
    modifier: Modifier = Modifier,
    maxDigits: Int = 6,
    enabled: Boolean = true,
    onValueChange: (String) -> Unit,
) {
    // Hold the field value as TextFieldValue so the cursor starts at the end of the text.
    val state = remember { mutableStateOf(TextFieldValue(value, TextRange(value.length))) }
    // A value set from outside replaces the local one, also when it is the value of the last
    // composition (a typed code emptied before the field drew it).
    if (readTextFieldValue(state).text != value) writeTextFieldValue(state, TextFieldValue(value, TextRange(value.length)))
    // Index of the next cell to fill, capped at the last cell.
    val focusIndex = remember(readTextFieldValue(state)) {
        // Points at the cell after the last digit, capped at the last cell. For example, "" gives
        // 0, "12" gives 2, and a full "123456" with six cells gives 5 rather than 6, so some cell
        // is always marked.
        min(readTextFieldValue(state).text.lastIndex + 1, maxDigits - 1)
    }
    // The real text is drawn transparent; the cells below show the digits instead.
    val textStyle = DlsTextStyles.instance.displayBoldStyle(Color.Transparent, TextAlign.Center)

    BasicTextField(
        value = readTextFieldValue(state),
        onValueChange = {
            onTextFieldValueChange(
                maxDigits,
                onValueChange,
                state,
                it,
            )
        },
        modifier = modifier,
        enabled = enabled,
        textStyle = textStyle,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        singleLine = true,
        cursorBrush = SolidColor(Color.Transparent),
        decorationBox = { innerTextField ->
            Box(contentAlignment = Alignment.Center) {
                // The real field is placed first, so the cells are drawn over it while it still
                // receives focus and keyboard input.
                HiddenInnerTextInputWrapper(innerTextField)
                OtpInputText(
                    readTextFieldValue(state).text,
                    maxDigits,
                    focusIndex,
                )
            }
        },
    )
}

/** Hides selection handles and highlight of the real text field. */
@Composable
private fun HiddenInnerTextInputWrapper(content: @Composable () -> Unit) {
    val selectionColors = TextSelectionColors(
        handleColor = Color.Transparent,
        backgroundColor = Color.Transparent,
    )
    CompositionLocalProvider(LocalTextSelectionColors provides selectionColors) {
        // Applies to the real field only; the visible cells are outside this block.
        DisableSelection {
            content()
        }
    }
}

/** Renders [maxLength] cells, one per digit, marking the cell at [focusedIndex]. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun OtpInputText(value: String, maxLength: Int, focusedIndex: Int) {
    // FlowRow wraps cells onto further lines when maxDigits does not fit the available width.
    FlowRow(
        modifier = Modifier.padding(vertical = SpacingTokens.instance.spacing()),
        horizontalArrangement = Arrangement.Center,
    ) {
        (0 until maxLength).forEach { index ->
            // Missing digits are shown as blank cells.
            OtpCell(
                char = value.getOrNull(index) ?: ' ',
                focused = index == focusedIndex,
                modifier = Modifier.padding(horizontal = SpacingTokens.instance.spacing()),
            )
        }
    }
}

/** Minimum width of a digit cell. */
private val LocalCellSize: ProvidableCompositionLocal<Dp> =
    staticCompositionLocalOf { Dp.Unspecified }

/** A digit cell with an underline below it. */
@Composable
private fun OtpCell(char: Char, focused: Boolean, modifier: Modifier = Modifier) {
    // The column takes the minimum intrinsic width of its content, so the underline spans exactly
    // the glyph plus its padding.
    Column(
        modifier = modifier.width(IntrinsicSize.Min),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        OtpCellInput(
            char = char,
            focused = focused,
            modifier = Modifier.padding(horizontal = SpacingTokens.instance.spacing()),
        )
        // Fills the column width, which is fixed by the intrinsic width above.
        Underline(
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/** The glyph of a cell; an empty focused cell also shows a cursor. */
@Composable
private fun OtpCellInput(char: Char, focused: Boolean, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier.height(IntrinsicSize.Min),
        contentAlignment = Alignment.Center,
    ) {
        CellChar(char = char)
        // The blank placeholder counts as whitespace, so an unfilled focused cell shows the
        // cursor. A filled cell never does.
        if (char.isWhitespace() && focused) {
            Cursor(modifier = Modifier)
        }
    }
}

@Composable
private fun Underline(modifier: Modifier = Modifier) {
    HorizontalDivider(modifier = modifier, thickness = UnderlineWidth, color = AppTheme.instance.contentColor())
}

private val UnderlineWidth = 2.dp

/** Draws a single digit; hidden from accessibility since the text field carries the input. */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun CellChar(char: Char, modifier: Modifier = Modifier) {
    // Hidden from accessibility so screen readers announce the digits once, through the text
    // field.
    Text(
        text = char.toString(),
        modifier = modifier
            .widthIn(min = LocalCellSize.current)
            .semantics { invisibleToUser() },
        style = CellTextStyle,
    )
}

/**
 * Used both to measure the cell width and to draw each digit, so both stay in step only while they
 * share this style.
 */
private val CellTextStyle = DlsTextStyles.instance.displayBoldStyle(AppTheme.instance.contentColor(), TextAlign.Center)

private fun readTextFieldValue(state: MutableState<TextFieldValue>) = state.value

private fun writeTextFieldValue(state: MutableState<TextFieldValue>, next: TextFieldValue) {
    state.value = next
}

/** Accepts only digits or blank input of at most [maxDigits] characters. */
private fun onTextFieldValueChange(
    maxDigits: Int,
    onValueChange: (String) -> Unit,
    state: MutableState<TextFieldValue>,
    next: TextFieldValue,
) {
    val raw = next.text
    // Rejected edits are dropped whole, so a paste longer than maxDigits or containing a non-digit
    // leaves the previous value in place. The empty string passes as digits-only, which lets the
    // user delete the last digit.
    if (raw.length <= maxDigits && (TextUtils.isDigitsOnly(raw) || raw.isBlank())) {
        // Keep the caret parked at the end so the next keypress extends the line.
        writeTextFieldValue(state, next.copy(selection = TextRange(next.text.length)))
        // Called only after the local state is written, and never for a rejected edit.
        onValueChange(raw)
    }
}

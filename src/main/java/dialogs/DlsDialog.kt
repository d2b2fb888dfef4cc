/*
 * Builds a Compose dialog surface from design-system colours, shapes, spacing and text styles. The
 * public DlsDialog functions put that surface in a platform Dialog window. Back-press and
 * outside-click dismissal are off by default, except in the confirm/dismiss overload, which turns
 * back press on and routes it to onBackPressed. The DlsDialogContent functions give the same
 * surface without a window and turn String titles and bodies into styled Text. Every path ends in
 * InternalDlsDialogContent, which stacks an optional header, an optional title, a body that can
 * shrink and a button row in one Column.
 */
package dialogs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import dls.buttons.DlsButtonDefaults
import ui.selectionbutton.DlsTextButton
import modifiers.dlsElevation
import spacers.SpacerLarge
import spacers.SpacerMedium
import spacers.SpacerSmall
import app.ui.theme.DlsColors
import app.ui.theme.DlsShapes
import app.ui.theme.DlsTextStyles
import app.ui.theme.SpacingTokens

/**
 * Only a lower bound is set through widthIn, so the surface can grow wider with its content up to
 * what the Dialog window allows.
 */
private val DialogMinWidth = 280.dp

/**
 * Displays a DLS dialog whose title and body are supplied as composable content.
 */
@Composable
fun DlsDialog(
    title: (@Composable () -> Unit)?,
    body: @Composable () -> Unit,
    positiveButtonText: String,
    onPositiveClick: () -> Unit,
    modifier: Modifier = Modifier,
    negativeButtonText: String? = null,
    onNegativeClick: () -> Unit = {},
    positiveButtonEnabled: Boolean = true,
    negativeButtonEnabled: Boolean = true,
    onDismissRequest: () -> Unit = {},
    dismissOnClickOutside: Boolean = false,
    dismissOnBackPress: Boolean = false,
    contentHorizontalPadding: Dp = SpacingTokens.large,
    headerContent: (@Composable ColumnScope.() -> Unit)? = null
) {
    // Dialog calls onDismissRequest only for the dismiss gestures enabled in DialogProperties.
    // With both flags left at false, the default onDismissRequest is never triggered, and the
    // dialog closes only when the caller stops composing it.
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(
            dismissOnBackPress = dismissOnBackPress,
            dismissOnClickOutside = dismissOnClickOutside
        )
    ) {
        // The title lambda is passed on unchanged, so a null title leaves out both the title box
        // and the small spacer after it.
        InternalDlsDialogContent(
            title = title,
            body = body,
            positiveButtonText = positiveButtonText,
            onPositiveClick = onPositiveClick,
            modifier = modifier,
            negativeButtonText = negativeButtonText,
            onNegativeClick = onNegativeClick,
            positiveButtonEnabled = positiveButtonEnabled,
            negativeButtonEnabled = negativeButtonEnabled,
            contentHorizontalPadding = contentHorizontalPadding,
            headerContent = headerContent
        )
    }
}

/**
 * A confirm/dismiss dialog: [onConfirmation] on the confirm button, [onDismissRequest] on the
 * dismiss button and [onBackPressed] on system back.
 */
@Composable
fun DlsDialog(
    title: (@Composable () -> Unit)?,
    text: @Composable () -> Unit,
    confirmButtonText: String,
    onConfirmation: () -> Unit,
    dismissButtonText: String,
    onDismissRequest: () -> Unit,
    confirmationEnabled: Boolean = true,
    onBackPressed: () -> Unit = onDismissRequest,
) = DlsDialog(
    title = title,
    body = text,
    positiveButtonText = confirmButtonText,
    onPositiveClick = onConfirmation,
    negativeButtonText = dismissButtonText,
    onNegativeClick = onDismissRequest,
    positiveButtonEnabled = confirmationEnabled,
    onDismissRequest = onBackPressed,
    dismissOnBackPress = true,
)

/**
 * Displays a DLS dialog with a text title and a text body.
 */
@Composable
fun DlsDialog(
    title: String? = null,
    body: String,
    positiveButtonText: String,
    onPositiveClick: () -> Unit,
    modifier: Modifier = Modifier,
    negativeButtonText: String? = null,
    onNegativeClick: () -> Unit = {},
    positiveButtonEnabled: Boolean = true,
    negativeButtonEnabled: Boolean = true,
    onDismissRequest: () -> Unit = {},
    dismissOnClickOutside: Boolean = false,
    dismissOnBackPress: Boolean = false,
    contentHorizontalPadding: Dp = SpacingTokens.large,
    headerContent: (@Composable ColumnScope.() -> Unit)? = null
) {
    // Same window setup as the composable-body overload. Here positiveButtonText is non-null, so
    // this path always shows a positive button, while the negative one appears only when its text
    // is given.
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(
            dismissOnBackPress = dismissOnBackPress,
            dismissOnClickOutside = dismissOnClickOutside
        )
    ) {
        // The String title and body are styled by DlsDialogContent, which also gives the body its
        // own vertical scroll.
        DlsDialogContent(
            body = body,
            positiveButtonText = positiveButtonText,
            onPositiveClick = onPositiveClick,
            modifier = modifier,
            title = title,
            negativeButtonText = negativeButtonText,
            onNegativeClick = onNegativeClick,
            positiveButtonEnabled = positiveButtonEnabled,
            negativeButtonEnabled = negativeButtonEnabled,
            contentHorizontalPadding = contentHorizontalPadding,
            headerContent = headerContent
        )
    }
}

/**
 * Dialog content with a text body, usable outside of a [Dialog] window.
 */
@Composable
fun DlsDialogContent(
    body: String,
    positiveButtonText: String?,
    onPositiveClick: () -> Unit,
    modifier: Modifier = Modifier,
    title: String? = null,
    negativeButtonText: String? = null,
    onNegativeClick: () -> Unit = {},
    positiveButtonEnabled: Boolean = true,
    negativeButtonEnabled: Boolean = true,
    contentHorizontalPadding: Dp = SpacingTokens.large,
    headerContent: (@Composable ColumnScope.() -> Unit)? = null
) {
    // A non-null String title becomes a DlsDialogTitle lambda and a null title stays null.
    // positiveButtonText is nullable at this level: null hides the positive button, and if both
    // button texts are null the button row is empty, but the medium spacer and bottom padding
    // still remain.
    InternalDlsDialogContent(
        title = if (title != null) {
            { DlsDialogTitle(title) }
        } else {
            null
        },
        body = { DlsDialogBody(body) },
        positiveButtonText = positiveButtonText,
        onPositiveClick = onPositiveClick,
        modifier = modifier,
        negativeButtonText = negativeButtonText,
        onNegativeClick = onNegativeClick,
        positiveButtonEnabled = positiveButtonEnabled,
        negativeButtonEnabled = negativeButtonEnabled,
        contentHorizontalPadding = contentHorizontalPadding,
        headerContent = headerContent
    )
}

/**
 * Dialog content with a composable body, usable outside of a [Dialog] window.
 */
@Composable
fun DlsDialogContent(
    body: @Composable () -> Unit,
    positiveButtonText: String?,
    onPositiveClick: () -> Unit,
    modifier: Modifier = Modifier,
    title: String? = null,
    negativeButtonText: String? = null,
    onNegativeClick: () -> Unit = {},
    positiveButtonEnabled: Boolean = true,
    negativeButtonEnabled: Boolean = true,
    contentHorizontalPadding: Dp = SpacingTokens.large,
    headerContent: (@Composable ColumnScope.() -> Unit)? = null
) {
    // The composable body is passed through as is, without the scroll that DlsDialogBody adds, so
    // a long custom body must handle its own scrolling to stay readable once its box shrinks.
    InternalDlsDialogContent(
        title = if (title != null) {
            { DlsDialogTitle(title) }
        } else {
            null
        },
        body = body,
        positiveButtonText = positiveButtonText,
        onPositiveClick = onPositiveClick,
        modifier = modifier,
        negativeButtonText = negativeButtonText,
        onNegativeClick = onNegativeClick,
        positiveButtonEnabled = positiveButtonEnabled,
        negativeButtonEnabled = negativeButtonEnabled,
        contentHorizontalPadding = contentHorizontalPadding,
        headerContent = headerContent
    )
}

/**
 * Shared layout for all public entry points. A spacer is added only after a header or title that
 * is present. The header gets no horizontal padding and so can span the full surface width. The
 * title always uses SpacingTokens.large, whatever contentHorizontalPadding is, so only the body
 * follows that parameter.
 */
@Composable
private fun InternalDlsDialogContent(
    title: (@Composable () -> Unit)?,
    body: @Composable () -> Unit,
    positiveButtonText: String?,
    onPositiveClick: () -> Unit,
    modifier: Modifier = Modifier,
    negativeButtonText: String? = null,
    onNegativeClick: () -> Unit = {},
    positiveButtonEnabled: Boolean = true,
    negativeButtonEnabled: Boolean = true,
    contentHorizontalPadding: Dp = SpacingTokens.large,
    headerContent: (@Composable ColumnScope.() -> Unit)? = null
) {
    // The caller's modifier comes before dialogContentModifier in the chain, so caller padding or
    // size modifiers act outside the elevation, clip and background rather than inside the
    // surface.
    Column(
        modifier = modifier.dialogContentModifier()
    ) {
        if (headerContent != null) {
            // The header runs with the Column as its ColumnScope receiver, so it can use weight or
            // align like any direct child.
            headerContent()
            SpacerLarge()
        }
        if (title != null) {
            Box(modifier = Modifier.padding(horizontal = SpacingTokens.large)) {
                title()
            }
            SpacerSmall()
        }
        // The body may shrink so that the buttons stay visible.
        Box(modifier = Modifier.padding(horizontal = contentHorizontalPadding).weight(1f, fill = false)) {
            // The Column measures weighted children after the unweighted ones, so the body gets
            // only the height left after header, title, spacers and buttons. With fill = false, a
            // short body keeps its natural height instead of stretching to fill that space.
            body()
        }
        // This spacer is added even when no button is shown.
        SpacerMedium()
        DlsDialogButtonRow(
            negativeButtonText = negativeButtonText,
            onNegativeClick = onNegativeClick,
            negativeButtonEnabled = negativeButtonEnabled,
            positiveButtonText = positiveButtonText,
            onPositiveClick = onPositiveClick,
            positiveButtonEnabled = positiveButtonEnabled
        )
    }
}

// Minimum width, shape, background and vertical padding of the dialog surface.
private fun Modifier.dialogContentModifier(): Modifier =
    this
        .dlsElevation()
        .widthIn(min = DialogMinWidth)
        .clip(DlsShapes.medium)
        .background(DlsColors.surface)
        .padding(top = SpacingTokens.extraLarge, bottom = SpacingTokens.medium)

/**
 * The scroll lets long text stay readable when the weighted body box is shorter than the text.
 * Without it, text past the box's height would be cut off.
 */
@Composable
private fun DlsDialogBody(text: String) {
    Text(
        text = text,
        modifier = Modifier.verticalScroll(rememberScrollState()),
        style = DlsTextStyles.bodyStyle()
    )
}

/**
 * The title has no scroll or line limit, so a long title is measured in full before the body. It
 * can therefore take height away from the body.
 */
@Composable
private fun DlsDialogTitle(text: String) {
    Text(
        text = text,
        style = DlsTextStyles.headlineStyle()
    )
}

/**
 * Each button copies the standard text-button style and swaps its content padding for
 * SpacingTokens.medium on every side. Enabled state and click handling pass straight through to
 * DlsTextButton.
 */
@Composable
private fun DlsDialogButton(text: String, onClick: () -> Unit, enabled: Boolean) {
    DlsTextButton(
        text = text,
        type = DlsButtonDefaults.textButtonStyle().copy(contentPadding = PaddingValues(SpacingTokens.medium)),
        skin = DlsButtonDefaults.textButtonColors(),
        isEnabled = enabled,
        onClick = onClick
    )
}

// The negative button comes first, the positive button last; buttons wrap when they don't fit.
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun ColumnScope.DlsDialogButtonRow(
    negativeButtonText: String?,
    onNegativeClick: () -> Unit,
    negativeButtonEnabled: Boolean,
    positiveButtonText: String?,
    onPositiveClick: () -> Unit,
    positiveButtonEnabled: Boolean
) {
    // align(Alignment.End) needs the ColumnScope receiver and pushes the row to the right edge of
    // the surface. Arrangement.End packs each line of buttons to the right. For example, if two
    // long labels together are wider than the surface, the positive button wraps onto a second
    // line and still sits at the right.
    FlowRow(
        modifier = Modifier.align(Alignment.End).padding(horizontal = SpacingTokens.medium),
        horizontalArrangement = Arrangement.End
    ) {
        // A null text leaves the button out entirely, so its enabled flag and click handler are
        // ignored. Declaring negative before positive is what puts the positive button rightmost.
        negativeButtonText?.let {
            DlsDialogButton(
                text = it,
                onClick = onNegativeClick,
                enabled = negativeButtonEnabled
            )
        }
        positiveButtonText?.let {
            DlsDialogButton(
                text = it,
                onClick = onPositiveClick,
                enabled = positiveButtonEnabled
            )
        }
    }
}

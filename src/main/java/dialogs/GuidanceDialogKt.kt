package dialogs

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.ui.theme.AppColors
import app.ui.theme.DlsShapes
import app.ui.theme.DlsTextStyles
import app.ui.theme.SpacingTokens
import app.widgets.DlsCard
import buttons.PrimaryButtonStyles
import de.bravivan.imageloading.domain.ErrorImage
import de.bravivan.imageloading.domain.PlaceholderImage
import icons.R
import imageloading.RemoteImage
import spacers.columnSpacerL
import spacers.columnSpacerM
import spacers.columnSpacerXl
import strings.stringResource
import ui.selectionbutton.DlsTextButton

/**
 * Shows a guidance dialog with a headline, body texts, an icon and three actions.
 *
 * The content is laid out in a card. Tapping outside does not dismiss the dialog;
 * any other dismiss request triggers [onCancel].
 *
 * @param textHeadline The headline title of the dialog.
 * @param textBodyTop The main message body text.
 * @param textBodyBottom Subtitle text shown after the main body.
 * @param textButtonYes Label for the primary action button.
 * @param textButtonCancel Label for the tertiary action button.
 * @param textButtonNo Label for the secondary action button.
 * @param onOk Callback when the primary action is clicked.
 * @param onCancel Callback when the secondary action is clicked or the dialog is dismissed.
 * @param onNever Callback when the tertiary action is clicked.
 * @param iconRes Drawable resource shown above the headline.
 */
@Composable
fun GuidanceDialog(
    textHeadline: String,
    textBodyTop: String,
    textBodyBottom: String,
    textButtonYes: String,
    textButtonCancel: String,
    textButtonNo: String,
    onOk: () -> Unit,
    onCancel: () -> Unit,
    onNever: () -> Unit,
    iconRes: Int,
) {
    // Back press and other dismiss requests still go to onCancel, the same callback as the
    // secondary button; only outside taps are ignored.
    Dialog(
        onDismissRequest = onCancel,
        properties = DialogProperties(dismissOnClickOutside = false, usePlatformDefaultWidth = false)
    ) {
        // Argument mapping is crossed on purpose: textButtonNo drives the secondary button, which
        // calls onCancel, and textButtonCancel drives the tertiary button, which calls onNever.
        GuidanceDialogContent(
            title = textHeadline,
            message = textBodyTop,
            actionText = textButtonYes,
            subtitle = textBodyBottom,
            iconRes = iconRes,
            noText = textButtonNo,
            cancelText = textButtonCancel,
            onOk = onOk,
            onNever = onNever,
            onCancel = onCancel
        )
    }
}

@Composable
fun GuidanceDialogContent(
    title: String,
    message: String,
    actionText: String,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    iconRes: Int? = null,
    noText: String? = null,
    cancelText: String? = null,
    onOk: () -> Unit = {},
    onNever: () -> Unit = {},
    onCancel: () -> Unit = {},
) {
    // Delegates to the icon-slot overload; a null iconRes becomes a null slot, so the header then
    // omits both the icon and the spacer that follows it.
    GuidanceDialogContent(
        title = title,
        message = message,
        icon = iconRes?.let { { Icon(it) } },
        actionText = actionText,
        noText = noText,
        cancelText = cancelText,
        modifier = modifier,
        subtitle = subtitle,
        onOk = onOk,
        onNever = onNever,
        onCancel = onCancel
    )
}

/**
 * Variant of the guidance dialog content that displays a remote image instead of an icon.
 *
 * @param imageUrl Optional URL of the image to load.
 * @param imageRes Optional local resource ID used as placeholder and error image.
 * @param subtitle Optional subtitle text.
 */
@Composable
fun GuidanceDialogContent(
    title: String,
    message: String,
    actionText: String,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    imageUrl: String? = null,
    imageRes: Int? = null,
    noText: String? = null,
    cancelText: String? = null,
    onOk: () -> Unit = {},
    onNever: () -> Unit = {},
    onCancel: () -> Unit = {},
) {
    // The icon slot is always non-null here, so the header always reserves the image and spacer
    // even when both imageUrl and imageRes are null.
    GuidanceDialogContent(
        title = title,
        message = message,
        icon = {
            RemoteImage(
                url = imageUrl.orEmpty(),
                placeholder = imageRes?.let { PlaceholderImage.ResId(it) } ?: PlaceholderImage.None,
                errorImage = imageRes?.let { ErrorImage.ResId(it) } ?: ErrorImage.None,
                modifier = Modifier.size(iconSize)
            )
        },
        actionText = actionText,
        noText = noText,
        cancelText = cancelText,
        modifier = modifier,
        subtitle = subtitle,
        onOk = onOk,
        onNever = onNever,
        onCancel = onCancel
    )
}

/**
 * Shared by the local icon and the remote image, so both variants keep the same header height.
 */
private val iconSize = 80.dp
@Composable
private fun Icon(@DrawableRes iconRes: Int) {
    Image(
        painter = painterResource(id = iconRes),
        contentDescription = null,
        modifier = Modifier.size(iconSize)
    )
}

/**
 * Core guidance dialog content: a header with optional icon and subtitle, followed by the
 * action buttons. [noText] is shown as the secondary action calling [onCancel],
 * [cancelText] as the tertiary action calling [onNever].
 */
@Composable
fun GuidanceDialogContent(
    title: String,
    message: String,
    actionText: String,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    noText: String? = null,
    cancelText: String? = null,
    onOk: () -> Unit = {},
    onNever: () -> Unit = {},
    onCancel: () -> Unit = {},
    primaryEnabled: Boolean = true,
    errorMessageRes: Int? = null,
    showErrorMessage: Boolean = false,
    icon: (@Composable () -> Unit)? = null,
) {
    // The outer padding keeps the card off the screen edges, since usePlatformDefaultWidth is
    // false and the dialog may span the whole window width.
    DlsCard(
        modifier = modifier.fillMaxWidth().padding(SpacingTokens.large),
        elevation = 0.dp,
        shape = DlsShapes.medium
    ) {
        Column {
            GuidanceDialogHeader(
                title = title,
                message = message,
                subtitle = subtitle,
                icon = icon,
                modifier = Modifier.weight(1f, fill = false)
            )
            // The buttons sit outside the scrolling header, so they stay visible no matter how
            // long the texts are.
            GuidanceDialogButtons(
                textYes = actionText,
                textCancel = cancelText,
                textNo = noText,
                onOk = onOk,
                onNever = onNever,
                onCancel = onCancel,
                primaryEnabled = primaryEnabled,
                errorMessageRes = errorMessageRes,
                showErrorMessage = showErrorMessage
            )
        }
    }
}

@Composable
private fun GuidanceDialogButtons(
    textYes: String,
    textCancel: String?,
    textNo: String?,
    onOk: () -> Unit,
    onNever: () -> Unit,
    onCancel: () -> Unit,
    primaryEnabled: Boolean = false,
    errorMessageRes: Int? = null,
    showErrorMessage: Boolean = false,
) {
    Column(
        modifier = Modifier.padding(
            start = SpacingTokens.medium,
            end = SpacingTokens.medium,
            top = SpacingTokens.large,
            bottom = SpacingTokens.extraLarge
        ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // With showErrorMessage true and errorMessageRes null, the error row still appears, with
        // an icon and empty text.
        AnimatedVisibility(visible = showErrorMessage) {
            Error(
                message = errorMessageRes?.let { stringResource(id = it) } ?: "",
                modifier = Modifier.padding(bottom = SpacingTokens.large)
            )
        }

        // primaryEnabled defaults to true in the core overload and is not passed by the other
        // overloads, so the primary button is enabled in every dialog built through them.
        DlsTextButton(
            text = textYes,
            type = PrimaryButtonStyles.buttonStyle,
            skin = PrimaryButtonStyles.primarySkin,
            onClick = onOk,
            isEnabled = primaryEnabled,
            modifier = Modifier.fillMaxWidth()
        )

        // Each optional button brings its own leading spacer, so a missing button leaves no gap
        // behind.
        if (textNo != null) {
            columnSpacerXl()
            DlsTextButton(
                text = textNo,
                type = PrimaryButtonStyles.buttonStyle,
                skin = PrimaryButtonStyles.skin2(),
                onClick = onCancel,
                modifier = Modifier.fillMaxWidth()
            )
        }

        // Unlike the other buttons, the tertiary button does not fill the width and is centered by
        // the column's alignment.
        if (textCancel != null) {
            columnSpacerXl()
            DlsTextButton(
                text = textCancel,
                type = PrimaryButtonStyles.buttonStyle,
                skin = PrimaryButtonStyles.skin3(),
                onClick = onNever
            )
        }
    }
}

@Composable
private fun GuidanceDialogHeader(
    title: String,
    message: String,
    subtitle: String?,
    icon: (@Composable () -> Unit)?,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier =
            modifier
                .fillMaxWidth()
                .background(AppColors.surface)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = SpacingTokens.large, vertical = SpacingTokens.extraLarge),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        if (icon != null) {
            icon()
            columnSpacerL()
        }
        Text(
            text = title,
            style = DlsTextStyles.titleStyle(AppColors.text),
            textAlign = TextAlign.Center
        )
        columnSpacerL()
        Text(
            text = message,
            style = DlsTextStyles.bodyStyle(AppColors.text),
            textAlign = TextAlign.Center
        )
        // The subtitle uses the body style but a smaller gap than between title and message.
        subtitle?.let {
            columnSpacerM()
            Text(
                text = it,
                style = DlsTextStyles.bodyStyle(AppColors.text),
                textAlign = TextAlign.Center
            )
        }
    }
}

@Composable
private fun Error(message: String, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .clip(DlsShapes.small)
            .background(AppColors.errorBackground)
            .padding(vertical = SpacingTokens.small, horizontal = SpacingTokens.medium),
        horizontalArrangement = Arrangement.spacedBy(SpacingTokens.medium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Decorative only: the text next to it carries the meaning, so the icon has no content
        // description.
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.ic_error),
            contentDescription = null,
            tint = AppColors.error
        )
        Text(
            text = message,
            style = DlsTextStyles.labelStyle(AppColors.error)
        )
    }
}

/**
 * The guidance content in the form the dialog factory calls: [headline] is the dialog's title,
 * [title] its message, [body] and [subtitle] the text below it; [icon] a drawable above the headline.
 */
@Composable
fun guidanceDialogContent(
    headline: String,
    title: String,
    body: String,
    subtitle: String?,
    icon: Int?,
    cancelText: String?,
    actionText: String?,
    onAction: () -> Unit,
    onCancel: () -> Unit,
    onNever: () -> Unit,
) = GuidanceDialogContent(
    title = headline,
    message = title,
    actionText = actionText.orEmpty(),
    subtitle = listOfNotNull(body, subtitle).joinToString("\n\n"),
    iconRes = icon,
    cancelText = cancelText,
    onOk = onAction,
    onNever = onNever,
    onCancel = onCancel,
)

/** [guidanceDialogContent] with [imageRes] shown as the image above the headline. */
@Composable
fun guidanceDialogContentWithImage(
    headline: String,
    title: String,
    body: String,
    subtitle: String?,
    imageRes: Int?,
    cancelText: String?,
    actionText: String?,
    onAction: () -> Unit,
    onCancel: () -> Unit,
    onNever: () -> Unit,
) = guidanceDialogContent(headline, title, body, subtitle, imageRes, cancelText, actionText, onAction, onCancel, onNever)

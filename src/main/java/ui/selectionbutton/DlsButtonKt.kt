/*
 * Builds the design system's text and icon buttons on top of LoadingButton. Each convenience
 * overload takes a fixed skin and fixed drawables, wraps them in lambdas and passes them to the
 * state-driven overload of the same name. That overload passes sizes, elevation and padding from
 * ButtonColors or IconButtonConfig into LoadingButton. It then draws the content with the pressed
 * flag that LoadingButton hands to its content lambda. Semantics are replaced with one button
 * node, so the inner Text and Icon nodes are not exposed separately.
 */
package ui.selectionbutton

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.text.style.TextOverflow
import buttons.core.LoadingButton
import dls.buttons.ButtonColors
import dls.buttons.DlsButtonSkin
import dls.buttons.IconButtonConfig
import androidx.compose.material3.ButtonDefaults

/**
 * Text button with optional fixed [leadingIconRes] and [trailingIconRes].
 */
@Composable
fun DlsTextButton(
    text: String,
    type: ButtonColors,
    skin: DlsButtonSkin,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    isEnabled: Boolean = true,
    leadingIconRes: Int? = null,
    trailingIconRes: Int? = null,
    contentDescription: String? = null,
    onLongClick: () -> Unit = {},
    onClick: () -> Unit = {},
): Unit = DlsTextButton(
    text = text,
    type = type,
    skin = { skin },
    modifier = modifier,
    showLoadingIcon = false,
    isLoading = isLoading,
    isEnabled = isEnabled,
    contentDescription = contentDescription,
    leadingIconLookup = { isPressed ->
        if (leadingIconRes != null) leadingIconRes else null
    },
    trailingIconLookup = { isPressed ->
        if (trailingIconRes != null) trailingIconRes else null
    },
    onLongClick = onLongClick,
    onClick = onClick,
)

/**
 * Text button whose skin and icons are looked up per state, with an optional loading icon.
 */
@Composable
fun DlsTextButton(
    text: String,
    type: ButtonColors,
    skin: @Composable (enabled: Boolean) -> DlsButtonSkin,
    modifier: Modifier = Modifier,
    showLoadingIcon: Boolean = false,
    isLoading: Boolean = false,
    isEnabled: Boolean = true,
    contentDescription: String? = null,
    leadingIconLookup: (isPressed: Boolean) -> Int? = { null },
    trailingIconLookup: (isPressed: Boolean) -> Int? = { null },
    loadingIconRes: Int? = null,
    onLongClick: () -> Unit = {},
    onClick: () -> Unit = {},
) = LoadingButton(
    isLoading = isLoading,
    isEnabled = isEnabled,
    skin = skin,
    elevation = type.elevation,
    buttonHeight = type.minHeight,
    modifier = modifier
        .clearAndSetSemantics {
            // clearAndSetSemantics drops the child semantics, so the visible text becomes the
            // spoken description. The caller's contentDescription becomes only the click action
            // label. For example, text "Pay" with contentDescription "Confirm payment" is
            // announced as "Pay", a button, with the action label "Confirm payment".
            this.contentDescription = text
            // The node is marked disabled only when isEnabled is false, so accessibility services
            // can report that state.
            if (!isEnabled) disabled()
            role = Role.Button
            onClick(label = contentDescription) {
                onClick()
                // Returning true reports that the accessibility click action was handled.
                true
            }
        },
    minWidth = ButtonDefaults.MinWidth,
    iconSize = ButtonDefaults.IconSize,
    contentPadding = type.contentPadding,
    onLongClick = onLongClick,
    onClick = onClick,
) { isPressed ->
    val currentSkin  = skin(isPressed)
    // getContentBrush returns a holder that is read through property delegation, and it is
    // computed from the enabled flag rather than the pressed flag.
    val textBrush by currentSkin.getContentBrush(enabled = isEnabled)
    // The lookup runs on every recomposition with the current pressed flag, so a lookup may return
    // a different drawable while the button is held down.
    val leadingIconRes = leadingIconLookup(isPressed)
    when {
        // The leading icon is followed by its spacer, so a null lookup leaves no gap before the
        // text.
        leadingIconRes != null -> {
            Icon(
                painter = painterResource(leadingIconRes),
                contentDescription = null,
                modifier = Modifier.size(type.iconSize)
            )
            Spacer(modifier = Modifier.size(type.iconSpacing))
        }
    }
    when {
        // The loading icon is drawn only when loadingIconRes is non-null and showLoadingIcon is
        // true. With loadingIconRes set and showLoadingIcon false, the result matches the else
        // branch. The fixed overload never supplies loadingIconRes, so it always takes the else
        // branch.
        loadingIconRes != null -> {
            if (showLoadingIcon) {
                // The hidden text keeps the button's width while the loading icon is shown
                Box(contentAlignment = Alignment.Center) {
                    // The Box sizes itself to the larger of the transparent text and the icon, and
                    // it centres the icon over the text.
                    ButtonText(
                        text = text,
                        type = type,
                        brush = textBrush,
                        modifier = Modifier.Companion.alpha(0f)
                    )
                    Icon(
                        painter = painterResource(loadingIconRes),
                        contentDescription = null,
                        modifier = Modifier.size(type.iconSize)
                    )
                }
            } else {
                // Without showLoadingIcon, the label is drawn normally even though loadingIconRes
                // is set.
                ButtonText(
                    text = text,
                    type = type,
                    brush = textBrush
                )
            }
        }
        else -> {
            ButtonText(
                text = text,
                type = type,
                brush = textBrush
            )
        }
    }

    // The trailing lookup also uses the pressed flag, and its spacer comes before the icon,
    // mirroring the leading side.
    val trailingIconRes = trailingIconLookup(isPressed)
    when {
        trailingIconRes != null -> {
            Spacer(modifier = Modifier.size(type.iconSpacing))
            Icon(
                painter = painterResource(trailingIconRes),
                contentDescription = null,
                modifier = Modifier.size(type.iconSize)
            )
        }
    }
}

/**
 * Shared label that is limited to one line with an ellipsis. It copies type.textStyle with the
 * skin's brush, so the brush replaces whatever colour the style carries.
 */
@Composable
private fun ButtonText(
    text: String,
    type: ButtonColors,
    brush: Brush,
    modifier: Modifier = Modifier,
) {
    Text(
        text = text,
        modifier = modifier,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = type.textStyle.copy(
            brush = brush,
        ),
    )
}

//icon Buttons
/**
 * Icon button with a fixed drawable resource and skin.
 */
@Composable
fun DlsIconButton(
    @DrawableRes iconRes: Int,
    config: IconButtonConfig,
    skin: DlsButtonSkin,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    isEnabled: Boolean = true,
    contentDescription: String? = null,
    label: String? = null,
    onLongClick: () -> Unit = {},
    onClick: () -> Unit = {},
): Unit = DlsIconButton(
    iconRes = { iconRes },
    config = config,
    skin = { skin },
    modifier = modifier,
    isLoading = isLoading,
    isEnabled = isEnabled,
    contentDescription = contentDescription,
    label = label,
    onLongClick = onLongClick,
    onClick = onClick,
)

/**
 * State-driven icon button. The iconRes lambda is evaluated with the pressed flag on each
 * composition, and config.minSize sets both the height and the minimum width. Semantics are
 * replaced only when contentDescription is given. Otherwise the caller's modifier goes through
 * unchanged and the Icon itself carries no description.
 */
@Composable
fun DlsIconButton(
    iconRes: (isPressed: Boolean) -> Int,
    config: IconButtonConfig,
    skin: @Composable (enabled: Boolean) -> DlsButtonSkin,
    modifier: Modifier = Modifier,
    showLoadingIcon: Boolean = false,
    isLoading: Boolean = false,
    isEnabled: Boolean = true,
    contentDescription: String? = null,
    label: String? = null,
    onLongClick: () -> Unit = {},
    onClick: () -> Unit = {},
) {
    // When a description is given, the label argument becomes the click action label, and the node
    // is marked as a button that is disabled when isEnabled is false.
    val semantics = if (contentDescription != null) {
        modifier.clearAndSetSemantics {
            this.contentDescription = contentDescription
            if (!isEnabled) disabled()
            role = Role.Button
            onClick(label = label) {
                onClick()
                // Returning true reports that the accessibility click action was handled.
                true
            }
        }
    } else {
        modifier
    }
    // LoadingButton receives the modifier chosen above, so any semantics it carries wrap the whole
    // button.
    LoadingButton(
        isLoading = isLoading,
        isEnabled = isEnabled,
        skin = skin,
        elevation = config.elevation,
        buttonHeight = config.minSize,
        modifier = semantics,
        minWidth = config.minSize,
        iconSize = config.iconSize,
        contentPadding = config.contentPadding,
        onLongClick = onLongClick,
        onClick = onClick,
    ) { isPressed ->
        Icon(
            painter = painterResource(iconRes(isPressed)),
            contentDescription = null,
            modifier = Modifier.size(config.iconSize),
        )
    }
}

/*
 * Offers three overloads for an icon button from a drawable resource. The first draws a Material3
 * IconButton in caller-given colours. The other two forward to DlsIconButton: the second renames
 * isBusy to isLoading, and the third requires isEnabled and passes no loading flag. A call site
 * picks its overload by whether it passes colours or a config and skin, and by which icon
 * parameter name it uses.
 */
package ui.selectionbutton

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import dls.buttons.DlsButtonSkin
import dls.buttons.IconButtonConfig

/**
 * An icon button showing the drawable [resId] in the given colours.
 */
@Composable
fun DlsIconButtonByResId(
    resId: Int,
    iconColor: Color,
    containerColor: Color,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    onClick: () -> Unit,
) {
    // contentColor tints the icon, and the container colour fills the area behind it.
    IconButton(
        onClick = onClick,
        modifier = modifier,
        colors = IconButtonDefaults.iconButtonColors(containerColor = containerColor, contentColor = iconColor),
    ) {
        // A null contentDescription leaves the icon without an accessibility label.
        Icon(painter = painterResource(resId), contentDescription = contentDescription)
    }
}

/**
 * An icon button in the design system's [config] and [skin]; [isBusy] shows its progress.
 */
@Composable
fun DlsIconButtonByResId(
    config: IconButtonConfig,
    skin: DlsButtonSkin,
    iconResId: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    isBusy: Boolean = false,
    isEnabled: Boolean = true,
) = DlsIconButton(
    iconRes = iconResId,
    config = config,
    skin = skin,
    modifier = modifier,
    isLoading = isBusy,
    isEnabled = isEnabled,
    contentDescription = contentDescription,
    onClick = onClick,
)

/**
 * The design system's icon button for the drawable [resId].
 */
@Composable
fun DlsIconButtonByResId(
    modifier: Modifier = Modifier,
    resId: Int,
    config: IconButtonConfig,
    skin: DlsButtonSkin,
    isEnabled: Boolean,
    contentDescription: String? = null,
    onClick: () -> Unit,
) = DlsIconButton(iconRes = resId, config = config, skin = skin, modifier = modifier, isEnabled = isEnabled, contentDescription = contentDescription, onClick = onClick)

/*
 * Renders a like icon button on loadingButtonCore. The IconButtonConfig supplies padding, layer
 * configuration and sizes, and the skin supplies the styling. ContentRenderer then draws the
 * content from the core's loading and pressed state plus the selected and loading flags.
 */
package app.likes.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import buttons.core.loadingButtonCore
import dls.buttons.DlsButtonSkin
import dls.buttons.IconButtonConfig

@Composable
fun LikeButton(
    position: Int,
    selected: Boolean,
    loading: Boolean,
    disabled: Boolean,
    type: IconButtonConfig,
    skin: DlsButtonSkin,
    modifier: Modifier = Modifier,
    expanded: Boolean = true,
    visible: Boolean = true,
    elevation: Dp = 0.dp,
    onClick: () -> Unit
) {
    // Clicks are possible only when the button is visible, not disabled and not loading. For
    // example, visible=true, disabled=false and loading=true give enabled=false.
    val enabled = visible && !disabled && !loading

    // disabled is also passed on its own, separately from enabled, and skin is wrapped in a lambda
    // that always returns the same value.
    loadingButtonCore(
        modifier = modifier,
        enabled = enabled,
        disabled = disabled,
        contentPadding = type.contentPadding,
        layerConfiguration = type.layerConfiguration,
        contentDescription = contentDescription(loading = loading, disabled = disabled),
        loading = loading,
        expanded = expanded,
        onClick = onClick,
        skin = { skin },
        minSize = type.minSize,
        iconSize = type.minSize,
    ) { loadingState, pressed ->
        ContentRenderer(loadingState, selected, loading, pressed, position, type.iconSize, elevation)
    }
}

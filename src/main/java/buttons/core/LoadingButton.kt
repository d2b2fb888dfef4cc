/*
 * Builds a button with a loading state on top of CoreButton. The first LoadingButton overload gets
 * a FabState from rememberLoadingButtonState. It keeps a remembered boolean that follows
 * loadingFlag only while that state is Loaded, and it passes that boolean to both the skin and the
 * content. The second overload maps its own parameters onto the first and renders through
 * DefaultLoadingButtonContent. That function fades the row out and overlays LoadingIndicator while
 * the state is Loading.
 */
package buttons.core

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.Dp
import dls.buttons.DlsButtonSkin

/**
 * A click runs the action only when the state is Loaded and invokeOnLoaded is true; in every other
 * case the click is dropped.
 */
private fun invokeActionIfError(state: FabState, invokeOnLoaded: Boolean, action: () -> Unit) {
    if (state is FabState.Loaded && invokeOnLoaded) {
        action()
    }
}

private fun readFlag(state: MutableState<Boolean>): Boolean = state.value

private fun writeFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

@Composable
fun DefaultLoadingButtonContent(
    state: FabState,
    loading: Boolean,
    strokeWidth: Dp,
    content: @Composable RowScope.(Boolean) -> Unit,
) {
    Box(contentAlignment = Alignment.Center) {
        // The row stays in place but is invisible while the indicator is shown
        val contentAlpha = remember(state) {
            // Keyed on state, so the alpha is recomputed only when the state changes: Loading
            // gives 0, anything else gives 1. The row is still measured at alpha 0, so the button
            // keeps its size when the indicator appears.
            if (state is FabState.Loading) .0f else 1.0f
        }
        Row(
            modifier = Modifier.alpha(contentAlpha),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center,
        ) {
            content(loading)
        }
        // The Box centers the indicator over the transparent row.
        if (state is FabState.Loading) {
            LoadingIndicator(
                strokeWidth = strokeWidth,
            )
        }
    }
}

@Composable
fun LoadingButton(
    enabled: Boolean,
    invokeOnLoaded: Boolean,
    loadingFlag: Boolean,
    skin: @Composable (Boolean) -> DlsButtonSkin,
    style: FontFamilyValue?,
    strokeWidth: Dp,
    modifier: Modifier = Modifier,
    enableRipple: Boolean = true,
    elevation: Dp = ButtonDefaults.MinWidth,
    border: PaddingValues? = ButtonDefaults.ContentPadding,
    label: String? = null,
    onClick: () -> Unit = { },
    onLongClick: () -> Unit = { },
    content: @Composable (state: FabState, loadingFlag: Boolean) -> Unit,
) {
    // The state comes from enabled and onLongClick alone; loadingFlag does not feed into it.
    val state = rememberLoadingButtonState(enabled, onLongClick)
    val loadingFlagHolder =
        remember { mutableStateOf(false) }
    // The holder follows loadingFlag only while Loaded and otherwise keeps its last value. For
    // example, if it was true when the state turned Loading, it stays true even if loadingFlag
    // becomes false.
    if (state is FabState.Loaded) {
        writeFlag(loadingFlagHolder, loadingFlag)
    }
    // The skin receives the held flag, not the raw loadingFlag parameter.
    val dlsButtonSkin = skin(readFlag(loadingFlagHolder))
    val shape = CircleShape
    // The keys rebuild the lambda when state, invokeOnLoaded or onClick change, so the click
    // checks the current state rather than an earlier one.
    val updateClickAction = remember(state, invokeOnLoaded, onClick) {
        {
            invokeActionIfError(state, invokeOnLoaded, onClick)
        }
    }
    CoreButton(
        onClick = updateClickAction,
        skin = dlsButtonSkin,
        modifier = modifier,
        trackingEnabled = invokeOnLoaded,
        enableRipple = enableRipple,
        style = style,
        shape = shape,
        border = border,
        elevation = elevation,
        strokeWidth = strokeWidth,
        label = label,
    ) {
        // The content sees the same held flag as the skin.
        content(state, readFlag(loadingFlagHolder))
    }
}

@Composable
fun LoadingButton(
    isLoading: Boolean,
    isEnabled: Boolean,
    skin: @Composable (Boolean) -> DlsButtonSkin,
    elevation: FontFamilyValue?,
    buttonHeight: Dp,
    modifier: Modifier = Modifier,
    minWidth: Dp = ButtonDefaults.MinWidth,
    iconSize: Dp,
    contentPadding: PaddingValues? = ButtonDefaults.ContentPadding,
    label: String? = null,
    onClick: () -> Unit = { },
    onLongClick: () -> Unit = { },
    content: @Composable RowScope.(Boolean) -> Unit,
) {
    // isLoading goes to enabled, isEnabled goes to both invokeOnLoaded and loadingFlag, and
    // elevation goes to style. minWidth goes to elevation, contentPadding to border, iconSize to
    // the indicator stroke width, and buttonHeight to CoreButton's strokeWidth.
    LoadingButton(
        enabled = isLoading,
        invokeOnLoaded = isEnabled,
        loadingFlag = isEnabled,
        skin = skin,
        style = elevation,
        modifier = modifier,
        elevation = minWidth,
        border = contentPadding,
        label = label,
        onClick = onClick,
        onLongClick = onLongClick,
        content = { state, loading ->
            DefaultLoadingButtonContent(
                state = state,
                loading = loading,
                strokeWidth = iconSize,
            ) { isLoading ->
                content(isLoading)
            }
        },
        strokeWidth = buttonHeight,
    )
}

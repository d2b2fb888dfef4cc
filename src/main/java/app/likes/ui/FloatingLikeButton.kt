/*
 * Renders a like button as a floating action button. fabWithContent handles visibility, expansion,
 * the pressed state and clicks. For each render it hands back a loading state and a haptic flag,
 * and ContentRenderer draws these together with focus, position and the fixed button size.
 */
package app.likes.ui

import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.theme.DlsThemeAccessor
import buttons.core.fabWithContent

/**
 * focused, position and elevation are not passed to fabWithContent; they reach only
 * ContentRenderer.
 */
@Composable
fun FloatingLikeButton(
    visible: Boolean,
    expanded: Boolean,
    position: Int,
    focused: Boolean,
    pressed: Boolean,
    modifier: Modifier = Modifier,
    containerColor: Color = DlsThemeAccessor.colors.likeButtonContainer,
    contentColor: Color = contentColorFor(containerColor),
    elevation: Dp = 0.dp,
    contentDescription: String? = null,
    onClick: () -> Unit
) {
    // containerColor only serves as the basis for the default contentColor
    fabWithContent(
        visible = visible,
        expanded = expanded,
        onFabClicked = onClick,
        modifier = modifier,
        pressed = pressed,
        contentColor = contentColor,
        contentDescription = contentDescription,
    ) { loadingState, isHaptic ->
        ContentRenderer(loadingState, focused, pressed, isHaptic, position, buttonSize, elevation)
    }
}

/**
 * Private to this file, so every floating like button here hands ContentRenderer the same 24 dp
 * size.
 */
private val buttonSize = 24.dp

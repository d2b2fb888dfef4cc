/*
 * Provides two floating action buttons that fade in and out with their visible flag. The extended
 * variant passes its text, optional leading icon and click handler to a DlsTextButton styled with
 * the primary text and skin styles. The round variant gets a FabState from enabled, draws a
 * fixed-size circular surface in the container color, and lets the caller's content lambda render
 * from that state and the expanded flag.
 */
package buttons.core

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.dp
import app.ui.theme.DlsThemeAccessor
import buttons.PrimaryButtonStyles
import dls.buttons.DlsButtonElevations
import ui.selectionbutton.DlsTextButton

private val contentPadding = 24.dp

/**
 * Used for both width and height, so the round button is always a 56 dp circle.
 */
val fabSize = 56.dp

/**
 * enabled defaults to false, so callers must pass true to get an active button.
 */
@Composable
fun DlsExtendedFloatingActionButton(
    text: String,
    modifier: Modifier = Modifier,
    visible: Boolean = true,
    enabled: Boolean = false,
    icon: Int? = null,
    onClick: () -> Unit
) {
    AnimatedVisibility(visible = visible, modifier = modifier, enter = fadeIn(), exit = fadeOut()) {
        DlsTextButton(text,
            PrimaryButtonStyles.text100(),
            PrimaryButtonStyles.skin1(),
            isEnabled = enabled,
            leadingIconRes = icon,
            onClick = onClick);
    }
}

/**
 * Here enabled is used only by rememberLoadingButtonState, which yields the FabState passed to
 * content.
 */
@Composable
fun DlsFloatingActionButton(
    visible: Boolean,
    expanded: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = false,
    containerColor: Color = DlsThemeAccessor.colors.primary,
    contentColor: Color = contentColorFor(containerColor),
    contentDescription: String? = null,
    content: @Composable (fabState: FabState, isExpanded: Boolean) -> Unit,
) {

    val fabState = rememberLoadingButtonState(enabled);
    val isCollapsed = remember { mutableStateOf(false) }
    val fabIsExpanded = expanded;

    // The flag only follows the expanded value while the state is Loaded
    if (fabState is FabState.Loaded) {
        isCollapsed.value = fabIsExpanded;
    }

    AnimatedVisibility(modifier = modifier, visible = visible, enter = fadeIn(), exit = fadeOut()) {

        // Remembered inside the animated block, so a new source is created each time the content
        // re-enters composition. The same instance drives both the shadow elevation and the
        // surface, so presses change the elevation.
        val floatingActionButtonInteractionSource = remember { MutableInteractionSource() }

        // The content lambda gets the expanded argument as passed in, not the isCollapsed flag, so
        // it sees changes even while the state is not Loaded.
        CoreButtonSurface(
                onClick,
                modifier = Modifier.size(fabSize, fabSize),
                shape = CircleShape,
                brush = SolidColor(containerColor),
                contentColor = contentColor,
                elevation = DlsButtonElevations.normalElevation().shadowElevation(true, floatingActionButtonInteractionSource).value,
                interactionSource = floatingActionButtonInteractionSource,
                contentDescription = contentDescription,
                content = {
                    content(fabState, expanded)
                }
        )
    }
}
